/*
 * Marks one of two add-branch spinners selected while its dropdown is open and clears focus on the
 * sheet. When the spinner closes, the chosen value goes into the sheet's savedBranch. Kind 0 uses
 * secondSpinner and statusValues; any other kind uses sixthSpinner and connectionValues.
 */
package branches;

import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;
import com.prideza.android.saapa.util.CustomSpinner;

/** AddBranchBottomSheetFragment's spinners that only keep their choice: 0 location, 1 connection. */
public class SpinnerOpenListener implements base.SpinnerEventsListener {
    private final AddBranchBottomSheetFragment sheet;
    private final int kind;

    public SpinnerOpenListener(AddBranchBottomSheetFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    private CustomSpinner spinner() {
        return (CustomSpinner) (kind == 0 ? sheet.binding.secondSpinner : sheet.binding.sixthSpinner);
    }

    @Override
    public void onSpinnerOpened() {
        spinner().setSelected(true);
        AddBranchBottomSheetFragment.clearAllFocus(sheet);
    }

    @Override
    public void onSpinnerClosed() {
        spinner().setSelected(false);
        // The position indexes the values array directly, so each array needs one entry for every
        // spinner item, including the first.
        int position = spinner().getSelectedItemPosition();
        if (kind == 0) {
            sheet.savedBranch.statusValue = sheet.statusValues[position];
        } else {
            sheet.savedBranch.connection = sheet.connectionValues[position];
        }
    }
}
