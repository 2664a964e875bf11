package com.sydenex.android.ccnamobileapp.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A programme's step, the scan it is entered by: its id and the image kind it reads; it travels in intents. */
public class StepsEntity implements Parcelable {
    private final String stepsId;
    private final String imageId;

    public StepsEntity(String stepsId, String imageId) {
        this.stepsId = stepsId;
        this.imageId = imageId;
    }

    public String getStepsId() {
        return stepsId;
    }

    public String getId() {
        return stepsId;
    }

    public String getImageId() {
        return imageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(stepsId);
        out.writeString(imageId);
    }

    public static final Creator<StepsEntity> CREATOR = new Creator<StepsEntity>() {
        @Override
        public StepsEntity createFromParcel(Parcel in) {
            return new StepsEntity(in.readString(), in.readString());
        }

        @Override
        public StepsEntity[] newArray(int size) {
            return new StepsEntity[size];
        }
    };
}
