/*
 * Turns the JSON the thank-you screen was started with into a RedemptionResponse, then sends the
 * opt-in answer through CampaignService and reports on it through LiveData. parseResponse must run
 * first, because isOptInVisible and submitOptIn both read the parsed value. Until then submitOptIn
 * does nothing.
 */
package com.sydenex.android.ccnamobileapp.thankyou.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ERROR_NO_INTERNET_CONNECTION
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.STATUS_COMPLETED
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.STATUS_IN_PROGRESS
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import com.sydenex.android.ms.api.CampaignService
import com.sydenex.android.ms.model.RedemptionResponse

/**
 * The thank-you screen's redemption (the JSON it was started with) and its opt-in: a survey
 * question offered with the thank-you, answered with its first option (the opt-in) through the
 * campaign service, with the answer's progress, success or error (-1 without a connection).
 */
class ThankYouViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each holder is handed out as plain LiveData by the getters below, so screens observe it
     * while this class sets it.
     */
    private val redemptionResponse = MutableLiveData<RedemptionResponse>()
    private val optInSuccess = MutableLiveData<String>()
    private val optInProgress = MutableLiveData<TaskProgress>()
    private val optInError = MutableLiveData<ErrorMessage>()

    fun getRedemptionResponse(): LiveData<RedemptionResponse> = redemptionResponse
    fun getOptInSuccess(): LiveData<String> = optInSuccess
    fun getOptInProgress(): LiveData<TaskProgress> = optInProgress
    fun getOptInError(): LiveData<ErrorMessage> = optInError

    /** Reads the redemption the screen was started with. */
    fun parseResponse(json: String?) {
        // A null json leaves the value null, which hides the opt-in and makes submitOptIn return
        // at once.
        redemptionResponse.value = json?.let { Gson().fromJson(it, RedemptionResponse::class.java) }
    }

    /** The thank-you offers an opt-in question. */
    fun isOptInVisible(): Boolean = redemptionResponse.value?.thankYou?.survey?.questionInfo != null

    fun submitOptIn() {
        // A missing survey, a missing question or an empty answerOptions list each end the call
        // silently, with no progress or error posted.
        val survey = redemptionResponse.value?.thankYou?.survey ?: return
        val question = survey.questionInfo ?: return
        val option = question.answerOptions?.firstOrNull() ?: return
        // When offline, only the error is posted, so progress never shows IN_PROGRESS.
        if (!NetworkUtils.isConnected(getApplication())) {
            optInError.value = ErrorMessage(ERROR_NO_INTERNET_CONNECTION)
            return
        }
        optInProgress.value = TaskProgress(STATUS_IN_PROGRESS, null)
        CampaignService.submitOptIn(survey.surveyId, question.questionId, option.optionId, object : CampaignService.Callback<JsonObject> {
            // Both callbacks use setValue, so they must arrive on the main thread.
            override fun onSuccess(result: JsonObject?) {
                optInProgress.value = TaskProgress(STATUS_COMPLETED, null)
                // Success publishes the chosen option's text, not the service's result.
                optInSuccess.value = option.optionString
            }

            override fun onError(status: Int, body: String?) {
                // Progress is completed before the error, so the loading state ends even on
                // failure.
                optInProgress.value = TaskProgress(STATUS_COMPLETED, null)
                optInError.value = ErrorMessage(status, body)
            }
        })
    }
}
