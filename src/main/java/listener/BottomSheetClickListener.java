package listener;

import android.support.v4.media.session.CallHelper;
import android.view.View;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.addbillidentifier.InformaitionOfCustomerBottomSheetFragment;

import auth.SessionHelper;

/**
 * InformaitionOfCustomerBottomSheetFragment's buttons, by kind: 0 cancel: nothing is added;
 * 1 confirm: the bill joins the user's bills on the server (ebills/AddBill), then is stored on the
 * phone with its title and a colour of its own, and the add-bill screen closes.
 */
public class BottomSheetClickListener implements View.OnClickListener {
    private final InformaitionOfCustomerBottomSheetFragment fragment;
    private final int kind;

    public BottomSheetClickListener(InformaitionOfCustomerBottomSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.dismiss();
                break;
            case 1:
                CallHelper.send(fragment.activity, CallHelper.api().addBill(SessionHelper.getAuthToken(fragment.activity), fragment.addBillCall), response -> {
                    BasicBranchData_Data branch = fragment.branchDataResponse.getBasicBranchData_data();
                    branch.setBillTitle(fragment.addBillCall.getBillTitle());
                    int[] colors = fragment.activity.getResources().getIntArray(R.array.bill_colors);
                    branch.setBillColor(colors[fragment.session.getAllBranches().size() % colors.length]);
                    fragment.session.saveBranch(branch);
                    fragment.dismiss();
                    fragment.activity.finish();
                });
                break;
        }
    }
}
