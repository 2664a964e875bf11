/*
 * Loads the home carousel's cards through HomeContentService and reports each step through the
 * base class's progress and error streams. refresh is the only entry point. It first marks
 * progress state 1 and shows placeholders if no cards have been loaded. It then stops with error
 * -1 when offline, or otherwise asks the service asynchronously. A successful answer sets
 * currentCards, which later refreshes read to decide on placeholders, records the load time in
 * preferences and then publishes the list. Every path ends with progress state 2.
 */
package com.sydenex.android.ccnamobileapp.dashboard.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.BaseViewModel2
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences
import com.sydenex.android.ms.api.CampaignService
import com.sydenex.android.ms.api.HomeContentService
import com.sydenex.android.ms.model.CardEntity
import com.sydenex.android.ms.model.HomeCarouselEntity
import java.util.LinkedList

/**
 * The earlier home tab's carousel: while nothing has been loaded yet, placeholder cards
 * ([carouselCards]); then the backend's cards ([cards], kept as [currentCards]); a failure gives
 * its error (-1 offline), and the tab shows the last cards again.
 */
class HomeViewModel(application: Application) : BaseViewModel2(application) {
    /**
     * Kept private and exposed only as read-only LiveData through the getters below.
     */
    private val loadedCards = MutableLiveData<List<CardEntity>>()
    private val placeholderCards = MutableLiveData<LinkedList<CardEntity>>()

    val cards: LiveData<List<CardEntity>>
        get() = loadedCards

    val carouselCards: LiveData<LinkedList<CardEntity>>
        get() = placeholderCards

    /** The cards last loaded (none before the first load). */
    var currentCards: List<CardEntity> = emptyList()
        /**
         * Only a successful load changes it.
         */
        private set

    val errorMessage: LiveData<ErrorMessage>
        get() = getError()

    val taskProgress: LiveData<TaskProgress>
        get() = getProgressTaskStatus()

    fun refresh() {
        val application = getApplication<ApplicationEx>()
        updateTaskProgress(TaskProgress(1, "Home carousel loading"), false)
        // Placeholders appear only while no cards are held. After a load of, say, 5 cards, later
        // refreshes skip them. A successful but empty load keeps the list empty, so they come
        // back.
        if (currentCards.isEmpty()) {
            // Each placeholder is a CardEntity with all five fields null.
            placeholderCards.value = LinkedList(List(PLACEHOLDER_CARDS) { CardEntity(null, null, null, null, null) })
        }
        // The offline case returns before any request is made, and currentCards stays as it was.
        if (!app.utils.NetworkUtils.isConnected(application)) {
            updateTaskProgress(TaskProgress(2, "Home carousel offline"), false)
            updateError(ErrorMessage(-1, application.getString(R.string.network_error_message)), false)
            return
        }
        HomeContentService.getHomeCarousel(object : CampaignService.Callback<HomeCarouselEntity> {
            override fun onSuccess(result: HomeCarouselEntity?) {
                // A null result or null card list becomes an empty list.
                val list = result?.cards ?: emptyList()
                // Set before publishing, so an observer that reads currentCards sees the new list.
                currentCards = list
                // The stored value is wall-clock milliseconds at the time of the answer.
                AppPreferences(application).setHomeCarouselLastModified(System.currentTimeMillis())
                updateTaskProgress(TaskProgress(2, "Home carousel loaded"), true)
                loadedCards.value = list
            }

            override fun onError(status: Int, body: String?) {
                updateTaskProgress(TaskProgress(2, "Home carousel failed"), true)
                // The service's status becomes the error code; the held cards are left unchanged.
                updateError(ErrorMessage(status, application.getString(R.string.api_error_loading_home_content)), true)
            }
        })
    }

    private companion object {
        const val PLACEHOLDER_CARDS = 3
    }
}
