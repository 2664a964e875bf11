/*
 * Obtains MSAL access tokens for two kinds of callers. TokenRequestCallback requests go from
 * acquireToken to an account lookup and then to fetchAccessToken. Network operations reach
 * refreshToken through the ErrorHandler installed as the TorneDex interceptor after a 401. Token
 * requests that arrive while pendingRequests is non-empty wait there and are resumed one at a time
 * as each silent acquisition finishes. Both paths build their authority from the stored ACR value.
 * A failed acquisition, or an empty token for a request whose code is not 1, ends in
 * application.logout(false).
 */
package auth;

import android.content.Context;

import kotlin.text.StringsKt;


import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.callback.ActionListener;

import app.login.AuthApi;

import tornedex.api.TorneDex;

import network.operation.BaseOperation;

/**
 * Singleton that obtains access tokens through MSAL for token requests and network operations
 * and logs the user out when authentication fails.
 */
public final class AuthManager {
    public final ApplicationEx application;
    public final TorneDex msManager;
    /**
     * Filled only by acquireToken while it already holds entries. fetchAccessToken drains it from
     * the head and empties it whenever it logs out.
     */
    public final List<TokenRequestCallback> pendingRequests = new ArrayList<>();
    public final AppPreferences appPreferences;

    public AuthManager(ApplicationEx application, TorneDex msManager) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(msManager, "msManager");
        this.application = application;
        this.msManager = msManager;
        this.appPreferences = new AppPreferences(application);
        Context context = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        msManager.initialize(context, AppConfig.ENVIRONMENT);
        // ErrorHandler is an inner class, so the interceptor is bound to this manager, and its
        // logout and refresh calls act on this instance's application and preferences.
        msManager.setInterceptor(new ErrorHandler());
    }

    /**
     * Volatile so the unlocked first read in Companion.getInstance sees an instance fully
     * constructed and published under the lock.
     */
    public static volatile AuthManager instance;

    public static final Companion Companion = new Companion(null);

    /**
     * Static bridges through which the anonymous callbacks below reach this manager; each one
     * forwards directly to the matching member.
     */
    public static final void resumeAccessToken(AuthManager authManager, TokenRequestCallback request) {
        authManager.fetchAccessToken(request);
    }

    public static final void resumeOperation(AuthManager authManager, BaseOperation operation) {
        authManager.refreshToken(operation);
    }

    public static final AuthManager getCurrentInstance() {
        return instance;
    }

    public static final List<TokenRequestCallback> getPendingRequests(AuthManager authManager) {
        return authManager.pendingRequests;
    }

    public static final void setCurrentInstance(AuthManager authManager) {
        instance = authManager;
    }

    public static final void notifyError(AuthManager authManager, MsalException exception) {
        authManager.handleMsalException(exception);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Double-checked locking on the Companion object: only the first call constructs the
         * manager, and later calls return it no matter which application and msManager they pass.
         */
        public final AuthManager getInstance(ApplicationEx application, TorneDex msManager) {
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(msManager, "msManager");
            AuthManager instance = AuthManager.instance;
            if (instance == null) {
                synchronized (this) {
                    instance = AuthManager.instance;
                    if (instance == null) {
                        instance = Companion.create(application, msManager);
                        AuthManager.instance = instance;
                    }
                }
            }
            return instance;
        }

        public final AuthManager create(ApplicationEx application, TorneDex msManager) {
            // Builds a fresh manager without storing it; only getInstance records the shared
            // instance.
            return new AuthManager(application, msManager);
        }
    }

    /**
     * Looks up the signed-in account for the stored ACR value. With an account the request gets a
     * silently acquired access token; without one the user is logged out (request code 2) or the
     * request receives null.
     */
    public final void acquireToken(TokenRequestCallback request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // May be null when no ACR value was stored; it is handed to getAccount unchanged.
        String acrValue = appPreferences.getAcrValue();
        AuthApi authApi = AuthApi.Companion.getInstance();
        Context context = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        authApi.getAccount(acrValue, context, new Function1() {
            @Override
            public Object invoke(Object obj) {
                handleAccount((IAccount) obj);
                return Unit.INSTANCE;
            }

            private final void handleAccount(IAccount account) {
                boolean z = account != null;
                if (z) {
                    final AuthManager authManager = AuthManager.this;
                    final TokenRequestCallback pending = request;
                    // The lock keeps the size check and the add together against other
                    // acquireToken callbacks. With an empty queue the acquisition starts at once
                    // and the request is not enqueued; otherwise it is appended for
                    // fetchAccessToken to resume. Example: with one request already queued, a
                    // second account lookup adds its request at index 1.
                    synchronized (authManager) {
                        if (AuthManager.getPendingRequests(authManager).size() == 0) {
                            AuthManager.resumeAccessToken(authManager, pending);
                            Unit unit = Unit.INSTANCE;
                        } else {
                            AuthManager.getPendingRequests(authManager).add(pending);
                        }
                    }
                    return;
                }
                // A session the oldest sign-in (Landing) started has no B2C account: its own
                // identity token goes on.
                if (com.jalnoza.android.a.q() != null) {
                    request.onTokenReceived(com.jalnoza.android.a.q());
                    return;
                }
                // Reached only when no account was found. Code 2 logs out and the request's
                // callback is never called; any other code receives null.
                if (!z && request.getRequestCode() == 2) {
                    AuthManager.this.getApplication().logout(false);
                } else {
                    request.onTokenReceived(null);
                }
            }
        });
    }

    /**
     * Asks AuthApi for a token silently against the ACR-based authority. The request is notified
     * only when ACTION_SUCCESS delivers a usable token, or any token for code 1. Failures drop
     * every queued request without notifying it.
     */
    public final void fetchAccessToken(final TokenRequestCallback request) {
        AuthApi authApi = AuthApi.Companion.getInstance();
        Context context = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        authApi.acquireTokenSilently(context, getAuthority(), new Function1() {
            @Override
            public Object invoke(Object obj) {
                handleResult((AuthApi.AuthResponse) obj);
                return Unit.INSTANCE;
            }

            private final void handleResult(AuthApi.AuthResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                switch (it.getAction()) {
                    case ACTION_SUCCESS: {
                        IAuthenticationResult result = it.getResult();
                        String accessToken = result != null ? result.getAccessToken() : null;
                        // The token counts as missing when it is null, empty, or StringsKt.isBlank returns
                        // true for it.
                        boolean z2 = (accessToken == null || StringsKt.isBlank(accessToken)) || (accessToken != null && accessToken.length() == 0);
                        // A missing token only passes through for request code 1
                        if (z2 && request.getRequestCode() != 1) {
                            // Example: code 2 with a null token clears the queue and logs out, so
                            // neither it nor the queued requests receive onTokenReceived. Code 1
                            // with a blank token falls through and receives that blank token.
                            AuthManager.getPendingRequests(AuthManager.this).clear();
                            AuthManager.this.getApplication().logout(false);
                            return;
                        }
                        request.onTokenReceived(accessToken);
                        // Continue with the next queued request, if any
                        if (AuthManager.getPendingRequests(AuthManager.this).size() != 0) {
                            // The head is removed before its acquisition starts, so a request is
                            // never resumed twice. Each queued request gets its own silent
                            // acquisition rather than reusing this token.
                            TokenRequestCallback next = (TokenRequestCallback) AuthManager.getPendingRequests(AuthManager.this).get(0);
                            AuthManager.getPendingRequests(AuthManager.this).remove(0);
                            AuthManager.resumeAccessToken(AuthManager.this, next);
                        }
                        return;
                    }
                    default:
                        // Any action other than ACTION_SUCCESS lands here. handleMsalException may
                        // call setBiometricLoginEnabled(false) before the queue is dropped and the
                        // user is logged out.
                        AuthManager.notifyError(AuthManager.this, it.getException());
                        AuthManager.getPendingRequests(AuthManager.this).clear();
                        AuthManager.this.getApplication().logout(false);
                        return;
                }
            }
        });
    }

    /**
     * Runs after a 401: fetches a fresh token with the same authority and re-runs the failed
     * operation with it. It touches neither pendingRequests nor the request-code rule, so an empty
     * token logs out for every operation.
     */
    public final void refreshToken(final BaseOperation operation) {
        AuthApi authApi = AuthApi.Companion.getInstance();
        Context context = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        authApi.acquireTokenSilently(context, getAuthority(), new Function1() {
            @Override
            public Object invoke(Object obj) {
                handleResult((AuthApi.AuthResponse) obj);
                return Unit.INSTANCE;
            }

            private final void handleResult(AuthApi.AuthResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                switch (it.getAction()) {
                    case ACTION_SUCCESS:
                        IAuthenticationResult result = it.getResult();
                        String accessToken = result != null ? result.getAccessToken() : null;
                        boolean z2 = (accessToken == null || StringsKt.isBlank(accessToken)) || (accessToken != null && accessToken.length() == 0);
                        // Same emptiness test as in fetchAccessToken; a null, empty or blank token
                        // means the operation is not retried.
                        if (!(!z2)) {
                            AuthManager.this.getApplication().logout(false);
                            return;
                        } else {
                            // Retry the operation with the new token
                            operation.addRequestHeaders(accessToken);
                            // The header is added before execute, so the retried call carries the
                            // new token.
                            operation.execute();
                            return;
                        }
                    case ACTION_ERROR:
                        // Only ACTION_ERROR runs handleMsalException; any other non-success action
                        // logs out without it.
                        AuthManager.notifyError(AuthManager.this, it.getException());
                        AuthManager.this.getApplication().logout(false);
                        return;
                    default:
                        AuthManager.this.getApplication().logout(false);
                        return;
                }
            }
        });
    }

    public final class ErrorHandler implements ActionListener {
        /**
         * Implementation of the listener for handling errors from the server.
         *
         * @param errorCode     Error code coming from the server.
         * @param errorMessage  Error message coming from the server.
         * @param baseOperation Instance of the operation.
         * @return Boolean value based on being handled error.
         */
        @Override
        public boolean onError(int errorCode, String errorMessage, BaseOperation baseOperation) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            Intrinsics.checkNotNullParameter(baseOperation, "baseOperation");
            // Starts as handled and is reset to false only for codes other than 401, 403 and
            // 403404. Example: 500 returns false with no action; 401 returns true after starting a
            // refresh for baseOperation; 403 returns true after logout.
            boolean z = true;
            if (errorCode != 401) {
                if (errorCode != 403) {
                    if (errorCode != 403404) {
                        z = false;
                    } else {
                        AuthManager.this.getApplication().logout(false);
                    }
                } else {
                    AuthManager.this.getApplication().logout(false);
                }
            } else {
                // Hands the failed operation to refreshToken, which either re-executes it with a
                // new token or logs out.
                AuthManager.resumeOperation(AuthManager.this, baseOperation);
            }
            return z;
        }
    }

    /**
     * @return the authority built from the stored ACR value, used for obtaining the access token.
     */
    public final String getAuthority() {
        // A null ACR value is passed to buildAuthority unchanged. Both token paths call this at
        // the moment of acquisition, so a newly stored ACR value applies to the next request.
        return AuthApi.Companion.buildAuthority(appPreferences.getAcrValue());
    }

    /**
     * @return the application instance passed to this manager.
     */
    public final ApplicationEx getApplication() {
        return this.application;
    }

    /**
     * @return the MS SDK instance passed to this manager.
     */
    public final TorneDex getMsManager() {
        return this.msManager;
    }

    /**
     * Turns the stored flag off when the exception message contains the error code AADB2C90129.
     */
    public final void handleMsalException(MsalException exception) {
        if (exception != null) {
            String message = exception.getMessage();
            // A null exception does nothing, but a non-null exception with a null message makes
            // Intrinsics.checkNotNull throw.
            Intrinsics.checkNotNull(message);
            // The match is case-sensitive because ignoreCase is false.
            if (StringsKt.contains(message, "AADB2C90129", false)) {
                appPreferences.setBiometricLoginEnabled(false);
            }
        }
    }

    /** The oldest generation's opt-in (its programs service), for the screens that reach it through the app's API manager. */
    public void submitOptIn(String accessToken, String uuid, String apiKey, String questionId, String surveyId,
                            com.sydenex.android.api.ApiResultHandler callback) {
        // Passes every argument unchanged to the ApiClient singleton; the caller supplies
        // accessToken, and this manager's tokens are not used.
        com.sydenex.android.api.ApiClient.getInstance().submitOptIn(accessToken, uuid, apiKey, questionId, surveyId, callback);
    }
}
