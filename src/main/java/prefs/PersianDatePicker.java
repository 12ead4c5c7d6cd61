package prefs;

/** A Jalali date picked on a date field: year, month and day as text ("1403", "02", "21"). */
public class PersianDatePicker {
    public String year;
    public String month;
    public String day;
}
