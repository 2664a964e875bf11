/* Stand-in for the spinner date picker library (see DatePicker): its listener under the shrunk names the app's code implements. */
package com.tsongkha.spinnerdatepicker;

public final class a {
    private a() {
    }

    /** Hears the date set in a DatePickerDialog (month from 0). */
    public interface a_2 {
        void a(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
