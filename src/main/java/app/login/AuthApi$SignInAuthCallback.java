/*
 * Maps an MSAL authentication outcome to an AuthApi.AuthResponse with no hint and hands it to the
 * Function1 callback. A cancel has no payload, an error carries the exception, and a success
 * carries the result. Each outcome invokes the callback once.
 */
package app.login;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.jvm.functions.Function1;

public final class AuthApi$SignInAuthCallback implements AuthenticationCallback {
    public final Function1 callback;

    public AuthApi$SignInAuthCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(null, AuthApi.AuthResponse.AuthAction.ACTION_CANCEL, null, null, null);
        callback.invoke(response);
    }

    @Override
    public void onError(MsalException me) {
        // The exception is passed through unchanged for the caller to inspect.
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(null, AuthApi.AuthResponse.AuthAction.ACTION_ERROR, null, null, me);
        callback.invoke(response);
    }

    @Override
    public void onSuccess(IAuthenticationResult result) {
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(null, AuthApi.AuthResponse.AuthAction.ACTION_SUCCESS, null, result, null);
        callback.invoke(response);
    }
}
