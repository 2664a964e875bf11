package com.sydenex.android.ccnamobileapp.main.navigation;

/** The earlier home's tabs: told when a tab's page becomes current, asked to select a tab. */
public interface MainTabNavigator {
    void onPositionChanged(int position);

    default void selectTab(int position) {
    }
}
