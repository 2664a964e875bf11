package com.sydenex.android.ccnamobileapp.common.validation.rules;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Birth dates: as the forms show them (MM/dd/yyyy), as the API takes them (yyyy-MM-dd), and the age limit. */
public final class DateUtils {
    /** The youngest age the app serves. */
    public static final int MINIMUM_AGE = 13;

    public static final SimpleDateFormat displayFormat = strict("MM/dd/yyyy");
    public static final SimpleDateFormat apiFormat = strict("yyyy-MM-dd");

    private DateUtils() {
    }

    private static SimpleDateFormat strict(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        return format;
    }

    /** The shown birth date, or null when it is not one (in the future included). */
    public static Date parseBirthday(String shown) {
        if (shown == null || !shown.trim().matches("\\d{2}/\\d{2}/\\d{4}")) {
            return null;
        }
        try {
            Date date = displayFormat.parse(shown.trim());
            return date.after(new Date()) ? null : date;
        } catch (ParseException e) {
            return null;
        }
    }

    /** Someone born on this (shown) date is younger than MINIMUM_AGE today; a date that is none counts as restricted. */
    public static boolean isAgeRestricted(String shownBirthday) {
        Date birthday = parseBirthday(shownBirthday);
        if (birthday == null) {
            return true;
        }
        Calendar limit = Calendar.getInstance();
        limit.add(Calendar.YEAR, -MINIMUM_AGE);
        return birthday.after(limit.getTime());
    }
}
