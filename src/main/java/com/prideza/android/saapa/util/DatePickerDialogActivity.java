/*
 * Shows a title-less screen for picking a date in the Persian (Jalali) calendar and returns the
 * chosen date to whoever started it. onCreate sets up three NumberPickers and starts them at
 * today's Jalali date from JalaliCalendar. A month listener keeps the day range at 31 for months
 * 1–6 and 30 for the rest. The button converts the picked date with JalaliCalendar, puts the
 * Jalali and Gregorian parts plus getDate() into a result Intent, and finishes the activity.
 */
package com.prideza.android.saapa.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.prideza.android.saapa.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class DatePickerDialogActivity extends AppCompatActivity {

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    private String[] monthNames = new String[]{
            "فروردین",
            "اردیبهشت",
            "خرداد",
            "تیر",
            "مرداد",
            "شهریور",
            "مهر",
            "آبان",
            "آذر",
            "دی",
            "بهمن",
            "اسفند"
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors apply when this activity's layout
        // is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this has to come before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.datepickerdialog);

        // The first six Persian months have 31 days, the rest 30
        final NumberPicker.OnValueChangeListener monthChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == monthPicker) {
                    if (newVal <= 6)
                        dayPicker.setMaxValue(31);
                    else
                        dayPicker.setMaxValue(30);
                }
            }
        };

        yearPicker = (NumberPicker) findViewById(R.id.npYear);
        monthPicker = (NumberPicker) findViewById(R.id.npMonth);
        dayPicker = (NumberPicker) findViewById(R.id.npDay);
        Button btnDateFrom = findViewById(R.id.btnDateFrom);

        monthPicker.setOnValueChangedListener(monthChangeListener);

        JalaliCalendar jalaliCalendar = new JalaliCalendar();
        final int year = jalaliCalendar.getJalaliYear();
        final int month = jalaliCalendar.getJalaliMonth();
        final int day = jalaliCalendar.getJalaliDay();

        // The years run from 1300 up to the current Jalali year, and wrapping lets the wheel roll
        // from the last year back to 1300.
        yearPicker.setMinValue(1300);
        yearPicker.setMaxValue(year);
        yearPicker.setWrapSelectorWheel(true);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // The twelve names map onto values 1..12, so value 1 displays monthNames[0].
        monthPicker.setDisplayedValues(monthNames);
        dayPicker.setMinValue(1);
        // setValue does not call the change listener, so the starting day range has to be set here
        // from the current month.
        dayPicker.setMaxValue(month <= 6 ? 31 : 30);

        yearPicker.setValue(year);
        monthPicker.setValue(month);
        // This is set after the day maximum so that a day of 31 in months 1–6 is not clamped to
        // 30.
        dayPicker.setValue(day);

        btnDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int tempYear = yearPicker.getValue();
                int tempMonth = monthPicker.getValue();
                int tempDay = dayPicker.getValue();

                JalaliCalendar date = new JalaliCalendar();
                date.setJalaliDate(tempYear, tempMonth, tempDay);

                Intent intent = new Intent();
                intent.putExtra("jYear", tempYear);
                intent.putExtra("jMonth", tempMonth);
                intent.putExtra("jDay", tempDay);
                intent.putExtra("gYear", date.getGregorianYear());
                intent.putExtra("gMonth", date.getGregorianMonth());
                intent.putExtra("gDay", date.getGregorianDay());
                intent.putExtra("date", date.getDate());
                // Together with finish, this hands the Intent back to the caller's activity
                // result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
