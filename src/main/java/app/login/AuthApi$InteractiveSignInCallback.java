/*
 * Starts an interactive token request once the stored accounts have loaded. The first account
 * supplies the email sent as the "hint" query parameter and is the account the request is made
 * for. Results travel through InteractiveAuthCallback to the same Function1 callback. A load
 * failure or an empty account list is reported at once as ACTION_ERROR.
 */
package app.login;

import android.app.Activity;

import com.microsoft.identity.client.AcquireTokenParameters;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import auth.AppPreferences;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

import tornedex.api.TorneDex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AuthApi$InteractiveSignInCallback implements IPublicClientApplication.LoadAccountsCallback {
    public final String hint;
    public final Function1 callback;
    public final AuthApi authApi;
    public final Activity activity;
    public final boolean disableGoogleExchange;

    public AuthApi$InteractiveSignInCallback(String hint, Function1 callback, AuthApi authApi, Activity activity, boolean disableGoogleExchange) {
        this.hint = hint;
        this.callback = callback;
        this.authApi = authApi;
        this.activity = activity;
        this.disableGoogleExchange = disableGoogleExchange;
    }

    @Override
    public void onError(MsalException me) {
        // A load failure keeps the MsalException so the caller can inspect it.
        AuthApi.AuthResponse response = new AuthApi.AuthResponse(hint, AuthApi.AuthResponse.AuthAction.ACTION_ERROR, null, null, me);
        callback.invoke(response);
    }

    @Override
    public void onTaskCompleted(List<IAccount> accounts) {
        if (accounts != null && accounts.size() > 0) {
            // Only the account that AuthApi.getFirstAccount picks is used, even when several are
            // loaded.
            IAccount firstAccount = AuthApi.getFirstAccount(authApi, accounts);
            String email = AccountUtils.INSTANCE.getSocialEmail(firstAccount);

            // Both lists send the same email, session id and profile id. The disable flag only
            // adds a "disable_provider" entry naming GoogleExchange after the hint, so the request
            // carries four entries instead of three.
            final List<Map.Entry<String, String>> paramList = disableGoogleExchange ?
                    CollectionsKt.listOf(
                            new AbstractMap.SimpleEntry<>("hint", email),
                            new AbstractMap.SimpleEntry<>("disable_provider", "GoogleExchange"),
                            new AbstractMap.SimpleEntry<>("analyticsSessionUUID", TorneDex.Companion.getInstance().getSessionId()),
                            new AbstractMap.SimpleEntry<>("analyticsProfileId", new AppPreferences(activity).getCdsId())
                    ) :
                    CollectionsKt.listOf(
                            new AbstractMap.SimpleEntry<>("hint", email),
                            new AbstractMap.SimpleEntry<>("analyticsSessionUUID", TorneDex.Companion.getInstance().getSessionId()),
                            new AbstractMap.SimpleEntry<>("analyticsProfileId", new AppPreferences(activity).getCdsId())
                    );

            // The hint field is the authority here, and the inner callback is built with the same
            // hint so every response names it.
            AcquireTokenParameters parameters = new AcquireTokenParameters.Builder()
                    .startAuthorizationFromActivity(activity)
                    .withScopes(ArraysKt.toList(AuthApi.Companion.getScopes()))
                    .fromAuthority(hint)
                    .withAuthorizationQueryStringParameters(paramList)
                    .forAccount(firstAccount)
                    .withCallback(new AuthApi$InteractiveSignInCallback$InteractiveAuthCallback(hint, callback))
                    .build();

            // Throws NullPointerException if build returned null, before any request is sent.
            Intrinsics.checkNotNullExpressionValue(parameters, "build(...)");

            IPublicClientApplication application = AuthApi.getApplication();
            // Throws NullPointerException when AuthApi holds no application, so the request is
            // never started.
            Intrinsics.checkNotNull(application);

            application.acquireToken(parameters);
        } else {
            // With no accounts, no interactive request is made; this error response has no
            // exception, unlike a load failure.
            AuthApi.AuthResponse response = new AuthApi.AuthResponse(hint, AuthApi.AuthResponse.AuthAction.ACTION_ERROR, null, null, null);
            callback.invoke(response);
        }
    }
}
