/*
 * Static forwards to the Kotlin DynamicLinkHelper object, so Java callers in this package read and
 * write the same stored link and source; nothing is kept here. handleLink and openLink both record
 * the source as a dynamic link, handleDeepLink records it as a push, and each then starts the
 * deep-link screen.
 */
package com.sydenex.android.ccnamobileapp.dynamiclink.helper;

import android.app.Activity;
import android.net.Uri;

/**
 * The name the earlier reward and push-link screens import the link helper by; each call goes to
 * {@link com.sydenex.android.ccnamobileapp.dynamiclink.DynamicLinkHelper}.
 */
public final class DynamicLinkHelper {
    /**
     * Private so the class is used only through its static forwards.
     */
    private DynamicLinkHelper() {
    }

    public static Uri currentLink() {
        return com.sydenex.android.ccnamobileapp.dynamiclink.DynamicLinkHelper.currentLink();
    }

    public static String getLinkSource() {
        return com.sydenex.android.ccnamobileapp.dynamiclink.DynamicLinkHelper.getLinkSource();
    }

    public static void handleLink(Uri uri, Activity activity) {
        // Same effect as openLink: both record the dynamic-link source before starting the screen.
        com.sydenex.android.ccnamobileapp.dynamiclink.DynamicLinkHelper.handleLink(uri, activity);
    }

    public static void openLink(Uri uri, Activity activity) {
        com.sydenex.android.ccnamobileapp.dynamiclink.DynamicLinkHelper.openLink(uri, activity);
    }

    public static void handleDeepLink(Uri uri, Activity activity) {
        com.sydenex.android.ccnamobileapp.dynamiclink.DynamicLinkHelper.handleDeepLink(uri, activity);
    }
}
