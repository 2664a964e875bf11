package com.sydenex.android.ccnamobileapp.registration.picker;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.sydenex.android.ccnamobileapp.common.validation.rules.DateUtils;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Opens the birthday picker when its field is tapped: at the birthday already entered (the listener's
 * getBirthdayText, MM/dd/yyyy), else at the youngest age the app serves; no year after this one. The
 * date set goes to the date listener, which writes it into the field.
 */
public class BirthdayPickerHelper implements View.OnClickListener {
    /** Gives the birthday the field shows now. */
    public interface BirthdayPickerListener {
        String getBirthdayText();
    }

    private final Context context;
    private final com.tsongkha.spinnerdatepicker.a.a_2 dateListener;
    private BirthdayPickerListener listener;

    /** The field is the birthday field the helper listens on; the date listener writes into it. */
    public BirthdayPickerHelper(Context context, EditText field, com.tsongkha.spinnerdatepicker.a.a_2 dateListener) {
        this.context = context;
        this.dateListener = dateListener;
    }

    public void setListener(BirthdayPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        Calendar shown = Calendar.getInstance();
        Date entered = listener != null ? DateUtils.parseBirthday(listener.getBirthdayText()) : null;
        if (entered != null) {
            shown.setTime(entered);
        } else {
            shown.add(Calendar.YEAR, -DateUtils.MINIMUM_AGE);
        }
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        DatePickerDialog.show(context, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH),
                thisYear - 120, thisYear, dateListener);
    }
}
