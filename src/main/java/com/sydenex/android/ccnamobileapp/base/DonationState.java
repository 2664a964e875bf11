package com.sydenex.android.ccnamobileapp.base;

/** The donation thanks screen's choice to donate again (the scan it starts is another donation). */
public class DonationState {
    private static boolean donateAgain;

    public void setDonateAgain(boolean again) {
        donateAgain = again;
    }

    public boolean isDonateAgain() {
        return donateAgain;
    }
}
