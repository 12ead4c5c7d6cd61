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
 * IDListRegistered's views: B the list, C back, L the year row, M the empty state, Q the add
 * button, X the year spinner, H the title.
 */
public class ActivityIdListRegisteredBinding {
    public Object root;
    public Object B;
    public Object C;
    public Object L;
    public Object M;
    public Object Q;
    public Object X;
    public Object H;

    public ActivityIdListRegisteredBinding(CoordinatorLayout root, RecyclerView recyclerView, ImageView backButton,
                                           ConstraintLayout yearLayout, BillUpdateRequest emptyState,
                                           FloatingActionButton addButton, CustomSpinner yearSpinner,
                                           TextView titleText, int kind) {
        this.root = root;
        this.B = recyclerView;
        this.C = backButton;
        this.L = yearLayout;
        this.M = emptyState;
        this.Q = addButton;
        this.X = yearSpinner;
        this.H = titleText;
    }
}
