package calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between Gregorian dates and Jalali (Persian, solar hijri) dates with the usual
 * arithmetic algorithm. Jalali text is "yyyy/MM/dd", zero-padded, e.g. "1402/05/10".
 */
public class JalaliDateConverter {

    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /**
     * The Jalali text of the date's day in the device's time zone, or "" for a null date.
     */
    public static String toJalali(Date date) {
        if (date == null)
            return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int[] jalali = gregorianToJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        return String.format(Locale.US, "%04d/%02d/%02d", jalali[0], jalali[1], jalali[2]);
    }

    /**
     * Reads Jalali text ("1402/05/10"; "-" also separates, Persian digits are accepted, anything
     * after the day is ignored) and returns the Gregorian day at 00:00 in the device's time zone.
     * Returns null when the text holds no year, month and day.
     */
    public static Date toMiladi(String jalaliDate) {
        if (jalaliDate == null)
            return null;
        int[] parts = new int[3];
        int count = 0;
        boolean inNumber = false;
        for (int i = 0; i < jalaliDate.length() && count < 3; i++) {
            int digit = Character.digit(jalaliDate.charAt(i), 10);
            if (digit >= 0) {
                parts[count] = parts[count] * 10 + digit;
                inNumber = true;
            } else if (inNumber) {
                count++;
                inNumber = false;
            }
        }
        if (inNumber)
            count++;
        if (count < 3 || parts[1] < 1 || parts[1] > 12 || parts[2] < 1 || parts[2] > 31)
            return null;
        int[] gregorian = jalaliToGregorian(parts[0], parts[1], parts[2]);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(gregorian[0], gregorian[1] - 1, gregorian[2]);
        return calendar.getTime();
    }

    /**
     * Returns {year, month, day} of the Jalali date; month and day count from 1.
     */
    public static int[] gregorianToJalali(int gy, int gm, int gd) {
        int gy2 = (gm > 2) ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd
                + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        int jy = (int) (-1595 + 33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{jy, jm, jd};
    }

    /**
     * Returns {year, month, day} of the Gregorian date; month and day count from 1.
     */
    public static int[] jalaliToGregorian(int jy, int jm, int jd) {
        jy += 1595;
        long days = -355668 + 365L * jy + (jy / 33) * 8L + ((jy % 33) + 3) / 4 + jd
                + ((jm < 7) ? (jm - 1) * 31 : ((jm - 7) * 30) + 186);
        int gy = (int) (400 * (days / 146097));
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365)
                days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = (int) days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{gy, gm + 1, gd};
    }
}
