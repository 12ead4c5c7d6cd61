package s2;

import java.util.Calendar;

import calendar.JalaliDateConverter;

/** The year span of the year pickers: currentYear is this year in the Jalali calendar. */
public class YearRange {
    public final int currentYear;

    public YearRange() {
        Calendar now = Calendar.getInstance();
        currentYear = JalaliDateConverter.gregorianToJalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH))[0];
    }
}
