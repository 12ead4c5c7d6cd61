/*
 * Shows a bottom sheet where the user enters a code for a pending RegisterMobileCall. The dialog
 * opens fully expanded. The submit button checks the input, stores the number in the call and
 * passes it to ApiService.registerMobile with a SendCodeCallback. That callback reads this
 * fragment's context field and lifecycle to report the outcome.
 */
package com.prideza.android.saapa.services.billing;

import resources.StringResourceIds;
import resources.StyleResourceIds;

import presenter.Presenter;

import databinding.RegisterMobileBinding;

import api.ApiService;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prideza.android.saapa.Model.RegisterMobileCall;

public class RegisterMobileBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and left package-visible; SendCodeCallback reads context from here.
     */
    RegisterMobileBinding binding;
    final RegisterMobileCall registerCall;
    Context context;

    Presenter presenter;

    public RegisterMobileBottomSheetFragment(RegisterMobileCall registerCall) {
        this.registerCall = registerCall;
    }

    /** The fragment manager's constructor; a sheet recreated so has lost its call and closes itself. */
    public RegisterMobileBottomSheetFragment() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, StyleResourceIds.bottomSheetDialogStyle);
        // Without a call, submitCode has nothing to fill in, so the sheet closes before it is
        // used.
        if (registerCall == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Expansion waits for the show event because the sheet's view exists only after the dialog
        // is shown.
        dialog.setOnShowListener(RegisterMobileBottomSheetFragment::expandBottomSheet);
        return dialog;
    }

    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // STATE_EXPANDED opens the sheet to full height rather than a collapsed position; the null
        // check skips this when the design_bottom_sheet view is absent.
        if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = RegisterMobileBinding.inflate(inflater);
        ConstraintLayout root = binding.getRoot();

        // The hosting activity supplies the presenter, the error string and the callback's
        // dialogs.
        context = getActivity();

        presenter = new Presenter(context);

        binding.submitButton.setOnClickListener(this::submitCode);

        return root;
    }

    private void submitCode(View view)
    {
        // Empty input focuses the field and shows an error, and nothing is sent.
        if (binding.codeInput.getText().toString().equals("")) {
            binding.codeInput.requestFocus();
            binding.codeInput.setError(context.getResources().getString(StringResourceIds.enterCodeError));
            return;
        }
        // The text is parsed as an Integer and stored on the call before sending, so the request
        // carries this code.
        registerCall.setCode(Integer.valueOf(binding.codeInput.getText().toString()));
        ApiService.registerMobile(context, new SendCodeCallback(this),registerCall);
    }

}
