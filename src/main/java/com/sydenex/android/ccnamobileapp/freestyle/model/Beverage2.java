package com.sydenex.android.ccnamobileapp.freestyle.model;

import app.mix.Beverage;

/** A drink of a mix with its image (getImage().getUrl()), over the app's beverage; a drink the brands lack has none. */
public class Beverage2 {
    private final Beverage beverage;

    public Beverage2(Beverage beverage) {
        this.beverage = beverage;
    }

    /** The drink's image, or null. */
    public Image getImage() {
        return beverage != null && beverage.image != null ? new Image(beverage.image) : null;
    }

    /** A drink's image: its address. */
    public static final class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
