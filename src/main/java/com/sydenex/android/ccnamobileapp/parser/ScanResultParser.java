package com.sydenex.android.ccnamobileapp.parser;

import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.ParsedScan;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the programs service's Sip &amp; Scan answer. */
public final class ScanResultParser {
    private ScanResultParser() {
    }

    /** The answer, or null when it is no JSON object. */
    public static ParsedScan parse(String response) {
        try {
            return new ParsedScan(new JSONObject(response));
        } catch (JSONException e) {
            return null;
        }
    }
}
