package app.login;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import tk.p_2;

/**
 * Removal results reach no caller. Errors go only to p_2.h, and success does nothing.
 */
public final class AuthApi$ClearAccountsCallback$IgnoringRemoveAccountCallback implements IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    @Override // com.microsoft.identity.client.IMultipleAccountPublicClientApplication.RemoveAccountCallback
    public void onError(MsalException exception) {
        p_2.h(exception, "exception");
    }

    @Override // com.microsoft.identity.client.IMultipleAccountPublicClientApplication.RemoveAccountCallback
    public void onRemoved() {
    }
}
