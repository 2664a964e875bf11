/*
 * Holds five strings set once in the constructor for the upgrade screen to show. It parcels them
 * one after another, and the creator reads them back in the same order, so an object that crosses
 * an intent keeps every field.
 */
package com.sydenex.android.ccnamobileapp.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app update the optional upgrade screen offers: its title, description, key points (a JSON
 * array of strings), image and the address that installs it.
 */
public class AppUpdateEntity implements Parcelable {
    private final String title;
    private final String description;
    /**
     * Kept as unparsed JSON text; whoever shows the key points parses the array.
     */
    private final String keyPoints;
    private final String imageUrl;
    private final String updateUrl;

    public AppUpdateEntity(String title, String description, String keyPoints, String imageUrl, String updateUrl) {
        this.title = title;
        this.description = description;
        this.keyPoints = keyPoints;
        this.imageUrl = imageUrl;
        this.updateUrl = updateUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getKeyPoints() {
        return keyPoints;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel values are positional: this write order must match the read order in
        // createFromParcel, or a swap would, for example, put the title into the description.
        out.writeString(title);
        out.writeString(description);
        out.writeString(keyPoints);
        out.writeString(imageUrl);
        out.writeString(updateUrl);
    }

    public static final Creator<AppUpdateEntity> CREATOR = new Creator<AppUpdateEntity>() {
        @Override
        public AppUpdateEntity createFromParcel(Parcel in) {
            return new AppUpdateEntity(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public AppUpdateEntity[] newArray(int size) {
            return new AppUpdateEntity[size];
        }
    };
}
