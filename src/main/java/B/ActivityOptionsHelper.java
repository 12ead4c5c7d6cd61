package B;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;

import com.prideza.android.saapa.R;

/**
 * Small UI helpers shared by the screens: network check, activity transitions, dialogs, short
 * messages, showing and hiding views, and digit normalisation.
 */
public final class ActivityOptionsHelper {

    private ActivityOptionsHelper() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Options of a fade from one screen to the next. */
    public static Bundle makeTransitionOptions(Context context) {
        return ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
    }

    /**
     * A blocking dialog with a retry and an exit button; the listener gets the button pressed
     * (DialogInterface.BUTTON_POSITIVE for retry, BUTTON_NEGATIVE for exit).
     */
    public static void showDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, listener)
                .setNegativeButton(R.string.exit, listener)
                .show();
    }

    /** A dialog with two buttons of the caller's texts and listeners. */
    public static void showDialog(Context context, String title, String message, String positiveText,
                                  DialogInterface.OnClickListener positiveListener, String negativeText,
                                  DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /** A short message over the screen. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Shows an overlay view. */
    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides an overlay view. */
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /** The text with Persian and Arabic-Indic digits turned into ASCII digits. */
    public static String normalizeNumber(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + c - '\u06F0');
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + c - '\u0660');
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /** normalizeNumber over a whole JSON text; only digits change, so it stays valid JSON. */
    public static String normalizeJson(String json) {
        return normalizeNumber(json);
    }
}
