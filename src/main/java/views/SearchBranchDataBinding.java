/*
 * Holds the sheet's three views as Object fields set once by the constructor; users cast them back
 * to ConstraintLayout, RecyclerView and TextView.
 */
package views;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** addbillidentifier/SearchBranchDataBottomSheetFragment's views: the bills found, or the empty text. */
public class SearchBranchDataBinding {
    public Object root;
    public Object recyclerView;
    public Object emptyText;

    public SearchBranchDataBinding(ConstraintLayout root, RecyclerView recyclerView, TextView emptyText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
