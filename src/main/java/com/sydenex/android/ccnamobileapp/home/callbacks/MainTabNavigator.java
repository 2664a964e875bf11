package com.sydenex.android.ccnamobileapp.home.callbacks;

/** The earlier home's tabs under the package the rewards fragments import them from. */
public interface MainTabNavigator extends com.sydenex.android.ccnamobileapp.main.navigation.MainTabNavigator {
}
