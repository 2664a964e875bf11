package com.sydenex.android.ccnamobileapp.survey.view

import survey.ui.ProfileSurveyActivityBase

/** Written from its callers (the Hilt graph, the Profile survey row); its screen follows. */
class ProfileSurveyActivity : ProfileSurveyActivityBase()
