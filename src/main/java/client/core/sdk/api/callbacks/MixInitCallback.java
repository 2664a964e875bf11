package client.core.sdk.api.callbacks;

import listener.ApiResponseCallback;

/** The earlier dashboard's name for the Freestyle SDK's beverage list callback (its mixes' drinks). */
public interface MixInitCallback extends ApiResponseCallback {
    @Override
    void onError(int code, String message);
}
