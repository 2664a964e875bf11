package com.sydenex.android.ccnamobileapp.authentication;

import android.app.Activity;
import android.content.Intent;

import com.jalnoza.android.a;
import com.jalnoza.android.engage.OpenIDAppAuthCancelledActivity;
import com.jalnoza.android.engage.d;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings;
import com.sydenex.android.ccnamobileapp.login.ConnectionTimeoutHandler;
import com.sydenex.android.ccnamobileapp.login.LoginCallbacks;

import java.util.UUID;

import org.json.JSONObject;

/**
 * One sign-in through the identity SDK, of a login type: 5 is e-mail and password (setCredentials,
 * then execute), 1 to 4 are the social providers (bind, then start). Its callback learns the outcome;
 * a request with no answer within ConnectionTimeoutHandler's time reports a connection time-out.
 */
public final class LoginRequest {
    public static final int FACEBOOK = 1;
    public static final int TWITTER = 2;
    public static final int GOOGLE = 3;
    public static final int INSTAGRAM = 4;
    public static final int EMAIL = 5;

    private final int loginType;
    private final String sessionId = UUID.randomUUID().toString();
    private Activity activity;
    private LoginCallbacks.Callback callback;
    private String email;
    private String password;

    private LoginRequest(int loginType, Activity activity, LoginCallbacks.Callback callback) {
        this.loginType = loginType;
        this.activity = activity;
        this.callback = callback;
    }

    public static LoginRequest create(int loginType, Activity activity, LoginCallbacks.Callback callback) {
        return new LoginRequest(loginType, activity, callback);
    }

    /** Someone is signed in with the identity SDK. */
    public static boolean isSessionActive() {
        return a.o() != null;
    }

    public int getLoginType() {
        return loginType;
    }

    /** The provider's name for analytics. */
    public String getProviderName() {
        switch (loginType) {
            case FACEBOOK:
                return "facebook";
            case TWITTER:
                return "twitter";
            case GOOGLE:
                return "googleplus";
            case INSTAGRAM:
                return "instagram";
            default:
                return "email";
        }
    }

    /** The social provider's token and secret (none for an e-mail sign-in). */
    public String getSocialToken() {
        return null;
    }

    public String getSocialTokenSecret() {
        return null;
    }

    /** This request's session id (the screens register it before sending). */
    public String getSessionId() {
        return sessionId;
    }

    public void bind(Activity activity) {
        this.activity = activity;
    }

    public void setCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public void setCallback(LoginCallbacks.Callback callback) {
        this.callback = callback;
    }

    /**
     * Signs in with the e-mail and password: onLoginSuccess (the legal terms step pending as the
     * user's record says), else onLoginError with the service's message.
     */
    public void execute() {
        final LoginCallbacks.Callback listener = callback;
        ConnectionTimeoutHandler.start(new Runnable() {
            @Override
            public void run() {
                listener.onConnectionTimeout();
            }
        });
        a.signIn(email, password, new a.a_2() {
            @Override
            public void a(JSONObject record) {
                ConnectionTimeoutHandler.reset();
                // the identity service says whether the user has still to accept its current legal terms
                new TimeoutSettings(ApplicationEx.instance).setLegalAcceptancePending(record.optBoolean("legalAcceptancePending"));
                listener.onLoginSuccess("signed_in");
            }

            @Override
            public void a(a.a_2.a_3 failure) {
                ConnectionTimeoutHandler.reset();
                listener.onLoginError(failure.b.d_3);
            }
        });
    }

    /**
     * Signs in with the social provider on its page. The identity SDK's stand-in has no provider page:
     * the page ends as cancelled (OpenIDAppAuthCancelledActivity), and the callback hears onLoginCancelled.
     */
    public void start() {
        final LoginCallbacks.Callback listener = callback;
        com.jalnoza.android.engage.session.b.a().setListener(new com.jalnoza.android.engage.session.b.Listener() {
            @Override
            public void a(String message, d.b reason) {
                com.jalnoza.android.engage.session.b.a().setListener(null);
                ConnectionTimeoutHandler.reset();
                listener.onLoginCancelled();
            }
        });
        activity.startActivity(new Intent(activity, OpenIDAppAuthCancelledActivity.class).putExtra("failed", true));
    }

    /** A social provider's page answers through the identity SDK's session, not through a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
