/*
 * Queues a GetUserOperation for a locale on the shared NetworkManager, set up with one thread,
 * using the stored access token and external id. It passes the JSON answer or the error code
 * straight through to the listener saved in userListener. Unlike QrCodeManager, it records no
 * analytics and sends the locale without checking it.
 */
package app.manager;

import org.json.JSONObject;

import app.freestyle.FreestyleStorage;
import app.http.NetworkManager;
import app.logging.AppLogger;
import firm.api.BaseOperation;
import firm.api.GetUserOperation;
import listener.UserListener;

/**
 * Fetches the Freestyle user's profile. The last listener passed to getUser receives the result.
 */
public class UserManager {
    public static UserManager instance;
    public UserListener userListener;

    public UserManager() {
        NetworkManager.getSharedInstance().initThreads(1);
    }

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public void getUser(FreestyleStorage storageUtils, String locale, UserListener listener) {
        AppLogger.info("getUser called :: locale = [" + locale + "]");
        // Assigned first because the anonymous listener reads this field when the answer arrives,
        // so a later getUser call redirects an earlier pending result.
        userListener = listener;
        if (!Authenticator.getInstance().isSetupValid()) {
            // A setup failure returns before any credentials are read or anything is queued.
            listener.onFailure(10000, "Must call setup before calling other functions");
            return;
        }
        BaseOperation.OperationListener operationListener = new BaseOperation.OperationListener() {
            @Override
            public void onSuccess(JSONObject response) {
                userListener.onSuccess(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                userListener.onFailure(errorCode, errorMessage);
            }
        };
        new CredentialLoader().loadCredentials(storageUtils, (accessToken, externalId) ->
                NetworkManager.getSharedInstance().enqueue(
                        new GetUserOperation(accessToken, externalId, locale, operationListener), "userOperation"));
    }
}
