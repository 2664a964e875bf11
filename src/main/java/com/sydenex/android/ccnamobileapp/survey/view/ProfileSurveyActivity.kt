package com.sydenex.android.ccnamobileapp.survey.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import survey.ui.ProfileSurveyActivityBase
import survey.ui.ProfileSurveyActivitySingletons

/**
 * The Profile tab's survey row: the survey page over SurveyViewModel loaded with the empty type (the survey the
 * service offers next), in the app theme on a full-screen surface. Written from its callers (the Hilt graph, the
 * Profile survey row); its content is the first commit's lambdas (ProfileSurveyActivitySingletons).
 */
class ProfileSurveyActivity : ProfileSurveyActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = ProfileSurveyActivitySingletons.toggleContent as @Composable () -> Unit)
    }
}
