package com.prideza.android.saapa.id_management;

import views.ViewFinder;

import adapters.BuyMeterCartAdapter;

import U1.ActivityHelper;

import dialogs.BottomSheetShowListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import branches.DialogClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

import common.EnergyPackageBuyBinding;

/**
 * Bottom sheet that shows the bill identifier of branchData with two buttons. branchData must be
 * assigned before the view is created.
 */
public class UpdateBottomSheetFragment extends BottomSheetDialogFragment {

    // Others
    public ActivityHelper dbHelper;
    public BuyMeterCartAdapter adapter;
    public BasicBranchData_Data branchData;
    public FragmentActivity activity;
    public EnergyPackageBuyBinding binding;

    // Setup
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(
                DialogFragment.STYLE_NORMAL,
                2131951910);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(7));
        return dialog;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493030, null, false);

        // Look up the required views; a missing one ends in the exception below
        int missingId = 2131296425;
        // missingId is set before each lookup, so the exception below names the first absent view.
        // The Guideline, the ImageView and the last TextView are only checked, not kept.
        Button firstButton = (Button) ViewFinder.findChildViewById(2131296425, view);
        if (firstButton != null) {
            missingId = 2131296465;
            Button secondButton = (Button) ViewFinder.findChildViewById(2131296465, view);
            if (secondButton != null) {
                missingId = 2131296741;
                EditText editText = (EditText) ViewFinder.findChildViewById(2131296741, view);
                if (editText != null) {
                    missingId = 2131296935;
                    if ((Guideline) ViewFinder.findChildViewById(2131296935, view) != null) {
                        missingId = 2131296991;
                        if ((ImageView) ViewFinder.findChildViewById(2131296991, view) != null) {
                            missingId = 2131297612;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(2131297612, view);
                            if (titleView != null) {
                                missingId = 2131297849;
                                if ((TextView) ViewFinder.findChildViewById(2131297849, view) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new EnergyPackageBuyBinding(root, firstButton, secondButton,
                                            editText, titleView, 12);

                                    activity = getActivity();
                                    dbHelper = new ActivityHelper(activity);

                                    // The text is the label, then ": ", then the identifier,
                                    // giving "Label: 123456" for identifier 123456. String.concat
                                    // throws on a null argument, so getBillIdentifier must not
                                    // return null.
                                    String text = activity.getResources().
                                            getString(2131887066).concat(": ").concat(branchData.getBillIdentifier());
                                    ((TextView) binding.fourth).setText(text);

                                    ((Button) binding.second).setOnClickListener(
                                            new DialogClickListener(this, 0));
                                    ((Button) binding.first).setOnClickListener(
                                            new DialogClickListener(this, 1));

                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
