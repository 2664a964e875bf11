/*
 * Reports an authentication outcome: an error code and message, or an AuthResponse with a string.
 */
package app.callback2;

import com.sydenex.android.ccnamobileapp.common.ms.model.AuthResponse;

public interface AuthCallback extends BaseCallback {
    void onError(int errorCode, String errorMessage);

    void onAuthenticated(AuthResponse authResponse, String s);
}
