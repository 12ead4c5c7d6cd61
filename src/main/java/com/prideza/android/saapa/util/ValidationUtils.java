package com.prideza.android.saapa.util;

import android.app.Activity;
import android.widget.EditText;

import com.prideza.android.saapa.R;

import B.ActivityOptionsHelper;

/**
 * Checks of form fields; a field that fails gets the focus and an error.
 */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    /**
     * An Iranian national code: ten digits, not all the same, whose last digit is the check digit
     * of the first nine (their sum weighted 10 down to 2, modulo 11: below 2 it is the check digit,
     * else 11 less it is).
     */
    public static boolean isValidNationalCode(Activity activity, EditText editText) {
        String code = ActivityOptionsHelper.normalizeNumber(editText.getText().toString().trim());
        boolean valid = code.matches("\\d{10}") && !code.matches("(\\d)\\1{9}");
        if (valid) {
            int sum = 0;
            for (int i = 0; i < 9; i++) {
                sum += (code.charAt(i) - '0') * (10 - i);
            }
            int rest = sum % 11;
            int check = code.charAt(9) - '0';
            valid = rest < 2 ? check == rest : check == 11 - rest;
        }
        if (!valid) {
            editText.requestFocus();
            editText.setError(activity.getString(R.string.national_code_invalid));
        }
        return valid;
    }
}
