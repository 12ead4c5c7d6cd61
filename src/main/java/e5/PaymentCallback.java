package e5;

import android.content.Intent;
import android.net.Uri;

import com.prideza.android.saapa.Model.bill_payment_request.BillPaymentRequestResponse;
import com.prideza.android.saapa.services.billing.BillDetailsActivity;

import common.ApiCallback;

/**
 * What a payment screen does with an answer, by kind:
 * 6 BillDetailsActivity, bill payment request: open the payment page it returned in the browser.
 */
public class PaymentCallback implements ApiCallback.Listener {
    private final Object host;
    private final int kind;

    public PaymentCallback(BillDetailsActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(Object body) {
        switch (kind) {
            case 6: {
                BillDetailsActivity activity = (BillDetailsActivity) host;
                String url = ((BillPaymentRequestResponse) body).getUrl();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            }
        }
    }
}
