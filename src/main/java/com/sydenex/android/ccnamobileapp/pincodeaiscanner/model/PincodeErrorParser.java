package com.sydenex.android.ccnamobileapp.pincodeaiscanner.model;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.scanning.base.model.PincodeResponseEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The programs service's refusal of a code ({"error": {"code", "message", "displayMessage"}}): its
 * code, its message and the message to show (its {{CampaignName}} filled in); the dialog title and
 * the screen to go to for a code are the earlier scanners' ({@link PincodeResponseEntity}).
 */
public class PincodeErrorParser extends PincodeResponseEntity {
    private final int code;
    private final String message;
    private final String displayMessage;

    private PincodeErrorParser(int code, String message, String displayMessage) {
        this.code = code;
        this.message = message;
        this.displayMessage = displayMessage;
    }

    /** Reads a refusal's body; a body that is no such refusal throws. */
    public static PincodeErrorParser parse(String body, Context context, String campaignName) throws JSONException {
        if (body == null) {
            throw new JSONException("no body");
        }
        JSONObject error = new JSONObject(body).getJSONObject("error");
        String name = campaignName != null ? campaignName : "";
        return new PincodeErrorParser(error.optInt("code", -1), error.optString("message").replace("{{CampaignName}}", name),
                error.optString("displayMessage").replace("{{CampaignName}}", name));
    }

    /** 10 goes home, 20 back to the programme, 30 stays on the screen. */
    public static int getErrorAction(int errorCode) {
        return getLaunchScreenForError(errorCode);
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    /** The message to show: the display message, else the message. */
    public String getErrorMessage() {
        return displayMessage.isEmpty() ? message : displayMessage;
    }
}
