package com.prideza.android.saapa.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.fragment.app.FragmentActivity;


import B.ActivityOptionsHelper;

/**
 * The app font and the screens' messages: a dialog with an accept button, a short error message
 * and a plain alert.
 */
public final class InputFormat {
    private InputFormat() {
    }

    public static Typeface getTypeface(Context context) {
        return ActivityOptionsHelper.getTypeface(context);
    }

    /** The app's dialog (AlertDialogFragment) with the title, the message and an OK button that runs the listener. */
    public static void showMessageDialog(Context context, String title, String message, AlertDialogFragment.OnAcceptListener listener) {
        AlertDialogFragment dialog = new AlertDialogFragment(context, 3);
        dialog.title = title;
        dialog.message = message;
        dialog.primaryButtonText = context.getString(android.R.string.ok);
        dialog.primaryListener = listener;
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "message");
    }

    public static void showErrorMessage(Context context, String message) {
        ActivityOptionsHelper.showMessage(context, message);
    }

    public static void showAlertDialog(Context context, String title, String message) {
        ActivityOptionsHelper.showAlertDialog(context, title, message);
    }
}
