package Z1;

import android.view.View;
import android.widget.TextView;

import com.prideza.android.saapa.R;

/**
 * The branch block that the request forms include (layout_branch_info, include id branchInfo):
 * a two-line header and the branch's details. Each field holds one view of that layout.
 */
public class BranchInfoBinding {
    public final View root;
    /** Header line 1 (BranchDisplayUtils.showBranchTitle). */
    public final TextView branchTitleText;
    /** Header line 2 (RecyclerViewUtils.showBranchDetail). */
    public final TextView branchSubtitleText;
    public final TextView totalBillDebtText;
    public final TextView phaseNameText;
    public final TextView voltageNameText;
    public final TextView amperText;
    public final TextView contractDemandText;
    public final TextView tariffTypeNameText;
    public final TextView meterSerialNumberText;
    public final TextView mobileNumberText;
    public final TextView cityText;
    public final TextView answeringPhoneText;
    public final TextView companyNameText;
    public final TextView serviceAddressText;

    private BranchInfoBinding(View root) {
        this.root = root;
        branchTitleText = root.findViewById(R.id.branchTitleText);
        branchSubtitleText = root.findViewById(R.id.branchSubtitleText);
        totalBillDebtText = root.findViewById(R.id.totalBillDebtText);
        phaseNameText = root.findViewById(R.id.phaseNameText);
        voltageNameText = root.findViewById(R.id.voltageNameText);
        amperText = root.findViewById(R.id.amperText);
        contractDemandText = root.findViewById(R.id.contractDemandText);
        tariffTypeNameText = root.findViewById(R.id.tariffTypeNameText);
        meterSerialNumberText = root.findViewById(R.id.meterSerialNumberText);
        mobileNumberText = root.findViewById(R.id.mobileNumberText);
        cityText = root.findViewById(R.id.cityText);
        answeringPhoneText = root.findViewById(R.id.answeringPhoneText);
        companyNameText = root.findViewById(R.id.companyNameText);
        serviceAddressText = root.findViewById(R.id.serviceAddressText);
    }

    public static BranchInfoBinding bind(View view) {
        return new BranchInfoBinding(view);
    }
}
