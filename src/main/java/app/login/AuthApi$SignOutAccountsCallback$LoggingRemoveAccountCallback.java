package app.login;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Neither removal outcome is passed on to a caller. onError only hands the exception to Intrinsics.checkNotNullParameter.
 */
public final class AuthApi$SignOutAccountsCallback$LoggingRemoveAccountCallback implements IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    @Override // com.microsoft.identity.client.IMultipleAccountPublicClientApplication.RemoveAccountCallback
    public void onError(MsalException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
    }

    @Override // com.microsoft.identity.client.IMultipleAccountPublicClientApplication.RemoveAccountCallback
    public void onRemoved() {
    }
}
