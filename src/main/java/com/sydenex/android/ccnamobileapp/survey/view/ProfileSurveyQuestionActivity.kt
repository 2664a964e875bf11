package com.sydenex.android.ccnamobileapp.survey.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel
import components.showSimpleAlert
import survey.ui.ProfileSurveyQuestionActivityBase
import survey.ui.ProfileSurveyQuestionActivitySingletons
import survey.ui.ProfileSurveyQuestionScreen
import theme.AppTheme

/**
 * A survey answered page by page (the extra CONTENT_ID names the survey, TITLE the page), started from the
 * Profile tab's survey page. The loader covers a submit; success returns RESULT_OK with SURVEY_SUCCESS_RESULT,
 * a failure says so and keeps the answers for another try. Written from its callers.
 */
class ProfileSurveyQuestionActivity : ProfileSurveyQuestionActivityBase() {

    private val surveyViewModel: SurveyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentId = intent.getStringExtra("CONTENT_ID").orEmpty()
        surveyViewModel.loadSurvey(contentId)
        setContent {
            AppTheme {
                ProfileSurveyQuestionScreen(intent.getStringExtra("TITLE").orEmpty(), contentId, surveyViewModel)
                val loading by surveyViewModel.loading.collectAsState()
                @Suppress("UNCHECKED_CAST")
                if (loading == true) (ProfileSurveyQuestionActivitySingletons.activityContent as @Composable () -> Unit)()
                val failed by surveyViewModel.exitAlert.collectAsState()
                if (failed) {
                    showSimpleAlert(stringResource(R.string.survey_exit_alert_title), stringResource(R.string.survey_exit_alert_message),
                        stringResource(android.R.string.ok)) { surveyViewModel.setExitAlertShown(false) }
                }
                LaunchedEffect(Unit) {
                    surveyViewModel.completed.collect {
                        if (it == true) {
                            setResult(RESULT_OK, Intent().putExtra("SURVEY_SUCCESS_RESULT", true))
                            finish()
                        }
                    }
                }
            }
        }
    }
}
