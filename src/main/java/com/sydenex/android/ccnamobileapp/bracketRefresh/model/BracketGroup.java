/*
 * Holds the two BracketSection matches of one bracket page and carries them through an Android
 * Parcel, so the page can travel in a Bundle or Intent. writeToParcel writes firstMatch and then
 * secondMatch, and CREATOR reads them back in that same order, so the two steps must always change
 * together.
 */
package com.sydenex.android.ccnamobileapp.bracketRefresh.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A page of the bracket's matches (a region's sweet sixteen, the final four): its two matches. */
public class BracketGroup implements Parcelable {
    private final BracketSection firstMatch;
    private final BracketSection secondMatch;

    public BracketGroup(BracketSection firstMatch, BracketSection secondMatch) {
        this.firstMatch = firstMatch;
        this.secondMatch = secondMatch;
    }

    public BracketSection getFirstMatch() {
        return firstMatch;
    }

    public BracketSection getSecondMatch() {
        return secondMatch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(firstMatch, flags);
        out.writeParcelable(secondMatch, flags);
    }

    public static final Creator<BracketGroup> CREATOR = new Creator<BracketGroup>() {
        @Override
        public BracketGroup createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the first readParcelable
            // fills firstMatch. Both reads pass BracketSection's class loader so the nested
            // objects can be rebuilt.
            return new BracketGroup(in.readParcelable(BracketSection.class.getClassLoader()), in.readParcelable(BracketSection.class.getClassLoader()));
        }

        @Override
        public BracketGroup[] newArray(int size) {
            return new BracketGroup[size];
        }
    };
}
