/*
 * Holds a user's bracket in final fields and can be passed in a Parcel: the picked teams, four
 * region groups, the final-four group and the championship section. writeToParcel and CREATOR must
 * keep the same field order, because Parcel values are read back by position and not by name.
 */
package com.sydenex.android.ccnamobileapp.bracketRefresh.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** The user's bracket: the teams they picked, the four regions, the final four and the national championship. */
public class BracketData implements Parcelable {
    /**
     * The list is stored as given, not copied, and getMyTeams returns that same list.
     */
    private final List<BracketTeam> myTeams;
    private final BracketGroup south;
    private final BracketGroup west;
    private final BracketGroup east;
    private final BracketGroup midwest;
    private final BracketGroup finalFour;
    private final BracketSection nationalChampionship;

    public BracketData(List<BracketTeam> myTeams, BracketGroup south, BracketGroup west, BracketGroup east, BracketGroup midwest, BracketGroup finalFour, BracketSection nationalChampionship) {
        this.myTeams = myTeams;
        this.south = south;
        this.west = west;
        this.east = east;
        this.midwest = midwest;
        this.finalFour = finalFour;
        this.nationalChampionship = nationalChampionship;
    }

    public List<BracketTeam> getMyTeams() {
        return myTeams;
    }

    public BracketGroup getSouth() {
        return south;
    }

    public BracketGroup getWest() {
        return west;
    }

    public BracketGroup getEast() {
        return east;
    }

    public BracketGroup getMidwest() {
        return midwest;
    }

    public BracketGroup getFinalFour() {
        return finalFour;
    }

    public BracketSection getNationalChampionship() {
        return nationalChampionship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is the read order in createFromParcel: teams, south, west, east,
        // midwest, final four, then championship. A new field has to go in at the same position in
        // both places.
        out.writeTypedList(myTeams);
        out.writeParcelable(south, flags);
        out.writeParcelable(west, flags);
        out.writeParcelable(east, flags);
        out.writeParcelable(midwest, flags);
        out.writeParcelable(finalFour, flags);
        out.writeParcelable(nationalChampionship, flags);
    }

    public static final Creator<BracketData> CREATOR = new Creator<BracketData>() {
        @Override
        public BracketData createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, which keeps these reads in the
            // write order. A null list written by writeTypedList comes back as null, and null
            // groups or sections also come back as null.
            return new BracketData(in.createTypedArrayList(BracketTeam.CREATOR), in.readParcelable(BracketGroup.class.getClassLoader()), in.readParcelable(BracketGroup.class.getClassLoader()), in.readParcelable(BracketGroup.class.getClassLoader()), in.readParcelable(BracketGroup.class.getClassLoader()), in.readParcelable(BracketGroup.class.getClassLoader()), in.readParcelable(BracketSection.class.getClassLoader()));
        }

        @Override
        public BracketData[] newArray(int size) {
            return new BracketData[size];
        }
    };
}
