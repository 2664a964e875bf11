/*
 * Describes an interactive video and carries it between activities as a Parcelable. A config is
 * built directly, as ContentVideo does, or from separate intent extras through fromVideoExtras.
 * writeToParcel and CREATOR must keep exactly the same field order: four strings, a point count
 * followed by each second, then a settings-present flag followed by muted and autoPlay. Any field
 * added or moved on one side must be mirrored on the other, or every later read is shifted.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.sydenex.android.ccnamobileapp.experiences.model.InteractionPoints;

import java.util.ArrayList;
import java.util.List;

/**
 * An interactive video (a scan's content video, handed to common.components.CCInteractiveVideoComponentActivity as
 * its " VideoConfigData" extra): its name (for analytics), content type and sub type, URL, the whole seconds at which
 * it pauses for a tap, and its start settings.
 */
public class VideoConfig implements Parcelable {
    private final String name;
    private final String type;
    private final String subType;
    private final String videoUrl;
    private final List<InteractionPoint> interactions;
    /**
     * May be null; the parcel encodes that case with its own flag.
     */
    private final VideoSettings settings;

    public VideoConfig(String name, String type, String subType, String videoUrl, List<InteractionPoint> interactions,
                       VideoSettings settings) {
        this.name = name;
        this.type = type;
        this.subType = subType;
        this.videoUrl = videoUrl;
        this.interactions = interactions;
        this.settings = settings;
    }

    /**
     * The video the earlier screens' cards and content pages hand over as separate extras: " VideoURL", the
     * " InterActionPoints" list (none when absent) and "ContentName"; it waits for the play control, muted.
     */
    public static VideoConfig fromVideoExtras(Intent intent) {
        List<InteractionPoint> interactions = new ArrayList<>();
        // The keys, including their leading spaces, must match the sender's exactly, or the extra
        // reads as absent.
        ArrayList<InteractionPoints> points = intent.getParcelableArrayListExtra(" InterActionPoints");
        if (points != null) {
            for (InteractionPoints point : points) {
                interactions.add(new InteractionPoint(point.getSeconds()));
            }
        }
        // A config from extras has no type or subType, and it starts muted and waits for the play
        // control.
        return new VideoConfig(intent.getStringExtra("ContentName"), null, null, intent.getStringExtra(" VideoURL"),
                interactions, new VideoSettings(true, false));
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<InteractionPoint> getInteractions() {
        return interactions;
    }

    public VideoSettings getSettings() {
        return settings;
    }

    /** A whole second of the video at which it pauses for a tap; points are equal when their seconds are. */
    public static class InteractionPoint {
        private final int timeSec;

        public InteractionPoint(int timeSec) {
            this.timeSec = timeSec;
        }

        public int getTimeSec() {
            return timeSec;
        }

        public InteractionPoint copy() {
            return new InteractionPoint(timeSec);
        }

        /**
         * Equality and hashing use only the second, so two points at 12 s count as the same point
         * in sets and maps.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof InteractionPoint && ((InteractionPoint) other).timeSec == timeSec;
        }

        @Override
        public int hashCode() {
            return timeSec;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(type);
        parcel.writeString(subType);
        parcel.writeString(videoUrl);
        // The count goes first so the reader knows how many ints follow; for example, points at 5
        // and 12 are written as 2, 5, 12.
        parcel.writeInt(interactions.size());
        for (InteractionPoint point : interactions) {
            parcel.writeInt(point.getTimeSec());
        }
        // A null settings writes only this 0, and nothing for muted or autoPlay.
        parcel.writeInt(settings == null ? 0 : 1);
        if (settings != null) {
            parcel.writeInt(settings.isMuted() ? 1 : 0);
            // writeValue keeps a null autoPlay distinct from false, and readValue restores it.
            parcel.writeValue(settings.getAutoPlay());
        }
    }

    public static final Creator<VideoConfig> CREATOR = new Creator<VideoConfig>() {
        @Override
        public VideoConfig createFromParcel(Parcel parcel) {
            String name = parcel.readString();
            String type = parcel.readString();
            String subType = parcel.readString();
            String videoUrl = parcel.readString();
            List<InteractionPoint> interactions = new ArrayList<>();
            // Reads exactly as many ints as the count written; a count of zero leaves the list
            // empty.
            for (int count = parcel.readInt(); count > 0; count--) {
                interactions.add(new InteractionPoint(parcel.readInt()));
            }
            VideoSettings settings = null;
            // Muted and autoPlay are read only when the flag is 1, which mirrors the writer;
            // otherwise settings stays null.
            if (parcel.readInt() == 1) {
                boolean muted = parcel.readInt() == 1;
                settings = new VideoSettings(muted, (Boolean) parcel.readValue(Boolean.class.getClassLoader()));
            }
            return new VideoConfig(name, type, subType, videoUrl, interactions, settings);
        }

        @Override
        public VideoConfig[] newArray(int size) {
            return new VideoConfig[size];
        }
    };
}
