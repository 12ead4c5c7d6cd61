/*
 * Configures a five-column sortable table of payment records entirely in its constructor. It sets
 * the header labels and their text color, alternating row colors taken from the current theme,
 * bright sort arrows, fixed column widths and a comparator for each column. The
 * context-and-attributes constructor is the one layout inflation calls, which is how
 * PaymentTableActivity gets this view.
 */
package com.prideza.android.saapa.services.billing.payment_history;

import B.ActivityOptionsHelper;

import common.IndexedComparator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.prideza.android.saapa.Model.get_payment_data.GetPaymentData_Data;
import com.prideza.android.saapa.R;

import de.codecrafters.tableview.SortableTableView;

import de.codecrafters.tableview.model.TableColumnDpWidthModel;

import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;
import de.codecrafters.tableview.toolkit.SortStateViewProviders;
import de.codecrafters.tableview.toolkit.TableDataRowBackgroundProviders;

public class SortablePeymentTV extends SortableTableView<GetPaymentData_Data> {
    public SortablePeymentTV(Context context, AttributeSet attributes) {
        super(context, attributes);

        // The five header strings set the column order that the width model and comparators below
        // must follow.
        final SimpleTableHeaderAdapter tableHeaderAdapter = new SimpleTableHeaderAdapter(context, R.string.payment_date_header, R.string.payment_amount_header, R.string.payment_ref_header, R.string.bank_code_header, R.string.channel_header);
        tableHeaderAdapter.setTextColor(ContextCompat.getColor(context, R.color.tab_selected_text));
        setHeaderAdapter(tableHeaderAdapter);

        // Each row color comes from a theme attribute that is first resolved to a color resource,
        // so the colors follow whichever theme the hosting activity set before inflating.
        int evenColor = ContextCompat.getColor(context, ActivityOptionsHelper.resolveAttributeResource(context, R.attr.bazartItemGradient));
        int oddColor = ContextCompat.getColor(context, ActivityOptionsHelper.resolveAttributeResource(context, R.attr.bazartItemGradientMedium));
        setDataRowBackgroundProvider(TableDataRowBackgroundProviders.alternatingRowColors(evenColor, oddColor));
        setHeaderSortStateViewProvider(SortStateViewProviders.brightArrows());

        // The model is sized for five columns to match the five header labels; each column gets
        // 150 dp, so the columns total 750 dp.
        final TableColumnDpWidthModel columnModel = new TableColumnDpWidthModel(context, 5);
        columnModel.setColumnWidth(0, 150);
        columnModel.setColumnWidth(1, 150);
        columnModel.setColumnWidth(2, 150);
        columnModel.setColumnWidth(3, 150);
        columnModel.setColumnWidth(4, 150);

        setColumnModel(columnModel);

        // Tapping a column header sorts the rows with that column's comparator; each column index
        // from 0 to 4 has its own instance.
        setColumnComparator(0, new IndexedComparator(24));
        setColumnComparator(1, new IndexedComparator(21));
        setColumnComparator(2, new IndexedComparator(23));
        setColumnComparator(3, new IndexedComparator(22));
        setColumnComparator(4, new IndexedComparator(20));

    }
}
