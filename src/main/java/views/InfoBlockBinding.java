package views;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;

/**
 * The branch header included under 0x7f0901a0 (layout branch_header), bound by hand: line 1, line 2,
 * total debt and company; the same view under each of its names. Also the view holder of
 * QuestionActivity's layout. Callers cast the fields.
 */
public class InfoBlockBinding {
    public Object root;
    public Object branchText, branchNameText;
    public Object detailText, groupText;
    public Object debtText, totalDebtText;
    public Object companyNameText;
    public Object emptyLayout;
    public Object backButton;
    public Object addButton;
    public Object recyclerView;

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
