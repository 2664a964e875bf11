/*
 * Carries the title, description and confirm and cancel labels of an email confirmation modal so
 * they can travel inside a Parcel. writeToParcel writes the four nullable strings in a fixed
 * order, and the nested Creator reads them back in that same order.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model

import android.os.Parcel
import android.os.Parcelable

data class EmailConfirmationModal(
    val title: String?,
    val description: String?,
    val confirmActionLabel: String?,
    val cancelActionLabel: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(description)
            writeString(confirmActionLabel)
            writeString(cancelActionLabel)
        }
    }

    class Creator : Parcelable.Creator<EmailConfirmationModal> {
        /**
         * Reads must match the write order in writeToParcel exactly; all four fields are strings,
         * so a reordering would silently swap values rather than fail.
         */
        override fun createFromParcel(parcel: Parcel): EmailConfirmationModal {
            return EmailConfirmationModal(
                title = parcel.readString(),
                description = parcel.readString(),
                confirmActionLabel = parcel.readString(),
                cancelActionLabel = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmailConfirmationModal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailConfirmationModal> = Creator()
    }
}
