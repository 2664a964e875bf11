package com.sydenex.android.ccnamobileapp.common.components;

/** Told when a kit field gains focus. */
public interface FocusableViewListener {
    void onFocusChanged(boolean hasFocus);
}
