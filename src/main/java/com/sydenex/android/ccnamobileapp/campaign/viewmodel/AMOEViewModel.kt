package com.sydenex.android.ccnamobileapp.campaign.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.utils.NetworkUtils
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ERROR_NO_INTERNET_CONNECTION
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.STATUS_COMPLETED
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.STATUS_IN_PROGRESS
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import com.sydenex.android.ms.api.CampaignService
import com.sydenex.android.ms.model.RedemptionResponse
import org.json.JSONException
import org.json.JSONObject
import sdk.core.client.network.request.entry.AnalyticsEvent

/**
 * A campaign's free entry (alternate method of entry): sent to the campaign service as its event,
 * with the task's progress, the entry's redemption (its thank-you) or the refusal (-1 without a
 * connection; else the backend's status and message).
 */
class AMOEViewModel(application: Application) : AndroidViewModel(application) {
    private val error = MutableLiveData<ErrorMessage>()
    private val progress = MutableLiveData<TaskProgress>()
    private val redemption = MutableLiveData<RedemptionResponse>()

    val errorMessage: LiveData<ErrorMessage> get() = error
    val taskProgress: LiveData<TaskProgress> get() = progress
    val redemptionResponse: LiveData<RedemptionResponse> get() = redemption

    /** Sends the free entry [amoeId] for the campaign as the [event]. */
    fun sendAnalyticsEvent(event: AnalyticsEvent.EventNames, amoeId: String?, campaignPermalink: String) {
        if (!NetworkUtils.isConnected(getApplication())) {
            error.value = ErrorMessage(ERROR_NO_INTERNET_CONNECTION)
            return
        }
        progress.value = TaskProgress(STATUS_IN_PROGRESS, null)
        CampaignService.submitFreeEntry(event, amoeId, campaignPermalink, object : CampaignService.Callback<RedemptionResponse> {
            override fun onSuccess(result: RedemptionResponse?) {
                progress.value = TaskProgress(STATUS_COMPLETED, null)
                redemption.value = result
            }

            override fun onError(status: Int, body: String?) {
                progress.value = TaskProgress(STATUS_COMPLETED, null)
                error.value = ErrorMessage(status, messageOf(body))
            }
        })
    }

    /** A refusal's {"message": ...} text, or its body as it came. */
    private fun messageOf(body: String?): String? = try {
        body?.let { JSONObject(it).optString("message", it) }
    } catch (e: JSONException) {
        body
    }
}
