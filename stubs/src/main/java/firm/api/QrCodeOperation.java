package firm.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Freestyle SDK's lookup of a dispenser's QR code (see BaseOperation). */
public class QrCodeOperation extends BaseOperation {
    public final String accessToken;
    public final String externalId;
    public final String qrCode;

    public QrCodeOperation(String accessToken, String externalId, String qrCode, OperationListener listener) {
        super(listener);
        this.accessToken = accessToken;
        this.externalId = externalId;
        this.qrCode = qrCode;
    }

    @Override
    public JSONObject respond(FreestyleCloud cloud) throws FreestyleCloud.Failure, JSONException {
        return cloud.qrCode(accessToken, qrCode);
    }
}
