/*
 * Holds a team's name, seed and region, all as strings, and carries them through a Parcel.
 * writeToParcel writes them in the order name, seed, region. createFromParcel reads three strings
 * back into the constructor in that order. Nothing here parses the seed as a number.
 */
package com.sydenex.android.ccnamobileapp.bracketRefresh.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A team of the bracket: its name, seed and region. */
public class BracketTeam implements Parcelable {
    private final String name;
    private final String seed;
    private final String region;

    public BracketTeam(String name, String seed, String region) {
        this.name = name;
        this.seed = seed;
        this.region = region;
    }

    public String getName() {
        return name;
    }

    public String getSeed() {
        return seed;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(seed);
        out.writeString(region);
    }

    public static final Creator<BracketTeam> CREATOR = new Creator<BracketTeam>() {
        @Override
        public BracketTeam createFromParcel(Parcel in) {
            // The three readString calls run left to right, so the first string read becomes the
            // name. Reordering writeToParcel without changing this line would put the seed into
            // the name.
            return new BracketTeam(in.readString(), in.readString(), in.readString());
        }

        @Override
        public BracketTeam[] newArray(int size) {
            return new BracketTeam[size];
        }
    };
}
