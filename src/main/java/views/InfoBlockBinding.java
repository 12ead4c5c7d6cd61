package views;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the screens' layouts; each constructor binds one layout.
 */
public class InfoBlockBinding {
    public Object root;
    public Object emptyLayout;
    public Object backButton;
    public Object addButton;
    public Object recyclerView;

    /** QuestionActivity: the empty-list block, the back and add buttons and the ticket list. */
    public InfoBlockBinding(CoordinatorLayout root, ConstraintLayout emptyLayout, ImageView backButton,
                            ImageView addButton, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.backButton = backButton;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
