/*
 * Reports the result of the registration request sent from RegisterMobileBottomSheetFragment.
 * Failure shows a short message. Success shows a confirm dialog whose button closes that dialog,
 * the sheet and its activity.
 */
package com.prideza.android.saapa.services.billing;

import resources.StringResourceIds;

import androidx.annotation.NonNull;

import com.prideza.android.saapa.Model.SendCodeResponse;
import com.prideza.android.saapa.util.AlertDialogFragment;
import com.prideza.android.saapa.util.InputFormat;

import api.ApiService;

class SendCodeCallback implements ApiService.RegisterMobileCallback {

    final RegisterMobileBottomSheetFragment fragment;
    SendCodeCallback(RegisterMobileBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NonNull String e) {
        // A fragment no longer added may have no context for getResources, so responses that
        // arrive late are ignored.
        if (!fragment.isAdded()) {
            return;
        }
        InputFormat.showMessage(fragment.context, fragment.getResources().getString(StringResourceIds.requestFailedMessage));
    }


    @Override
    public void onSuccess(SendCodeResponse response) {
        if (!fragment.isAdded()) {
            return;
        }
        String message = fragment.getResources().getString(StringResourceIds.registerSuccessMessage);
        String buttonText = fragment.getResources().getString(StringResourceIds.dialogButtonText);
        InputFormat.showConfirmDialog(fragment.context, message, buttonText,dialog->dismissAndFinish(dialog));
    }



    private void dismissAndFinish(AlertDialogFragment alertDialog)
    {
        alertDialog.dismissDialog();

        try {
            // Allowing state loss lets the dismiss run after the activity has saved its state; any
            // exception is printed, and the activity is still finished.
            fragment.dismissAllowingStateLoss();
        }catch (Exception e) {
            e.printStackTrace();
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
