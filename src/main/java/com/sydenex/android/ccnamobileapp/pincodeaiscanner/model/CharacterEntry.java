package com.sydenex.android.ccnamobileapp.pincodeaiscanner.model;

import android.os.Parcel;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.scanning.base.model.PincodeCharacterEntry;
import com.sydenex.android.ocrsdk.model.IndividualCharacterProbability;

import java.util.ArrayList;
import java.util.List;

/**
 * A character the oldest code scanner read, with the colour resource the code entry shows it in:
 * black when the reader was sure of it, red when its probability is 0.60 or less (the earlier
 * scanners' {@link PincodeCharacterEntry}, under the name and members the oldest screens use).
 */
public class CharacterEntry extends PincodeCharacterEntry {
    private static final float MINIMUM_CHARACTER_CONFIDENCE = 0.60f;

    public CharacterEntry() {
    }

    protected CharacterEntry(Parcel in) {
        super(in);
    }

    /** One entry per character read, in order. */
    public static ArrayList<CharacterEntry> fromProbabilities(List<IndividualCharacterProbability> characterProbabilities) {
        ArrayList<CharacterEntry> entries = new ArrayList<>();
        for (IndividualCharacterProbability character : characterProbabilities) {
            CharacterEntry entry = new CharacterEntry();
            entry.setCharacterText(character.getCharacter());
            entry.setColorResource(character.getProbability() <= MINIMUM_CHARACTER_CONFIDENCE ? R.color.coke_red : R.color.coke_black);
            entries.add(entry);
        }
        return entries;
    }

    /** The colour resource of the character. */
    public int getColor() {
        return getColorResource();
    }

    public static final Creator<CharacterEntry> CREATOR = new Creator<CharacterEntry>() {
        @Override
        public CharacterEntry createFromParcel(Parcel source) {
            return new CharacterEntry(source);
        }

        @Override
        public CharacterEntry[] newArray(int size) {
            return new CharacterEntry[size];
        }
    };
}
