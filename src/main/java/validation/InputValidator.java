package validation;

import android.app.Activity;
import android.widget.EditText;

import com.prideza.android.saapa.R;

/**
 * Checks of form fields; a field that fails gets the focus and an error.
 */
public final class InputValidator {
    private InputValidator() {
    }

    /** The field is filled (spaces alone don't count). */
    public static boolean isValid(Activity activity, EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            editText.requestFocus();
            editText.setError(activity.getString(R.string.field_required));
            return false;
        }
        return true;
    }
}
