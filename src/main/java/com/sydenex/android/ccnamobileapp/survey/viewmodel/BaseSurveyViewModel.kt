package com.sydenex.android.ccnamobileapp.survey.viewmodel

/** The question pager's name for the base of SurveyViewModel and QuizViewModel (load a survey, submit its answer map). */
typealias BaseSurveyViewModel = SurveyViewModel2
