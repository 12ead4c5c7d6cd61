package adapters;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prideza.android.saapa.R;

import result.DetailRow;
import result.RateRow;

/**
 * Rows of the calculator's result lists, or a dialog button, by kind: 9 rows of the rate list
 * (RateRow), 10 rows of the detail list (DetailRow), 13 a dialog button that only closes the dialog.
 */
public final class ResultRowFactory implements ResultListAdapter.RowFactory, DialogInterface.OnClickListener {
    private final int kind;

    public ResultRowFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public View createRow(ViewGroup parent) {
        int layout = kind == 9 ? R.layout.item_rate_row : R.layout.item_detail_row;
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public void bindRow(View row, Object item) {
        if (kind == 9) {
            RateRow rate = (RateRow) item;
            ((TextView) row.findViewById(R.id.rateTitleText)).setText(rate.title);
            ((TextView) row.findViewById(R.id.rateText)).setText(rate.rate);
            ((TextView) row.findViewById(R.id.rateUsageText)).setText(rate.usage);
            ((TextView) row.findViewById(R.id.rateAmountText)).setText(rate.amount);
        } else {
            DetailRow detail = (DetailRow) item;
            ((TextView) row.findViewById(R.id.detailLabelText)).setText(detail.label);
            ((TextView) row.findViewById(R.id.detailValueText)).setText(detail.value);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
