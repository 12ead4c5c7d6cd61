/*
 * Bottom sheet with two tappable rows. onCreate applies the bottom sheet theme, and onCreateDialog
 * adds a show listener to the dialog. onCreateView checks that every needed view exists, binds the
 * two rows, and sends their taps to FilterClickListener instances with the integers 0 and 1. The
 * host activity and an ActivityHelper built on it are kept in fields once the view exists.
 */
package com.prideza.android.saapa.services.billing;

import com.prideza.android.saapa.R;
import views.ViewFinder;

import U1.ActivityHelper;

import dialogs.BottomSheetShowListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import common.BillUpdateRequest;

import j2.FilterClickListener;

public class HistoryFilterBottomSheetFragment extends BottomSheetDialogFragment{

    public String title;
    public FragmentActivity activity;
    public BillUpdateRequest binding;
    public ActivityHelper helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new BottomSheetShowListener(8));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the dialog hosts the view this method returns.
        View root = inflater.inflate(R.layout.history_filter_bottom_sheet, null, false);
        // Every required child view must be present; otherwise the id of the missing one is reported.
        int missingId = R.id.detailsRow1;
        ConstraintLayout billAndPaymentsLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.detailsRow1, root);
        if (billAndPaymentsLayout != null) {
            missingId = R.id.detailsRow5;
            ConstraintLayout complexLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.detailsRow5, root);
            if (complexLayout != null) {
                missingId = R.id.sheetContentLayout;
                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.sheetContentLayout, root) != null) {
                    missingId = R.id.sheetHandleImage;
                    if ((ImageView) ViewFinder.findChildViewById(R.id.sheetHandleImage, root) != null) {
                        missingId = R.id.sheetHandleIcon;
                        if ((ImageView) ViewFinder.findChildViewById(R.id.sheetHandleIcon, root) != null) {
                            missingId = R.id.saleIcon;
                            if ((ImageView) ViewFinder.findChildViewById(R.id.saleIcon, root) != null) {
                                missingId = R.id.totalActiveUsageLabel;
                                if ((TextView) ViewFinder.findChildViewById(R.id.totalActiveUsageLabel, root) != null) {
                                    missingId = R.id.grossAmountLabel;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.grossAmountLabel, root) != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        // Only the root and the two rows are kept in the binding;
                                        // the other views are checked for presence alone.
                                        binding = new BillUpdateRequest(rootLayout, billAndPaymentsLayout, complexLayout);

                                        // getActivity is read here, while the fragment is attached
                                        // to its host.
                                        activity = getActivity();
                                        helper = new ActivityHelper(activity);

                                        ((ConstraintLayout) binding.billAndPaymentsLayout).setOnClickListener(new FilterClickListener(this, 0));
                                        ((ConstraintLayout) binding.complexLayout).setOnClickListener(new FilterClickListener(this, 1));

                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. With saleIcon absent, for example, the first five
        // lookups pass, missingId holds R.id.saleIcon when the chain stops, and the message names
        // it.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
