package com.sydenex.android.ccnamobileapp.freestyle.model;

import java.util.ArrayList;
import java.util.List;

import app.mix.MixItem;

/**
 * A saved mix as the oldest generation's Freestyle views show it: the app's mix (app.mix.Mix, its
 * name, id and items) with its drinks as Beverage2, in the mix's order.
 */
public class Mix extends app.mix.Mix {

    public Mix(app.mix.Mix source) {
        name = source.getName();
        id = source.getId();
        items = source.getItems() != null ? new ArrayList<>(source.getItems()) : new ArrayList<>();
    }

    public List<Beverage2> getBeverages() {
        List<Beverage2> beverages = new ArrayList<>();
        for (MixItem item : getItems()) {
            beverages.add(new Beverage2(item.getBeverage()));
        }
        return beverages;
    }
}
