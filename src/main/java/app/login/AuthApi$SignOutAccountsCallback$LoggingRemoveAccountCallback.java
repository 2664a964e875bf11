package app.login;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import tk.p_2;

/**
 * Neither removal outcome is passed on to a caller. onError only hands the exception to p_2.h.
 */
public final class AuthApi$SignOutAccountsCallback$LoggingRemoveAccountCallback implements IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    @Override // com.microsoft.identity.client.IMultipleAccountPublicClientApplication.RemoveAccountCallback
    public void onError(MsalException exception) {
        p_2.h(exception, "exception");
    }

    @Override // com.microsoft.identity.client.IMultipleAccountPublicClientApplication.RemoveAccountCallback
    public void onRemoved() {
    }
}
