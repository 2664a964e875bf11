package com.appsflyer.deeplink;

/** Stand-in for the AppsFlyer SDK's deep-link callback: the launch's deep link, found or not. */
public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
