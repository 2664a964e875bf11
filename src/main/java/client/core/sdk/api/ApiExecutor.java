package client.core.sdk.api;

import app.sdk.FreestyleSDKManager;
import client.core.sdk.api.callbacks.MixDetailCallback;
import client.core.sdk.api.callbacks.MixInitCallback;
import client.core.sdk.api.callbacks.MixListCallback;

/**
 * The earlier dashboard's Freestyle requests over the app's Freestyle SDK (set up first, see
 * FreeStyleConnector): the beverage list, the saved mixes and the favourite drinks.
 */
public final class ApiExecutor {
    private static ApiExecutor instance;

    private ApiExecutor() {
    }

    public static synchronized ApiExecutor getInstance() {
        if (instance == null) {
            instance = new ApiExecutor();
        }
        return instance;
    }

    /** The beverage list (brands and drinks), which the mixes are read against. */
    public void requestMixInit(MixInitCallback callback) {
        FreestyleSDKManager.getInstance().fetchBeverages(callback);
    }

    /** The member's saved mixes. */
    public void requestMixList(MixListCallback callback) {
        FreestyleSDKManager.getInstance().fetchMixes(callback);
    }

    /** The member's favourite drinks. */
    public void requestMixDetails(MixDetailCallback callback) {
        FreestyleSDKManager.getInstance().fetchFavorites(callback);
    }
}
