package com.sydenex.android.ccnamobileapp.home;

import android.net.Uri;
import android.os.Bundle;

import app.compose.Activities;

import app.home.BaseHomeActivity;
import app.home.HomeComposableSingletons;

import androidx.core.view.WindowCompat;

public final class HomeActivity extends BaseHomeActivity {
    /**
     * Set by the oldest generation's screens just before they start home (CLEAR_TOP): what home shows or
     * refreshes next. Home honours showRewards (its Rewards tab, through the tab's own deep link); the
     * others name places (programs, summer, experiences, a dashboard) this home has no tab for.
     */
    public static boolean showRewards;
    public static boolean shouldRefresh;
    public static boolean refreshOnResume;
    public static boolean refreshRequired;
    public static boolean showDiscover;
    public static boolean showDiscoverPrograms;
    public static boolean openProgramsTab;
    public static boolean showPrograms;
    public static boolean showSummer;
    public static boolean openSummerTab;
    public static boolean showExperiences;
    public static boolean launchedFromDeepLink;
    public static boolean hasDashboard;
    public static boolean isNavigationFromDemo;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        if (showRewards) {
            showRewards = false;
            getIntent().setData(Uri.parse("plusone://plusonedeeplink/rewards"));
        }
        Activities.setContent$default(this, null, HomeComposableSingletons.instance.getComposable3(), 1, null);
        // Runs after setContent. An intent without data skips link handling, and a missing ID
        // extra reaches handleDeepLink as null.
        Uri data = getIntent().getData();
        if (data != null) {
            handleDeepLink(data, getIntent().getStringExtra("ID"));
        }
    }
}
