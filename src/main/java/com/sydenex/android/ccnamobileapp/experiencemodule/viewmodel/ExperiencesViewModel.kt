package com.sydenex.android.ccnamobileapp.experiencemodule.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.utils.NetworkUtils
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ERROR_NO_INTERNET_CONNECTION
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.experiencemodule.config.NearbyConfig
import com.sydenex.android.ccnamobileapp.experiencemodule.utils.ExperiencesUtils
import com.sydenex.android.ms.api.CampaignService
import com.sydenex.android.ms.model.ExperienceListResponse
import location.LocationTracker

/**
 * The experiences list: the account's experience cards (unlocked, then locked) from the campaign
 * service. A load first tells the cards it replaces ([getExperienceCards], the last cards loaded),
 * then the loaded list as an update ([getExperienceUpdates]); a failure is an [ErrorMessage]
 * (-1 without a connection) and the last cards stay.
 */
class ExperiencesViewModel(application: Application) : AndroidViewModel(application) {
    private val experienceCards = MutableLiveData<List<Any>>()
    private val experienceUpdates = MutableLiveData<List<Any>>()
    private val errorMessage = MutableLiveData<ErrorMessage>()
    private var loading = false

    fun getExperienceCards(): MutableLiveData<List<Any>>? = experienceCards

    fun getExperienceUpdates(): LiveData<List<Any>>? = experienceUpdates

    fun getErrorMessage(): LiveData<ErrorMessage>? = errorMessage

    fun isLoading(): Boolean = loading

    /** The list has one page: nothing more is ever loading. */
    fun isLoadingMore(): Boolean = false

    /**
     * Loads the cards for the device's place when [withLocation] (the location permission is
     * granted: the list is for Nearby, at the tracker's latest fix), else for the profile's home
     * zip code.
     */
    fun loadExperiences(withLocation: Boolean) {
        NearbyConfig.setNearbySelected(withLocation)
        val app = getApplication<Application>()
        if (!NetworkUtils.isConnected(app)) {
            errorMessage.value = ErrorMessage(ERROR_NO_INTERNET_CONNECTION, app.getString(R.string.network_error_message))
            return
        }
        loading = true
        val position = if (withLocation) LocationTracker.lastLocation else null
        CampaignService.getExperiences(ExperiencesUtils.getUserZipCode(), position, object : CampaignService.Callback<ExperienceListResponse> {
            override fun onSuccess(result: ExperienceListResponse?) {
                loading = false
                val cards = ArrayList<Any>()
                result?.unlockedCardList?.let { cards.addAll(it) }
                result?.lockedCardList?.let { cards.addAll(it) }
                experienceCards.value = cards
                experienceUpdates.value = cards
                errorMessage.value = ErrorMessage()
            }

            override fun onError(status: Int, body: String?) {
                loading = false
                errorMessage.value = ErrorMessage(status, app.getString(R.string.api_error_loading_experiences))
            }
        })
    }

    /** The cards shown are dropped (the list shows its loading rows) before a new load. */
    fun clearExperiences() {
        experienceCards.value = emptyList()
    }

    /** The device left the area the list was loaded for: the list is loaded again for where it is. */
    fun onGeofenceBreak() {
        loadExperiences(true)
    }
}
