/*
 * Stand-in for SortableTableView (de.codecrafters.tableview): the image of a column header's sort
 * state (0 for none).
 */
package de.codecrafters.tableview.providers;

import de.codecrafters.tableview.SortState;

public interface SortStateViewProvider {
    int getSortStateViewResource(SortState state);
}
