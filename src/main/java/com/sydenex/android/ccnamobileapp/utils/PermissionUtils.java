package com.sydenex.android.ccnamobileapp.utils;

/** Runtime permissions ({@link com.sydenex.android.ccnamobileapp.util.PermissionUtils}) under the package this caller imports them from. */
public class PermissionUtils extends com.sydenex.android.ccnamobileapp.util.PermissionUtils {
    protected PermissionUtils() {
    }
}
