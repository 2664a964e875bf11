/*
 * Drives a survey screen: loadSurvey fetches either all surveys or one survey by type from
 * SurveyApi and publishes loading, data or failure on the inherited uiStateFlow. submitSurvey
 * posts the chosen answers and publishes its progress on its own surveyState instead. A successful
 * submit also sets the completed flag and forces the next Explore feed load, while a failed one
 * raises exitAlert. Repository results arrive as flows of Success or Failure, and each one is
 * mapped to a state as it is emitted.
 */
package com.sydenex.android.ccnamobileapp.survey.viewmodel

import androidx.lifecycle.viewModelScope
import app.survey.api.SurveyApi
import auth.AppPreferences
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.HashMap

class SurveyViewModel(
    private val appPreferences: AppPreferences,
    private val surveyRepository: SurveyApi
) : SurveyViewModel2() {

    /**
     * Holds only submit progress and starts idle; loading of survey content is reported on
     * uiStateFlow instead.
     */
    private val uiState: MutableStateFlow<SurveyViewState> = MutableStateFlow(SurveyViewState.IdleState.instance)

    /**
     * Returns the same mutable flow, so observers can also write the state.
     */
    val surveyState: MutableStateFlow<SurveyViewState>
        get() = uiState

    /** Raised when a submit fails: the brand preference page tells so and closes. */
    val exitAlert = MutableStateFlow(false)

    /**
     * Sets the alert flag directly, so the screen can lower it after reacting.
     */
    fun setExitAlertShown(shown: Boolean) {
        exitAlert.value = shown
    }

    // An empty content type loads all surveys, otherwise only the survey of that type.
    override fun loadSurvey(contentType: String) {
        if (contentType.isEmpty())
            fetchSurveyQuestions()
        else
            loadSurveyByType(contentType)
    }

    override fun submitSurvey(type: String, questionOptionSelectedHashMap: HashMap<*, *>) {
        // The state moves to loading before the post body is built and the request starts.
        uiState.value = SurveyViewState.LoadingState.instance
        setLoading(true)
        val postSurveyAPIBody: PostSurveyAPIBody = buildPostBody(questionOptionSelectedHashMap)
        viewModelScope.launch {
            surveyRepository.postSurvey(type, postSurveyAPIBody).onEach {
                when (it) {
                    is Success<*> -> {
                        // The toggle is on only when the payload is exactly Boolean true; null or
                        // any other value gives false.
                        uiState.value = SurveyViewState.ToggleState(it.data == true)
                        setLoading(false)
                        setCompleted(true)
                        markSurveyCompleted()
                    }
                    is Failure<*> -> {
                        // A missing message becomes an empty string.
                        uiState.value = SurveyViewState.ErrorState(it.failure.message ?: "")
                        setLoading(false)
                        exitAlert.value = true
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun fetchSurveyQuestions() {
        uiStateFlow.value = UIState.Loading.INSTANCE
        // Collection runs on the IO dispatcher in viewModelScope, so it stops when the view model
        // is cleared; collectLatest drops handling of an emission once a newer one arrives.
        viewModelScope.launch(Dispatchers.IO) {
            surveyRepository.getSurveys().collectLatest {
                when (it) {
                    is Success<*> -> uiStateFlow.value = UIState.Available(it.data)
                    is Failure<*> -> uiStateFlow.value = UIState.Failure(it.failure.message ?: "")
                }
            }
        }
    }

    private fun loadSurveyByType(type: String) {
        // Mirrors fetchSurveyQuestions but asks the repository only for the survey of the given
        // type.
        uiStateFlow.value = UIState.Loading.INSTANCE
        viewModelScope.launch(Dispatchers.IO) {
            surveyRepository.getSurvey(type).collectLatest {
                when (it) {
                    is Success<*> -> uiStateFlow.value = UIState.Available(it.data)
                    is Failure<*> -> uiStateFlow.value = UIState.Failure(it.failure.message ?: "")
                }
            }
        }
    }

    /**
     * Called only after a submit succeeds.
     */
    private fun markSurveyCompleted() {
        // The Explore feed's survey card goes: the feed reloads in full next time (as after a promotion).
        appPreferences.setExploreLoadForceful(true)
    }

}
