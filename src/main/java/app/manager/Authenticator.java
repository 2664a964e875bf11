/*
 * Handles SDK setup. authenticate reuses the credentials in FreestyleStorage when they match the
 * caller's app id, secret, package name and the current SDK environment. Otherwise it stores the
 * new settings and enqueues an auth operation, and that operation's listener saves the token and
 * reports back. The storage reference is static and is set lazily from a Context by authenticate
 * or init. isAuthenticated and the inner listener read it without a null check, so one of those
 * two must run first. isAuthenticating blocks overlapping network requests, and other managers
 * call isSetupValid before their own network calls.
 */
package app.manager;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.flow.ApplicationFlow;
import app.freestyle.FreestyleAuthParser;
import app.freestyle.FreestyleStorage;
import app.http.NetworkManager;
import app.logging.AppLogger;
import app.sdk.FreestyleSDKManager;
import crypto.SignatureCipher;
import firm.api.AuthOperation;
import firm.api.BaseOperation;

public class Authenticator {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static Authenticator instance;
    /**
     * Static, so it is shared by every instance; it is filled from the Context given to
     * authenticate or init only while still null, and then kept.
     */
    public static FreestyleStorage storageUtils;

    /**
     * True from the moment an auth operation is enqueued until its listener finishes onSuccess or
     * onFailure; while true, uncached authenticate calls return without calling their own
     * listener.
     */
    public boolean isAuthenticating;
    /**
     * Listener of the most recent uncached authenticate call; the operation listener reads this
     * field when the server result arrives, not when the request was made.
     */
    public AuthenticatorListener authenticatorListener;

    /**
     * Sets the shared network engine to a single thread, the same setting the other manager
     * constructors make.
     */
    public Authenticator() {
        AppLogger.info("Authenticator called :: " );
        /* change the no of threads for network call  */
        NetworkManager.getSharedInstance().initThreads(1);
        AppLogger.info("NetworkEngine object created with no of Threads :1");
    }

    public static FreestyleStorage getStorageUtils() {
        return storageUtils;
    }

    /**
     * Static accessor the inner AuthOperationListener uses to reach the current listener of its
     * enclosing Authenticator.
     */
    public static AuthenticatorListener getAuthenticatorListener(Authenticator authenticator) {
        return authenticator.authenticatorListener;
    }

    /**
     * Returns the value just stored; the inner listener ignores the return value.
     */
    public static boolean setAuthenticating(Authenticator authenticator, boolean isAuthenticating) {
        authenticator.isAuthenticating = isAuthenticating;
        return authenticator.isAuthenticating;
    }


    /**
     * Returns the shared Authenticator, constructing it on first use, and so setting the network
     * threads, when the field is still null.
     */
    public static Authenticator getInstance() {
        AppLogger.info(new StringBuilder().append("getInstance called").append(" :: ").toString());
        if (instance == null) {
            instance = new Authenticator();
        }
        AppLogger.info("New object created for Authenticator");
        return instance;
    }

    public void authenticate(Context context,
                             String appId,
                             String appSecret,
                             String packageName,
                             String region,
                             String language,
                             AuthenticatorListener authenticatorListener) {

        // Storage must exist before isAuthenticated reads it a few statements below.
        if (storageUtils == null) {
            storageUtils = FreestyleStorage.getInstance(context);
        }
        // The secret is masked in the log, while every other argument is written as given.
        AppLogger.info("authenticate called"
                + " ::  appID = [" + appId + "]"
                + ", appSecret = [***]"
                + ", packageName = [" + packageName + "]"
                + ", region = [" + region + "]"
                + ", language = [" + language + "]"
                + ", authenticatorListener = [" + authenticatorListener + "]"
        );

        // Besides answering, this may clear stored data when the environment or credentials
        // changed, which sends this call down the network path.
        boolean isAuthValid = isAuthenticated(appId, appSecret, packageName);
        AppLogger.info("Check if already authenticated :: " + isAuthValid);
        // Cached path: the listener is called synchronously with an empty token, and neither the
        // listener field nor isAuthenticating is touched.
        if (isAuthValid) {
            ApplicationFlow.addMessage("FreestyleSDK","App","Setup complete with stored credentials",false);
            storageUtils.markInitialized();
            storageUtils.setRegion(region);
            storageUtils.setLanguage(language);
            // Example: region "US" with language "en" turns dynamic location off, and either one
            // empty turns it on; a null region or language throws on isEmpty.
            if(!region.isEmpty() && !language.isEmpty()){
                AppLogger.info(String.format("Non empty region = (%s) and language = (%s)",region,language));
                storageUtils.setDynamicLocationState(false);
            } else {
                AppLogger.info("Empty region or language. Use dynamic location");
                storageUtils.setDynamicLocationState(true);
            }
            AnalyticsManager.getInstance().trackEvent("OAuthOperation",  "Setup complete from cache");
            authenticatorListener.onSuccess("");
        } else {
            // Stored before the in-progress check, so even a call dropped just below replaces the
            // listener that the pending operation will report to.
            this.authenticatorListener = authenticatorListener;
            AppLogger.info("isAuthenticating :: " + isAuthenticating);
            // The dropped call's own listener gets no callback; only whichever listener is stored
            // in the field is told when the pending operation finishes.
            if (isAuthenticating) { // if we are authenticating then ignore this call
                AppLogger.info("We are authenticating so ignore this request for now");
                AnalyticsManager.getInstance().trackEvent("OAuthOperation",  "Cancelled due multiple calls");
                return;
            }
            // The new settings are saved before the request, so the next isAuthenticated compares
            // against them and the response parser writes into this same storage.
            storageUtils.setAppId(appId);
            storageUtils.setAppSecret(appSecret);
            storageUtils.setPackageName(packageName);
            storageUtils.setRegion(region);
            storageUtils.setLanguage(language);
            if(!region.isEmpty() && !language.isEmpty()){
                AppLogger.info(String.format("Non empty region = (%s) and language = (%s)",region,language));
                storageUtils.setDynamicLocationState(false);
            } else {
                AppLogger.info("Empty region or language. Use dynamic location");
                storageUtils.setDynamicLocationState(true);
            }
            // Set before enqueueing, so a call arriving while the operation runs is dropped at the
            // check above.
            isAuthenticating = true;
            // The cipher key is trimmed of surrounding whitespace and sent along with the stored
            // external id.
            String key = SignatureCipher.getKey().trim();
            String externalId = storageUtils.getExternalId();
            AuthOperationListener operationListener = new AuthOperationListener(); // Initializing operation listener
            AppLogger.info("Making Auth Operation");
            ApplicationFlow.addMessage("FreestyleSDK","Network","Perform Auth Operation",false);
            AuthOperation authOperation = new AuthOperation(appId, appSecret, packageName, key, externalId, operationListener);

            AppLogger.info("Executing Auth Operation");
            // Results arrive later through AuthOperationListener on the shared network engine.
            NetworkManager.getSharedInstance().enqueue(authOperation, "authOperation");
        }
    }

    /**
     * Marks storage initialized without any network call, but only when all six stored values are
     * non-null and non-empty: token, external id, app id, secret, package name and environment
     * type. Otherwise the initialized flag is left as it was.
     */
    public void init(Context context) {
        AppLogger.info(new StringBuilder().append("init called").append(" :: ").toString());
        if (storageUtils == null) {
            storageUtils = FreestyleStorage.getInstance(context);
        }
        String accessToken = storageUtils.getAccessToken();
        String externalId = storageUtils.getExternalId();
        String appId = storageUtils.getAppId();
        String appSecret = storageUtils.getAppSecret();
        String packageName = storageUtils.getPackageName();
        String environmentType = storageUtils.getEnvironmentType();
        if (!TextUtils.isEmpty(accessToken)
                && !TextUtils.isEmpty(externalId)
                && !TextUtils.isEmpty(appId)
                && !TextUtils.isEmpty(appSecret)
                && !TextUtils.isEmpty(packageName)
                && !TextUtils.isEmpty(environmentType)) {
            storageUtils.markInitialized();
        }
    }

    /**
     * Checks run in order. An environment mismatch clears storage and returns false first; then
     * any credential difference clears storage and returns false; only when both match does it
     * require a non-empty token and external id.
     */
    public boolean isAuthenticated(String appId, String appSecret, String packageName) {
        String accessToken = storageUtils.getAccessToken();
        String externalId = storageUtils.getExternalId();
        String storedAppId = storageUtils.getAppId();
        String storedAppSecret = storageUtils.getAppSecret();
        String storedPackageName = storageUtils.getPackageName();
        String storedEnvironmentType = storageUtils.getEnvironmentType();
        // The SDK version is compared as text with the stored environment type; for example,
        // stored "2" against version 3 fails, clears storage and returns false.
        int currentEnvironmentType = FreestyleSDKManager.getInstance().getVersion();
        AppLogger.info("Environment Type stored in Storage Utils :: " + storedEnvironmentType);
        AppLogger.info("Current Environment Type set in SDK :: " + currentEnvironmentType);
        if (!storedEnvironmentType.equals(String.valueOf(currentEnvironmentType))) {
            /* We are changing the environment then clear the storage */
            AppLogger.info("Environments are different so marking the auth as invalid. Deleting the accesstoken and external ID");
            ApplicationFlow.addMessage("FreestyleSDK","FreestyleSDK","Environment are different. User not authenticated",false);
            storageUtils.clearStorage();
            AnalyticsManager.getInstance().trackEvent("OAuthOperation",  "Environment changed");
            return false;
        }
        // Compared with String.equals, so the caller's values must match the stored ones exactly,
        // including case.
        if (!storedAppId.equals(appId) || !storedAppSecret.equals(appSecret) || !storedPackageName.equals(packageName)) {
            /* We are changing user credentials then deleting the access token */
            AppLogger.info("User infos has changed, so marking the auth as invalid. Deleting the accesstoken and external ID");
            ApplicationFlow.addMessage("FreestyleSDK","FreestyleSDK","User info has changed. So marking the auth as invalid. Deleting the accesstoken and external ID",false);
            storageUtils.clearStorage();
            AnalyticsManager.getInstance().trackEvent("OAuthOperation", "Settings changed");
            return false;
        }
        AppLogger.info("isAuthenticated() called"
                + " ::  accessToken = [***]"
                + ", externalId = [" + externalId + "]"
        );
        // True only when both the access token and the external id are non-null and non-empty.
        return !(TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(externalId));
    }

    /**
     * False when neither authenticate nor init has ever set the storage, or when the storage is
     * not marked initialized.
     */
    public boolean isSetupValid() {
        AppLogger.info("Checking if setup is valid.");
        if (storageUtils == null) {
            AppLogger.info("storageUtilsInstance is null. Setup is not done");
            return false;
        }
        if (!storageUtils.isInitialized()) {
            AppLogger.info("Setup is not done.");
            return false;
        }
        AppLogger.info("Setup is valid.");
        return true;
    }

    /**
     * Inner class, so it reaches the Authenticator that created it and reads that object's
     * listener field at callback time.
     */
    public class AuthOperationListener implements BaseOperation.OperationListener {

        @Override
        public void onSuccess(JSONObject response) {
            AppLogger.info("onAuthOperationSuccess called :: response = [***]");
            // Parses the response, writes the token into the static storage, and returns the token
            // that is then passed to the listener.
            String accessToken = FreestyleAuthParser.parseAndStoreAccessToken(response, getStorageUtils());
            getStorageUtils().markInitialized();
            AnalyticsManager.getInstance().trackEvent("OAuthOperation",  "Setup complete from server");
            // The listener runs before isAuthenticating is cleared, so an uncached authenticate
            // made from inside this callback is still dropped.
            getAuthenticatorListener(Authenticator.this).onSuccess(accessToken);
            setAuthenticating(Authenticator.this, false);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            AppLogger.info("onAuthOperationFail called :: errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
            AnalyticsManager.getInstance().trackEventWithError("OAuthOperation",  "Operation failed", errorCode, errorMessage);
            // Storage is cleared before the listener hears of the failure, so the listener already
            // sees the cleared state.
            getStorageUtils().clearStorage();
            getAuthenticatorListener(Authenticator.this).onFailure(errorCode, errorMessage);
            setAuthenticating(Authenticator.this, false);
        }
    }

    /**
     * Callback for authenticate: onSuccess receives an empty string on the cached path and the
     * parsed token after a server call.
     */
    public interface AuthenticatorListener {

        void onFailure(int code, String message);

        void onSuccess(String accessToken);

    }

}
