/*
 * Routes the clicks of NewBranchActivityLayer1, the step that collects the requested branches, to
 * the host screen; kind picks the action. Adding a branch opens AddBranchBottomSheetFragment, and
 * its result is appended to the host's photoList, which then refreshes the list and the empty
 * state. Next carries the collected list and the screen's flags into NewBranchActivityLayer2 and
 * closes this step.
 */
package common;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer1;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer2;

import B.ActivityOptionsHelper;

/**
 * NewBranchActivityLayer1's buttons: 0 back, 1 next (at least one requested branch), 2 add a
 * branch in AddBranchBottomSheetFragment, 3 help, 4 attach.
 */
public class ScreenClickListener implements View.OnClickListener {
    /**
     * The step being served; its photoList, newBranch, flags and adapter are read and changed
     * here.
     */
    private final NewBranchActivityLayer1 host;
    private final int kind;

    public ScreenClickListener(NewBranchActivityLayer1 host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                host.onBackPressed();
                break;
            case 1: {
                // An empty list stops here with a message, so the next step never starts without a
                // branch.
                if (host.photoList.isEmpty()) {
                    ActivityOptionsHelper.showMessage(host, host.getString(R.string.new_branch_add_one));
                    return;
                }
                // The list must be stored into newBranch before newBranch is put in the intent, or
                // the next step would get it without branches.
                host.newBranch.setBranchEntityList(host.photoList);
                Intent intent = new Intent(host, NewBranchActivityLayer2.class);
                intent.putExtra("newBranch", host.newBranch);
                intent.putExtra("actualOrLegalSelected", host.actualOrLegalSelected);
                intent.putExtra("areAgreementsAccepted", host.areAgreementsAccepted);
                intent.putExtra("title", host.title);
                host.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(host));
                // Finishing this step after starting the next one takes it off the back stack.
                host.finish();
                break;
            }
            case 2:
                // The callback appends the new branch and then refreshes both the adapter and the
                // empty-state view, which depend on that list.
                new AddBranchBottomSheetFragment(null, branch -> {
                    host.photoList.add(branch);
                    host.adapter.notifyDataSetChanged();
                    host.updateEmptyState();
                }).show(host.getSupportFragmentManager(), "branch");
                break;
            case 3:
                host.showHelpDialog();
                break;
            // Kind 4, and any other unknown kind, starts photo taking.
            default:
                host.startTakePhoto();
        }
    }
}
