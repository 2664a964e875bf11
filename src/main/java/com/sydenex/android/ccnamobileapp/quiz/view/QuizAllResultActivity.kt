package com.sydenex.android.ccnamobileapp.quiz.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.quiz.result.QuizAllResultActivityBase
import app.quiz.result.QuizAllResultComposables

/**
 * Every outcome of the quiz (CTA QUIZ_VIEW_ALL, the result's "see all" button). Written from its callers; its
 * content is the first commit's: the app theme, a full-screen surface, and the outcomes over the activity's
 * QuizViewModel, which loads them once shown (QuizAllResultComposables).
 */
class QuizAllResultActivity : QuizAllResultActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = QuizAllResultComposables.lambda3 as @Composable () -> Unit)
    }
}
