package com.appsflyer;

/** Stand-in for the AppsFlyer SDK's install-conversion callback type (the app passes none). */
public interface AppsFlyerConversionListener {
}
