package com.sydenex.android.ccnamobileapp.scanning.base.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a merchant's numeric id and text label.
 */
public class Merchant implements Parcelable {
    private int id;
    private String label;



    public Merchant() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The id is written before the label, and the Parcel constructor reads them in the same
        // order; both must change together.
        out.writeInt(id);
        out.writeString(label);

    }

    public static Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Merchant createFromParcel(Parcel in) {
            return new Merchant(in);
        }

        @Override
        public Merchant[] newArray(int size) {
            return new Merchant[size];
        }
    };

    public Merchant(Parcel in) {
        this.id = in.readInt();
        this.label = in.readString();

    }
}
