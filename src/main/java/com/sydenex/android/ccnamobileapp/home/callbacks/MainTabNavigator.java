package com.sydenex.android.ccnamobileapp.home.callbacks;

/**
 * The earlier home's tabs: told when a tab's page becomes current, asked to select a tab. The
 * rewards fragments look their host up by this name; the tab fragments implement it through
 * {@link com.sydenex.android.ccnamobileapp.main.navigation.MainTabNavigator}, which extends it.
 */
public interface MainTabNavigator {
    void onPositionChanged(int position);

    default void selectTab(int position) {
    }
}
