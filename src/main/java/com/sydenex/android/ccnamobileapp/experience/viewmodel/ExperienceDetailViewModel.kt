package com.sydenex.android.ccnamobileapp.experience.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.utils.NetworkUtils
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.experience.listener.ExperienceActionListener
import com.sydenex.android.ms.api.CampaignService
import com.sydenex.android.ms.model.ActionButton
import com.sydenex.android.ms.model.ExperienceDetailContent
import com.sydenex.android.ms.model.ExperienceDetailResponse
import com.sydenex.android.ms.model.LocationButton
import com.sydenex.android.ms.model.PartnerLogo
import org.json.JSONException
import org.json.JSONObject

/**
 * An experience's detail from the campaign service: loading (true while it loads), then the
 * detail, or the error state with its message. Giving the campaign's permalink loads it; a
 * content experience loads by its content id. It also tells what the detail's action button leads
 * to: a scan mode, or a content's action.
 */
class ExperienceDetailViewModel(application: Application) : AndroidViewModel(application) {
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Boolean>()
    private val message = MutableLiveData<String>()
    private val detail = MutableLiveData<ExperienceDetailResponse>()

    val loadingState: LiveData<Boolean> get() = loading
    val errorState: LiveData<Boolean> get() = error
    val errorMessage: LiveData<String> get() = message
    val experienceDetailLiveData: LiveData<ExperienceDetailResponse> get() = detail
    val detailResponse: LiveData<ExperienceDetailResponse> get() = detail

    /** The detail last loaded. */
    var experienceDetail: ExperienceDetailResponse? = null
        private set

    /** The campaign shown: each assignment loads its detail. */
    var campaignPermalink: String = ""
        set(value) {
            field = value
            loadContent(value)
        }

    val locationButton: LocationButton? get() = experienceDetail?.locationButton
    val partnerLogo: PartnerLogo? get() = experienceDetail?.partnerLogo

    /** The campaign runs at stores near the user (its location is asked for). */
    val isLocationCheckNeeded: Boolean get() = experienceDetail?.isLocationBased == true

    fun getActionButton(): ActionButton? = experienceDetail?.actionButton

    /** A content experience's content (the detail's "content"). */
    fun getContent(): ExperienceDetailContent? = experienceDetail?.detailContent

    fun getContentName(): String? = getContent()?.title

    /** Loads the experience with this permalink (or a content experience's id). */
    fun loadContent(permalink: String?) {
        val app = getApplication<Application>()
        loading.value = true
        if (!NetworkUtils.isConnected(app)) {
            fail(app.getString(R.string.network_error_message))
            return
        }
        CampaignService.getExperienceDetail(permalink ?: "", object : CampaignService.Callback<ExperienceDetailResponse> {
            override fun onSuccess(result: ExperienceDetailResponse?) {
                loading.value = false
                experienceDetail = result
                error.value = false
                detail.value = result
            }

            override fun onError(status: Int, body: String?) {
                fail(messageOf(body) ?: app.getString(R.string.generic_network_error))
            }
        })
    }

    private fun fail(text: String) {
        loading.value = false
        message.value = text
        error.value = true
    }

    /** The scan mode of the campaign's action button: 3 pincode, 4 dual scan, 5 Sip & Scan. */
    fun onScanAction(listener: ExperienceActionListener) {
        scanMode()?.let { listener.onActionResult(it) }
    }

    /** The missing-info form (100) or camera permission (101) came back done: the scan goes on. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: ExperienceActionListener) {
        if ((requestCode == 100 || requestCode == 101) && resultCode == Activity.RESULT_OK) {
            onScanAction(listener)
        }
    }

    /** What a content's action button opens: 8 YouTube, 9 interactive video, 10 external link, 11 the in-app page. */
    fun setActionListener(listener: ExperienceActionListener) {
        val id = when (getContent()?.actionButton?.action?.uppercase()) {
            "YOUTUBE" -> 8
            "INTERACTIVE-VIDEO" -> 9
            "EXTERNAL_URL" -> 10
            "INTERNAL_URL" -> 11
            else -> null
        }
        id?.let { listener.onActionSelected(it) }
    }

    private fun scanMode(): Int? = when (getActionButton()?.action?.uppercase()) {
        "PINCODE" -> 3
        "DUAL" -> 4
        "SIPSCAN" -> 5
        else -> null
    }

    private fun messageOf(body: String?): String? = try {
        body?.let { JSONObject(it).optString("message").ifEmpty { null } }
    } catch (e: JSONException) {
        null
    }
}
