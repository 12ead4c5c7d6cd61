package R1;

import android.widget.Button;

import com.prideza.android.saapa.services.newbranch.separation_merge_activities.SeparationActivity;

import Z1.RequestDetailsBinding;
import branches.BranchCallback;
import branches.BranchData;

/** Where the branch saved in the sheet goes: one slot of SeparationActivity, with its add button and row. */
public class AddBranchArgs implements BranchCallback {
    public SeparationActivity host;
    public int slotIndex;
    public Button addButton;
    public RequestDetailsBinding branchRow;

    @Override
    public void onBranchSaved(BranchData branch) {
        SeparationActivity.bindBranchRow(host, slotIndex, branch, addButton, branchRow);
    }
}
