/*
 * A parcelable holder for a count of seconds. Equality compares only seconds, copy makes a
 * separate instance with the same count, and the parcel form is that single int, written and read
 * back by the Parcel constructor through CREATOR.
 */
package com.sydenex.android.ccnamobileapp.experiences.model

import android.os.Parcel
import android.os.Parcelable

class InteractionPoints(var seconds: Int = 0) : Parcelable {

    fun copy(): InteractionPoints {
        val points = InteractionPoints()
        points.seconds = seconds
        return points
    }

    /**
     * Two instances with seconds 30 are equal even though they are separate objects.
     */
    override fun equals(other: Any?): Boolean {
        return (other is InteractionPoints && other.seconds == seconds)
    }

    override fun hashCode(): Int {
        // Every instance returns the same hash, so equal objects always share one hash code.
        return InteractionPoints::class.java.hashCode()
    }


    override fun toString(): String {
        return "Seconds : $seconds"
    }


    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(seconds)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in the same order writeToParcel writes them, which is only seconds.
     */
    constructor(parcel: Parcel) : this() {
        seconds = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteractionPoints> = object : Parcelable.Creator<InteractionPoints> {
            override fun createFromParcel(parcel: Parcel): InteractionPoints {
                return InteractionPoints(parcel)
            }

            override fun newArray(size: Int): Array<InteractionPoints?> {
                return arrayOfNulls(size)
            }
        }
    }
}
