/*
 * Turns an account load into one chosen account, or null, and passes it to the Function1 callback.
 * With a hint the account comes from AuthApi.findAccountByHint; without one,
 * AuthApi.getFirstAccount chooses.
 */
package app.login;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AuthApi$HintAccountLoadCallback implements IPublicClientApplication.LoadAccountsCallback {
    public final Function1 callback;
    public final String hint;
    public final AuthApi authApi;

    public AuthApi$HintAccountLoadCallback(Function1 callback, String hint, AuthApi authApi) {
        this.callback = callback;
        this.hint = hint;
        this.authApi = authApi;
    }

    @Override
    public void onError(MsalException me) {
        // A load failure becomes null, so the callback cannot tell an error from having no
        // accounts.
        callback.invoke(null);
    }

    @Override
    public void onTaskCompleted(List<IAccount> accounts) {
        // A null or empty list also gives null, so the lookup helpers only ever see a non-empty
        // list.
        if (accounts != null && accounts.size() > 0) {
            IAccount target = hint != null ? AuthApi.findAccountByHint(authApi, hint, accounts) : AuthApi.getFirstAccount(authApi, accounts);
            callback.invoke(target);
        } else {
            callback.invoke(null);
        }
    }
}
