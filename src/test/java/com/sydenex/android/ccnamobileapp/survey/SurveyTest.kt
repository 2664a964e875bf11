package com.sydenex.android.ccnamobileapp.survey

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import auth.AppPreferences
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse
import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel
import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import surveyapi.SurveyApi
import surveydata.SurveyRemoteSource
import java.time.Duration

/** The survey view model as the graph builds it (SurveyViewModel(prefs, SurveyRemoteSource(SurveyApi(auth)))) against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    @Before
    fun signedIn() {
        StubBackend.startForApp()
        AuthManager.instance = null
        LocalB2CApplication.install(app)
        app.getSharedPreferences("local_b2c_service", Context.MODE_PRIVATE).edit().putString("policy", "b2c_1a_signin").commit()
        AppPreferences(app).setAcrValue("b2c_1a_signin")
    }

    private fun <T> until(state: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 20_000
        while (!done(state()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return state()
    }

    private fun load(vm: SurveyViewModel, type: String): SurveyAPIResponse {
        vm.loadSurvey(type)
        val state = until({ vm.uiStateFlow.value }) { it is UIState.Available<*> || it is UIState.Failure }
        return (state as UIState.Available<*>).data as SurveyAPIResponse
    }

    @Test
    fun theProfileSurveyIsAnsweredAndItsAnswersAreKept() {
        val vm = SurveyViewModel(AppPreferences(app), SurveyRemoteSource(SurveyApi(app.apiManager)))
        val survey = load(vm, "") // the account's next open survey (the stub's state is shared by the tests of one run)
        val answers = HashMap<Pair<String, String>, ArrayList<Pair<MutableState<Boolean>, String>>>()
        survey.questions.forEach { q -> answers[Pair(q.question, q.questionId)] = ArrayList(q.options.mapIndexed { j, o -> Pair(mutableStateOf(j == 0), o.key) }) }
        vm.submitSurvey(survey.id, answers)
        val done = until({ vm.surveyState.value }) { it is SurveyViewState.ToggleState || it is SurveyViewState.ErrorState }
        assertTrue("submit: $done", done is SurveyViewState.ToggleState && done.enabled)
        assertEquals(survey.questions.map { it.options[0].key }, load(vm, survey.id).questions.map { it.answered.single().key })
    }
}
