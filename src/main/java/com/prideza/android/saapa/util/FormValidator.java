package com.prideza.android.saapa.util;

import android.app.Activity;
import android.widget.EditText;

import com.prideza.android.saapa.R;

import java.util.List;

import B.ActivityOptionsHelper;
import photo.TakePhotoEntity;

/**
 * Checks of the request forms. Each marks the field with its message (or shows the message) and
 * answers false when the value is refused.
 */
public final class FormValidator {

    private FormValidator() {
    }

    public static boolean isNotEmpty(Activity activity, EditText field) {
        return check(activity, field, !text(field).isEmpty(), R.string.error_required);
    }

    /** A Jalali date typed as yyyy/MM/dd. */
    public static boolean isValidDate(Activity activity, EditText field) {
        String[] parts = text(field).split("/");
        boolean valid = parts.length == 3 && parts[0].matches("1[34]\\d\\d") && parts[1].matches("\\d{1,2}")
                && parts[2].matches("\\d{1,2}") && between(parts[1], 1, 12) && between(parts[2], 1, 31);
        return check(activity, field, valid, R.string.error_date);
    }

    /** A national card id: ten digits whose last one is the check digit of the other nine. */
    public static boolean isValidNationalId(Activity activity, EditText field) {
        String id = text(field);
        boolean valid = id.matches("\\d{10}") && !id.matches("(\\d)\\1{9}");
        if (valid) {
            int sum = 0;
            for (int i = 0; i < 9; i++) {
                sum += (id.charAt(i) - '0') * (10 - i);
            }
            int remainder = sum % 11;
            int check = id.charAt(9) - '0';
            valid = remainder < 2 ? check == remainder : check == 11 - remainder;
        }
        return check(activity, field, valid, R.string.error_national_id);
    }

    /** A mobile number: 11 digits starting with 09. */
    public static boolean isValidMobile(Activity activity, EditText field) {
        return check(activity, field, text(field).matches("09\\d{9}"), R.string.error_mobile);
    }

    /** At least the needed number of pictures among the photos attached. */
    public static boolean hasRequiredAttachments(Activity activity, List<TakePhotoEntity> photos, int needed) {
        int count = 0;
        if (photos != null) {
            for (TakePhotoEntity photo : photos) {
                count += photo.getImageUris() == null ? 0 : photo.getImageUris().size();
            }
        }
        if (count < needed) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.error_attachments, needed));
            return false;
        }
        return true;
    }

    private static String text(EditText field) {
        return ActivityOptionsHelper.normalizeNumber(field.getText().toString()).trim();
    }

    private static boolean between(String number, int low, int high) {
        int value = Integer.parseInt(number);
        return value >= low && value <= high;
    }

    private static boolean check(Activity activity, EditText field, boolean valid, int message) {
        if (!valid) {
            field.setError(activity.getString(message));
            field.requestFocus();
        }
        return valid;
    }
}
