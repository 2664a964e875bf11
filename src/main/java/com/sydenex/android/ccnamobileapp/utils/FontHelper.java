package com.sydenex.android.ccnamobileapp.utils;

/** The kit's fonts under the package these callers import them from. */
public class FontHelper extends com.sydenex.android.ccnamobileapp.util.FontHelper {
    protected FontHelper() {
    }
}
