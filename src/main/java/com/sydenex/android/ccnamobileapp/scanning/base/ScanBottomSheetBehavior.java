package com.sydenex.android.ccnamobileapp.scanning.base;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The camera screens' bottom sheets (scan hints and choices, coach marks). The screens set and read
 * the sheet's state and add its callbacks under the names k0, V and K.
 */
public class ScanBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public void k0(int state) {
        setState(state);
    }

    public int V() {
        return getState();
    }

    public void K(BottomSheetCallback callback) {
        addBottomSheetCallback(callback);
    }
}
