package com.prideza.android.saapa.services.billing.payment_history;

import B.ActivityOptionsHelper;

import common.HeaderSortStateViewProvider;
import common.IndexedComparator;
import common.RuleFragmentBinding;

import android.content.Context;
import android.util.AttributeSet;

import table.SortableTable;

import colors.ContextColorUtils;

import columns.ColumnModel;

import headers.ColumnHeaderAdapter;

/**
 * Five-column sortable payment table. The header texts, the widths and the comparators are all
 * indexed 0 to 4 and must stay in step.
 */
public class SortablePeymentTV extends SortableTable {
    public SortablePeymentTV(Context context, AttributeSet attributes) {
        super(context, attributes);

        final ColumnHeaderAdapter tableHeaderAdapter = new ColumnHeaderAdapter(context, 2131887219, 2131886998, 2131886997, 2131886092, 2131886284);
        tableHeaderAdapter.textColor = ContextColorUtils.getColor(context, 2131099772);
        setHeaderAdapter(tableHeaderAdapter);

        // The alternating row colours come from theme attributes, so they follow the theme of the
        // context that inflates the table.
        int evenColor = ContextColorUtils.getColor(context, ActivityOptionsHelper.resolveAttributeResource(context, 2130970122));
        int oddColor = ContextColorUtils.getColor(context, ActivityOptionsHelper.resolveAttributeResource(context, 2130970123));
        setDataRowBackgroundProvider(new RuleFragmentBinding(evenColor, oddColor));
        setHeaderSortStateViewProvider(new HeaderSortStateViewProvider(24));

        final ColumnModel columnModel = new ColumnModel(context, 5);
        columnModel.setColumnWidth(0, 150);
        columnModel.setColumnWidth(1, 150);
        columnModel.setColumnWidth(2, 150);
        columnModel.setColumnWidth(3, 150);
        columnModel.setColumnWidth(4, 150);

        setColumnModel(columnModel);

        // Each column index here must stay below the ColumnModel's count of 5.
        setColumnComparator(0, new IndexedComparator(24));
        setColumnComparator(1, new IndexedComparator(21));
        setColumnComparator(2, new IndexedComparator(23));
        setColumnComparator(3, new IndexedComparator(22));
        setColumnComparator(4, new IndexedComparator(20));

    }
}
