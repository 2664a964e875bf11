/*
 * Stand-in for the spinner date picker library (com.tsongkha:spinnerdatepicker, not on Maven Central):
 * a date picker of three spinners (month, day, year) that keeps a valid date between its minimum and
 * maximum. DatePickerDialog shows it; a.a_2 (the shrunk name the app's code implements) hears the date set.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker year;

    public DatePicker(Context context, int minYear, int maxYear) {
        super(context);
        setOrientation(HORIZONTAL);
        month = picker(context, 0, 11);
        month.setDisplayedValues(MONTHS);
        day = picker(context, 1, 31);
        year = picker(context, minYear, maxYear);
        NumberPicker.OnValueChangeListener keepValid = (picker, oldValue, newValue) -> fitDays();
        month.setOnValueChangedListener(keepValid);
        year.setOnValueChangedListener(keepValid);
    }

    private NumberPicker picker(Context context, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** The days of the chosen month and year only. */
    private void fitDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue(), 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Shows this date (month from 0). */
    public void init(int year, int monthOfYear, int dayOfMonth) {
        this.year.setValue(year);
        month.setValue(monthOfYear);
        fitDays();
        day.setValue(dayOfMonth);
    }

    public int getYear() {
        return year.getValue();
    }

    public int getMonth() {
        return month.getValue();
    }

    public int getDayOfMonth() {
        return day.getValue();
    }
}
