package com.sydenex.android.ccnamobileapp.utils;

/** The earlier screens' dialogs ({@link com.sydenex.android.ccnamobileapp.util.DialogUtils}) under the package these callers import them from. */
public class DialogUtils extends com.sydenex.android.ccnamobileapp.util.DialogUtils {
    protected DialogUtils() {
    }
}
