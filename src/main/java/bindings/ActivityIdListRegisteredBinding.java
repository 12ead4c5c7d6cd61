/*
 * Holds the ID-list screen's views as plain Object fields, so a user must cast each field back to
 * the view type passed in before using it.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prideza.android.saapa.util.CustomSpinner;

import common.BillUpdateRequest;

/**
 * IDListRegistered's views: the list, back, the year row, the empty state, the add button, the
 * year spinner and the title.
 */
public class ActivityIdListRegisteredBinding {
    public Object root;
    public Object recyclerView;
    public Object backButton;
    public Object yearLayout;
    public Object emptyState;
    public Object addButton;
    public Object yearSpinner;
    public Object titleText;

    /**
     * The trailing kind is not stored; it only sets this constructor's signature apart. emptyState
     * is a BillUpdateRequest rather than a plain view.
     */
    public ActivityIdListRegisteredBinding(CoordinatorLayout root, RecyclerView recyclerView, ImageView backButton,
                                           ConstraintLayout yearLayout, BillUpdateRequest emptyState,
                                           FloatingActionButton addButton, CustomSpinner yearSpinner,
                                           TextView titleText, int kind) {
        // Each field takes its argument as passed, with no null check, so a missing view surfaces
        // only when it is cast and used.
        this.root = root;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.yearLayout = yearLayout;
        this.emptyState = emptyState;
        this.addButton = addButton;
        this.yearSpinner = yearSpinner;
        this.titleText = titleText;
    }
}
