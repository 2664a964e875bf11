/*
 * Wraps each outcome of an interactive token request in an AuthApi.AuthResponse tagged with the
 * hint and passes it to the Function1 callback. A cancel carries neither result nor exception, an
 * error carries only the MsalException, and a success carries only the IAuthenticationResult.
 */
package app.login;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.jvm.functions.Function1;

public final class AuthApi$InteractiveSignInCallback$InteractiveAuthCallback implements AuthenticationCallback {
    public final String hint;
    public final Function1 callback;

    public AuthApi$InteractiveSignInCallback$InteractiveAuthCallback(String hint, Function1 callback) {
        this.hint = hint;
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        // Cancellation is reported as its own action rather than as an error with no exception.
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(hint, AuthApi.AuthResponse.AuthAction.ACTION_CANCEL, null, null, null);
        callback.invoke(response);
    }

    @Override
    public void onError(MsalException me) {
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(hint, AuthApi.AuthResponse.AuthAction.ACTION_ERROR, null, null, me);
        callback.invoke(response);
    }

    @Override
    public void onSuccess(IAuthenticationResult result) {
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(hint, AuthApi.AuthResponse.AuthAction.ACTION_SUCCESS, null, result, null);
        callback.invoke(response);
    }
}
