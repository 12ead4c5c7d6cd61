package views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;

/**
 * View holder shared by several layouts. bind(View): the short branch block (layout info_block,
 * included as 0x7f0901a0) with the branch's two heading lines, its debt and its company, each
 * view under each name the screens give it. The constructors bind whole screens; callers cast the
 * fields they read.
 */
public class InfoBlockBinding {
    public TextView branchText, branchNameText, nameView, editTextBranchNo;
    public TextView detailText, groupText, addressView, textViewBranchType;
    public TextView debtText, totalDebtText, debtView, textViewDebtAmount;
    public TextView companyNameText, companyView, textViewPartnerName;

    public Object root;
    public Object actionButton;
    public Object iconView;
    public Object recyclerView;
    public Object titleView;

    public static InfoBlockBinding bind(View view) {
        InfoBlockBinding b = new InfoBlockBinding();
        b.branchText = b.branchNameText = b.nameView = b.editTextBranchNo = view.findViewById(R.id.info_block_title);
        b.detailText = b.groupText = b.addressView = b.textViewBranchType = view.findViewById(R.id.info_block_detail);
        b.debtText = b.totalDebtText = b.debtView = b.textViewDebtAmount = view.findViewById(R.id.info_block_debt);
        b.companyNameText = b.companyView = b.textViewPartnerName = view.findViewById(R.id.info_block_company);
        return b;
    }

    private InfoBlockBinding() {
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
}
