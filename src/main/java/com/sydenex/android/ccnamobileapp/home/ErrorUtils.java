package com.sydenex.android.ccnamobileapp.home;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the programs service's error answers. */
public final class ErrorUtils {
    /** The service's code for a redemption refused because the device's hardware address is not allowed. */
    public static final int HARDWARE_ADDRESS_ERROR = 4401;

    private ErrorUtils() {
    }

    /** The error answer ({"error": {"code", "message"}}) is the hardware-address refusal. */
    public static boolean isHardwareAddressError(String errorBody) {
        try {
            JSONObject error = errorBody != null ? new JSONObject(errorBody).optJSONObject("error") : null;
            return error != null && error.optInt("code") == HARDWARE_ADDRESS_ERROR;
        } catch (JSONException e) {
            return false;
        }
    }
}
