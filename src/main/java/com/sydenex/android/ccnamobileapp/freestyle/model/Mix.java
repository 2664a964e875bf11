package com.sydenex.android.ccnamobileapp.freestyle.model;

import java.util.ArrayList;
import java.util.List;

import app.mix.MixItem;

/**
 * A saved mix as the oldest generation's Freestyle views show it: the app's mix (app.mix.Mix, its
 * name, id and items) with its drinks as Beverage2 (each with its share), in the mix's order, and the
 * pie chart's questions and share changes.
 */
public class Mix extends app.mix.Mix {

    public Mix(app.mix.Mix source) {
        name = source.getName();
        id = source.getId();
        items = source.getItems() != null ? new ArrayList<>(source.getItems()) : new ArrayList<>();
    }

    /** A new mix of these drinks (in their order), the shares split evenly. */
    public static Mix of(List<? extends app.mix.Beverage> drinks) {
        return new Mix(app.mix.Mix.fromBeverages(new ArrayList<app.mix.Beverage>(drinks)));
    }

    public List<Beverage2> getBeverages() {
        List<Beverage2> beverages = new ArrayList<>();
        for (MixItem item : getItems()) {
            beverages.add(new Beverage2(item.getBeverage(), item.getRatio()));
        }
        return beverages;
    }

    public int getBeverageCount() {
        return getItemCount();
    }

    public boolean isMultiFlavorMix() {
        return getItemCount() > 1;
    }

    public boolean isThreeFlavorMix() {
        return getItemCount() == 3;
    }

    /** It has drinks and their shares make up the whole. */
    public boolean isValid() {
        return hasItems() && sumRatios(items) == 100;
    }

    /** The same name and the same drinks in the same shares, in order (no mix is never the same). */
    public boolean isSameAs(Mix other) {
        if (other == null || !android.text.TextUtils.equals(name, other.name) || other.getItemCount() != getItemCount()) {
            return false;
        }
        for (int i = 0; i < getItemCount(); i++) {
            MixItem mine = items.get(i);
            MixItem theirs = other.items.get(i);
            if (mine.getBeverageId() != theirs.getBeverageId() || mine.getRatio() != theirs.getRatio()) {
                return false;
            }
        }
        return true;
    }

    /** The pie chart's slider: the dragged drink takes this share, the drinks towards the aim make up the rest. */
    public void updateRatio(int dragIndex, int aimIndex, int ratio) {
        adjustRatio(dragIndex, aimIndex, ratio);
    }
}
