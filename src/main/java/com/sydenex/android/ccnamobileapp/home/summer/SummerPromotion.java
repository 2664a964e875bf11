package com.sydenex.android.ccnamobileapp.home.summer;

import com.sydenex.android.ccnamobileapp.home.HomeActivity;

/** The summer promotion a push or e-mail link turns on: home opens on its summer tab. */
public final class SummerPromotion {
    private static final SummerPromotion instance = new SummerPromotion();

    private SummerPromotion() {
    }

    public static SummerPromotion getInstance() {
        return instance;
    }

    public void activate() {
        HomeActivity.openSummerTab = true;
    }
}
