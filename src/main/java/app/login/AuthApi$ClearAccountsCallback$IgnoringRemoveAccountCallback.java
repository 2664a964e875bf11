package app.login;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removal results reach no caller. Errors go only to Intrinsics.checkNotNullParameter, and success does nothing.
 */
public final class AuthApi$ClearAccountsCallback$IgnoringRemoveAccountCallback implements IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    @Override // com.microsoft.identity.client.IMultipleAccountPublicClientApplication.RemoveAccountCallback
    public void onError(MsalException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
    }

    @Override // com.microsoft.identity.client.IMultipleAccountPublicClientApplication.RemoveAccountCallback
    public void onRemoved() {
    }
}
