/*
 * A Robolectric test sets DatePickerDialogActivity's year, month and day pickers to a Jalali date
 * and presses btnDateFrom. It then checks the result intent, which carries the Jalali parts, the
 * Gregorian equivalent and a formatted string.
 */
package com.prideza.android.saapa.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;

import com.prideza.android.saapa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DatePickerDialogActivityTest {

    @Test
    public void returnsTheChosenJalaliDateAndItsGregorianDay() {
        DatePickerDialogActivity activity = Robolectric.buildActivity(DatePickerDialogActivity.class).setup().get();
        ((NumberPicker) activity.findViewById(R.id.npYear)).setValue(1402);
        ((NumberPicker) activity.findViewById(R.id.npMonth)).setValue(5);
        ((NumberPicker) activity.findViewById(R.id.npDay)).setValue(10);

        // The button ends the activity with RESULT_OK, and the result is read from the shadow
        // because no calling activity exists.
        activity.findViewById(R.id.btnDateFrom).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent data = shadow.getResultIntent();
        assertEquals(1402, data.getIntExtra("jYear", 0));
        assertEquals(5, data.getIntExtra("jMonth", 0));
        assertEquals(10, data.getIntExtra("jDay", 0));
        // 10 Mordad 1402 is 1 August 2023.
        assertEquals(2023, data.getIntExtra("gYear", 0));
        assertEquals(8, data.getIntExtra("gMonth", 0));
        assertEquals(1, data.getIntExtra("gDay", 0));
        // Month and day are zero-padded to two digits in the slash-separated string.
        assertEquals("1402/05/10", data.getStringExtra("date"));
    }
}
