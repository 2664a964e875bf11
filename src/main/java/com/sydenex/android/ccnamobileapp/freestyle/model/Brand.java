package com.sydenex.android.ccnamobileapp.freestyle.model;

import java.util.ArrayList;
import java.util.List;

import app.mix.Brand2;

/** A brand as the oldest generation's drink pickers list it: the app's brand (app.mix.Brand2) with its drinks. */
public class Brand extends Brand2 {

    public Brand(Brand2 source) {
        id = source.id;
        name = source.name;
        image = source.image;
        beverages = source.beverages;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Its drinks (none when the catalogue lists none). */
    public List<Beverage> getDrinks() {
        List<Beverage> drinks = new ArrayList<>();
        if (beverages != null) {
            for (app.mix.Beverage beverage : beverages) {
                drinks.add(Beverage.of(beverage));
            }
        }
        return drinks;
    }
}
