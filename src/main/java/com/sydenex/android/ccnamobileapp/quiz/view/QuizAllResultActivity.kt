package com.sydenex.android.ccnamobileapp.quiz.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.quiz.result.QuizAllResultActivityBase
import app.quiz.result.QuizAllResultScreen
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel
import theme.AppTheme

/** Every outcome of the quiz (CTA QUIZ_VIEW_ALL, the result's "see all" button). Written from its callers. */
class QuizAllResultActivity : QuizAllResultActivityBase() {

    private val quizViewModel: QuizViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quizViewModel.loadAllOutcomes()
        setContent {
            AppTheme {
                QuizAllResultScreen(quizViewModel)
            }
        }
    }
}
