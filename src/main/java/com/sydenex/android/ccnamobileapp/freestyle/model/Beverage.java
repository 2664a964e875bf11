package com.sydenex.android.ccnamobileapp.freestyle.model;

import android.os.Parcel;

/**
 * A drink as the oldest generation's Freestyle screens pick and show it: the app's beverage
 * (app.mix.Beverage) with its id (the material a mix or a favourite stores), its name (its kit
 * name) and whether it can be poured.
 */
public class Beverage extends app.mix.Beverage {

    public Beverage(app.mix.Beverage source) {
        image = source.image;
        material = source.material;
        active = source.active;
        kitName = source.kitName;
    }

    private Beverage(Parcel in) {
        super(in);
    }

    /** The drink of this app beverage, or null for none. */
    public static Beverage of(app.mix.Beverage source) {
        if (source == null || source instanceof Beverage) {
            return (Beverage) source;
        }
        return new Beverage(source);
    }

    public long getId() {
        return material;
    }

    public String getName() {
        return kitName;
    }

    public boolean isAvailable() {
        return active;
    }

    public static final Creator<Beverage> CREATOR = new Creator<Beverage>() {
        @Override
        public Beverage createFromParcel(Parcel in) {
            return new Beverage(in);
        }

        @Override
        public Beverage[] newArray(int size) {
            return new Beverage[size];
        }
    };
}
