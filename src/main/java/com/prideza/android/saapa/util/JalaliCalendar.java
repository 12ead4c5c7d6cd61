package com.prideza.android.saapa.util;

import java.util.Calendar;
import java.util.Locale;

import calendar.JalaliDateConverter;

/**
 * A day as a Jalali (Persian) date and its Gregorian twin; today unless another Jalali date is
 * set. Months and days count from 1.
 */
public class JalaliCalendar {

    private int[] jalali;
    private int[] gregorian;

    public JalaliCalendar() {
        Calendar today = Calendar.getInstance();
        gregorian = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH)};
        jalali = JalaliDateConverter.gregorianToJalali(gregorian[0], gregorian[1], gregorian[2]);
    }

    public void setJalaliDate(int year, int month, int day) {
        jalali = new int[]{year, month, day};
        gregorian = JalaliDateConverter.jalaliToGregorian(year, month, day);
    }

    public int getJalaliYear() {
        return jalali[0];
    }

    public int getJalaliMonth() {
        return jalali[1];
    }

    public int getJalaliDay() {
        return jalali[2];
    }

    public int getGregorianYear() {
        return gregorian[0];
    }

    public int getGregorianMonth() {
        return gregorian[1];
    }

    public int getGregorianDay() {
        return gregorian[2];
    }

    /** The Jalali date as "yyyy/MM/dd", the text JalaliDateConverter.toMiladi reads back. */
    public String getDate() {
        return String.format(Locale.US, "%04d/%02d/%02d", jalali[0], jalali[1], jalali[2]);
    }
}
