package B;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.JalaliCalendar;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * Small UI helpers shared by the screens: network check, activity transitions, dialogs, short
 * messages, showing and hiding views, theme attributes, input set-up and digit normalisation.
 * Dialog buttons take DialogInterface.OnClickListener.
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
    public static void showConfirmDialog(Context context, String title, String message, String positiveText,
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

    /** A message with one OK button, which only closes it. */
    public static void showAlertDialog(Context context, String title, String message) {
        showAlertDialog(context, title, message, null);
    }

    /** A message with one OK button; the listener gets the press. */
    public static void showAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    /** A message that tells of a failure, under the alert icon. */
    public static void showErrorDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** A message that tells of a success, under the info icon. */
    public static void showSuccessDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The resource (e.g. a colour) that the theme attribute points at in the context's theme. */
    public static int resolveAttributeResource(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    /** The app font, for text drawn outside layouts (charts). */
    public static Typeface getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/iranyekan.ttf");
    }

    /** An amount with its thousands grouped, e.g. 1,250,000. */
    public static String formatAmount(long amount) {
        return String.format(Locale.US, "%,d", amount);
    }

    /** A field whose Persian and Arabic-Indic digits are turned into ASCII digits as they are typed. */
    public static void setupInputFilter(Context context, EditText editText) {
        InputFilter[] filters = Arrays.copyOf(editText.getFilters(), editText.getFilters().length + 1);
        filters[filters.length - 1] = (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            String normalized = normalizeNumber(text);
            return normalized.equals(text) ? null : normalized;
        };
        editText.setFilters(filters);
    }

    /** Touching the view, outside its text fields, hides the keyboard. */
    public static void setUpView(Context context, View view) {
        view.setOnTouchListener((touched, event) -> {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(touched.getWindowToken(), 0);
            return false;
        });
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (!(child instanceof EditText)) {
                    setUpView(context, child);
                }
            }
        }
    }

    /** setUpView for a form's body. */
    public static void styleBodyLayout(LinearLayout layout) {
        setUpView(layout.getContext(), layout);
    }

    /** A field that, when pressed, asks for a Jalali date and shows it as yyyy/MM/dd. */
    public static void attachDatePicker(Context context, EditText editText) {
        editText.setFocusable(false);
        editText.setOnClickListener(field -> showDatePicker(context, editText::setText));
    }

    /** Asks for a Jalali date (today first) and hands it on as yyyy/MM/dd. */
    public static void showDatePicker(Context context, Consumer<String> onPicked) {
        View view = LayoutInflater.from(context).inflate(R.layout.datepickerdialog, null);
        NumberPicker year = view.findViewById(R.id.npYear);
        NumberPicker month = view.findViewById(R.id.npMonth);
        NumberPicker day = view.findViewById(R.id.npDay);
        JalaliCalendar today = new JalaliCalendar();
        year.setMinValue(1300);
        year.setMaxValue(today.getJalaliYear());
        year.setValue(today.getJalaliYear());
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(today.getJalaliMonth());
        day.setMinValue(1);
        day.setMaxValue(month.getValue() <= 6 ? 31 : 30);
        day.setValue(today.getJalaliDay());
        month.setOnValueChangedListener((picker, oldVal, newVal) -> day.setMaxValue(newVal <= 6 ? 31 : 30));
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();
        view.findViewById(R.id.btnDateFrom).setOnClickListener(button -> {
            onPicked.accept(String.format(Locale.US, "%04d/%02d/%02d", year.getValue(), month.getValue(), day.getValue()));
            dialog.dismiss();
        });
    }

    /** Shows the pane, which the user scrolls. */
    public static void enableScrolling(NestedScrollView scrollView) {
        scrollView.setNestedScrollingEnabled(true);
        scrollView.setVisibility(View.VISIBLE);
    }

    /** Hides the pane, so only the other one scrolls. */
    public static void disableScrolling(NestedScrollView scrollView) {
        scrollView.setNestedScrollingEnabled(false);
        scrollView.setVisibility(View.GONE);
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

    /** Only the digits of the text (after normalizeNumber). */
    public static String stripNonDigits(String text) {
        return normalizeNumber(text).replaceAll("[^0-9]", "");
    }

    /** Only the digits and the decimal point of the text (after normalizeNumber). */
    public static String stripNonDecimal(String text) {
        return normalizeNumber(text).replaceAll("[^0-9.]", "");
    }

    /** normalizeNumber over a whole JSON text; only digits change, so it stays valid JSON. */
    public static String normalizeJson(String json) {
        return normalizeNumber(json);
    }

    /** The number typed in the field (Persian digits too); 0 for an empty field. */
    public static double parseNumber(String text) {
        String number = stripNonDecimal(text);
        return number.isEmpty() ? 0 : Double.parseDouble(number);
    }
}
