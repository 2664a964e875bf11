package com.sydenex.android.ccnamobileapp.util.form.validation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A birthday typed as MM/dd/yyyy: a real date from 1900 up to today (the field's rule). Whether its
 * owner is at least 13 years old ({@link #isRestricted}) is for the form to tell, with its own
 * message. {@link #parser} reads the typed form and {@link #formatter} writes the one the backend
 * takes (yyyy-MM-dd).
 */
public class BirthdayValidator extends Validator {
    public static final int MINIMUM_AGE = 13;
    public static final int FIRST_YEAR = 1900;

    public static final SimpleDateFormat parser = strict("MM/dd/yyyy");
    public static final SimpleDateFormat formatter = strict("yyyy-MM-dd");

    private static SimpleDateFormat strict(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        return format;
    }

    /** The typed date, or null when it is not a whole MM/dd/yyyy date. */
    public static Date parse(String text) {
        if (text == null || text.trim().length() != 10) {
            return null;
        }
        try {
            synchronized (parser) {
                return parser.parse(text.trim());
            }
        } catch (ParseException e) {
            return null;
        }
    }

    /** True for a birthday of someone under 13 (a date that can't be read is not restricted). */
    public static boolean isRestricted(String text) {
        Date date = parse(text);
        return date != null && !isOldEnough(date);
    }

    private static boolean isOldEnough(Date date) {
        Calendar cutoff = Calendar.getInstance();
        cutoff.add(Calendar.YEAR, -MINIMUM_AGE);
        return !date.after(cutoff.getTime());
    }

    /** A real date whose year lies between 1900 and this year. */
    public boolean isYearValid(String text) {
        Date date = parse(text);
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        return year >= FIRST_YEAR && year <= thisYear;
    }

    /** A real date that is not in the future (an age of zero or more). */
    public boolean isAgeValid(String text) {
        Date date = parse(text);
        return date != null && !date.after(new Date());
    }

    @Override
    public boolean validate(String text) {
        return isYearValid(text) && isAgeValid(text);
    }
}
