package com.sydenex.android.ccnamobileapp.quiz.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.quiz.result.QuizActivityBase
import app.quiz.result.QuizMainScreen
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel
import theme.AppTheme

/**
 * A quiz's intro page (CTA QUIZ_DETAIL with the extra QUIZ_ID): its details, and the button that
 * starts it (CTA QUIZ, QuizResultActivity). Written from its callers.
 */
class QuizActivity : QuizActivityBase() {

    private val quizViewModel: QuizViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val quizId = intent.getStringExtra("QUIZ_ID").orEmpty()
        quizViewModel.loadQuizDetails(quizId)
        setContent {
            AppTheme {
                QuizMainScreen(quizViewModel, quizId)
            }
        }
    }
}
