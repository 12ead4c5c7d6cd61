/*
 * Acts on one row of the bill list screen. For a rename or an icon change, it builds the matching
 * bottom sheet, gives it the chosen bill and shows it on the activity's fragment manager. A delete
 * first asks for confirmation. Only the dialog's confirm button starts the server request. The
 * bill is removed from the local database and the list is refreshed only inside that request's
 * answer callback.
 */
package branches;

import network.CallHelper;

import com.prideza.android.saapa.Model.add_remove_update_bill.RemoveBillCall;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.id_management.ChangeIconBottomSheetFragment;
import com.prideza.android.saapa.id_management.IdManagementActivity;
import com.prideza.android.saapa.id_management.UpdateBottomSheetFragment;

import java.util.ArrayList;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;

/**
 * IdManagementActivity's row buttons, by action: 0 rename (UpdateBottomSheetFragment); 1 change
 * the icon (ChangeIconBottomSheetFragment); 2 delete, once confirmed: the bill leaves the user's
 * bills on the server (ebills/RemoveBill) and the phone, and the list.
 */
public class ItemClickListener {
    private final IdManagementActivity activity;

    public ItemClickListener(IdManagementActivity activity) {
        this.activity = activity;
    }

    /**
     * An action value other than 0, 1 or 2 matches no case and does nothing.
     */
    public void onAction(int action, BasicBranchData_Data branch) {
        switch (action) {
            case 0: {
                UpdateBottomSheetFragment sheet = new UpdateBottomSheetFragment();
                sheet.branchData = branch;
                // The rename sheet shares the adapter the screen is showing, not a copy of the
                // bill list.
                sheet.adapter = activity.adapter;
                sheet.show(activity.getSupportFragmentManager(), "update");
                break;
            }
            case 1: {
                ChangeIconBottomSheetFragment sheet = new ChangeIconBottomSheetFragment();
                sheet.branchData = branch;
                // The icon sheet starts with a new, empty list of choices; nothing is added to it
                // here.
                sheet.iconItems = new ArrayList<>();
                sheet.show(activity.getSupportFragmentManager(), "icon");
                break;
            }
            case 2:
                // The bill's title is the dialog title. Only the confirm button has an action; the
                // cancel button is given no listener.
                ActivityOptionsHelper.showConfirmDialog(activity, branch.getBillTitle(), activity.getString(R.string.delete_bill_question),
                        activity.getString(R.string.delete_bill), (dialog, which) -> remove(branch),
                        activity.getString(R.string.exit_db_operation), null, true);
                break;
        }
    }

    private void remove(BasicBranchData_Data branch) {
        // The removal request carries the phone number of the locally stored user, a null second
        // field and the bill's identifier.
        RemoveBillCall call = new RemoveBillCall(activity.dbHelper.getUserInfo().getTelNumber(), null, branch.getBillIdentifier());
        // The session's auth token goes with the request. The local deletion is deferred to the
        // answer callback, so it does not run before the server has answered.
        ApiCallback.send(activity, CallHelper.api().removeBill(SessionHelper.getAuthToken(activity), call), response -> {
            // The row is deleted from the database before refreshList, so the refreshed list no
            // longer contains it.
            activity.dbHelper.deleteBranch(branch.getBillIdentifier());
            activity.refreshList();
        });
    }
}
