/*
 * Fetches the beverage list. It checks setup, loads credentials through CredentialLoader and
 * enqueues a BeverageOperation carrying the stored beverage version. Each call builds its own
 * BeverageOperationListener holding that call's callback, storage and operation, while the
 * instance and static fields are overwritten with the latest call's values. On a 304 the listener
 * answers from the cached beverage JSON. On other responses with valid beverages it stores the
 * body with the operation's ETag, and otherwise it reports error 10004.
 */
package app.manager;

import org.json.JSONObject;

import app.flow.ApplicationFlow;
import app.freestyle.FreestyleStorage;
import app.http.NetworkManager;
import app.logging.AppLogger;
import firm.api.BaseOperation;
import firm.api.BeverageOperation;
import jsonparse.BrandJsonParser;
import listener.ApiResponseCallback;

public class BeverageManager {

    public static BeverageManager instance;
    /**
     * Static and replaced by every getBeverages call. Each operation listener keeps the storage
     * of its own call.
     */
    public static FreestyleStorage storageUtils;
    /**
     * Operation of the latest call whose credentials have loaded; it is assigned inside the
     * credential callback, so until then it still holds the previous call's operation.
     */
    public BeverageOperation beveragesOperation;
    /**
     * Callback of the latest getBeverages call; the per-call listener keeps its own reference and
     * does not read this field.
     */
    public ApiResponseCallback beverageListener;

    public BeverageManager() {
        AppLogger.info("BeverageManager called :: " );
        /* change the no of threads for network call  */
        NetworkManager.getSharedInstance().initThreads(1);
        AppLogger.info("NetworkEngine object created with no of Threads :1");
    }

    public static BeverageOperation getBeveragesOperation(BeverageManager beverageManager) {
        return beverageManager.beveragesOperation;
    }

    /**
     * Returns the operation it stored.
     */
    public static BeverageOperation setBeveragesOperation(BeverageManager beverageManager, BeverageOperation operation) {
        beverageManager.beveragesOperation = operation;
        return operation;
    }

    public static FreestyleStorage getStorageUtils() {
        return storageUtils;
    }

    public static ApiResponseCallback getBeverageListener(BeverageManager beverageManager) {
        return beverageManager.beverageListener;
    }


    /**
     * Constructs the shared manager on first use, which also sets the network engine to one
     * thread.
     */
    public static BeverageManager getInstance() {
        AppLogger.info(new StringBuilder().append("getInstance called").append(" :: ").toString());
        if (instance == null) {
            instance = new BeverageManager();
        }
        AppLogger.info("New object created for BeverageManager");
        return instance;
    }

    /**
     * Listener and storage are also kept by the operation listener of each call, so a later call
     * does not redirect the results of an earlier pending one.
     */
    public void getBeverages(FreestyleStorage storageUtilsNew, ApiResponseCallback getBeveragesListener) {
        AppLogger.info(new StringBuilder("getBeverage called")
                .append(" :: storageUtils = [").append(storageUtilsNew).append("]")
                .append(", getBeveragesListener = [").append(getBeveragesListener).append("]")
                .toString()
        );
        beverageListener = getBeveragesListener;
        storageUtils = storageUtilsNew;
        // Its fields are set directly from the enclosing class. onSuccess dereferences operation,
        // so operation must be assigned before any success arrives, which the credential callback
        // does right before enqueueing.
        BeverageOperationListener operationListener = new BeverageOperationListener();
        operationListener.callback = getBeveragesListener;
        operationListener.storage = storageUtilsNew;
        AppLogger.info("Checking if setup is complete");
        // On setup failure, onFailure first tracks 'Operation failed' with code 10000 and calls
        // the callback; the 'Missing setup' event is tracked after that.
        if (!Authenticator.getInstance().isSetupValid()) {
            operationListener.onFailure(10000, "Must call setup before calling other functions");
            AnalyticsManager.getInstance().trackEvent("GetBeveragesOperation", "Missing setup");
            return;
        }

        // Read before credentials load, so the request carries the version stored at call time.
        String beverageVersion = storageUtilsNew.getBeverageVersion();

        AppLogger.info("Making Get Beverage Operation");
        ApplicationFlow.addMessage("FreestyleSDK","Network","Perform get beverages Operation",false);
        // The operation is built only after credentials load. It is kept on the instance and on
        // its listener, which reads its status code and ETag.
        new CredentialLoader().loadCredentials(storageUtilsNew, new CredentialLoader.CredentialLoaderListener() {
            @Override
            public void onCredentialsLoaded(String accessToken, String accessExtenalId) {
                BeverageOperation operation = new BeverageOperation(accessToken, accessExtenalId, beverageVersion,operationListener);
                operationListener.operation = operation;
                setBeveragesOperation(BeverageManager.this, operation);
                AppLogger.info("Executing Get Beverage Operation");
                NetworkManager.getSharedInstance().enqueue(operation, "beverageOperation");
            }
        });

    }

    public class BeverageOperationListener implements BaseOperation.OperationListener{

        private ApiResponseCallback callback;
        private FreestyleStorage storage;
        private BeverageOperation operation;

        @Override
        public void onSuccess(JSONObject response) {
            AppLogger.info("CustomBeverageOperationListener.onOperationSuccess called :: response = [" + response + "]");
            // 304: the server reports the beverage list as not modified
            if (operation.getStatusCode() == 304) {
                AppLogger.info("Received a not modified response. Get from cache.");
                // Reads the body last saved through storeBeverage; null when nothing is stored.
                JSONObject beverages = storage.getBeverage();
                if (beverages != null) {
                    AppLogger.info("Cache found, returning beverages from cache");
                    AnalyticsManager.getInstance().trackEvent("GetBeveragesOperation", "Operation succeed from cache");
                    callback.onSuccess(beverages);
                } else {
                    AppLogger.info("Cache found");
                    AnalyticsManager.getInstance().trackEvent("GetBeveragesOperation", "Operation succeed without cache");
                    // With no cache, an empty object is stored with an empty ETag before error
                    // 10004 is reported.
                    storage.storeBeverage("", new JSONObject());
                    callback.onFailure(10004, "Invalid beverage list was returned");
                }
            } else if (BrandJsonParser.hasBeverages(response)) {
                AppLogger.info("Beverage returned with success. storing in cache.");
                AnalyticsManager.getInstance().trackEvent("GetBeveragesOperation", "Operation succeed with new content");
                storage.storeBeverage(operation.getEtag(), response);
                callback.onSuccess(response);
            } else {
                AppLogger.info("Beverages returned is not valid");
                AnalyticsManager.getInstance().trackEvent("GetBeveragesOperation", "Operation succeed with invalid content");
                // Uses the same code 10004 as the uncached 304 case, so callers cannot tell the
                // two apart by code.
                callback.onFailure(10004, "Invalid beverage list was returned");
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            AppLogger.info("CustomBeverageOperationListener.onOperationFail called :: errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
            AnalyticsManager.getInstance().trackEventWithError("GetBeveragesOperation", "Operation failed", errorCode, errorMessage);
            callback.onFailure(errorCode, errorMessage);
        }
    }
}
