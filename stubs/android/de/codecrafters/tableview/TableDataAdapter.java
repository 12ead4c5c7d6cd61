/*
 * Stand-in for SortableTableView (de.codecrafters.tableview): the rows of a table and the view of
 * each cell.
 */
package de.codecrafters.tableview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Unlike the library's TableDataAdapter, an ArrayAdapter, this one is a plain class without
 * notifyDataSetChanged.
 */
public abstract class TableDataAdapter<T> {
    private final Context context;
    private final List<T> data;

    public TableDataAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public abstract View getCellView(int rowIndex, int columnIndex, ViewGroup parentView);

    public T getRowData(int rowIndex) {
        return data.get(rowIndex);
    }

    public List<T> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }
}
