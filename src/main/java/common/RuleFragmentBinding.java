package common;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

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
    public Object backButton;
    public Object versionText;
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

    /** ConnectWithCompany: the back button and the app's version. */
    public RuleFragmentBinding(CoordinatorLayout root, ImageView backButton, TextView versionText, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.versionText = versionText;
    }
}
