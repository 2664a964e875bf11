/*
 * Receives the outcome of the SDK set-up: success, or failure with a code and message.
 */
package listener;

/**
 * Result of FreestyleSDKManager.setUp.
 */
public interface FreestyleSDKSetupListener {
    void onSuccess();

    void onFailure(int code, String message);
}
