/*
 * A bottom sheet dialog fragment with two tappable areas. onCreate sets its style, and
 * onCreateDialog attaches a show listener to the BottomSheetDialog. onCreateView inflates the
 * layout, checks each required view and throws NullPointerException naming the first one missing.
 * It then builds SelfDeclarationBinding from the root and two containers, records the host
 * activity, and gives each container a SheetClickListener: 0 for the content container and 1 for
 * the leave area.
 */
package com.prideza.android.saapa.blackout;

import com.prideza.android.saapa.R;

import views.ViewFinder;


import dialogs.BottomSheetShowListener;

import handlers.SheetClickListener;

import bindings.SelfDeclarationBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Fragment whose binding and host activity are set in onCreateView and used by its click
 * listeners.
 */
public class BlackoutRegisterOrCurrentBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Null until onCreateView has found every required view.
     */
    public SelfDeclarationBinding binding;
    /**
     * Set from getActivity in onCreateView, so it is null before the view is created.
     */
    public FragmentActivity hostActivity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog builds the dialog, or it will not
        // apply to that dialog.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment's onCreateDialog returns a BottomSheetDialog, which is why
        // this cast holds.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The show listener is built with 3 and runs when the dialog appears.
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(3));
        return bottomSheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // view binding
        View view = inflater.inflate(R.layout.blackout_register_or_current_bottom_sheet, null, false);
        // i holds the id being looked up, so the final throw can report which one was missing.
        int i = R.id.content_container;

        ConstraintLayout contentContainer = (ConstraintLayout) ViewFinder.findChildViewById(i, view);
        if (contentContainer != null) {
            i = R.id.leaveSheet;
            ConstraintLayout leaveSheet = (ConstraintLayout) ViewFinder.findChildViewById(i, view);
            if (leaveSheet != null) {
                i = R.id.self_declaration_title;
                // The title, the three icons and both text views are only checked for presence and
                // are not stored.
                if (((ConstraintLayout) ViewFinder.findChildViewById(i, view)) != null) {
                    i = R.id.self_declaration_type_icon_1;
                    if (((ImageView) ViewFinder.findChildViewById(i, view)) != null) {
                        i = R.id.self_declaration_type_icon_2;
                        if (((ImageView) ViewFinder.findChildViewById(i, view)) != null) {
                            i = R.id.self_declaration_type_icon_3;
                            if (((ImageView) ViewFinder.findChildViewById(i, view)) != null) {
                                i = R.id.title;
                                if (((TextView) ViewFinder.findChildViewById(i, view)) != null) {
                                    i = R.id.type4_sheet_hint;
                                    if (((TextView) ViewFinder.findChildViewById(i, view)) != null) {

                                        // view object
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        // The root must be a ConstraintLayout for the cast on the
                                        // line above to succeed.
                                        binding = new SelfDeclarationBinding(
                                                constraintLayout,
                                                contentContainer,
                                                leaveSheet
                                        );

                                        // define host activity
                                        hostActivity = getActivity();


                                        // Click listeners
                                        binding.contentContainer.setOnClickListener(new SheetClickListener(this, 0));
                                        // Both areas share the listener class; 1 marks the leave
                                        // area and 0 the content container.
                                        binding.leaveSheet.setOnClickListener(new SheetClickListener(this, 1));

                                        // Return result
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, so the sheet never shows with a required view
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
