package views;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.billing.energy_sale_history.SortableEnergySaleTV;

/**
 * The branch header included under customerInfo (layout branch_header), bound by hand: line 1,
 * line 2, total debt and company; the same view under each of its names. Callers cast the fields.
 * The constructors bind whole screens (NewBranchActivityLayer4, QuestionActivity).
 */
public class InfoBlockBinding {
    public Object root;
    public Object branchText, branchNameText, nameView, editTextBranchNo;
    public Object detailText, groupText, addressView, textViewBranchType;
    public Object debtText, totalDebtText, debtView, textViewDebtAmount;
    public Object companyNameText, companyView, textViewPartnerName;
    public Object actionButton;
    public Object iconView;
    public Object recyclerView;
    public Object titleView;
    public Object floatingButton, scrollView, backImage, tableView;
    public Object emptyLayout;
    public Object backButton;
    public Object addButton;

    private InfoBlockBinding(View root) {
        this.root = root;
    }

    public static InfoBlockBinding bind(View root) {
        InfoBlockBinding binding = new InfoBlockBinding(root);
        binding.branchText = binding.branchNameText = binding.nameView = binding.editTextBranchNo = root.findViewById(R.id.headerTitleText);
        binding.detailText = binding.groupText = binding.addressView = binding.textViewBranchType = root.findViewById(R.id.headerDetailText);
        binding.debtText = binding.totalDebtText = binding.debtView = binding.textViewDebtAmount = root.findViewById(R.id.headerDebtText);
        binding.companyNameText = binding.companyView = binding.textViewPartnerName = root.findViewById(R.id.headerCompanyText);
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

    /** NewBranchActivityLayer4: the review list, its title, the back icon and the submit button. */
    public InfoBlockBinding(CoordinatorLayout root, Button actionButton, ImageView iconView, RecyclerView recyclerView,
                            TextView titleView, int kind) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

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
