/*
 * Sends location searches. getLocations validates the query, checks setup, then enqueues a
 * GetLocationsOperation with the params as given. Validation failures go straight to the caller
 * with 10007. Setup failures go through the per-search listener, so they are also tracked as
 * 'Operation failed'.
 */
package app.manager;

import org.json.JSONObject;

import app.flow.ApplicationFlow;
import app.http.NetworkManager;
import app.logging.AppLogger;
import firm.api.BaseOperation;
import firm.api.GetLocationsOperation;
import jsonparse.SearchValidator;
import listener.LocationsListener;

/**
 * Runs location searches. The last listener passed to getLocations is kept on the shared instance;
 * each search reports its result to the listener passed with that search.
 */
public class LocationsManager {
    public static LocationsManager instance;
    /**
     * Replaced by every getLocations call before validation; GetLocationsListener copies it when
     * constructed.
     */
    public LocationsListener locationsListener;

    public LocationsManager() {
        AppLogger.info("LocationsManager called :: " );
        /* change the no of threads for network call  */
        NetworkManager.getSharedInstance().initThreads(1);
        AppLogger.info("NetworkEngine object created with no of Threads :1");
    }

    /**
     * Static accessor that the inner listener's field initializer calls.
     */
    public static LocationsListener getLocationsListener(LocationsManager locationsManager) {
        return locationsManager.locationsListener;
    }

    public static LocationsManager getInstance() {
        AppLogger.info(new StringBuilder().append("getInstance called").append(" :: ").toString());
        if (instance == null) {
            instance = new LocationsManager();
        }
        AppLogger.info("New object created for LocationsManager");
        return instance;
    }

    /**
     * Validation runs before the setup check, so an invalid query without setup reports 10007. On
     * invalid input the caller is notified before the event is tracked.
     */
    public void getLocations(JSONObject params, LocationsListener getLocationsListener) {
        AppLogger.info("getLocations called :: params = [" + params + "], getLocationsListener = [" + getLocationsListener + "]");
        ApplicationFlow.addMessage("FreestyleSDK","Network","Get locations",false);
        locationsListener = getLocationsListener;

        if (!SearchValidator.isValidSearch(params)) {
            AppLogger.info("Received an locations query. Returning without sending to the server");
            getLocationsListener.onFailure(10007, "Invalid location query was submitted");
            AnalyticsManager.getInstance().trackEventWithError("GetLocationsOperation", "Incorrect parameters", 10007, "Invalid location query was submitted");
            return;
        }
        // Built after the field assignment above, so it captures this search's listener.
        GetLocationsListener operationListener = new GetLocationsListener();
        AppLogger.info("Checking if setup is complete");
        if (!Authenticator.getInstance().isSetupValid()) {
            // Order of effects here: onFailure tracks 'Operation failed' with 10000 and calls the
            // caller, then 'Missing setup' is tracked.
            operationListener.onFailure(10000, "Must call setup before calling other functions");
            AnalyticsManager.getInstance().trackEventWithError("GetLocationsOperation", "Missing setup", 10000, "Must call setup before calling other functions");
            return;
        }
        GetLocationsOperation getLocationsOperation = new GetLocationsOperation(params, operationListener);
        AppLogger.info("Executing Get Locations Operation");
        NetworkManager.getSharedInstance().enqueue(getLocationsOperation, "locationsOperation");
    }

    /**
     * Captures locationsListener when created, so it uses the listener that was current for its
     * own search.
     */
    public class GetLocationsListener implements BaseOperation.OperationListener {
        /**
         * Final, so later searches that replace the outer field do not change where this search
         * reports.
         */
        private final LocationsListener listener = getLocationsListener(LocationsManager.this);

        @Override
        public void onSuccess(JSONObject response) {
            AppLogger.info("getLocationsOperation onOperationSuccess called :: response = [" + response + "]");
            AnalyticsManager.getInstance().trackEvent("GetLocationsOperation", "Operation succeed");
            listener.onSuccess(response);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            AppLogger.info("GetLocationsOperation onOperationFail called :: errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
            AnalyticsManager.getInstance().trackEventWithError("GetLocationsOperation", "Operation failed", errorCode, errorMessage);
            listener.onFailure(errorCode, errorMessage);
        }
    }
}
