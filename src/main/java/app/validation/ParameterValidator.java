/*
 * Checks arguments before auth and profile calls. Each method logs its inputs through AppLogger.
 * On a bad value it records an event through ApplicationFlow.instance.recordEvent, with the same
 * first two labels and a reason, then throws. Otherwise it returns true, so callers never get
 * false back.
 */
package app.validation;

import android.content.Context;

import app.callback2.AuthCallback;
import app.callback2.TokenCallback;
import app.callback2.UserCallback;
import app.flow.ApplicationFlow;
import app.logging.AppLogger;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterValidator {

    public static final ParameterValidator INSTANCE = new ParameterValidator();

    /**
     * Rejects an empty or whitespace-only token, and a null token fails checkNotNullParameter
     * before anything is logged. For example, "  " has length 2, but isBlank is true, so it
     * records the event and throws IllegalArgumentException.
     */
    public final boolean validateAccessToken2(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // The token itself is a secret and is not written to the log.
        AppLogger.instance.logInfo("validateAccessToken() called with: Access Token: [hidden]");

        if (accessToken.length() == 0 || StringsKt.isBlank(accessToken)) {
            ApplicationFlow
                    .instance
                    .recordEvent("TORNEDEX",
                            "App",
                            "Access Token null",
                            false);

            throw new IllegalArgumentException("Access token is null or empty.");
        }
        return true;
    }

    /**
     * Unlike the other checks, this accepts null as an argument and throws IllegalStateException
     * instead of IllegalArgumentException.
     */
    public final boolean validateApplicationContext2(Context applicationContext) {
        // The context is logged through string concatenation, so a null context prints as "null"
        // before the throw.
        AppLogger.instance.logInfo("validateApplicationContext() called with: applicationContext = [" +
                applicationContext +
                "]");

        if (applicationContext == null) {
            ApplicationFlow
                    .instance
                    .recordEvent("TORNEDEX",
                            "App",
                            "App Context null",
                            false);
            throw new IllegalStateException("Application Context is null. Did you call setUp method and passed the Application Context");
        }

        return true;
    }

    /**
     * Only authType and authListener are checked. channelId, containerId, sourceId,
     * validationString and sourceScreen may be null or empty, and are only logged.
     */
    public final boolean validateAuthParameters(
            String authType,
            String channelId,
            String containerId,
            String sourceId,
            String validationString,
            String sourceScreen,
            AuthCallback authListener) {
        Intrinsics.checkNotNullParameter(authType, "authType");

        // validationString appears in the log under the label deviceType, so search logs by that
        // label.
        AppLogger.instance.logInfo("validateAuthParameters called with authType = [" +
                authType +
                "], channelId = [" +
                channelId +
                "], containerId = [" +
                containerId +
                "], deviceType = [" +
                validationString +
                "], sourceScreen = [" +
                sourceScreen +
                "], sourceId = [" +
                sourceId +
                "], authListener = [" +
                authListener +
                "]");

        // authType was null-checked above, so only an empty string fails here. A blank value such
        // as " " passes.
        if (authType.length() == 0) {
            ApplicationFlow
                    .instance
                    .recordEvent("TORNEDEX",
                            "App",
                            "Auth Type empty/null",
                            false);
            throw new IllegalArgumentException("Invalid auth type whether traditional or social sign in");
        }

        // String.format turns this into the event text "Auth Listener null".
        if (authListener == null) {
            ApplicationFlow
                    .instance
                    .recordEvent("TORNEDEX",
                            "App",
                            String.format("%1$s Listener null", "Auth"),
                            false);
            throw new IllegalArgumentException("Invalid auth listener");
        }
        return true;
    }

    /**
     * Only a null listener is rejected, and its toString is logged first.
     */
    public final boolean validateGetProfileParameters(UserCallback getProfileListener) {
        AppLogger.instance.logInfo("validateGetProfileParameters called with getProfileListener = [" +
                getProfileListener +
                "]");

        if (getProfileListener == null) {
            ApplicationFlow
                    .instance
                    .recordEvent("TORNEDEX",
                            "App",
                            String.format("%1$s Listener null", "Get Profile"),
                            false);
            throw new IllegalArgumentException("Invalid get profile listener");
        }
        return true;
    }

    /**
     * Only the listener is checked. The five address fields are logged and may be null or empty.
     */
    public final boolean validatePostProfileParameters(
            String firstName,
            String lastName,
            String city,
            String state,
            String zipCode,
            TokenCallback postProfileListener) {
        // Each field gets its own log call, so one call to this method writes six info lines
        // before the listener check.
        AppLogger.instance
                .logInfo("validatePostProfileParameters called with firstName = [" + firstName + "]");

        AppLogger.instance
                .logInfo("validatePostProfileParameters called with lastName = [" + lastName + "]");

        AppLogger.instance
                .logInfo("validatePostProfileParameters called with city = [" + city + "]");

        AppLogger.instance
                .logInfo("validatePostProfileParameters called with state = [" + state + "]");

        AppLogger.instance
                .logInfo("validatePostProfileParameters called with zipcode = [" + zipCode + "]");

        AppLogger.instance
                .logInfo("validatePostProfileParameters called with postProfileListener = [" +
                        postProfileListener +
                        "]");

        // The event text here is "Post Profile Listener null".
        if (postProfileListener == null) {
            ApplicationFlow
                    .instance
                    .recordEvent("TORNEDEX",
                            "App",
                            String.format("%1$s Listener null", "Post Profile"),
                            false);
            throw new IllegalArgumentException("Invalid post profile listener");
        }
        return true;
    }
}
