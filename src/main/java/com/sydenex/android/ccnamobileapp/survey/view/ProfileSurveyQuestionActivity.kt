package com.sydenex.android.ccnamobileapp.survey.view

import survey.ui.ProfileSurveyQuestionActivityBase

/** Written from its callers (the Hilt graph, the Profile survey row); its screen follows. */
class ProfileSurveyQuestionActivity : ProfileSurveyQuestionActivityBase()
