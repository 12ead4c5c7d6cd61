package validation;

import android.app.Activity;
import android.widget.EditText;

import com.prideza.android.saapa.R;

import B.ActivityOptionsHelper;

/**
 * Form checks. A field that fails gets the focus and shows why, and the check answers false.
 */
public final class InputValidator {

    private InputValidator() {
    }

    /** A bill identifier: filled, digits only (Persian digits count), at most 13 of them. */
    public static boolean validateBillIdentifier(Activity activity, EditText editText) {
        String value = ActivityOptionsHelper.normalizeNumber(editText.getText().toString().trim());
        if (value.isEmpty()) {
            return fail(editText, activity.getString(R.string.bill_identifier_empty));
        }
        if (!value.matches("[0-9]{1,13}")) {
            return fail(editText, activity.getString(R.string.bill_identifier_invalid));
        }
        return true;
    }

    /** A required field: not empty. */
    public static boolean isValid(Activity activity, EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            return fail(editText, activity.getString(R.string.field_required));
        }
        return true;
    }

    private static boolean fail(EditText editText, String error) {
        editText.requestFocus();
        editText.setError(error);
        return false;
    }
}
