/*
 * Reads and updates mixes. getMixes checks setup and enqueues a GetMixesOperation. putMixes
 * validates, checks setup and loads credentials before enqueueing a PutMixesOperation. Unlike the
 * favorites and locations listeners, both inner listeners here read the manager's callback field
 * only when a result arrives. The result therefore goes to whichever callback the latest call of
 * that kind stored.
 */
package app.manager;

import org.json.JSONObject;

import app.flow.ApplicationFlow;
import app.freestyle.FreestyleStorage;
import app.http.NetworkManager;
import app.logging.AppLogger;
import firm.api.BaseOperation;
import firm.api.GetMixesOperation;
import firm.api.PutMixesOperation;
import jsonparse.MixesValidator;
import listener.ApiResultCallback;
import listener.ApiStringCallback;

public class MixesManager {
    public static MixesManager instance;
    public final String mixesUrl = "http://drinks.example/mix";
    public final String mixKey = "mix";
    public final String countKey = "n";
    /**
     * Patterns for String.format: beverage 12 gives "b12" here and "b12r" with the extended
     * pattern.
     */
    public final String beverageIdFormat = "b%d";
    public final String beverageIdFormatExtended = "b%dr";
    /**
     * Set by every getMixes call; GetMixesListener reads it at callback time.
     */
    public ApiResultCallback mixesListener;
    /**
     * Set by every putMixes call before validation; PutMixesListener reads it at callback time.
     */
    public ApiStringCallback putMixesListener;

    /**
     * Sets the shared network engine to a single thread, as the other manager constructors do.
     */
    public MixesManager() {
        AppLogger.info("MixesManager called :: " );
        /* change the no of threads for network call  */
        NetworkManager.getSharedInstance().initThreads(1);
        AppLogger.info("NetworkEngine object created with no of Threads :1");
    }

    public static ApiResultCallback getMixesListener(MixesManager mixesManager) {
        return mixesManager.mixesListener;
    }

    public static ApiStringCallback getPutMixesListener(MixesManager mixesManager) {
        return mixesManager.putMixesListener;
    }

    /**
     * Constructs the shared manager on first use.
     */
    public static MixesManager getInstance() {
        AppLogger.info(new StringBuilder().append("getInstance called").append(" :: ").toString());
        if (instance == null) {
            instance = new MixesManager();
        }
        AppLogger.info("New object created for MixesManager");
        return instance;
    }

    /**
     * On setup failure, a 'Missing setup' error event is tracked and the given callback receives
     * 10000 directly, without going through GetMixesListener.
     */
    public void getMixes(ApiResultCallback getMixesListener) {
        AppLogger.info("getMixes called" + " :: getMixesListener = [" + getMixesListener + "]");
        mixesListener = getMixesListener;
        AppLogger.info("Making Get Mixes Operation");
        ApplicationFlow.addMessage("FreestyleSDK","Network","Perform get mixes Operation",false);
        GetMixesListener operationListener = new GetMixesListener();
        AppLogger.info("Checking if setup is complete");
        if (!Authenticator.getInstance().isSetupValid()) {
            AnalyticsManager.getInstance().trackEventWithError("GetMixesOperation", "Missing setup", 10000, "Must call setup before calling other functions");
            getMixesListener.onFailure(10000, "Must call setup before calling other functions");
            return;
        }
        // Takes no credentials; unlike putMixes, this path has no CredentialLoader step.
        GetMixesOperation getMixesOperation = new GetMixesOperation(operationListener);
        AppLogger.info("Executing Get Mixes Operation");
        NetworkManager.getSharedInstance().enqueue(getMixesOperation, "mixesOperation");
    }

    /**
     * Checks run in order: validation (10006), setup (10000), credential load, then enqueue. For
     * example, invalid mixes without setup report 10006, never 10000.
     */
    public void putMixes(FreestyleStorage storageUtils, JSONObject mixes, ApiStringCallback putMixesListener) {
        AppLogger.info("putMixes called"
                + " :: storageUtils = [" + storageUtils + "]"
                + "mixes = [" + mixes + "]"
                + ", putMixesListener = [" + putMixesListener + "]"
        );

        this.putMixesListener = putMixesListener;
        if (!MixesValidator.isValidMixes(mixes)) {
            AppLogger.info("Received an invalid mixes. Returning without sending to the server");
            AnalyticsManager.getInstance().trackEventWithError("UpdateMixesOperation", "Invalid mixes", 10006, "Invalid mixes list was submitted");
            // Calls the argument directly, not through PutMixesListener, so only 'Invalid mixes'
            // is tracked.
            putMixesListener.onFailure(10006, "Invalid mixes list was submitted");
            return;
        }

        AppLogger.info("Making Put Mixes Operation");
        ApplicationFlow.addMessage("FreestyleSDK","Network","Put mixes",false);
        PutMixesListener operationListener = new PutMixesListener();
        AppLogger.info("Checking if setup is complete");
        if (!Authenticator.getInstance().isSetupValid()) {
            AnalyticsManager.getInstance().trackEventWithError("UpdateMixesOperation", "Missing setup", 10000, "Must call setup before calling other functions");
            // Goes through PutMixesListener.onFailure, which tracks 'Operation failed' and calls
            // the callback stored on the instance, after 'Missing setup' was tracked just above.
            operationListener.onFailure(10000, "Must call setup before calling other functions");
            return;
        }


        // The operation is created once the token and external id arrive, with the mixes object
        // given by the caller.
        new CredentialLoader().loadCredentials(storageUtils, new CredentialLoader.CredentialLoaderListener() {
            @Override
            public void onCredentialsLoaded(String accessToken, String accessExtenalId) {
                PutMixesOperation putMixesOperation = new PutMixesOperation(accessToken, accessExtenalId, mixes,operationListener);
                AppLogger.info("Executing Put Mixes Operation");
                NetworkManager.getSharedInstance().enqueue(putMixesOperation, "mixesOperation");
            }
        });

    }

    /**
     * Looks up the callback through the instance field when a result arrives, rather than keeping
     * a copy, so the callback of the most recent putMixes call receives it.
     */
    public class PutMixesListener implements BaseOperation.OperationListener {

        @Override
        public void onSuccess(JSONObject response) {
            AppLogger.info("putMixesOperation onOperationSuccess called :: response = [" + response + "]");
            AnalyticsManager.getInstance().trackEvent("UpdateMixesOperation", "Operation succeed");
            getPutMixesListener(MixesManager.this).onSuccess(response);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            AppLogger.info("PutMixesOperation onOperationFail called :: errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
            AnalyticsManager.getInstance().trackEventWithError("UpdateMixesOperation", "Operation failed", errorCode, errorMessage);
            getPutMixesListener(MixesManager.this).onFailure(errorCode, errorMessage);
        }
    }

    /**
     * Looks up the callback through the instance field when a result arrives, so the callback of
     * the most recent getMixes call receives it.
     */
    public class GetMixesListener implements BaseOperation.OperationListener {

        @Override
        public void onSuccess(JSONObject response) {
            AppLogger.info("GetMixesOperation onOperationSuccess called :: response = [" + response + "]");
            AnalyticsManager.getInstance().trackEvent("GetMixesOperation", "Operation succeed");
            getMixesListener(MixesManager.this).onSuccess(response);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            AppLogger.info("GetMixesOperation onOperationFail called :: errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
            AnalyticsManager.getInstance().trackEventWithError("GetMixesOperation", "Operation failed", errorCode, errorMessage);
            getMixesListener(MixesManager.this).onFailure(errorCode, errorMessage);
        }
    }
}
