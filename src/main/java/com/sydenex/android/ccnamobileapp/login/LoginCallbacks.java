package com.sydenex.android.ccnamobileapp.login;

/** How a sign-in request (authentication.LoginRequest) tells its screen what happened. */
public final class LoginCallbacks {
    private LoginCallbacks() {
    }

    /**
     * The sign-in's outcomes. Each is told under one name whose default hands it on to the other
     * names screens implement it under: an error (onLoginError → onLoginFailure), a warning, a status
     * line and the end of a request (onWarning, onStatus, onDone).
     */
    public interface Callback {
        /** Signed in; the identity SDK holds the user's record and token. */
        default void onLoginSuccess(String status) {
        }

        default void onLoginError(String message) {
            onLoginFailure(message);
        }

        default void onLoginFailure(String message) {
        }

        /** The sign-in ended without a user (the provider's page was closed). */
        default void onLoginCancelled() {
        }

        /** No answer came in time (ConnectionTimeoutHandler). */
        default void onConnectionTimeout() {
        }

        /** A social sign-in whose account must first register: its identity and token. */
        default void onRegistrationRequired(String prefilledInformation, String registrationToken) {
        }

        default void onCredentialsUpdated(String email, String password) {
        }

        /** Credentials kept for an automatic sign-in, as "email|password". */
        default void onAutoLogin(String credentials) {
        }

        default void onWarning(String message) {
        }

        default void onError(String error, String errorType) {
        }

        default void onStatus(String message) {
        }

        default void onDone() {
        }
    }
}
