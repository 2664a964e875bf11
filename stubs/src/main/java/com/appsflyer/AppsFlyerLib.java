package com.appsflyer;

import android.content.Context;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

/**
 * Stand-in for the AppsFlyer SDK's entry point (af-android-sdk is not served here), with only the
 * members the app's AppsFlyerSDKManager calls. init keeps the developer key; start reports the
 * launch's deep link to the subscriber. The attribution service that resolves deep links can't be
 * reached from here, so every start answers NOT_FOUND, as the SDK does for a launch without a link.
 */
public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String devKey;
    private DeepLinkListener deepLinkListener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    public void start(Context context) {
        if (devKey == null) throw new IllegalStateException("AppsFlyerLib.init was not called");
        if (deepLinkListener != null) deepLinkListener.onDeepLinking(new DeepLinkResult(null, null));
    }
}
