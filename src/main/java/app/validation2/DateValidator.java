/*
 * Checks MM/dd/yyyy text: isValid needs ten trimmed characters, a non-lenient parse and a year
 * from 1900 on, and isOver13 compares a parsed date with the moment thirteen years ago. Every
 * parse uses the shared static SHORT_DATE_FORMAT; isStrictDate and isPlausibleDate make it
 * non-lenient and never restore it, so isOver13 parses leniently only until either has run.
 */
package app.validation2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateValidator extends Validator
{

    public static final SimpleDateFormat ISO_DATE_FORMAT;
    public static final SimpleDateFormat LONG_DATE_FORMAT = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
    public static final SimpleDateFormat SHORT_DATE_FORMAT;

    public DateValidator()
    {
    }

    // Returns true when the date lies less than 13 years in the past, or when it cannot be parsed.
    public static boolean isOver13(String s)
    {
        boolean flag = true;
        try
        {
            Date date = SHORT_DATE_FORMAT.parse(s);
            Calendar calendar = new GregorianCalendar();
            if(date != null)
            {
                calendar.setTime(date);
                Calendar calendar1 = new GregorianCalendar();
                // The cutoff is now minus 13 years; a date 12 years back lies after it and yields
                // true, one 14 years back yields false.
                calendar1.add(Calendar.YEAR, -13);
                flag = calendar.after(calendar1);
            }
        }
        catch(ParseException parseexception)
        {
        }
        return flag;
    }

    // Rejects dates before the year 1900.
    public boolean isPlausibleDate(String s)
    {
        boolean flag = false;
        try
        {
            SHORT_DATE_FORMAT.setLenient(false);
            Date date = SHORT_DATE_FORMAT.parse(s);
            Calendar calendar = new GregorianCalendar();
            if(date != null)
            {
                calendar.setTime(date);
                // Only years below 1900 are rejected; text that fails to parse throws before flag
                // is set, so it returns false too.
                if(calendar.get(Calendar.YEAR) < 1900)
                {
                    return flag;
                }
            }
            flag = true;
        }
        catch(ParseException parseexception)
        {
        }
        return flag;
    }

    public boolean isStrictDate(String s)
    {
        boolean flag = false;
        try
        {
            SHORT_DATE_FORMAT.setLenient(false);
            SHORT_DATE_FORMAT.parse(s);
            flag = true;
        }
        catch(ParseException parseexception)
        {
        }
        return flag;
    }

    @Override
    public boolean isValid(String s)
    {
        boolean flag;
        // A single-digit month or day gives fewer than ten characters and fails here even if the
        // parser would accept it; a 30th of February passes the length check but not the strict
        // parse.
        if(s.trim().length() == 10 && isStrictDate(s) && isPlausibleDate(s))
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    static 
    {
        SHORT_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
