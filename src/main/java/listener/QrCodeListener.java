package listener;

import org.json.JSONObject;

/**
 * Freestyle SDK callback for looking up a dispenser's QR code.
 */
public interface QrCodeListener {
    void onSuccess(JSONObject response);

    void onFailure(int code, String message);
}
