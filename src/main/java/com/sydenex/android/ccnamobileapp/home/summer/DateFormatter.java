package com.sydenex.android.ccnamobileapp.home.summer;

import android.content.Context;
import android.text.TextUtils;

import com.sydenex.android.ccnamobileapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The summer items' dates (ISO, as the service sends them: 2030-12-31T23:59:59Z) and their category's band. */
public final class DateFormatter {
    private DateFormatter() {
    }

    private static Date parse(String isoDate) {
        if (TextUtils.isEmpty(isoDate)) {
            return null;
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return iso.parse(isoDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "Redeem by Dec 31, 2030" (the date as sent when it cannot be read). */
    static String formatRedeemBy(Context context, String isoDate) {
        Date date = parse(isoDate);
        String shown = date != null ? new SimpleDateFormat("MMM d, yyyy", Locale.US).format(date) : isoDate;
        return context.getString(R.string.summer_redeem_by, shown);
    }

    /** "12/31/2030", the free entry's end date (the date as sent when it cannot be read). */
    public static String formatDate(String isoDate) {
        Date date = parse(isoDate);
        return date != null ? new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date) : isoDate;
    }

    /** The date has passed (a date that cannot be read has not). */
    static boolean isExpired(String isoDate) {
        Date date = parse(isoDate);
        return date != null && date.before(new Date());
    }

    /** The band over an item's image: an epic contest's, else the summer band. */
    static int getBandImageRes(String category) {
        return "epic".equalsIgnoreCase(category) ? R.drawable.summer_band_epic : R.drawable.summer_band;
    }
}
