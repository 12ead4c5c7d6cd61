/*
 * Shows a bottom sheet for one branch that displays its bill identifier and offers two buttons.
 * The host must assign branchData before the view is built. onCreateView checks seven views and
 * keeps four of them with the root in an EnergyPackageBuyBinding. It then writes the label text
 * and attaches DialogClickListener instances holding this fragment: code 0 on registerResendButton
 * and code 1 on updateConfirmButton.
 */
package com.prideza.android.saapa.id_management;

import com.prideza.android.saapa.R;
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
 * assigned before the view is created; a sheet that the system recreates has none and closes itself.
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
        // The style is set in onCreate so the dialog that onCreateDialog builds afterwards uses
        // the bottom-sheet theme.
        setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.AppTheme_BottomSheetTheme);
        if (branchData == null) {
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(7));
        return dialog;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent. The top view must be a ConstraintLayout because it is cast to
        // one and returned as the sheet content.
        View view = inflater.inflate(R.layout.fragment_update_bill, null, false);

        // Look up the required views; a missing one ends in the exception below
        int missingId = R.id.updateConfirmButton;
        Button firstButton = (Button) ViewFinder.findChildViewById(R.id.updateConfirmButton, view);
        if (firstButton != null) {
            missingId = R.id.registerResendButton;
            Button secondButton = (Button) ViewFinder.findChildViewById(R.id.registerResendButton, view);
            if (secondButton != null) {
                missingId = R.id.billTitleInput;
                EditText editText = (EditText) ViewFinder.findChildViewById(R.id.billTitleInput, view);
                if (editText != null) {
                    missingId = R.id.updateGuideline;
                    // The guideline, the handle image and the view with id titleView are only
                    // checked for presence and are not kept in the binding. The label written
                    // later is the billIdentifierLabel view.
                    if ((Guideline) ViewFinder.findChildViewById(R.id.updateGuideline, view) != null) {
                        missingId = R.id.sheetHandleImage;
                        if ((ImageView) ViewFinder.findChildViewById(R.id.sheetHandleImage, view) != null) {
                            missingId = R.id.billIdentifierLabel;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.billIdentifierLabel, view);
                            if (titleView != null) {
                                missingId = R.id.titleView;
                                if ((TextView) ViewFinder.findChildViewById(R.id.titleView, view) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new EnergyPackageBuyBinding(root, firstButton, secondButton,
                                            editText, titleView, 12);

                                    // The activity is read at once for resources, so the fragment
                                    // must be attached to an activity when its view is built.
                                    activity = getActivity();
                                    dbHelper = new ActivityHelper(activity);

                                    // Builds the label from the resource text, then ": ", then the
                                    // identifier. With a label of "Bill" and an identifier of
                                    // "12345", the view shows "Bill: 12345". getBillIdentifier
                                    // must not return null, since String.concat throws
                                    // NullPointerException on a null argument.
                                    String text = activity.getResources().
                                            getString(R.string.bill_identifier_label).concat(": ").concat(branchData.getBillIdentifier());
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
        // missingId holds the id of the first lookup that failed, so the message gives that view's
        // resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
