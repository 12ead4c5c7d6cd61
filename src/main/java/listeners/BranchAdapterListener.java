package listeners;

import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer4;

import adapters.ResultListAdapter;

/** Row listener of NewBranchActivityLayer4's review list (kind 21), whose rows are read-only. */
public class BranchAdapterListener implements ResultListAdapter.RowListener {

    public BranchAdapterListener(NewBranchActivityLayer4 host, int kind) {
    }

    @Override
    public void onRowAction(int position, boolean delete) {
    }
}
