/*
 * Holds playback and display flags for content: autoplay, muted, per-platform disables and
 * orientation disables. Each flag is parcelled as a 1 or 0 int in a fixed order. Both create and
 * the public constructor give all-false flags.
 */
package com.sydenex.android.ccnamobileapp.experiences.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContentConfig implements Parcelable {

    public static final Creator<ContentConfig> CREATOR = new Creator<ContentConfig>() {
        @Override
        public ContentConfig createFromParcel(Parcel in) {
            return new ContentConfig(in);
        }

        @Override
        public ContentConfig[] newArray(int size) {
            return new ContentConfig[size];
        }
    };

    public static ContentConfig create() {
        return new ContentConfig();
    }

    /**
     * Maps the JSON key autoplay onto autoPlay; the other fields carry no SerializedName.
     */
    @SerializedName("autoplay")
    private boolean autoPlay;
    private boolean muted;
    private boolean iosDisabled;
    private boolean androidDisabled;
    private boolean isLandScapeDisabled;
    private boolean isPortraitDisabled;

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isLandscapeDisabled() {
        return isLandScapeDisabled;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isPortraitDisabled() {
        return isPortraitDisabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six writes must stay in the same order as the reads in the Parcel constructor, since
        // Parcel data carries no field names.
        dest.writeInt(this.autoPlay ? 1 : 0);
        dest.writeInt(this.muted ? 1 : 0);
        dest.writeInt(this.iosDisabled ? 1 : 0);
        dest.writeInt(this.androidDisabled ? 1 : 0);
        dest.writeInt(this.isLandScapeDisabled ? 1 : 0);
        dest.writeInt(this.isPortraitDisabled ? 1 : 0);
    }

    public ContentConfig() {
    }

    private ContentConfig(Parcel in) {
        // Any value other than 1 reads as false.
        this.autoPlay = in.readInt() == 1;
        this.muted = in.readInt() == 1;
        this.iosDisabled = in.readInt() == 1;
        this.androidDisabled = in.readInt() == 1;
        this.isLandScapeDisabled = in.readInt() == 1;
        this.isPortraitDisabled = in.readInt() == 1;
    }
}
