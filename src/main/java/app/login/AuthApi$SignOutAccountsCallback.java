/*
 * Signs out by removing every loaded account from AuthApi's stored application, then reports
 * SUCCESS to the Function1 callback. Removal outcomes go to a callback that passes nothing on.
 * SUCCESS is therefore reported once the removals have been requested, without waiting on their
 * callbacks.
 */
package app.login;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AuthApi$SignOutAccountsCallback implements IPublicClientApplication.LoadAccountsCallback {
    public final Function1 callback;

    public AuthApi$SignOutAccountsCallback(Function1 resultCallback) {
        this.callback = resultCallback;
    }

    @Override // com.microsoft.identity.client.IPublicClientApplication.LoadAccountsCallback
    public void onError(MsalException me) {
        // Only a failed load reports FAILURE; a failed removal never does.
        this.callback.invoke(AuthApi.ApiState.FAILURE);
    }

    @Override // com.microsoft.identity.client.IPublicClientApplication.LoadAccountsCallback
    public void onTaskCompleted(List<IAccount> accounts) {
        // A null or empty list removes nothing but still reports SUCCESS.
        ListIterator<IAccount> listIterator = accounts != null ? accounts.listIterator() : null;
        if (listIterator != null) {
            while (listIterator.hasNext()) {
                IAccount next = listIterator.next();
                IMultipleAccountPublicClientApplication application = AuthApi.getApplication();
                // Throws NullPointerException if no application is stored, and SUCCESS is then
                // never reported.
                Intrinsics.checkNotNull(application);
                application.removeAccount(next, new AuthApi$SignOutAccountsCallback$LoggingRemoveAccountCallback());
            }
        }
        this.callback.invoke(AuthApi.ApiState.SUCCESS);
    }
}
