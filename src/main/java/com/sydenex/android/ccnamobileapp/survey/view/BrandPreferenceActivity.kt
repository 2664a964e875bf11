package com.sydenex.android.ccnamobileapp.survey.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel
import survey.ui.BrandPreferenceActivityBase
import survey.ui.BrandPreferenceActivitySingletons
import survey.ui.BrandPreferenceScreen
import theme.AppTheme

/**
 * The brand preference survey (the extra CONTENT_ID names its survey, TITLE the page): pick
 * brands, submit; the first commit's full-screen loader covers a submit; success returns RESULT_OK
 * with SURVEY_SUCCESS_RESULT. Written from its callers (the Hilt graph, BrandPreferenceScreen,
 * BrandPreferenceActivitySingletons); no starter of it is left in the app.
 */
class BrandPreferenceActivity : BrandPreferenceActivityBase() {

    private val surveyViewModel: SurveyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentId = intent.getStringExtra("CONTENT_ID").orEmpty()
        surveyViewModel.loadSurvey(contentId)
        setContent {
            AppTheme {
                BrandPreferenceScreen(surveyViewModel, contentId, intent.getStringExtra("TITLE").orEmpty())
                val loading by surveyViewModel.loading.collectAsState()
                @Suppress("UNCHECKED_CAST")
                if (loading == true) (BrandPreferenceActivitySingletons.activityContent as @Composable () -> Unit)()
            }
        }
    }
}
