/*
 * Stand-in for SortableTableView (de.codecrafters.tableview): row backgrounds.
 */
package de.codecrafters.tableview.toolkit;

import android.graphics.drawable.ColorDrawable;

import de.codecrafters.tableview.providers.TableDataRowBackgroundProvider;

public final class TableDataRowBackgroundProviders {

    private TableDataRowBackgroundProviders() {
    }

    /** Even rows (0, 2, ...) in the first colour, odd rows in the second. */
    public static <T> TableDataRowBackgroundProvider<T> alternatingRowColors(int evenColor, int oddColor) {
        return (rowIndex, rowData) -> new ColorDrawable(rowIndex % 2 == 0 ? evenColor : oddColor);
    }
}
