package com.sydenex.android.ccnamobileapp.quiz

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.quiz.result.QuizAllResultScreen
import org.robolectric.Robolectric
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import auth.AppPreferences
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.DetailsState
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.OutcomesState
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.SubmitState
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quizapi.ProfileRepository
import quizapi.QuizSurveyApi
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import java.time.Duration

/** The quiz view model as the graph builds it (ProfileRepository(QuizSurveyApi(auth))) against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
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

    @Test
    fun aQuizFromItsCardEndsWithTheOutcomeOfTheChosenAnswers() {
        val vm = QuizViewModel(ProfileRepository(QuizSurveyApi(app.apiManager)))
        vm.loadQuizDetails("alterEgo")
        val details = until({ vm.getDetailsState().value }) { it is DetailsState.Available || it is DetailsState.Failure }
        assertTrue("details: $details", details is DetailsState.Available)
        vm.loadSurvey("alterEgo")
        val loaded = until({ vm.uiStateFlow.value }) { it is UIState.Available<*> || it is UIState.Failure }
        val questions = ((loaded as UIState.Available<*>).data as SurveyAPIResponse).questions
        // the answer map as the question pager keeps it: two "star" answers and one "explorer"
        val answers = HashMap<Pair<String, String>, ArrayList<Pair<MutableState<Boolean>, String>>>()
        questions.forEachIndexed { i, q ->
            answers[Pair(q.question, q.questionId)] = ArrayList(q.options.mapIndexed { j, o -> Pair(mutableStateOf(j == (if (i < 2) 1 else 0)), o.key) })
        }
        vm.submitSurvey("alterEgo", answers)
        val result = until({ vm.getSubmitState().value }) { it is SubmitState.Available || it is SubmitState.Failure }
        assertTrue("result: $result", result is SubmitState.Available)
        assertEquals("The Star", (result as SubmitState.Available).response.resultTitle)
        assertEquals(true, vm.completedState.value)
    }

    private fun texts(v: View): List<String> = when (v) {
        is ViewRootForTest -> texts(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    @Test
    fun allOutcomesAreListed() {
        val vm = QuizViewModel(ProfileRepository(QuizSurveyApi(app.apiManager)))
        vm.loadAllOutcomes()
        val all = until({ vm.getOutcomesState().value }) { it is OutcomesState.Available || it is OutcomesState.Failure }
        assertTrue("outcomes: $all", all is OutcomesState.Available)
        // the all-outcomes page (QuizAllResultActivity's screen) over that state
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { QuizAllResultScreen(vm) }
            shadowOf(Looper.getMainLooper()).idle()
            val shown = texts(controller.get().window.decorView)
            assertTrue("shown: $shown", shown.containsAll(listOf("All alter egos", "The Explorer", "The Star", "The Thinker")))
        }
    }
}
