package com.sydenex.android.ccnamobileapp.quiz.view

import app.quiz.result.QuizActivityBase

/** Written from its callers (the Hilt graph, the CTA router); its screen follows. */
class QuizActivity : QuizActivityBase()
