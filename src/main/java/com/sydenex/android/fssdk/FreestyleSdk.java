package com.sydenex.android.fssdk;

import com.sydenex.android.fssdk.callback.DrinksCallback;
import com.sydenex.android.fssdk.callback.MixesCallback;
import com.sydenex.android.fssdk.callback.RefreshCallback;

import app.sdk.FreestyleSDKManager;

/**
 * The Freestyle SDK under the name the oldest generation's Freestyle dashboard calls it: the
 * member's saved mixes, the drinks (the brands and their beverages) and the dashboard's favourite
 * drinks, each fetched by the app's Freestyle SDK (app.sdk.FreestyleSDKManager, set up for the
 * signed-in user).
 */
public final class FreestyleSdk {
    private static final FreestyleSdk instance = new FreestyleSdk();

    private FreestyleSdk() {
    }

    public static FreestyleSdk getInstance() {
        return instance;
    }

    public void fetchMixes(MixesCallback callback) {
        FreestyleSDKManager.getInstance().fetchMixes(callback);
    }

    public void fetchDrinks(DrinksCallback callback) {
        FreestyleSDKManager.getInstance().fetchBeverages(callback);
    }

    public void fetchDashboard(RefreshCallback callback) {
        FreestyleSDKManager.getInstance().fetchFavorites(callback);
    }
}
