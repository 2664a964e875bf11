/*
 * Describes an end point as separate day, month, year, time and time zone strings, plus a display
 * label, a value string and an Indicator, and compares instances by value across all eight fields.
 * equals, hashCode and toString follow declaration order. hashCode is a chain that multiplies by
 * 31 at each step, with 0 for each null field.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class EndDate {
    public static final int $stable = 0;

    private String day;
    private String month;
    private String year;
    /**
     * Gson fills this field from the lowercase JSON key "timezone" instead of the Java field name;
     * no other field here carries such an annotation.
     */
    @SerializedName("timezone")
    private String timeZone;

    private String time;
    private String label;
    private String value;
    private Indicator indicator;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndDate)) {
            return false;
        }
        EndDate endDate = (EndDate) obj;
        // Date parts are compared as raw strings, so "05" and "5" for the same day count as
        // different.
        if (!Intrinsics.areEqual(this.day, endDate.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, endDate.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, endDate.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZone, endDate.timeZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, endDate.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, endDate.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, endDate.value)) {
            return false;
        }
        // The final check defers to Indicator.equals.
        if (!Intrinsics.areEqual(this.indicator, endDate.indicator)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int dayHash;
        String day = this.day;
        // indicatorHash starts at 0 and is replaced only when indicator is non-null, so a missing
        // indicator adds nothing to the final sum.
        int indicatorHash = 0;
        if (day == null) {
            dayHash = 0;
        } else {
            dayHash = day.hashCode();
        }
        // Example: with only day set to "A" (hash 65), the result is 65 multiplied by 31 seven
        // times, wrapped in int arithmetic, because seven more fields follow day.
        int result = dayHash * 31;
        String month = this.month;
        result = (result + (month == null ? 0 : month.hashCode())) * 31;
        String year = this.year;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        String timeZone = this.timeZone;
        result = (result + (timeZone == null ? 0 : timeZone.hashCode())) * 31;
        String time = this.time;
        result = (result + (time == null ? 0 : time.hashCode())) * 31;
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        String value = this.value;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        Indicator indicator = this.indicator;
        if (indicator != null) {
            indicatorHash = indicator.hashCode();
        }
        return result + indicatorHash;
    }

    @Override
    public String toString() {
        return "EndDate(day=" + this.day + ", month=" + this.month + ", year=" + this.year + ", timeZone=" + this.timeZone + ", time=" + this.time + ", label=" + this.label + ", value=" + this.value + ", indicator=" + this.indicator + ')';
    }
}
