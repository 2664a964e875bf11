package com.sydenex.android.ccnamobileapp.quiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import app.ui.freshUiDispatchers
import com.sydenex.android.ccnamobileapp.quiz.view.QuizActivity
import com.sydenex.android.ccnamobileapp.quiz.view.QuizAllResultActivity
import com.sydenex.android.ccnamobileapp.quiz.view.QuizResultActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import auth.AppPreferences
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import java.time.Duration

/** The quiz pages as the app starts them, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    @Before
    fun signedIn() {
        freshUiDispatchers()
        // frames come as the clock moves, one every 16 ms: a loading page's endless shimmer would otherwise keep
        // the looper from ever going idle
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        StubBackend.startForApp()
        AuthManager.instance = null
        LocalB2CApplication.install(app)
        app.getSharedPreferences("local_b2c_service", Context.MODE_PRIVATE).edit().putString("policy", "b2c_1a_signin").commit()
        AppPreferences(app).setAcrValue("b2c_1a_signin")
    }

    private fun <T> until(state: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 20_000
        while (!done(state()) && System.currentTimeMillis() < end) {
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return state()
    }

    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun shows(activity: Activity, text: String) =
        until({ texts(activity.window.decorView) }) { text in it }.also { assertTrue("$text in $it", text in it) }

    private fun click(activity: Activity, label: String) {
        nodes(activity.window.decorView).last { SemanticsActions.OnClick in it.config && label in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    @Config(qualifiers = "w411dp-h1200dp") // the intro's start button below its 320dp image
    fun aQuizFromItsCardIsTakenToTheOutcomeOfTheChosenAnswers() {
        // the card's CTA QUIZ_DETAIL opens the intro, whose start button (CTA QUIZ) opens the questions
        val intro = Robolectric.buildActivity(QuizActivity::class.java, Intent(app, QuizActivity::class.java).putExtra("QUIZ_ID", "alterEgo")).setup().get()
        shows(intro, "What's your drink alter ego?")
        click(intro, "Start")
        val started = shadowOf(intro).nextStartedActivityForResult.intent
        val quiz = Robolectric.buildActivity(QuizResultActivity::class.java, started).setup().get()
        // two "star" answers and one "explorer": the stub scores The Star
        for ((question, answer, button) in listOf(Triple("Pick a weekend", "Big party", "Next"), Triple("Pick a colour", "Gold", "Next"),
                Triple("Pick a superpower", "Teleporting", "Submit"))) {
            shows(quiz, question)
            click(quiz, answer)
            click(quiz, button)
        }
        shows(quiz, "The Star")
    }

    private fun texts(v: View): List<String> = when (v) {
        // the measure and layout a change asks for run first (under Robolectric a content surface's own layer doesn't
        // get the screen drawn again, which would run them)
        is ViewRootForTest -> @OptIn(ExperimentalComposeUiApi::class) v.measureAndLayoutForTest().let { texts(v.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    @Test
    fun allOutcomesAreListed() {
        // the result's "see all" (CTA QUIZ_VIEW_ALL) opens the all-outcomes page, which loads them once shown
        val all = Robolectric.buildActivity(QuizAllResultActivity::class.java).setup().get()
        for (outcome in listOf("All alter egos", "The Explorer", "The Star", "The Thinker")) shows(all, outcome)
    }
}
