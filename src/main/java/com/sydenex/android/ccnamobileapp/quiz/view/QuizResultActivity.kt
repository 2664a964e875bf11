package com.sydenex.android.ccnamobileapp.quiz.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.quiz.result.QuizResultActivityBase
import app.quiz.result.QuizResultScreen
import androidx.compose.runtime.Composable
import app.quiz.result.QuizResultActivityComposables
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.PostQuizUIState
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.submitState
import survey.ui.ProfileSurveyQuestionScreen
import theme.AppTheme

/**
 * A quiz taken (CTA QUIZ with the extra QUIZ_ID, the intro's start button): its questions page by page in the
 * survey pager, the loader while the answers are posted, then the outcome the service computed from them.
 * Written from its callers.
 */
class QuizResultActivity : QuizResultActivityBase() {

    private val quizViewModel: QuizViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val quizId = intent.getStringExtra("QUIZ_ID").orEmpty()
        quizViewModel.loadSurvey(quizId)
        setContent {
            AppTheme {
                val submit by quizViewModel.submitState.collectAsState()
                if (submit is PostQuizUIState.Available) {
                    QuizResultScreen(quizViewModel, quizId)
                } else {
                    ProfileSurveyQuestionScreen(intent.getStringExtra("CONTENT_TITLE").orEmpty(), quizId, quizViewModel)
                    @Suppress("UNCHECKED_CAST")
                    if (submit is PostQuizUIState.Loading) (QuizResultActivityComposables.lambda1 as @Composable () -> Unit)()
                }
            }
        }
    }
}
