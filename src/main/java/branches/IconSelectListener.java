package branches;

import com.prideza.android.saapa.id_management.ChangeIconBottomSheetFragment;
import com.prideza.android.saapa.id_management.IdManagementActivity;

/** ChangeIconBottomSheetFragment's choice (kind 0): the bill keeps the chosen category icon, on the phone and in the list. */
public class IconSelectListener {
    private final ChangeIconBottomSheetFragment fragment;

    public IconSelectListener(ChangeIconBottomSheetFragment fragment, int kind) {
        this.fragment = fragment;
    }

    public void onIconSelected(int index) {
        fragment.branchData.setBillCategoryType(index);
        fragment.dbHelper.saveBranch(fragment.branchData);
        fragment.dismiss();
        ((IdManagementActivity) fragment.activity).refreshList();
    }
}
