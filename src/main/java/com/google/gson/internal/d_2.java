package com.google.gson.internal;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prideza.android.saapa.R;

import adapters.ResultListAdapter;
import result.DetailRow;
import result.RateRow;

/**
 * The app's listener whose kind picks its job (not a Gson class; the package is where the code
 * names it): 9 rows of the calculator's rate list (RateRow), 10 rows of its detail list
 * (DetailRow), 13 a dialog button that only closes the dialog.
 */
public final class d_2 implements ResultListAdapter.RowFactory, DialogInterface.OnClickListener {
    private final int kind;

    public d_2(int kind) {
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
