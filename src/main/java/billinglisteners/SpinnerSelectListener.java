package billinglisteners;

import android.view.View;
import android.widget.AdapterView;

import com.prideza.android.saapa.services.billing.AdjustPaymentActivity;

/**
 * The bill-check form's payment-type spinner: the chosen type (1 for the first label) is kept on
 * the order for the submit.
 */
public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    private final AdjustPaymentActivity activity;

    public SpinnerSelectListener(AdjustPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.orderAfterSale.setOrderType(position + 1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        activity.orderAfterSale.setOrderType(0);
    }
}
