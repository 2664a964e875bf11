package com.sydenex.android.ccnamobileapp.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** A programme's step, the scan it is entered by: its id, the image kind it reads and its status for the user ("qualified" when it can be entered); it travels in intents. */
public class StepsEntity implements Parcelable {
    private final String stepsId;
    private final String imageId;
    private final String status;

    public StepsEntity(String stepsId, String imageId, String status) {
        this.stepsId = stepsId;
        this.imageId = imageId;
        this.status = status;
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

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(stepsId);
        out.writeString(imageId);
        out.writeString(status);
    }

    public static final Creator<StepsEntity> CREATOR = new Creator<StepsEntity>() {
        @Override
        public StepsEntity createFromParcel(Parcel in) {
            return new StepsEntity(in.readString(), in.readString(), in.readString());
        }

        @Override
        public StepsEntity[] newArray(int size) {
            return new StepsEntity[size];
        }
    };
}
