/*
 * Stand-in for SortableTableView (de.codecrafters.tableview): a header of one text per column,
 * from string resources.
 */
package de.codecrafters.tableview.toolkit;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class SimpleTableHeaderAdapter {
    private final Context context;
    private final int[] headers;
    private int textColor = 0xFF000000;

    public SimpleTableHeaderAdapter(Context context, int... headerStringResources) {
        this.context = context;
        this.headers = headerStringResources;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getColumnCount() {
        return headers.length;
    }

    public TextView getHeaderView(int columnIndex) {
        TextView view = new TextView(context);
        view.setText(headers[columnIndex]);
        view.setTextColor(textColor);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
