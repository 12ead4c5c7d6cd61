/*
 * Handles MergeActivity's buttons, with one instance per button chosen by kind. The send path
 * checks, in order, that a merged branch exists, the mobile number and the attachment count, and
 * returns at the first failure. It then builds a NewBranchCall with one requester, the branches
 * built from the merged branch, one merge-type bill id for each fetched branch and the photo
 * documents, and gives it to IndexedClickListener.send. Entering or editing the branch goes
 * through AddBranchBottomSheetFragment, and its result is bound back to the host with
 * MergeActivity.bindDetails.
 */
package q2;

import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.new_branch.NewBranchCall;
import com.prideza.android.saapa.Model.new_branch.NewBranch_BillIds;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Branches;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Requesters;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;
import com.prideza.android.saapa.services.newbranch.separation_merge_activities.MergeActivity;
import com.prideza.android.saapa.util.OrderConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import B.ActivityOptionsHelper;
import branches.BranchData;
import common.IndexedClickListener;
import listeners.ActivityClickListener;

/**
 * MergeActivity's buttons: 0 back, 1 enter the merged branch, 2 attach, 3 help, 4 send the merge
 * of the listed branches, 5 edit the merged branch, 6 delete it.
 */
public class ActionClickListener implements View.OnClickListener {
    private final MergeActivity host;
    private final int kind;

    public ActionClickListener(MergeActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                host.finish();
                break;
            case 1:
            case 5:
                // Kind 5 opens the sheet prefilled with the current details, and kind 1 opens it
                // empty; either way the chosen branch comes back through bindDetails.
                new AddBranchBottomSheetFragment(kind == 5 ? host.details : null, branch -> MergeActivity.bindDetails(host, branch))
                        .show(host.getSupportFragmentManager(), "branch");
                break;
            case 2:
                host.startTakePhoto();
                break;
            case 3:
                host.showHelpDialog();
                break;
            case 4:
                send();
                break;
            default:
                // Any other kind, 6 included, replaces the details with a fresh BranchData.
                MergeActivity.bindDetails(host, new BranchData());
        }
    }

    private void send() {
        // A null branch, or one whose number is 0, counts as no branch entered.
        if (host.details == null || host.details.number == 0) {
            ActivityOptionsHelper.showMessage(host, host.getString(R.string.new_branch_add_one));
            return;
        }
        EditText mobile = (EditText) host.binding.mobileField;
        if (!ActivityClickListener.filled(mobile) || !ActivityClickListener.mobile(host, mobile)) {
            return;
        }
        // The photo count over all slots must reach attachmentNeed; for example, a need of 3 with
        // 2 photos taken stops here.
        if (IndexedClickListener.photoCount(host.TakePhotoEntityList) < host.attachmentNeed) {
            ActivityOptionsHelper.showMessage(host, host.getString(R.string.new_branch_attach_needed));
            return;
        }
        NewBranchCall call = new NewBranchCall();
        call.setCoCode(Long.valueOf(host.coCode));
        call.setComment(ActivityClickListener.text((EditText) host.binding.explanationsField));
        NewBranch_Requesters requester = new NewBranch_Requesters();
        requester.setRelatedBranchRowno(-1L);
        requester.setMobileNumber(ActivityOptionsHelper.stripNonDigits(ActivityClickListener.text(mobile)));
        requester.setNationalCardId(ActivityOptionsHelper.stripNonDigits(ActivityClickListener.text((EditText) host.binding.nationalCodeField)));
        // The copy into an ArrayList gives the call a resizable list instead of the fixed-size
        // view that Arrays.asList returns.
        call.setNewBranchRequestersList(new ArrayList<>(Arrays.asList(requester)));
        List<NewBranch_Branches> branches = IndexedClickListener.branches(host, Arrays.asList(host.details));
        // Amperage is optional: if it is empty after stripping non-digits, the built branch keeps
        // its own value; otherwise it overrides the first branch, so "25 A" becomes 25.
        String amper = ActivityOptionsHelper.stripNonDigits(ActivityClickListener.text((EditText) host.binding.inputField));
        if (!amper.isEmpty()) {
            branches.get(0).setAmper(Long.parseLong(amper));
        }
        call.setNewBranchBranchesList(branches);
        List<NewBranch_BillIds> billIds = new ArrayList<>();
        // Each branch fetched on the previous screen becomes one bill-id entry. isMain compares
        // references, so only the very object held in host.branchData is marked as main.
        for (Object item : host.branchDataList) {
            BasicBranchData_Data branch = (BasicBranchData_Data) item;
            NewBranch_BillIds billId = new NewBranch_BillIds();
            billId.setBillIdentifier(branch.getBillIdentifier());
            billId.setOrderType(OrderConstants.MERGE_ORDER_TYPE);
            billId.setRelatedBranchRowno(1);
            billId.setIsmain(branch == host.branchData);
            billIds.add(billId);
        }
        call.setNewBranchBillIdsList(billIds);
        call.setNewBranchDocuments(IndexedClickListener.documents(host, host.TakePhotoEntityList));
        IndexedClickListener.send(host, call);
    }
}
