package listeners;

import android.content.Intent;
import android.view.View;

import com.prideza.android.saapa.beneficiary.BeneficiaryAgentActivity;
import com.prideza.android.saapa.beneficiary.BeneficiaryBottomSheetFragment;
import com.prideza.android.saapa.beneficiary.BeneficiaryOwnerActivity;

/**
 * The two choices of the beneficiary sheet, for the sheet's bill: 1 (first option) the owner adds
 * or removes users, 0 (second option) the user asks the owner to become a beneficiary.
 */
public class BeneficiaryClickListener implements View.OnClickListener {
    private final BeneficiaryBottomSheetFragment fragment;
    private final int kind;

    public BeneficiaryClickListener(BeneficiaryBottomSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.activity, kind == 1 ? BeneficiaryOwnerActivity.class : BeneficiaryAgentActivity.class);
        intent.putExtra("billID", fragment.branchData.getBillIdentifier());
        intent.putExtra("basicBranchData_data", fragment.branchData);
        fragment.activity.startActivity(intent);
        fragment.dismiss();
    }
}
