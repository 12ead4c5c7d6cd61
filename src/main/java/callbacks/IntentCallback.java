package callbacks;

import android.content.Intent;

import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data_Counters;
import com.prideza.android.saapa.follow_request.BuyMeterActivity;
import com.prideza.android.saapa.follow_request.BuyMeterCartActivity;
import com.prideza.android.saapa.follow_request.BuyMeterDetailActivity;

import B.ActivityOptionsHelper;

/**
 * What a list row's tap does, by kind: 23 BuyMeterActivity, a meter model: its detail screen, with
 * the most the request may buy; 24 BuyMeterCartActivity, a cart row changed: the list and totals
 * again from the cart.
 */
public class IntentCallback {
    private final Object host;
    private final int kind;

    public IntentCallback(BuyMeterActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public IntentCallback(BuyMeterCartActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public void onItem(Object item) {
        switch (kind) {
            case 23: {
                BuyMeterActivity activity = (BuyMeterActivity) host;
                Intent intent = new Intent(activity, BuyMeterDetailActivity.class);
                intent.putExtra("buyMeterDataData", (BuyMeter_Data_Counters) item);
                intent.putExtra("maxCount", activity.maxCount);
                activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
                break;
            }
            case 24: {
                BuyMeterCartActivity activity = (BuyMeterCartActivity) host;
                activity.refreshList();
                activity.updateTotals();
                break;
            }
        }
    }
}
