/*
 * Receives the multi-account application when MSAL creates it, stores it in AuthApi's static slot,
 * and reports an ApiState to the Function1 callback. Success is judged by reading the slot back,
 * not by the fact that onCreated ran.
 */
package app.login;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.jvm.functions.Function1;

public final class AuthApi$MultiAccountCreatedListener implements IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
    public final Function1 callback;

    public AuthApi$MultiAccountCreatedListener(Function1 resultCallback) {
        this.callback = resultCallback;
    }

    @Override // com.microsoft.identity.client.IPublicClientApplication.IMultipleAccountApplicationCreatedListener
    public void onCreated(IMultipleAccountPublicClientApplication application) {
        // This must run before getApplication below. A null application stores null and reports
        // FAILURE.
        AuthApi.setApplication(application);
        Function1 resultCallback = this.callback;
        AuthApi.ApiState apiState = AuthApi.getApplication() != null ? AuthApi.ApiState.SUCCESS : AuthApi.ApiState.FAILURE;
        resultCallback.invoke(apiState);
    }

    @Override // com.microsoft.identity.client.IPublicClientApplication.IMultipleAccountApplicationCreatedListener
    public void onError(MsalException me) {
        // The stored application is left untouched on error.
        this.callback.invoke(AuthApi.ApiState.FAILURE);
    }
}
