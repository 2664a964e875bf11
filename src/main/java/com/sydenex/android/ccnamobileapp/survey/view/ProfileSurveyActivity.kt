package com.sydenex.android.ccnamobileapp.survey.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel
import survey.ui.ProfileSurveyActivityBase
import survey.ui.profileSurveyScreen
import theme.AppTheme

/**
 * The Profile tab's survey row: the survey page over SurveyViewModel loaded with the empty type (the survey the
 * service offers next), in the app theme on a full-screen surface. Written from its callers (the Hilt graph, the
 * Profile survey row, ProfileSurveyActivitySingletons' lambdas).
 */
class ProfileSurveyActivity : ProfileSurveyActivityBase() {

    private val surveyViewModel: SurveyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        surveyViewModel.loadSurvey("")
        setContent {
            AppTheme {
                Surface(Modifier.fillMaxSize()) {
                    profileSurveyScreen(surveyViewModel)
                }
            }
        }
    }
}
