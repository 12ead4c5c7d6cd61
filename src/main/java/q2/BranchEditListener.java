/*
 * Passes a click to SeparationActivity.showAddBranchBottomSheet with the slot index, branch, add
 * button and row binding captured when the listener was made. Because those values are fixed per
 * instance, each row's edit button reopens the sheet for its own slot.
 */
package q2;

import android.view.View;
import android.widget.Button;

import com.prideza.android.saapa.services.newbranch.separation_merge_activities.SeparationActivity;

import Z1.RequestDetailsBinding;
import branches.BranchData;

/** Edit button of one of SeparationActivity's new branches: opens the sheet with that branch. */
public class BranchEditListener implements View.OnClickListener {
    private final SeparationActivity activity;
    /**
     * Set once in the constructor; the index identifies which new-branch slot the sheet edits.
     */
    private final int slotIndex;
    private final BranchData slot;
    private final Button addButton;
    private final RequestDetailsBinding row;

    public BranchEditListener(SeparationActivity activity, int slotIndex, BranchData slot, Button addButton, RequestDetailsBinding row) {
        this.activity = activity;
        this.slotIndex = slotIndex;
        this.slot = slot;
        this.addButton = addButton;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        activity.showAddBranchBottomSheet(slotIndex, slot, addButton, row);
    }
}
