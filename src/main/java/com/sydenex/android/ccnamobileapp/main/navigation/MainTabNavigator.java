package com.sydenex.android.ccnamobileapp.main.navigation;

/**
 * The earlier tab fragments' name for the home's tab navigator (BaseFragmentKotlin implements
 * it); it extends the name the rewards fragments look their host up by, so either finds it.
 */
public interface MainTabNavigator extends com.sydenex.android.ccnamobileapp.home.callbacks.MainTabNavigator {
}
