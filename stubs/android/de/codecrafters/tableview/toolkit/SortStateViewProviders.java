/*
 * Stand-in for SortableTableView (de.codecrafters.tableview): sort-state images, here the
 * platform's up and down arrows.
 */
package de.codecrafters.tableview.toolkit;

import de.codecrafters.tableview.SortState;
import de.codecrafters.tableview.providers.SortStateViewProvider;

public final class SortStateViewProviders {

    private SortStateViewProviders() {
    }

    public static SortStateViewProvider brightArrows() {
        return state -> state == SortState.ASCENDING ? android.R.drawable.arrow_up_float
                : state == SortState.DESCENDING ? android.R.drawable.arrow_down_float : 0;
    }
}
