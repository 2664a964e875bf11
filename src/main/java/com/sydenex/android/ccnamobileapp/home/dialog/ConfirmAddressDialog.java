package com.sydenex.android.ccnamobileapp.home.dialog;

/** The confirm-address question (is the shipping address on file still right?) and the screen that hears its answer. */
public final class ConfirmAddressDialog {
    private ConfirmAddressDialog() {
    }

    /** Yes (the address is right, go on) or Update (change it first). */
    public interface ConfirmAddressListener {
        void onConfirmAddressYes();

        void onConfirmAddressUpdate();
    }
}
