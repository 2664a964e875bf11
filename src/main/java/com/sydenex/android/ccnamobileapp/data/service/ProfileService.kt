package com.sydenex.android.ccnamobileapp.data.service

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.sydenex.android.ms.api.PrizeInfo
import com.sydenex.android.ms.model.RedemptionResponse

/**
 * The prize address of a partially redeemed reward or experience: sent to the backend for the
 * order the redemption created, whose answer completes the redemption. Callbacks run on the main
 * thread.
 */
class ProfileService {
    /** Told of the completed redemption, or of the backend's refusal (its status and body). */
    interface PrizeInfoCallback {
        fun onError(errorCode: Int, message: String?)
        fun onPrizeInfoUpdateSuccess(redemptionResponse: RedemptionResponse?)
    }

    /**
     * Sends the address for the order; [url] names the service the order belongs to ("rewards" or
     * "experiences").
     */
    fun submitPartialRedemption(
        url: String, orderId: String?, phoneNumber: String?, firstName: String?, lastName: String?, address1: String?,
        address2: String?, city: String?, state: String?, zipCode: String?, callback: PrizeInfoCallback
    ) {
        val address = JsonObject().apply {
            addProperty("firstName", firstName)
            addProperty("lastName", lastName)
            addProperty("phone", phoneNumber)
            addProperty("address1", address1)
            addProperty("address2", address2)
            addProperty("city", city)
            addProperty("state", state)
            addProperty("zip", zipCode)
        }
        val main = Handler(Looper.getMainLooper())
        PrizeInfo.submit(url, orderId, address.toString(), object : PrizeInfo.Callback {
            override fun onCompleted(response: RedemptionResponse?) {
                main.post { callback.onPrizeInfoUpdateSuccess(response) }
            }

            override fun onRefused(status: Int, body: String?) {
                main.post { callback.onError(status, body) }
            }
        })
    }
}
