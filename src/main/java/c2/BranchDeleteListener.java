/*
 * Resets one new-branch slot on the separation screen. A click calls
 * SeparationActivity.bindBranchRow for slot slotIndex with a new, empty BranchData in place of the
 * one it held, passing along that slot's add button and row binding.
 */
package c2;

import android.view.View;
import android.widget.Button;

import com.prideza.android.saapa.services.newbranch.separation_merge_activities.SeparationActivity;

import Z1.RequestDetailsBinding;
import branches.BranchData;

/** Delete button of one of SeparationActivity's new branches: empties its slot. */
public class BranchDeleteListener implements View.OnClickListener {
    private final SeparationActivity activity;
    private final Button addButton;
    private final RequestDetailsBinding row;
    private final int slotIndex;

    public BranchDeleteListener(SeparationActivity activity, Button addButton, RequestDetailsBinding row, int slotIndex) {
        this.activity = activity;
        this.addButton = addButton;
        this.row = row;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onClick(View view) {
        SeparationActivity.bindBranchRow(activity, slotIndex, new BranchData(), addButton, row);
    }
}
