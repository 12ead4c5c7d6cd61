/*
 * Stand-in for SortableTableView (de.codecrafters.tableview): column widths in dp (default 100).
 */
package de.codecrafters.tableview.model;

import android.content.Context;

public class TableColumnDpWidthModel {
    private final float density;
    private final int[] widths;

    public TableColumnDpWidthModel(Context context, int columnCount) {
        density = context.getResources().getDisplayMetrics().density;
        widths = new int[columnCount];
        java.util.Arrays.fill(widths, 100);
    }

    public void setColumnWidth(int columnIndex, int widthInDp) {
        widths[columnIndex] = widthInDp;
    }

    public int getColumnCount() {
        return widths.length;
    }

    /** The width in pixels. */
    public int getColumnWidth(int columnIndex) {
        // The library's getColumnWidth also takes the table width; this one doesn't.
        return (int) (widths[columnIndex] * density);
    }
}
