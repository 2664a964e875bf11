/*
 * Reads and updates favorites through operations queued on the shared NetworkManager. getFavorites
 * checks setup and enqueues a GetFavoritesOperation directly. putFavorites validates the JSON,
 * checks setup, then loads credentials through CredentialLoader before enqueueing a
 * PutFavoritesOperation. Each inner listener copies the matching manager field when constructed,
 * so that field must be assigned before the listener object is created.
 */
package app.manager;

import org.json.JSONObject;

import app.flow.ApplicationFlow;
import app.freestyle.FreestyleStorage;
import app.http.NetworkManager;
import app.logging.AppLogger;
import firm.api.BaseOperation;
import firm.api.GetFavoritesOperation;
import firm.api.PutFavoritesOperation;
import jsonparse.FavoritesValidator;
import listener.FavoritesListener;


/**
 * Reads and writes favorites. The last listener given to each call is kept on the shared instance;
 * each request's result goes to the listener given with that request.
 */
public class FavoritesManager {
    public static FavoritesManager instance;
    /**
     * Replaced by every getFavorites call, including calls that then fail the setup check.
     */
    public FavoritesListener favoritesListener;
    /**
     * Replaced by every putFavorites call before validation. It is written with the
     * package-qualified type because the inner class PutFavoritesListener has the same simple name
     * and would otherwise shadow it.
     */
    public listener.PutFavoritesListener putFavoritesListener;

    public FavoritesManager() {
        AppLogger.info("FavoritesManager called :: " );
        /* change the no of threads for network call  */
        NetworkManager.getSharedInstance().initThreads(1);
        AppLogger.info("NetworkEngine object created with no of Threads :1");
    }

    /**
     * Static accessor; the inner listeners copy the field directly instead of calling this.
     */
    public static FavoritesListener getFavoritesListener(FavoritesManager favoritesManager) {
        return favoritesManager.favoritesListener;
    }

    public static listener.PutFavoritesListener getPutFavoritesListener(FavoritesManager favoritesManager) {
        return favoritesManager.putFavoritesListener;
    }


    /**
     * Constructs the shared manager on first use, which also sets the network engine to one
     * thread.
     */
    public static FavoritesManager getInstance() {
        AppLogger.info(new StringBuilder().append("getInstance called").append(" :: ").toString());
        if (instance == null) {
            instance = new FavoritesManager();
        }
        AppLogger.info("New object created for FavoritesManager");
        return instance;
    }

    /**
     * On setup failure, 'Missing setup' is tracked and the caller's listener receives 10000
     * directly; no operation is created.
     */
    public void getFavorites(FavoritesListener getFavoritesListener) {
        AppLogger.info("getFavorites called" + " :: getFavoritesListener = [" + getFavoritesListener + "]");
        // Stored before the setup check. The operation listener below keeps its own copy, so an
        // earlier pending request still reaches its own listener.
        this.favoritesListener = getFavoritesListener;
        AppLogger.info("Making Get Favorites Operation");
        ApplicationFlow.addMessage("FreestyleSDK","Network","Perform get Favorites Operation",false);
        // Built after the field assignment, so its final field captures this call's listener; it
        // is built even when the setup check below fails.
        GetFavoritesListener operationListener = new GetFavoritesListener();
        AppLogger.info("Checking if setup is complete");
        if (!Authenticator.getInstance().isSetupValid()) {
            AnalyticsManager.getInstance().trackEvent("GetFavoritesOperation", "Missing setup");
            getFavoritesListener.onFailure(10000, "Must call setup before calling other functions");
            return;
        }
        // Takes no credentials; unlike putFavorites, this path has no CredentialLoader step.
        GetFavoritesOperation getFavoritesOperation = new GetFavoritesOperation(operationListener);
        AppLogger.info("Executing Get Favorites Operation");
        NetworkManager.getSharedInstance().enqueue(getFavoritesOperation, "favoritesOperation");
    }

    /**
     * Checks run in order: validation (10005), then setup (10000), then credential load, and only
     * the last path reaches the server. The storage argument is used only for loading credentials.
     */
    public void putFavorites(FreestyleStorage storageUtils, JSONObject favorites, listener.PutFavoritesListener putFavoritesListener) {
        AppLogger.info("putFavorites called"
                + " :: storageUtils = [" + storageUtils + "]"
                + ", putFavoritesListener = [" + putFavoritesListener + "]"
        );
        this.putFavoritesListener = putFavoritesListener;
        // Validation comes before the setup check, so invalid favorites report 10005 even when
        // setup was never done.
        if (!FavoritesValidator.isValidFavorites(favorites)) {
            AppLogger.info("Received an invalid favorites. Returning without sending to the server");
            AnalyticsManager.getInstance().trackEventWithError("UpdateFavoritesOperation", "Invalid mixes", 10005, "Invalid favorites list was submitted");
            putFavoritesListener.onFailure(10005, "Invalid favorites list was submitted");
            return;
        }

        AppLogger.info("Making Get Favorites Operation");
        ApplicationFlow.addMessage("FreestyleSDK","Network","perform PUT favorites operation",false);
        // Constructed after putFavoritesListener is assigned above, so it captures this call's
        // listener.
        PutFavoritesListener operationListener = new PutFavoritesListener();
        AppLogger.info("Checking if setup is complete");
        if (!Authenticator.getInstance().isSetupValid()) {
            AnalyticsManager.getInstance().trackEventWithError("UpdateFavoritesOperation", "Missing setup", 10000, "Must call setup before calling other functions");
            putFavoritesListener.onFailure(10000, "Must call setup before calling other functions");
            return;
        }

        // The operation is built inside the callback, once the token and external id are
        // available, and is sent the favorites object given by the caller.
        new CredentialLoader().loadCredentials(storageUtils, new CredentialLoader.CredentialLoaderListener() {
            @Override
            public void onCredentialsLoaded(String accessToken, String accessExtenalId) {
                PutFavoritesOperation putFavoritesOperation = new PutFavoritesOperation(accessToken, accessExtenalId, favorites, operationListener);
                AppLogger.info("Executing Put Favorites Operation");
                NetworkManager.getSharedInstance().enqueue(putFavoritesOperation, "favoritesOperation");
            }
        });

    }

    /**
     * Keeps the putFavoritesListener set when it was created and reports to it after tracking the outcome.
     */
    public class PutFavoritesListener implements BaseOperation.OperationListener {
        /**
         * The initializer runs when the inner object is constructed and reads the outer field at
         * that moment; a later putFavorites call changes the outer field but not this copy.
         */
        private final listener.PutFavoritesListener callerListener = putFavoritesListener;

        @Override
        public void onSuccess(JSONObject response) {
            AppLogger.info("PutFavoritesOperation onOperationSuccess called :: response = [" + response + "]");
            AnalyticsManager.getInstance().trackEvent("UpdateFavoritesOperation", "Operation succeed");
            callerListener.onSuccess(response);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            AppLogger.info("PutFavoritesOperation onOperationFail called :: errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
            AnalyticsManager.getInstance().trackEventWithError("UpdateFavoritesOperation", "Operation failed", errorCode, errorMessage);
            callerListener.onFailure(errorCode, errorMessage);
        }
    }

    /**
     * Keeps the favoritesListener set when it was created and reports to it after tracking the outcome.
     */
    public class GetFavoritesListener implements BaseOperation.OperationListener {
        /**
         * Copied from the outer field at construction, so this request's result reaches the
         * listener given with it even if getFavorites is called again before the result arrives.
         */
        private final FavoritesListener callerListener = favoritesListener;

        @Override
        public void onSuccess(JSONObject response) {
            AppLogger.info("GetFavoritesOperation onOperationSuccess called :: response = [" + response + "]");
            AnalyticsManager.getInstance().trackEvent("GetFavoritesOperation", "Operation succeed");
            callerListener.onSuccess(response);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            AppLogger.info("GetFavoritesOperation onOperationFail called :: errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
            AnalyticsManager.getInstance().trackEventWithError("GetFavoritesOperation", "Operation failed", errorCode, errorMessage);
            callerListener.onFailure(errorCode, errorMessage);
        }
    }
}
