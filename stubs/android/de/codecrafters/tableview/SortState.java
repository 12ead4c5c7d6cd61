/*
 * Stand-in for SortableTableView (de.codecrafters.tableview, not served by the registry): the sort
 * state of a column.
 */
package de.codecrafters.tableview;

public enum SortState {
    ASCENDING, DESCENDING, SORTABLE, NOT_SORTABLE
}
