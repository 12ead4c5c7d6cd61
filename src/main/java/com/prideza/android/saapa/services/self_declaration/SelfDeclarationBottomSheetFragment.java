/*
 * Presents a bottom sheet with two options that each pass clicks to SelfDeclarationClickListener
 * with index 0 or 1, both handled with this fragment. The ReadingMeterDialogListener is supplied
 * through the constructor, and a sheet recreated through the no-argument constructor has none and
 * closes itself in onCreate.
 */
package com.prideza.android.saapa.services.self_declaration;

import dialogs.BottomSheetShowListener;

import bindings.SelfDeclarationBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prideza.android.saapa.R;

import r2.ReadingMeterDialogListener;
import r2.SelfDeclarationClickListener;

public class SelfDeclarationBottomSheetFragment extends BottomSheetDialogFragment {
    public SelfDeclarationBinding binding;
    /**
     * This value is kept only in the field and not in the arguments bundle, so it is lost when the
     * framework recreates the fragment.
     */
    public final ReadingMeterDialogListener listener;

    public SelfDeclarationBottomSheetFragment(ReadingMeterDialogListener listener) {
        this.listener = listener;
    }

    /** Used by the framework when it recreates the fragment; with no listener the sheet closes. */
    public SelfDeclarationBottomSheetFragment() {
        this(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog builds the dialog, so the dialog
        // uses the transparent bottom-sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
        if (listener == null) {
            dismiss();
        }
    }
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Once the dialog appears, its show behaviour is handled by BottomSheetShowListener with
        // index 10.
        dialog.setOnShowListener(new BottomSheetShowListener(10));
        return dialog;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Use view binding to inflate your layout
        binding = SelfDeclarationBinding.inflate(inflater, null, false);
        // The layout is inflated with no parent because the dialog attaches the returned root
        // itself.
        binding.firstOptionLayout.setOnClickListener(new SelfDeclarationClickListener(this, 0));

        binding.secondOptionLayout.setOnClickListener(new SelfDeclarationClickListener(this, 1));
        return binding.getRoot();
    }

}
