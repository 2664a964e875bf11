/*
 * Turns per-character OCR results into display entries that pair each character with a colour
 * resource, red for low confidence and white otherwise. The entries can be passed between Android
 * components as parcels.
 */
package com.sydenex.android.ccnamobileapp.scanning.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;

import java.util.ArrayList;
import java.util.List;

public class PincodeCharacterEntry implements Parcelable {

    private String characterText;

    private int colorResource;

    /**
     * Compared inclusively in createEntries: a probability of exactly 0.60 counts as low
     * confidence.
     */
    private static final float MINIMUM_CHARACTER_CONFIDENCE = 0.60f;

    public PincodeCharacterEntry() {
    }

    /**
     * Builds one entry per input element, in input order; an empty list gives an empty list. For
     * example, probabilities 0.60 and 0.61 give red and white entries.
     */
    public static ArrayList<PincodeCharacterEntry> createEntries(List<IndividualCharacterProbability> characterProbabilities) {

        ArrayList<PincodeCharacterEntry> characterEntries = new ArrayList<>();

        for (IndividualCharacterProbability eachCharacter : characterProbabilities) {

            PincodeCharacterEntry entry = new PincodeCharacterEntry();
            entry.setCharacterText(eachCharacter.getCharacter());

            if (eachCharacter.getProbability() <= MINIMUM_CHARACTER_CONFIDENCE) {
                entry.setColorResource(R.color.coke_red);
            } else {
                entry.setColorResource(R.color.coke_white);
            }

            characterEntries.add(entry);
        }

        return characterEntries;
    }

    public String getCharacterText() {
        return characterText;
    }

    public int getColorResource() {
        return colorResource;
    }

    /** The character, under the name the code entry reads it by. */
    public String getCharacter() {
        return characterText;
    }

    /** The colour resource, under the name the code entry reads it by. */
    public int getColorRes() {
        return colorResource;
    }

    public void setCharacterText(String characterText) {
        this.characterText = characterText;
    }

    public void setColorResource(int colorResource) {
        this.colorResource = colorResource;
    }

    @Override
    public String toString() {
        return "PincodeCharacterEntry{" +
                "characterText='" + characterText + '\'' +
                ", colorResource=" + colorResource +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Text goes first and then the int; the Parcel constructor below reads them in the same
        // order.
        dest.writeString(this.characterText);
        dest.writeInt(this.colorResource);
    }

    protected PincodeCharacterEntry(Parcel in) {
        this.characterText = in.readString();
        this.colorResource = in.readInt();
    }

    public static final Creator<PincodeCharacterEntry> CREATOR = new Creator<PincodeCharacterEntry>() {
        @Override
        public PincodeCharacterEntry createFromParcel(Parcel source) {
            return new PincodeCharacterEntry(source);
        }

        @Override
        public PincodeCharacterEntry[] newArray(int size) {
            return new PincodeCharacterEntry[size];
        }
    };
}
