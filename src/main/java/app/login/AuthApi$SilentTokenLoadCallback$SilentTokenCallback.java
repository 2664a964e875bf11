package app.login;

import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.SilentAuthenticationCallback;
import com.microsoft.identity.client.exception.MsalException;

import sk.l_2;

public final class AuthApi$SilentTokenLoadCallback$SilentTokenCallback implements SilentAuthenticationCallback {
    public final l_2 callback;
    public final String hint;

    public AuthApi$SilentTokenLoadCallback$SilentTokenCallback(l_2 callback, String hint) {
        this.callback = callback;
        this.hint = hint;
    }

    /**
     * Error responses keep the hint and carry the exception.
     */
    @Override
    public void onError(MsalException me) {
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(hint, AuthApi.AuthResponse.AuthAction.ACTION_ERROR, null, null, me);
        callback.R(response);
    }

    /**
     * On success the hint is dropped, so only error responses carry it.
     */
    @Override
    public void onSuccess(IAuthenticationResult result) {
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(null, AuthApi.AuthResponse.AuthAction.ACTION_SUCCESS, null, result, null);
        callback.R(response);
    }
}
