package com.sydenex.android.fssdk;

import com.sydenex.android.fssdk.callback.DrinksCallback;
import com.sydenex.android.fssdk.callback.MixesCallback;
import com.sydenex.android.fssdk.callback.RefreshCallback;
import com.sydenex.android.fssdk.api.ResponseCallback;
import com.sydenex.android.fssdk.api.SaveCallback;

import org.json.JSONObject;

import app.sdk.FreestyleSDKManager;

/**
 * The Freestyle SDK under the name the oldest generation's Freestyle screens call it: the member's
 * saved mixes, the drinks (the brands and their beverages) and the dashboard's favourite drinks,
 * each fetched or saved by the app's Freestyle SDK (app.sdk.FreestyleSDKManager, set up for the
 * signed-in user), and a scanned dispenser's QR code looked up.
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

    /** Replaces the member's favourite drinks ({"favorites":[id, ...]}). */
    public void putFavorites(JSONObject favorites, SaveCallback callback) {
        FreestyleSDKManager.getInstance().updateFavorites(favorites, callback);
    }

    /** Replaces the member's mixes ({"mixes":[...]}). */
    public void putMixes(JSONObject mixes, final SaveCallback callback) {
        FreestyleSDKManager.getInstance().updateMixes(mixes, new listener.ApiStringCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int code, String message) {
                callback.onFailure(code, message);
            }
        });
    }

    /** Looks a scanned QR code up: the dispenser that carries it. */
    public void submitCode(String qrCode, ResponseCallback callback) {
        FreestyleSDKManager.getInstance().fetchQrCode(qrCode, callback);
    }
}
