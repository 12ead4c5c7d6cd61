/*
 * Stand-in for SortableTableView (de.codecrafters.tableview, not served by the registry): a table
 * of a header row and a scrolling list of data rows, each cell as wide as the column model says.
 * A click on the header of a column with a comparator sorts the rows by it, ascending, then
 * descending on the next click. Only the members the app calls.
 */
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import de.codecrafters.tableview.model.TableColumnDpWidthModel;
import de.codecrafters.tableview.providers.SortStateViewProvider;
import de.codecrafters.tableview.providers.TableDataRowBackgroundProvider;
import de.codecrafters.tableview.toolkit.SimpleTableHeaderAdapter;

/**
 * The library's SortableTableView extends its TableView; this stub extends LinearLayout directly,
 * so TableView's own members are absent.
 */
public class SortableTableView<T> extends LinearLayout {
    private final LinearLayout header;
    private final ListView rows;
    private final Map<Integer, Comparator<? super T>> comparators = new HashMap<>();
    private SimpleTableHeaderAdapter headerAdapter;
    private TableDataRowBackgroundProvider<? super T> rowBackgroundProvider;
    private SortStateViewProvider sortStateViewProvider;
    private TableColumnDpWidthModel columnModel;
    private TableDataAdapter<T> dataAdapter;
    private int sortedColumn = -1;
    private boolean ascending;

    public SortableTableView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        // This stub reads none of the library's tableView_* XML attributes, such as the column
        // count or header colour, and gives the header a fixed colour instead.
        header.setBackgroundColor(0xFF455A64);
        rows = new ListView(context);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rows, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
    }

    public void setHeaderAdapter(SimpleTableHeaderAdapter headerAdapter) {
        this.headerAdapter = headerAdapter;
        renderHeader();
    }

    public void setDataRowBackgroundProvider(TableDataRowBackgroundProvider<? super T> provider) {
        this.rowBackgroundProvider = provider;
    }

    public void setHeaderSortStateViewProvider(SortStateViewProvider provider) {
        this.sortStateViewProvider = provider;
        renderHeader();
    }

    public void setColumnModel(TableColumnDpWidthModel columnModel) {
        this.columnModel = columnModel;
        renderHeader();
    }

    public void setColumnComparator(int columnIndex, Comparator<? super T> comparator) {
        comparators.put(columnIndex, comparator);
        renderHeader();
    }

    public void setDataAdapter(TableDataAdapter<T> dataAdapter) {
        this.dataAdapter = dataAdapter;
        rows.setAdapter(new Rows());
    }

    public TableDataAdapter<T> getDataAdapter() {
        return dataAdapter;
    }

    /** Sorts the rows by the column's comparator. */
    public void sort(int columnIndex, boolean sortUp) {
        Comparator<? super T> comparator = comparators.get(columnIndex);
        if (comparator == null || dataAdapter == null) {
            return;
        }
        Collections.sort(dataAdapter.getData(), sortUp ? comparator : Collections.reverseOrder(comparator));
        sortedColumn = columnIndex;
        ascending = sortUp;
        renderHeader();
        ((BaseAdapter) rows.getAdapter()).notifyDataSetChanged();
    }

    private int width(int column) {
        return columnModel == null ? LayoutParams.WRAP_CONTENT : columnModel.getColumnWidth(column);
    }

    private void renderHeader() {
        header.removeAllViews();
        if (headerAdapter == null) {
            return;
        }
        for (int column = 0; column < headerAdapter.getColumnCount(); column++) {
            TextView view = headerAdapter.getHeaderView(column);
            SortState state = !comparators.containsKey(column) ? SortState.NOT_SORTABLE
                    : column != sortedColumn ? SortState.SORTABLE : ascending ? SortState.ASCENDING : SortState.DESCENDING;
            if (sortStateViewProvider != null) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, sortStateViewProvider.getSortStateViewResource(state), 0);
            }
            if (state != SortState.NOT_SORTABLE) {
                int clicked = column;
                view.setOnClickListener(v -> sort(clicked, clicked != sortedColumn || !ascending));
            }
            header.addView(view, new LayoutParams(width(column), LayoutParams.WRAP_CONTENT));
        }
    }

    private final class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return dataAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return dataAdapter.getRowData(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(getContext());
            int columns = headerAdapter != null ? headerAdapter.getColumnCount() : columnModel.getColumnCount();
            for (int column = 0; column < columns; column++) {
                row.addView(dataAdapter.getCellView(position, column, row), new LayoutParams(width(column), LayoutParams.WRAP_CONTENT));
            }
            if (rowBackgroundProvider != null) {
                row.setBackground(rowBackgroundProvider.getRowBackground(position, dataAdapter.getRowData(position)));
            }
            return row;
        }
    }
}
