package com.sydenex.android.ccnamobileapp.menu.account.repository

import com.sydenex.android.ms.api.CampaignService
import com.sydenex.android.ms.api.ZipCodeService
import com.sydenex.android.ms.model.ZipCode

/**
 * The earlier account and address forms' zip code lookup over the app's backend
 * (GET /plusoneprofile/v1/zip/{zip}): the zip's city and state, or the refusal's status. The
 * callback hears on the main thread.
 */
open class AccountRepository {
    /** A lookup's outcome; a caller overrides the error form it needs (each defaults to the next). */
    interface ZipCodeCallback {
        fun onZipCode(zipCode: ZipCode?)

        fun onError(errorCode: Int, message: String?) = onError(errorCode)

        fun onError(errorCode: Int) = onError()

        fun onError() = Unit
    }

    /** Looks the zip code up. */
    open fun fetchZipCode(zip: String, callback: ZipCodeCallback) {
        ZipCodeService.lookup(zip.trim(), object : CampaignService.Callback<ZipCode> {
            override fun onSuccess(result: ZipCode?) = callback.onZipCode(result)

            override fun onError(status: Int, body: String?) = callback.onError(status, body)
        })
    }

    /** Checks the zip code is a known one: the same lookup. */
    open fun validateZipCode(zip: String, callback: ZipCodeCallback) = fetchZipCode(zip, callback)
}
