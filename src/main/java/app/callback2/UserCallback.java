/*
 * Reports either an error code and message, or the loaded User.
 */
package app.callback2;

import com.sydenex.android.ccnamobileapp.common.ms.model.User;

public interface UserCallback extends BaseCallback {
    void onError(int errorCode, String errorMessage);

    void onUserLoaded(User user);
}
