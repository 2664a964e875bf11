/*
 * Reports either an error code and message, or the received token string.
 */
package app.callback2;

public interface TokenCallback extends BaseCallback  {
    void onError(int errorCode, String errorMessage);

    void onTokenReceived(String token);
}
