/*
 * Converts the result of a silent token request into an AuthApi.AuthResponse for the Function1
 * callback. An error carries the hint and the MsalException. A success carries the
 * IAuthenticationResult with a null hint, so callers cannot read the hint from a successful
 * response.
 */
package app.login;

import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.jvm.functions.Function1;

public final class AuthApi$SilentTokenLoadCallback$SilentTokenCallback implements SilentAuthenticationCallback {
    public final Function1 callback;
    public final String hint;

    public AuthApi$SilentTokenLoadCallback$SilentTokenCallback(Function1 callback, String hint) {
        this.callback = callback;
        this.hint = hint;
    }

    @Override
    public void onError(MsalException me) {
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(hint, AuthApi.AuthResponse.AuthAction.ACTION_ERROR, null, null, me);
        callback.invoke(response);
    }

    @Override
    public void onSuccess(IAuthenticationResult result) {
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(null, AuthApi.AuthResponse.AuthAction.ACTION_SUCCESS, null, result, null);
        callback.invoke(response);
    }
}
