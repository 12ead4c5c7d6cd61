/*
 * On each click, builds a three-picker date dialog and fills it with the date the callback already
 * holds, or with today's Jalali date. When the dialog's button is pressed, it passes the chosen
 * year, month and day to callback.onDateSet and dismisses the dialog.
 */
package listeners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.JalaliCalendar;

import common.RuleFragmentBinding;

/**
 * A date field's click (kind 13): asks for a Jalali date, starting at the one already picked (or
 * today), and hands it to the field's callback.
 */
public class DateClickListener implements View.OnClickListener {
    private final Activity activity;
    private final RuleFragmentBinding callback;

    public DateClickListener(int kind, Activity activity, RuleFragmentBinding callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View field) {
        View view = LayoutInflater.from(activity).inflate(R.layout.datepickerdialog, null);
        NumberPicker year = view.findViewById(R.id.npYear);
        NumberPicker month = view.findViewById(R.id.npMonth);
        NumberPicker day = view.findViewById(R.id.npDay);
        JalaliCalendar today = new JalaliCalendar();
        // Years run from 1300 to the current Jalali year, so a future year can't be picked.
        year.setMinValue(1300);
        year.setMaxValue(today.getJalaliYear());
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        // The day cap starts at 31 so that setValue below accepts any stored day before the
        // month-based cap is applied.
        day.setMaxValue(31);
        // A stored year marks a date as already picked; month and day are then parsed with
        // Integer.parseInt too, so all three must be set together.
        boolean picked = callback.date.year != null;
        year.setValue(picked ? Integer.parseInt(callback.date.year) : today.getJalaliYear());
        month.setValue(picked ? Integer.parseInt(callback.date.month) : today.getJalaliMonth());
        day.setValue(picked ? Integer.parseInt(callback.date.day) : today.getJalaliDay());
        // Months 1 to 6 get 31 days and months 7 to 12 get 30. For example, month 7 caps the day
        // at 30, and NumberPicker lowers a current 31 to 30.
        day.setMaxValue(month.getValue() <= 6 ? 31 : 30);
        // Keeps the day cap in step as the user scrolls through months.
        month.setOnValueChangedListener((picker, oldVal, newVal) -> day.setMaxValue(newVal <= 6 ? 31 : 30));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        // The button is wired after show() so that its lambda can dismiss the dialog it belongs
        // to.
        view.findViewById(R.id.btnDateFrom).setOnClickListener(button -> {
            callback.onDateSet(year.getValue(), month.getValue(), day.getValue());
            dialog.dismiss();
        });
    }
}
