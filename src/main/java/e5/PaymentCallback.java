package e5;

import android.content.Intent;
import android.net.Uri;

import com.prideza.android.saapa.Model.bill_payment_request.BillPaymentRequestResponse;
import com.prideza.android.saapa.services.billing.BillDetailsActivity;
import com.prideza.android.saapa.services.customer.ChangeOwnershipActivity;

import T1.CheckListener;
import common.ApiCallback;

/**
 * What a screen does with an answer or a help dialog's checkbox, by kind:
 * 6 BillDetailsActivity, bill payment request: open the payment page it returned in the browser;
 * 11 ChangeOwnershipActivity keeps the help dialog's checkbox.
 */
public class PaymentCallback implements ApiCallback.Listener, CheckListener {
    private final Object host;
    private final int kind;

    public PaymentCallback(BillDetailsActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public PaymentCallback(ChangeOwnershipActivity activity, int kind) {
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

    @Override
    public void onCheckStateChanged(boolean checked) {
        if (kind == 11) {
            ((ChangeOwnershipActivity) host).helpFlag = checked;
        }
    }
}
