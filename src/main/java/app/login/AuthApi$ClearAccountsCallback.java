/*
 * Removes every account that an account load returns from the multi-account application stored in
 * AuthApi, and reports nothing back to any caller. Each removal gets its own callback that ignores
 * the outcome, and a failed load is dropped in onError.
 */
package app.login;

import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public final class AuthApi$ClearAccountsCallback implements IPublicClientApplication.LoadAccountsCallback {
    @Override // com.microsoft.identity.client.IPublicClientApplication.LoadAccountsCallback
    public void onError(MsalException msalException) {
    }

    @Override // com.microsoft.identity.client.IPublicClientApplication.LoadAccountsCallback
    public void onTaskCompleted(List<IAccount> accounts) {
        // A null list yields no iterator, so nothing is removed; an empty list just skips the
        // loop.
        ListIterator<IAccount> listIterator = accounts != null ? accounts.listIterator() : null;
        if (listIterator != null) {
            while (listIterator.hasNext()) {
                IAccount next = listIterator.next();
                // Read again on each pass; checkNotNull throws NullPointerException if no
                // application is stored, which ends the loop partway.
                IMultipleAccountPublicClientApplication application = AuthApi.getApplication();
                Intrinsics.checkNotNull(application);
                application.removeAccount(next, new AuthApi$ClearAccountsCallback$IgnoringRemoveAccountCallback());
            }
        }
    }
}
