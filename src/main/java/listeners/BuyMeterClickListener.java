package listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.prideza.android.saapa.follow_request.BuyMeterActivity;
import com.prideza.android.saapa.follow_request.BuyMeterDetailActivity;

/**
 * Clicks of the meter-purchase screens. BuyMeterActivity: 0 back; 1 the cart icon and 2 the cart
 * button open the cart. BuyMeterDetailActivity: 0 back; 1 puts the model with the chosen count in
 * the cart (PDP_BUY_METER_CART) or takes it out; 2 one more, while the cart stays under the most
 * the request may buy; 3 one less, down to one.
 */
public final class BuyMeterClickListener implements View.OnClickListener {
    private final Object host;
    private final int kind;

    public BuyMeterClickListener(BuyMeterActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public BuyMeterClickListener(BuyMeterDetailActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (host instanceof BuyMeterActivity) {
            if (kind == 0) {
                ((BuyMeterActivity) host).finish();
            } else {
                ((BuyMeterActivity) host).openCart();
            }
            return;
        }
        BuyMeterDetailActivity activity = (BuyMeterDetailActivity) host;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                SQLiteDatabase database = activity.cart.getWritableDatabase();
                if (activity.inCart) {
                    database.delete("PDP_BUY_METER_CART", "MODEL_ID = ?", new String[]{String.valueOf(activity.meterData.getModelId())});
                } else {
                    ContentValues values = new ContentValues();
                    values.put("MODEL_ID", activity.meterData.getModelId());
                    values.put("COUNT", activity.count);
                    values.put("PRICE", activity.meterData.getPrice());
                    database.insertWithOnConflict("PDP_BUY_METER_CART", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                activity.inCart = !activity.inCart;
                activity.updateCartButton(true);
                break;
            }
            case 2:
                if ((activity.inCart ? 0 : activity.count) + activity.cart.getCartTotal() < activity.maxCount) {
                    setCount(activity, activity.count + 1);
                }
                break;
            case 3:
                if (activity.count > 1) {
                    setCount(activity, activity.count - 1);
                }
                break;
        }
        activity.updateMinusButton();
        activity.updatePlusButton();
    }

    /** The new count, in the cart too when the model is in it. */
    private static void setCount(BuyMeterDetailActivity activity, long count) {
        activity.setCount(count);
        if (activity.inCart) {
            ContentValues values = new ContentValues();
            values.put("COUNT", count);
            activity.cart.getWritableDatabase().update("PDP_BUY_METER_CART", values, "MODEL_ID = ?",
                    new String[]{String.valueOf(activity.meterData.getModelId())});
        }
    }
}
