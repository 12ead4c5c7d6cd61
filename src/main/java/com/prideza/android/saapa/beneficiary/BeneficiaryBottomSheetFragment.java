/*
 * Bottom sheet that offers two options, each a clickable layout, for the branch held in
 * branchData. The caller has to set branchData before the sheet is created, because onCreate
 * dismisses the sheet when it is null. onCreateView checks each expected view, keeps the two
 * option layouts in the binding and attaches a BeneficiaryClickListener to each. show adds the
 * fragment in its own transaction and catches IllegalStateException instead of letting it
 * propagate.
 */
package com.prideza.android.saapa.beneficiary;

import com.prideza.android.saapa.R;
import listeners.BeneficiaryClickListener;

import common.BeneficiaryBottomSheetBinding;

import dialogs.BottomSheetShowListener;

import views.ViewFinder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

public class BeneficiaryBottomSheetFragment extends BottomSheetDialogFragment {
    //---Variable
    public FragmentActivity activity;
    public String title;
    //----

    //---Widget
    public BeneficiaryBottomSheetBinding binding;
    //----
    public BasicBranchData_Data branchData;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom sheet style, which has to happen here in onCreate, before the dialog
        // is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme);
        if (branchData == null) {
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on the base class building a BottomSheetDialog; a
        // BottomSheetShowListener is set to run when the dialog appears.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(2));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_beneficiary_bottom_sheet, null, false);
        // id of the view being looked up; named in the error when it is missing
        int id;
        // Each id is recorded before its lookup so a missing view breaks out to the throw naming
        // it; only the two option layouts are kept, and the rest are presence checks.
        missingId:
        {
            id = R.id.beneficiaryOwnerOption;
            ConstraintLayout firstOption = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (firstOption == null) break missingId;
            id = R.id.beneficiaryAgentOption;
            ConstraintLayout secondOption = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (secondOption == null) break missingId;
            id = R.id.sheetHandleImage;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryOwnerIcon;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryAgentIcon;
            if ((ImageView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryOwnerOptionText;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.otherTypeText;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.beneficiaryAgentOptionText;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.titleView;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;

            ConstraintLayout root = (ConstraintLayout) view;
            BeneficiaryBottomSheetBinding sheetBinding = new BeneficiaryBottomSheetBinding(0);
            sheetBinding.firstOption = firstOption;
            sheetBinding.secondOption = secondOption;
            binding = sheetBinding;

            activity = getActivity();

            // Each option gets its own BeneficiaryClickListener holding this fragment, with a
            // different second argument for each.
            binding.secondOption.setOnClickListener(new BeneficiaryClickListener(this, 0));
            binding.firstOption.setOnClickListener(new BeneficiaryClickListener(this, 1));

            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.disallowAddToBackStack();
            transaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
