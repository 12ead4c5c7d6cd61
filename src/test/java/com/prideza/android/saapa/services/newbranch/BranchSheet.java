/*
 * Test helper that drives the add-branch bottom sheet the way a user would. open lets queued
 * main-looper work run, then finds the sheet among the activity's fragments. fillHousehold sets
 * the branch count and fixed spinner positions. save presses submit and idles again so the screen
 * has handled the result. Callers click the screen's add button before using it.
 */
package com.prideza.android.saapa.services.newbranch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;

/** Fills the add-branch sheet the screen has just opened, as a user would, and saves it. */
final class BranchSheet {
    private BranchSheet() {
    }

    static AddBranchBottomSheetFragment open(FragmentActivity activity) {
        // Without idling, the sheet's fragment transaction may not have run yet and the sheet
        // would not be found.
        shadowOf(Looper.getMainLooper()).idle();
        AddBranchBottomSheetFragment sheet = null;
        // Keeps the last matching fragment; if no sheet is open it returns null, and callers then
        // fail with NullPointerException.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddBranchBottomSheetFragment) {
                sheet = (AddBranchBottomSheetFragment) fragment;
            }
        }
        return sheet;
    }

    /** An ampere-based household branch (count, location, building type, usage, meter, connection). */
    static AddBranchBottomSheetFragment fillHousehold(FragmentActivity activity, String count) {
        AddBranchBottomSheetFragment sheet = open(activity);
        ((EditText) sheet.binding.branchNumberField).setText(count);
        ((Spinner) sheet.binding.firstSpinner).setSelection(1);
        ((Spinner) sheet.binding.secondSpinner).setSelection(1);
        ((Spinner) sheet.binding.thirdSpinner).setSelection(2);
        ((Spinner) sheet.binding.fourthSpinner).setSelection(1);
        ((Spinner) sheet.binding.fifthSpinner).setSelection(2);
        ((Spinner) sheet.binding.sixthSpinner).setSelection(1);
        return sheet;
    }

    static void save(AddBranchBottomSheetFragment sheet) {
        ((Button) sheet.binding.submitButton).performClick();
        // Lets the screen take the saved branch and the sheet close before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
