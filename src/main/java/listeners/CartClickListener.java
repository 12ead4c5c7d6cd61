/*
 * Handles the cart screen's buttons by kind. Kind 0 closes the screen. Any other kind builds a
 * BuyMeterCartCall from the cart's stored items, the request's reference code and a company code.
 * It sends the call through ApiCallback with the session's auth token. The response's payment link
 * is then opened with an ACTION_VIEW intent.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prideza.android.saapa.Model.buy_meter.BuyMeterCartCall;
import com.prideza.android.saapa.Model.buy_meter.BuyMeterCartResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.follow_request.BuyMeterCartActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;

/**
 * BuyMeterCartActivity's clicks: 0 back; 1 pays for the cart: the request's cart goes to
 * ebills/SatepMeterBuy, and the payment page it answers with opens in the browser.
 */
public final class CartClickListener implements View.OnClickListener {
    private final BuyMeterCartActivity activity;
    private final int kind;

    public CartClickListener(BuyMeterCartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // An empty cart stops here with a message, so no payment call is sent without items.
        if (activity.cartStore.getItems().isEmpty()) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.buy_meter_cart_empty));
            return;
        }
        BuyMeterCartCall call = new BuyMeterCartCall();
        // refCode is held as a string, and Long.parseLong throws NumberFormatException if it is
        // not a plain number, for example "12a".
        call.setRefCode(Long.parseLong(activity.refCode));
        // The company code comes from the first counter in the meter data. With no counters it
        // falls back to 0 rather than failing on get(0).
        call.setCoCode(activity.meterData.getBuyMeterDataCountersList().isEmpty() ? 0
                : activity.meterData.getBuyMeterDataCountersList().get(0).getCoCode());
        call.setBuyMeterCartCartList(activity.cartStore.getItems());
        ApiCallback.send(activity, RetrofitClient.getClient().create(APIInterface.class)
                .buyMeterCart(SessionHelper.getAuthToken(activity), null, call), body -> {
            // The body is cast to BuyMeterCartResponse and its URL is parsed as returned, so the
            // app that handles ACTION_VIEW opens whatever link the server gives.
            String url = ((BuyMeterCartResponse) body).getPaymentLink().getUrl();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
    }
}
