/*
 * Pairs two types for each of the three quiz requests: a read-side interface with Loading,
 * Available and Error, and a sealed class of the concrete states the view model emits. A screen
 * can test, for example, is PostQuizUIState.Available and read the response without naming
 * SubmitState. The extension members at the end expose the view model's getters and its
 * all-outcomes load under shorter names.
 */
package com.sydenex.android.ccnamobileapp.quiz.viewmodel

import com.sydenex.android.ccnamobileapp.quiz.model.PostQuizApiResponse
import com.sydenex.android.ccnamobileapp.quiz.model.QuizAllOutcomesApiResponse
import com.sydenex.android.ccnamobileapp.quiz.model.QuizDetailsApiResponse

/*
 * The quiz's three request states, written from their callers: QuizViewModel sets them as
 * DetailsState / OutcomesState / SubmitState (Idle, Loading, Available, Failure) and the quiz
 * screens read them as QuizDetailsUIState / QuizAllOutcomesUIState / PostQuizUIState
 * (Loading, Available, Error); each state is both.
 */
sealed interface QuizDetailsUIState {
    interface Loading : QuizDetailsUIState
    /**
     * The payload is declared as an interface property, which each Available data class satisfies
     * with an override val in its constructor.
     */
    interface Available : QuizDetailsUIState { val details: QuizDetailsApiResponse }
    interface Error : QuizDetailsUIState { val message: String }
}

sealed class DetailsState : QuizDetailsUIState {
    /**
     * Idle implements only the sealed root and matches none of Loading, Available or Error, so a
     * screen branching on those falls through to its default case before the first load.
     */
    object Idle : DetailsState()
    object Loading : DetailsState(), QuizDetailsUIState.Loading
    data class Available(override val details: QuizDetailsApiResponse) : DetailsState(), QuizDetailsUIState.Available
    /**
     * The view model's Failure is what screens see as Error, so its message is read through the
     * Error interface.
     */
    data class Failure(override val message: String) : DetailsState(), QuizDetailsUIState.Error
}

sealed interface QuizAllOutcomesUIState {
    interface Loading : QuizAllOutcomesUIState
    interface Available : QuizAllOutcomesUIState { val response: QuizAllOutcomesApiResponse }
    interface Error : QuizAllOutcomesUIState { val message: String }
}

sealed class OutcomesState : QuizAllOutcomesUIState {
    object Idle : OutcomesState()
    object Loading : OutcomesState(), QuizAllOutcomesUIState.Loading
    data class Available(override val response: QuizAllOutcomesApiResponse) : OutcomesState(), QuizAllOutcomesUIState.Available
    data class Failure(override val message: String) : OutcomesState(), QuizAllOutcomesUIState.Error
}

sealed interface PostQuizUIState {
    interface Loading : PostQuizUIState
    interface Available : PostQuizUIState { val response: PostQuizApiResponse }
    interface Error : PostQuizUIState { val message: String }
}

/**
 * QuizResultActivity shows the outcome only for Available and overlays the loader only for
 * Loading; Idle and Failure both leave the question pager showing.
 */
sealed class SubmitState : PostQuizUIState {
    object Idle : SubmitState()
    object Loading : SubmitState(), PostQuizUIState.Loading
    data class Available(override val response: PostQuizApiResponse) : SubmitState(), PostQuizUIState.Available
    data class Failure(override val message: String) : SubmitState(), PostQuizUIState.Error
}

/** The screens' names for the view model's flows and its all-outcomes load. */
val QuizViewModel.detailsState get() = getDetailsState()
/**
 * Each of these is a computed getter, so every read calls the view model's getter again rather
 * than keeping a copy.
 */
val QuizViewModel.outcomesState get() = getOutcomesState()
val QuizViewModel.submitState get() = getSubmitState()
fun QuizViewModel.fetchAllOutcomes() = loadAllOutcomes()
