package client.core.sdk.api.callbacks;

import listener.ApiResultCallback;

/** The earlier dashboard's name for the Freestyle SDK's saved mixes callback. */
public interface MixListCallback extends ApiResultCallback {
    @Override
    void onError(int code, String message);
}
