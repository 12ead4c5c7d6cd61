package common;

import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

import prefs.PersianDatePicker;

/**
 * View holder of the screens' layouts; each constructor binds one layout. Kind 21 is no layout
 * but a date field with the picked date behind it (onDateSet).
 */
public class RuleFragmentBinding {
    public Object root;
    public Object firstButton;
    public Object secondButton;
    public EditText dateField;
    public PersianDatePicker date;

    /** Rules dialog: accept (first) and reject (second) buttons. */
    public RuleFragmentBinding(ConstraintLayout root, Button firstButton, Button secondButton, int kind) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /** A date field (21): CalculatorConsumptionActivity's last and current reading dates. */
    public RuleFragmentBinding(int kind, EditText dateField, PersianDatePicker date) {
        this.dateField = dateField;
        this.date = date;
    }

    /** The Jalali date picked for the field: kept in the picker and shown as yyyy/MM/dd. */
    public void onDateSet(int year, int month, int day) {
        date.year = String.format(Locale.US, "%04d", year);
        date.month = String.format(Locale.US, "%02d", month);
        date.day = String.format(Locale.US, "%02d", day);
        dateField.setText(date.year + "/" + date.month + "/" + date.day);
    }
}
