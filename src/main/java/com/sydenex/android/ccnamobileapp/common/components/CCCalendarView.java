package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ms.model.EndDate;

/**
 * The kit's calendar leaf: a campaign's end date as its label, month and day (and its time when it
 * has one). Its root (calendarComponentRoot) stays hidden until a screen shows it.
 */
public class CCCalendarView extends FrameLayout {
    public final View calendarComponentRoot;
    private final TextView label;
    private final TextView month;
    private final TextView day;
    private final TextView time;

    public CCCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_calendar_component, this, true);
        calendarComponentRoot = findViewById(R.id.calendar_component_root);
        label = findViewById(R.id.calendar_label);
        month = findViewById(R.id.calendar_month);
        day = findViewById(R.id.calendar_day);
        time = findViewById(R.id.calendar_time);
    }

    /** Shows the end date. */
    public void populateCalendarView(EndDate endDate) {
        label.setText(endDate.getLabel());
        month.setText(endDate.getMonth());
        day.setText(endDate.getDay());
        time.setText(endDate.getTime());
        time.setVisibility(endDate.getTime() == null || endDate.getTime().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
