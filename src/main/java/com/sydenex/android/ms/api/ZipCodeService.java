package com.sydenex.android.ms.api;

import com.sydenex.android.ms.model.ZipCode;

import app.http.HttpRequest;

/**
 * The earlier generation's zip code lookup for the signed-in account:
 * GET /plusoneprofile/v1/zip/{zip} answers the zip's city and state (the service the current
 * profile screens use); an unknown zip is refused. Answered on the main thread.
 */
public final class ZipCodeService {
    private ZipCodeService() {
    }

    public static void lookup(String zip, CampaignService.Callback<ZipCode> callback) {
        CampaignService.call("Zip Code", HttpRequest.HttpMethod.GET, "/plusoneprofile/v1/zip/" + MsRequest.segment(zip), null,
                ZipCode.class, callback);
    }
}
