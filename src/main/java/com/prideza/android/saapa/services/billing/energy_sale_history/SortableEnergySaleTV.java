/*
 * Sortable table of SaleEnergyHistory_Data rows, fully configured in its constructor. It sets
 * eleven string-resource headers in the accent color, alternating theme-based row backgrounds,
 * arrow sort indicators and a divider drawable. It then gives each column a fixed dp width and
 * gives columns 1 to 10 their own comparator.
 */
package com.prideza.android.saapa.services.billing.energy_sale_history;

import B.ActivityOptionsHelper;

import common.IndexedComparator;

import android.content.Context;
import android.util.AttributeSet;

import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistory_Data;
import com.prideza.android.saapa.R;

import de.codecrafters.tableview.SortableTableView;

import androidx.core.content.ContextCompat;

import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;
import de.codecrafters.tableview.toolkit.SortStateViewProviders;
import de.codecrafters.tableview.toolkit.TableDataRowBackgroundProviders;

import de.codecrafters.tableview.model.TableColumnDpWidthModel;

public class SortableEnergySaleTV extends SortableTableView<SaleEnergyHistory_Data> {
        /**
         * The (Context, AttributeSet) signature lets the view be inflated from a layout.
         */
        public SortableEnergySaleTV(Context context, AttributeSet attributes) {
            super(context, attributes);

            // Header order fixes the column indexes 0 to 10 used by the width model and the
            // comparators below.
            final SimpleTableHeaderAdapter tableHeaderAdapter = new SimpleTableHeaderAdapter(context,
                    R.string.mRowCount,
                    R.string.mDocumentNo,
                    R.string.mSubsPower,
                    R.string.mTransDate,
                    R.string.mPbillDate,
                    R.string.mPsettleDate,
                    R.string.mReadCode,
                    R.string.mOrgMeterReading,
                    R.string.mLine,
                    R.string.mSaleNo,
                    R.string.mImpSaleNo);
            tableHeaderAdapter.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            this.setHeaderAdapter(tableHeaderAdapter);

            // Theme attributes are resolved to color resources first, so even and odd rows follow
            // the active theme.
            int rowColorEven = ContextCompat.getColor(context, ActivityOptionsHelper.resolveAttributeResource(context, R.attr.bazartItemGradient));
            int rowColorOdd = ContextCompat.getColor(context, ActivityOptionsHelper.resolveAttributeResource(context, R.attr.bazartItemGradientMedium));
            setDataRowBackgroundProvider(TableDataRowBackgroundProviders.alternatingRowColors(rowColorEven, rowColorOdd));

            setHeaderSortStateViewProvider(SortStateViewProviders.brightArrows());
            // Divider display mode is passed as a raw flag value together with the drawable set
            // next.
            setShowDividers(4);
            setDividerDrawable(context.getResources().getDrawable(R.drawable.table_divider));

            // The column count of 11 must match the header count; widths are in dp, e.g. column 0
            // is 200 dp wide and column 9 is 80 dp.
            final TableColumnDpWidthModel columnModel = new TableColumnDpWidthModel(context, 11);
            columnModel.setColumnWidth(0, 200);
            columnModel.setColumnWidth(1, 180);
            columnModel.setColumnWidth(2, 130);
            columnModel.setColumnWidth(3, 160);
            columnModel.setColumnWidth(4, 120);
            columnModel.setColumnWidth(5, 160);
            columnModel.setColumnWidth(6, 160);
            columnModel.setColumnWidth(7, 160);
            columnModel.setColumnWidth(8, 220);
            columnModel.setColumnWidth(9, 80);
            columnModel.setColumnWidth(10, 90);
            this.setColumnModel(columnModel);

            // Column 0 gets no comparator; each other column gets an IndexedComparator whose
            // number differs from the column index, so this pairing has to stay exactly as
            // written.
            setColumnComparator(1, new IndexedComparator(11));
            setColumnComparator(2, new IndexedComparator(19));
            setColumnComparator(3, new IndexedComparator(10));
            setColumnComparator(4, new IndexedComparator(12));
            setColumnComparator(5, new IndexedComparator(18));
            setColumnComparator(6, new IndexedComparator(13));
            setColumnComparator(7, new IndexedComparator(14));
            setColumnComparator(8, new IndexedComparator(15));
            setColumnComparator(9, new IndexedComparator(16));
            setColumnComparator(10, new IndexedComparator(17));
    }
}
