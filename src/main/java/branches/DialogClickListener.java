/*
 * Handles the bill-title sheet's two buttons: cancel only dismisses, and confirm checks the
 * trimmed title, then sends it with the branch's id, bill identifier and category. The branch, the
 * local store and the list change only in the reply callback.
 */
package branches;

import network.CallHelper;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.add_remove_update_bill.UpdateBillCall;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.id_management.UpdateBottomSheetFragment;

import auth.SessionHelper;
import common.ApiCallback;

/**
 * UpdateBottomSheetFragment's buttons, by kind: 0 cancel; 1 confirm: the new title (1 to 40
 * characters) goes to the server (ebills/UpdateBill), then to the phone and the list.
 */
public class DialogClickListener implements View.OnClickListener {
    private final UpdateBottomSheetFragment fragment;
    private final int kind;

    public DialogClickListener(UpdateBottomSheetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.dismiss();
            return;
        }
        EditText input = (EditText) fragment.binding.third;
        // Trimming first means a title made only of spaces counts as empty: "  " fails with the
        // empty message, and " Home " is sent as "Home".
        String title = input.getText().toString().trim();
        // A 41-character title fails with the too-long message. The field takes focus so the error
        // is shown.
        if (title.isEmpty() || title.length() > 40) {
            input.requestFocus();
            input.setError(fragment.getString(title.isEmpty() ? R.string.bill_title_empty : R.string.bill_title_too_long));
            return;
        }
        BasicBranchData_Data branch = fragment.branchData;
        UpdateBillCall call = new UpdateBillCall(branch.getId(), branch.getBillIdentifier(), title, branch.getBillCategoryType());
        ApiCallback.send(fragment.activity, CallHelper.api().updateBill(SessionHelper.getAuthToken(fragment.activity), call), response -> {
            branch.setBillTitle(title);
            fragment.dbHelper.saveBranch(branch);
            fragment.adapter.notifyDataSetChanged();
            fragment.dismiss();
        });
    }
}
