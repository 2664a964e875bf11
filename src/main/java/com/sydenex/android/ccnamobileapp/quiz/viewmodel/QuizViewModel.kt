/*
 * Holds quiz screen state. Each load or submit call first sets its flow to Loading, then launches
 * a coroutine in viewModelScope that collects the repository's result flow and maps Success to
 * Available and Failure to Failure with the error message. Outcomes, details and submission each
 * have their own StateFlow, read through the getters. Survey loading reuses the inherited
 * uiStateFlow, and a submission also sets the inherited completed, error and loading flags.
 */
package com.sydenex.android.ccnamobileapp.quiz.viewmodel

import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.quiz.model.PostQuizApiResponse
import com.sydenex.android.ccnamobileapp.quiz.model.QuizAllOutcomesApiResponse
import com.sydenex.android.ccnamobileapp.quiz.model.QuizDetailsApiResponse
import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import survey.SurveyApi

class QuizViewModel(private val quizRepository: SurveyApi) : SurveyViewModel2() {

    /**
     * Each flow starts at Idle, so observers can tell "never requested" apart from Loading.
     */
    private val detailsState = MutableStateFlow<DetailsState>(DetailsState.Idle)
    private val outcomesState = MutableStateFlow<OutcomesState>(OutcomesState.Idle)
    private val submitState = MutableStateFlow<SubmitState>(SubmitState.Idle)

    fun loadAllOutcomes() {
        // Loading is set on the caller's thread before the coroutine starts, so observers see it
        // even if the result arrives at once.
        outcomesState.value = OutcomesState.Loading

        viewModelScope.launch(Dispatchers.IO) {
            val response = quizRepository.getSurveys()

            response.collect {
                // Any emission that is neither Success nor Failure matches no branch and leaves
                // the state at Loading.
                when (it) {

                    is com.sydenex.android.ccnamobileapp.base.viewModel.Success<*> -> {
                        outcomesState.value = OutcomesState.Available(it.data as QuizAllOutcomesApiResponse)
                    }

                    is com.sydenex.android.ccnamobileapp.base.viewModel.Failure<*> -> {
                        // A failure without a message becomes Failure with an empty string.
                        outcomesState.value = OutcomesState.Failure(it.failure.message ?:"")
                    }
                }
            }
        }
    }

    /**
     * quizId is passed unchanged to getSurvey; every call restarts at Loading and launches a new
     * collector.
     */
    fun loadQuizDetails(quizId: String) {
        detailsState.value = DetailsState.Loading

        viewModelScope.launch(Dispatchers.IO) {
            val response = quizRepository.getSurvey(quizId)

            response.collect {
                when (it) {

                    is com.sydenex.android.ccnamobileapp.base.viewModel.Success<*> -> {
                        detailsState.value = DetailsState.Available(it.data as QuizDetailsApiResponse)
                    }

                    is com.sydenex.android.ccnamobileapp.base.viewModel.Failure<*> -> {
                        detailsState.value = DetailsState.Failure(it.failure.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Drives the inherited uiStateFlow rather than a quiz-specific flow, passing the raw response
     * data to Available without a cast.
     */
    override fun loadSurvey(contentType: String) {

        uiStateFlow.value = UIState.Loading.INSTANCE

        viewModelScope.launch(Dispatchers.IO) {
            val response = quizRepository.deleteSurvey(contentType)

            response.collect {
                when (it) {

                    is com.sydenex.android.ccnamobileapp.base.viewModel.Success<*> -> {
                        uiStateFlow.value = UIState.Available(it.data)
                    }

                    is com.sydenex.android.ccnamobileapp.base.viewModel.Failure<*> -> {
                        uiStateFlow.value = UIState.Failure(it.failure.message ?: "")                    }
                }
            }
        }
    }

    override fun submitSurvey(type: String, questionOptionSelectedHashMap: HashMap<*, *>) {
        submitState.value = SubmitState.Loading

        // The body is built from the selection map on the calling thread before any coroutine
        // starts.
        val body = buildPostBody(questionOptionSelectedHashMap)

        viewModelScope.launch {

            quizRepository.submitSurvey(type, body).onEach {
                when (it) {

                    is com.sydenex.android.ccnamobileapp.base.viewModel.Success<*> -> {
                        submitState.value = SubmitState.Available(it.data as PostQuizApiResponse)

                        completedState.value = true
                        loadingState.value = false
                    }

                    is com.sydenex.android.ccnamobileapp.base.viewModel.Failure<*> -> {
                        // Unlike the loaders, a failure without a message falls back to "Something
                        // not right".
                        submitState.value = SubmitState.Failure(it.failure.message ?: "Something not right")

                        // Failure clears completed and raises the error flag. Both branches end
                        // loading, so the screen leaves its busy state either way.
                        completedState.value = false
                        errorState.value = true
                        loadingState.value = false
                    }
                }
            }.launchIn(viewModelScope)

        }
    }

    /**
     * Returns the same instance that submitSurvey writes, so collectors see every update.
     */
    fun getSubmitState(): MutableStateFlow<SubmitState> {
        return submitState
    }

    fun getOutcomesState(): MutableStateFlow<OutcomesState>{
        return outcomesState
    }

    fun getDetailsState(): MutableStateFlow<DetailsState>{
        return detailsState
    }


}
