package com.sydenex.android.ccnamobileapp.common.components;

/** Told whether a kit field's text is valid, with the text checked. */
public interface ValidationListener {
    void onValidation(boolean isValid, String text);
}
