/*
 * Listens for two spinners of the add-branch sheet opening and closing; kind 0 means the first
 * spinner and any other kind the fifth. Opening marks the spinner selected and clears focus on the
 * sheet. Closing unmarks it and copies the chosen entry's value into the sheet's savedBranch. For
 * kind 0, closing also shows or hides the fields that depend on that choice.
 */
package branches;

import android.view.View;

import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;
import com.prideza.android.saapa.util.CustomSpinner;

/**
 * AddBranchBottomSheetFragment's spinners that steer the form: 0 the capacity type (position 1
 * asks for location and building type, position 2 for the amount), 1 the meter type.
 */
public class SpinnerEventListener implements base.SpinnerEventsListener {
    private final AddBranchBottomSheetFragment sheet;
    private final int kind;

    public SpinnerEventListener(AddBranchBottomSheetFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    private CustomSpinner spinner() {
        return (CustomSpinner) (kind == 0 ? sheet.binding.firstSpinner : sheet.binding.fifthSpinner);
    }

    @Override
    public void onSpinnerOpened() {
        spinner().setSelected(true);
        AddBranchBottomSheetFragment.clearAllFocus(sheet);
    }

    @Override
    public void onSpinnerClosed() {
        spinner().setSelected(false);
        int position = spinner().getSelectedItemPosition();
        if (kind == 1) {
            // The spinner position indexes meterTypeValues directly, so that array needs one entry
            // for each spinner item.
            sheet.savedBranch.phase = sheet.meterTypeValues[position];
            return;
        }
        sheet.savedBranch.firstValue = sheet.firstSpinnerValues[position];
        // For example, position 1 shows the second and third spinners and hides the amount field.
        // Position 2 shows only the amount field. Position 0 hides all three.
        int located = position == 1 ? View.VISIBLE : View.GONE;
        ((View) sheet.binding.secondSpinner).setVisibility(located);
        ((View) sheet.binding.thirdSpinner).setVisibility(located);
        ((View) sheet.binding.amountField).setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }
}
