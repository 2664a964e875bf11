package com.sydenex.android.ccnamobileapp.freestyle.model;

import app.mix.Beverage;

/**
 * A drink of a mix with its image (getImage().getUrl()) and its share of the mix (getRatio), over the
 * app's beverage; a drink the brands lack has none.
 */
public class Beverage2 {
    private final Beverage beverage;
    private final int ratio;

    public Beverage2(Beverage beverage) {
        this(beverage, 0);
    }

    public Beverage2(Beverage beverage, int ratio) {
        this.beverage = beverage;
        this.ratio = ratio;
    }

    /** The drink's share of the mix, in percent. */
    public int getRatio() {
        return ratio;
    }

    /** The drink, or null when the brands lack it. */
    public com.sydenex.android.ccnamobileapp.freestyle.model.Beverage getBeverage() {
        return com.sydenex.android.ccnamobileapp.freestyle.model.Beverage.of(beverage);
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
