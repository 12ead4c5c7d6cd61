/*
 * Builds a bottom sheet from the charity_otp_bottom_sheet layout, styled with the app's
 * bottom-sheet theme. The dialog gets a BottomSheetShowListener, and onCreateView inflates the
 * layout and checks that each expected view is present. It then wraps the root, button, container
 * and input in a BeneficiaryOtpCallback and keeps that and the host activity in public fields.
 * Clicks on the container and the button go to two BottomSheetClickListener instances that receive
 * this fragment.
 */
package com.prideza.android.saapa.energy_package;

import callbacks.BeneficiaryOtpCallback;

import views.ViewFinder;

import dialogs.BottomSheetShowListener;

import listener.BottomSheetClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prideza.android.saapa.R;

public class EnergyPackageBottomSheetFragment extends BottomSheetDialogFragment {

    public FragmentActivity hostActivity;
    public BeneficiaryOtpCallback fragmentBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, so it runs here
        // ahead of onCreateDialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. The show
        // listener is attached before the dialog is returned, so it is in place for the first
        // show.
        BottomSheetDialog bottomSheetDialog =(BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(4));
        return bottomSheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the container argument is unused, and the
        // fragment framework adds the returned view itself.
        View v= inflater.inflate(R.layout.charity_otp_bottom_sheet, null, false);

        // Every view of the layout must be present; a missing one is reported by its id
        int missingId;
        lookup:
        {
            // missingId is assigned before each lookup, so when a check breaks out of the block it
            // still names the view that was not found.
            missingId = R.id.registerResendButton;
            Button actionButton = (Button) ViewFinder.findChildViewById(missingId, v);
            if (actionButton == null) break lookup;
            missingId = R.id.sheetContainerLayout;
            ConstraintLayout containerLayout = (ConstraintLayout) ViewFinder.findChildViewById(missingId, v);
            if (containerLayout == null) break lookup;
            missingId = R.id.sheetInput;
            EditText inputField = (EditText) ViewFinder.findChildViewById(missingId, v);
            if (inputField == null) break lookup;
            missingId = R.id.sheetGuideline;
            if ((Guideline) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.sheetHandleImage;
            if ((ImageView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.sheetIconImage;
            if ((ImageView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.sheetTitleText;
            if ((TextView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.otherTypeText;
            if ((TextView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;

            // The fields are assigned only after every lookup passed, so a failed lookup leaves
            // them unset; the root cast needs a ConstraintLayout root.
            fragmentBinding= new BeneficiaryOtpCallback((ConstraintLayout) v, actionButton, containerLayout, inputField, 14);

            hostActivity=getActivity();

            ((ConstraintLayout) fragmentBinding.containerLayout).setOnClickListener(new BottomSheetClickListener(this, 0));
            ((Button) fragmentBinding.actionButton).setOnClickListener(new BottomSheetClickListener(this, 1));

            // The view is returned only from inside the block; leaving it by a break leads to the
            // exception below.
            return v;
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

}
