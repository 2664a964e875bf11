/* Stand-in for the spinner date picker library (see DatePicker): a dialog with a DatePicker; OK tells the listener the date. */
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;

public final class DatePickerDialog {
    private DatePickerDialog() {
    }

    /** Shows a dialog at this date, its years from minYear to maxYear (month from 0). */
    public static AlertDialog show(Context context, int year, int monthOfYear, int dayOfMonth, int minYear, int maxYear, final a.a_2 listener) {
        final DatePicker picker = new DatePicker(context, minYear, maxYear);
        picker.init(year, monthOfYear, dayOfMonth);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (shown, which) -> listener.a(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        return dialog;
    }
}
