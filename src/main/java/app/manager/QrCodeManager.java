/*
 * Checks a QR code, reads the stored credentials and queues a QrCodeOperation on the shared
 * NetworkManager, set up with one thread. The answer comes back through the inner
 * QrCodeOperationListener, which records analytics and then forwards to whatever listener
 * qrCodeListener holds at that moment. getInstance creates the shared manager on first use. Since
 * the field is read only when the answer arrives, overlapping getQrCode calls all report to the
 * last caller's listener.
 */
package app.manager;

import android.text.TextUtils;

import org.json.JSONObject;

import app.flow.ApplicationFlow;
import app.freestyle.FreestyleStorage;
import app.http.NetworkManager;
import app.logging.AppLogger;
import firm.api.BaseOperation;
import firm.api.QrCodeOperation;
import listener.QrCodeListener;

/**
 * Looks up a dispenser's QR code. The last listener passed to getQrCode receives the result.
 */
public class QrCodeManager {
    public static QrCodeManager instance;
    public QrCodeListener qrCodeListener;

    public QrCodeManager() {
        NetworkManager.getSharedInstance().initThreads(1);
    }

    public static QrCodeManager getInstance() {
        if (instance == null) {
            instance = new QrCodeManager();
        }
        return instance;
    }

    public void getQrCode(FreestyleStorage storageUtils, String qrCode, QrCodeListener listener) {
        AppLogger.info("getQrCode called :: qrCode = [" + qrCode + "]");
        ApplicationFlow.addMessage("FreestyleSDK", "Network", "Look up QR code", false);
        // Set before any check, because the setup failure below reports through
        // QrCodeOperationListener, which reads this field.
        qrCodeListener = listener;
        // An empty code is the same to the server as an unknown one.
        if (TextUtils.isEmpty(qrCode)) {
            // This goes straight to the listener, so unlike the setup failure it records no
            // analytics event.
            listener.onFailure(10019, "Invalid QR code");
            return;
        }
        QrCodeOperationListener operationListener = new QrCodeOperationListener();
        if (!Authenticator.getInstance().isSetupValid()) {
            // Routed through the operation listener so AnalyticsManager logs error 10000 before
            // the caller hears of it.
            operationListener.onFailure(10000, "Must call setup before calling other functions");
            return;
        }
        // loadCredentials calls back at once with the stored token and external id. The operation
        // is then queued under the tag qrCodeOperation.
        new CredentialLoader().loadCredentials(storageUtils, (accessToken, externalId) ->
                NetworkManager.getSharedInstance().enqueue(
                        new QrCodeOperation(accessToken, externalId, qrCode, operationListener), "qrCodeOperation"));
    }

    public class QrCodeOperationListener implements BaseOperation.OperationListener {
        @Override
        public void onSuccess(JSONObject response) {
            AnalyticsManager.getInstance().trackEvent("QrCodeOperation", "Operation succeed");
            qrCodeListener.onSuccess(response);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            AnalyticsManager.getInstance().trackEventWithError("QrCodeOperation", "Operation failed", errorCode, errorMessage);
            qrCodeListener.onFailure(errorCode, errorMessage);
        }
    }
}
