/*
 * Routes each button of the separation screen to the host activity by the kind fixed at
 * construction; only kind 6 does its work here. send gathers the entered branch slots, then checks
 * in turn for at least one branch, a filled and valid mobile number and enough photos, and returns
 * at the first failure. It then builds one NewBranchCall with a single requester, the entered
 * branches, one main bill id with the separation order type and the photo documents, and hands it
 * to IndexedClickListener.send. The host's fields are only read here.
 */
package q2;

import android.view.View;
import android.widget.Button;

import com.prideza.android.saapa.Model.new_branch.NewBranchCall;
import com.prideza.android.saapa.Model.new_branch.NewBranch_BillIds;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Requesters;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.newbranch.separation_merge_activities.SeparationActivity;
import com.prideza.android.saapa.util.OrderConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import B.ActivityOptionsHelper;
import branches.BranchData;
import common.IndexedClickListener;
import listeners.ActivityClickListener;

/**
 * SeparationActivity's buttons: 0 back, 1-4 enter or edit new branch 1-4, 5 attach, 6 send the
 * separation into the entered branches, 7 help.
 */
public class SeparationClickListener implements View.OnClickListener {
    /**
     * The host supplies everything send reads: itemSlots, binding, takePhotoEntities, coCode,
     * attachmentNeed and branchData.
     */
    private final SeparationActivity host;
    private final int kind;

    public SeparationClickListener(SeparationActivity host, int kind) {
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
                // Each kind from 1 to 4 maps to the zero-based slot one below it, so kind 1 opens
                // slot 0 with the first add button and row; the slot may still be null for a
                // branch not yet entered.
                host.showAddBranchBottomSheet(0, host.itemSlots[0], (Button) host.binding.addBranchOne, host.binding.branchRowOne);
                break;
            case 2:
                host.showAddBranchBottomSheet(1, host.itemSlots[1], (Button) host.binding.addBranchTwo, host.binding.branchRowTwo);
                break;
            case 3:
                host.showAddBranchBottomSheet(2, host.itemSlots[2], (Button) host.binding.addBranchThree, host.binding.branchRowThree);
                break;
            case 4:
                host.showAddBranchBottomSheet(3, host.itemSlots[3], (Button) host.binding.addBranchFour, host.binding.branchRowFour);
                break;
            case 5:
                host.openTakePhoto();
                break;
            case 6:
                send();
                break;
            // Kind 7, and any kind outside 0 to 6, shows the help dialog.
            default:
                host.showHelpDialog();
        }
    }

    private void send() {
        List<BranchData> branches = new ArrayList<>();
        // A slot counts as entered only when it is non-null and its number is not zero; gaps are
        // skipped, so filling slots 1 and 3 sends two branches in slot order.
        for (BranchData slot : host.itemSlots) {
            if (slot != null && slot.number != 0) {
                branches.add(slot);
            }
        }
        if (branches.isEmpty()) {
            ActivityOptionsHelper.showMessage(host, host.getString(R.string.new_branch_add_one));
            return;
        }
        // The emptiness check runs first and short-circuits, so the mobile format is checked only
        // on a non-empty field; either failure returns without a message from this method.
        if (!ActivityClickListener.filled(host.binding.editTextMobile) || !ActivityClickListener.mobile(host, host.binding.editTextMobile)) {
            return;
        }
        // Sending needs at least attachmentNeed photos as counted by photoCount; with
        // attachmentNeed 2 and one photo taken, the message shows and nothing is sent.
        if (IndexedClickListener.photoCount(host.takePhotoEntities) < host.attachmentNeed) {
            ActivityOptionsHelper.showMessage(host, host.getString(R.string.new_branch_attach_needed));
            return;
        }
        // Every check has passed at this point; the call is built in one go and handed off, and no
        // state is left on the listener.
        NewBranchCall call = new NewBranchCall();
        call.setCoCode(Long.valueOf(host.coCode));
        call.setComment(ActivityClickListener.text(host.binding.editTextExplanations));
        NewBranch_Requesters requester = new NewBranch_Requesters();
        requester.setRelatedBranchRowno(-1L);
        requester.setMobileNumber(ActivityOptionsHelper.stripNonDigits(ActivityClickListener.text(host.binding.editTextMobile)));
        // The requester and bill id lists each hold one element, wrapped in ArrayList so they are
        // growable lists rather than the fixed-size view Arrays.asList returns.
        call.setNewBranchRequestersList(new ArrayList<>(Arrays.asList(requester)));
        call.setNewBranchBranchesList(IndexedClickListener.branches(host, branches));
        NewBranch_BillIds billId = new NewBranch_BillIds();
        // The bill identifier comes from the branch being separated, not from the new branches; it
        // is the sole bill id and is flagged main.
        billId.setBillIdentifier(host.branchData.getBillIdentifier());
        billId.setOrderType(OrderConstants.SEPARATION_ORDER_TYPE);
        billId.setRelatedBranchRowno(1);
        billId.setIsmain(true);
        call.setNewBranchBillIdsList(new ArrayList<>(Arrays.asList(billId)));
        call.setNewBranchDocuments(IndexedClickListener.documents(host, host.takePhotoEntities));
        IndexedClickListener.send(host, call);
    }
}
