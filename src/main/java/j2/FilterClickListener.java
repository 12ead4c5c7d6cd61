package j2;

import android.content.Intent;
import network.CallHelper;
import android.view.View;

import com.prideza.android.saapa.Model.get_payment_data.GetPaymentDataCall;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistoryCall;
import com.prideza.android.saapa.services.billing.HistoryFilterBottomSheetFragment;
import com.prideza.android.saapa.services.billing.energy_sale_history.EnergySaleTableActivity;
import com.prideza.android.saapa.services.billing.payment_history.PaymentTableActivity;

import java.io.Serializable;

/**
 * The rows of the history sheet, for the bill the sheet was shown for (its title holds the bill
 * identifier): 0 bills and payments asks for the bill's payments (ebills/GetPaymentData) and shows
 * them in the payment table; 1 asks for its energy-sale history (sale/SaleEnergyHistory) and shows
 * it in the energy-sale table. The sheet closes once the table opens.
 */
public class FilterClickListener implements View.OnClickListener {
    private final HistoryFilterBottomSheetFragment fragment;
    private final int kind;

    public FilterClickListener(HistoryFilterBottomSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String billId = fragment.title;
        switch (kind) {
            case 0: {
                GetPaymentDataCall call = new GetPaymentDataCall();
                call.setBillIdentifier(billId);
                CallHelper.getPaymentData(fragment.activity, body -> show(new Intent(fragment.activity, PaymentTableActivity.class)
                        .putExtra("GetPaymentDataResponse", (Serializable) body)), call);
                break;
            }
            case 1: {
                SaleEnergyHistoryCall call = new SaleEnergyHistoryCall();
                call.setBillIdentifier(billId);
                CallHelper.saleEnergyHistory(fragment.activity, body -> show(new Intent(fragment.activity, EnergySaleTableActivity.class)
                        .putExtra("GetEnergySaleDataResponse", (Serializable) body)), call);
                break;
            }
        }
    }

    private void show(Intent table) {
        fragment.activity.startActivity(table.putExtra("billID", fragment.title));
        fragment.dismissAllowingStateLoss();
    }
}
