/*
 * Holds one match, made of two BracketTeam entries and the winner string, and flattens it into a
 * Parcel. writeToParcel writes firstTeam, then secondTeam, then winner. CREATOR reads the same
 * three values in the same order through the constructor, whose arguments run left to right.
 */
package com.sydenex.android.ccnamobileapp.bracketRefresh.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One match of the bracket: its two teams and the winner the user picked (empty before the pick). */
public class BracketSection implements Parcelable {
    private final BracketTeam firstTeam;
    private final BracketTeam secondTeam;
    /**
     * Kept exactly as given. A null winner survives the round trip because Parcel.writeString and
     * readString both carry null.
     */
    private final String winner;

    public BracketSection(BracketTeam firstTeam, BracketTeam secondTeam, String winner) {
        this.firstTeam = firstTeam;
        this.secondTeam = secondTeam;
        this.winner = winner;
    }

    public BracketTeam getFirstTeam() {
        return firstTeam;
    }

    public BracketTeam getSecondTeam() {
        return secondTeam;
    }

    public String getWinner() {
        return winner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(firstTeam, flags);
        out.writeParcelable(secondTeam, flags);
        // Written last, after the two nested teams. A field added here must be read at the same
        // position in createFromParcel.
        out.writeString(winner);
    }

    public static final Creator<BracketSection> CREATOR = new Creator<BracketSection>() {
        @Override
        public BracketSection createFromParcel(Parcel in) {
            // The read order must mirror writeToParcel. Swapping the two team reads would swap
            // firstTeam and secondTeam after a round trip.
            return new BracketSection(in.readParcelable(BracketTeam.class.getClassLoader()), in.readParcelable(BracketTeam.class.getClassLoader()), in.readString());
        }

        @Override
        public BracketSection[] newArray(int size) {
            return new BracketSection[size];
        }
    };
}
