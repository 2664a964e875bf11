/*
 * Loads the accounts, finds the one matching the hint, and asks the stored application for a token
 * silently for that account. The answer arrives through SilentTokenCallback at the same Function1
 * callback. Any path that cannot start the silent request ends in a single ACTION_ERROR response.
 */
package app.login;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AuthApi$SilentTokenLoadCallback implements IPublicClientApplication.LoadAccountsCallback {
    public final String hint;
    public final Function1 callback;
    public final AuthApi authApi;

    public AuthApi$SilentTokenLoadCallback(String hint, Function1 callback, AuthApi authApi) {
        this.hint = hint;
        this.callback = callback;
        this.authApi = authApi;
    }

    @Override
    public void onError(MsalException me) {
        // A load failure keeps both the hint and the exception.
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(hint, AuthApi.AuthResponse.AuthAction.ACTION_ERROR, null, null, me);
        callback.invoke(response);
    }

    @Override
    public void onTaskCompleted(List<IAccount> accounts) {
        IAccount target = null;
        if (accounts != null && accounts.size() > 0) {
            // findAccountByHint only runs on a non-empty list.
            target = AuthApi.findAccountByHint(authApi, hint, accounts);
            if (target != null) {
                IAccount finalTarget = target;
                final String finalHint = hint;
                final Function1 finalCallback = callback;
                final IMultipleAccountPublicClientApplication application = AuthApi.getApplication();
                // Throws NullPointerException when AuthApi holds no application.
                Intrinsics.checkNotNull(application);
                // The hint also serves as the authority for the silent request.
                application.acquireTokenSilentAsync(AuthApi.Companion.getScopes(), finalTarget, finalHint, new AuthApi$SilentTokenLoadCallback$SilentTokenCallback(finalCallback, finalHint));
                // Returning here stops the fallback error below from also firing; without it, the
                // callback would get an error and later the silent result as well.
                return;
            }
        }
        // Reached for a null or empty list, or when no account matches the hint; this response has
        // neither a hint nor an exception.
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(null, AuthApi.AuthResponse.AuthAction.ACTION_ERROR, null, null, null);
        callback.invoke(response);
    }
}
