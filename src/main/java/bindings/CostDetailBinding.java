package bindings;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View holder of CostDetailFragment's layout (fragment_cost_detail): the list of costs. */
public class CostDetailBinding {
    public Object root;
    public Object recyclerView;

    public CostDetailBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
