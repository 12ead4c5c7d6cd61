package U1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.prideza.android.saapa.Model.RegisterInfo;

/**
 * The app's local database and session store: settings (the signed-in user, the token and other
 * flags) live in PDP_SETTING as name/value rows.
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
}
