package client.core.sdk.api.callbacks;

import listener.FavoritesListener;

/** The earlier dashboard's name for the Freestyle SDK's favourite drinks callback (the last of its mix requests). */
public interface MixDetailCallback extends FavoritesListener {
    void onError(int code, String message);

    @Override
    default void onFailure(int code, String message) {
        onError(code, message);
    }
}
