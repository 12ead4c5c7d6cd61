package views;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.billing.energy_sale_history.SortableEnergySaleTV;

/**
 * The branch header included under 0x7f0901a0 (layout branch_header), bound by hand: line 1, line 2,
 * total debt and company; the same view under each of its names. Callers cast the fields.
 */
public class InfoBlockBinding {
    public Object root;
    public Object branchText, branchNameText;
    public Object detailText, groupText;
    public Object debtText, totalDebtText;
    public Object companyNameText;
    public Object floatingButton, scrollView, backImage, tableView;

    private InfoBlockBinding(View root) {
        this.root = root;
    }

    public static InfoBlockBinding bind(View root) {
        InfoBlockBinding binding = new InfoBlockBinding(root);
        binding.branchText = binding.branchNameText = root.findViewById(R.id.headerTitleText);
        binding.detailText = binding.groupText = root.findViewById(R.id.headerDetailText);
        binding.debtText = binding.totalDebtText = root.findViewById(R.id.headerDebtText);
        binding.companyNameText = root.findViewById(R.id.headerCompanyText);
        return binding;
    }

    /** EnergySaleTableActivity's layout: the chart button, the table and its horizontal scroll. */
    public InfoBlockBinding(CoordinatorLayout root, FloatingActionButton floatingButton, HorizontalScrollView scrollView,
                            ImageView backImage, SortableEnergySaleTV tableView, int layout) {
        this.root = root;
        this.floatingButton = floatingButton;
        this.scrollView = scrollView;
        this.backImage = backImage;
        this.tableView = tableView;
    }
}
