/*
 * Carries a section's background URI, headline and text as three strings across Android parcels.
 * The two constructors are private, so other classes can get instances only through CREATOR.
 */
package com.sydenex.android.ccnamobileapp.scanning.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlwaysOnSectionEntity implements Parcelable {

    private String sectionBackgroundUri;

    private String sectionHeadline;

    private String sectionText;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The read order in the Parcel constructor must match this write order; a swap would
        // silently put one string into the wrong field.
        dest.writeString(sectionBackgroundUri);
        dest.writeString(sectionHeadline);
        dest.writeString(sectionText);
    }

    public static final Creator<AlwaysOnSectionEntity> CREATOR = new Creator<AlwaysOnSectionEntity>() {

        @Override
        public AlwaysOnSectionEntity createFromParcel(Parcel in) {
            return new AlwaysOnSectionEntity(in);
        }

        @Override
        public AlwaysOnSectionEntity[] newArray(int size) {
            return new AlwaysOnSectionEntity[size];
        }
    };

    private AlwaysOnSectionEntity() {
    }

    private AlwaysOnSectionEntity(Parcel in) {
        sectionBackgroundUri = in.readString();
        sectionHeadline = in.readString();
        sectionText = in.readString();
    }
}
