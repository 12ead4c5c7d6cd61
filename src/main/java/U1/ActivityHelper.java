package U1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.prideza.android.saapa.Model.RegisterInfo;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.buy_meter.BuyMeterCart_Cart;

import java.util.ArrayList;

/**
 * The app's local database and session store: settings (the signed-in user, the token and other
 * flags) live in PDP_SETTING as name/value rows. The user's bills are in PDP_SERVICE_POINT (the
 * whole branch data as JSON in DATA, beside the bill's title and new-bill status), the buy-meter
 * cart in PDP_BUY_METER_CART, received messages in PDP_MESSAGES (columns in the order
 * MessageActivity reads them) and notified request numbers in PDP_NOTIFICATION.
 */
public class ActivityHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "pdp_saapa.db";
    public static final String TOKEN = "Token";
    public static final String USER_INFO = "UserInfo";

    public ActivityHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE PDP_SETTING (NAME TEXT PRIMARY KEY, VALUE TEXT)");
        db.execSQL("CREATE TABLE PDP_SERVICE_POINT (BILL_IDENTIFIER TEXT PRIMARY KEY, BILL_TITLE TEXT, NEW_BILL INTEGER DEFAULT 0, DATA TEXT)");
        db.execSQL("CREATE TABLE PDP_BUY_METER_CART (MODEL_ID INTEGER PRIMARY KEY, COUNT INTEGER, PRICE INTEGER)");
        db.execSQL("CREATE TABLE PDP_MESSAGES (DATE TEXT, CONTENT TEXT, STATUS TEXT, TITLE TEXT, MESSAGE_BILL TEXT)");
        db.execSQL("CREATE TABLE PDP_NOTIFICATION (NOTIF_NUMBER TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The value stored under the name, or "" when there is none. */
    public String getPreference(String name) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT VALUE FROM PDP_SETTING WHERE NAME = ?", new String[]{name})) {
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        }
    }

    public void setPreference(String name, String value) {
        ContentValues values = new ContentValues();
        values.put("NAME", name);
        values.put("VALUE", value);
        getWritableDatabase().insertWithOnConflict("PDP_SETTING", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The signed-in user, or null when nobody has registered. */
    public RegisterInfo getUserInfo() {
        String json = getPreference(USER_INFO);
        return json.isEmpty() ? null : new Gson().fromJson(json, RegisterInfo.class);
    }

    /** Signs the user in: keeps the profile and its session token. */
    public void saveUser(RegisterInfo user) {
        setPreference(USER_INFO, new Gson().toJson(user));
        setPreference(TOKEN, user.getToken());
    }

    /** The stored bills, each with its title and new-bill status. */
    public ArrayList<BasicBranchData_Data> getAllBranches() {
        ArrayList<BasicBranchData_Data> branches = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT DATA, BILL_TITLE, NEW_BILL FROM PDP_SERVICE_POINT", null)) {
            while (cursor.moveToNext()) {
                BasicBranchData_Data branch = new Gson().fromJson(cursor.getString(0), BasicBranchData_Data.class);
                branch.setBillTitle(cursor.getString(1));
                branch.setNewBill(cursor.getInt(2));
                branches.add(branch);
            }
        }
        return branches;
    }

    /** Stores the bill with its title and new-bill status; a bill already stored is updated in its place. */
    public void saveBranch(BasicBranchData_Data branch) {
        ContentValues values = new ContentValues();
        values.put("BILL_IDENTIFIER", branch.getBillIdentifier());
        values.put("BILL_TITLE", branch.getBillTitle());
        values.put("NEW_BILL", branch.getNewBill());
        values.put("DATA", new Gson().toJson(branch));
        if (getWritableDatabase().update("PDP_SERVICE_POINT", values, "BILL_IDENTIFIER = ?", new String[]{branch.getBillIdentifier()}) == 0) {
            getWritableDatabase().insert("PDP_SERVICE_POINT", null, values);
        }
    }

    /** Removes the stored bill. */
    public void deleteBranch(String billIdentifier) {
        getWritableDatabase().delete("PDP_SERVICE_POINT", "BILL_IDENTIFIER = ?", new String[]{billIdentifier});
    }

    /** Sets the new-bill status of the stored bill. */
    public void updateNewBillStatus(int status, String billIdentifier) {
        ContentValues values = new ContentValues();
        values.put("NEW_BILL", status);
        getWritableDatabase().update("PDP_SERVICE_POINT", values, "BILL_IDENTIFIER = ?", new String[]{billIdentifier});
    }

    /** The buy-meter cart's entries. */
    public ArrayList<BuyMeterCart_Cart> getItems() {
        ArrayList<BuyMeterCart_Cart> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT MODEL_ID, COUNT, PRICE FROM PDP_BUY_METER_CART", null)) {
            while (cursor.moveToNext()) {
                items.add(cartItem(cursor));
            }
        }
        return items;
    }

    /** The cart's entry of the meter model; one with model id 0 when the model is not in the cart. */
    public BuyMeterCart_Cart findByModelId(String modelId) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT MODEL_ID, COUNT, PRICE FROM PDP_BUY_METER_CART WHERE MODEL_ID = ?", new String[]{modelId})) {
            return cursor.moveToFirst() ? cartItem(cursor) : new BuyMeterCart_Cart();
        }
    }

    /** How many meters the cart holds in all. */
    public long getCartTotal() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT TOTAL(COUNT) FROM PDP_BUY_METER_CART", null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    private static BuyMeterCart_Cart cartItem(Cursor cursor) {
        BuyMeterCart_Cart item = new BuyMeterCart_Cart();
        item.setModelId(cursor.getLong(0));
        item.setCount(cursor.getLong(1));
        item.setPrice(cursor.getLong(2));
        return item;
    }
}
