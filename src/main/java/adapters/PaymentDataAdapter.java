/*
 * Turns payment records into table cells: getCellView fetches the row's record and builds a fresh
 * centred TextView holding the field of the requested column.
 */
package adapters;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prideza.android.saapa.Model.get_payment_data.GetPaymentData_Data;
import com.prideza.android.saapa.services.billing.payment_history.PaymentTableActivity;

import java.util.List;

import de.codecrafters.tableview.TableDataAdapter;
import util.Utils;

/**
 * The cells of the payment table, one column per field in the order of the table's comparators
 * (common.IndexedComparator): payment date, amount, reference code, bank code, channel.
 */
public class PaymentDataAdapter extends TableDataAdapter<GetPaymentData_Data> {
    public PaymentTableActivity activity;

    public PaymentDataAdapter(PaymentTableActivity activity, List<GetPaymentData_Data> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView) {
        GetPaymentData_Data payment = getRowData(rowIndex);
        // A new TextView is made on each call; no cell view is reused.
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        // Padding is in pixels: 8 at the sides and 16 above and below.
        cell.setPadding(8, 16, 8, 16);
        switch (columnIndex) {
            case 0:
                cell.setText(payment.getPaymentDate());
                break;
            case 1:
                cell.setText(Utils.doubleToStringNoDecimal(payment.getPaymentAmount()));
                break;
            case 2:
                cell.setText(String.valueOf(payment.getReferenceCode()));
                break;
            case 3:
                cell.setText(payment.getBankCode());
                break;
            // Column 4, and any index past it, shows the channel type.
            default:
                cell.setText(payment.getChanelType());
                break;
        }
        return cell;
    }
}
