package com.sydenex.android.ccnamobileapp.freestyleapi.model;

import app.mix.Mix;

/** A saved mix as the earlier dashboard shows it: a {@link Mix} (its name, id and drinks). */
public class MixItem extends Mix {
    public MixItem(Mix mix) {
        name = mix.name;
        id = mix.id;
        items = mix.items;
    }
}
