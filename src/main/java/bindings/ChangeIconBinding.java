/*
 * Stores the two views as Object fields, so a user must cast them back to ConstraintLayout and
 * RecyclerView.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** id_management/ChangeIconBottomSheetFragment's views: the sheet and its icon list. */
public class ChangeIconBinding {
    public Object root;
    public Object recyclerView;

    public ChangeIconBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
