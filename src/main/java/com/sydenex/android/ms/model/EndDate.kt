/*
 * Holds a date split into day, month and year strings, plus time zone, time, label, value, an
 * indicator and a no-expiry text. Gson fills all of these, reading the time zone from the timezone
 * key.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

class EndDate {
    val day: String? = null
    val month: String? = null
    val year: String? = null
    @SerializedName("timezone")
    val timeZone: String? = null
    val time: String? = null
    val label: String? = null
    val value: String? = null
    val indicator: Indicator? = null
    /** The text shown instead of a date when the reward does not expire. */
    val noExpiryText: String? = null

    /**
     * Compares every field except noExpiryText, so two instances that differ only in that text are
     * equal and print the same.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is EndDate
                    && day == other.day
                    && month == other.month
                    && year == other.year
                    && timeZone == other.timeZone
                    && time == other.time
                    && label == other.label
                    && value == other.value
                    && indicator == other.indicator -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Mirrors equals: it folds the eight compared fields with multiplier 31, null counting as
        // 0. noExpiryText has no effect on the hash.
        var hashCode = day?.hashCode() ?: 0
        hashCode = 31 * hashCode + (month?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (year?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (timeZone?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (time?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (label?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (value?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (indicator?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "EndDate(day=$day, month=$month, year=$year, timeZone=$timeZone, time=$time, label=$label, value=$value, indicator=$indicator)"
    }


}
