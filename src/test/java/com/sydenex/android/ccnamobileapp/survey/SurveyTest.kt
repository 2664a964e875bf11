/*
 * Robolectric tests that drive the survey screens against the stub backend and then read back what
 * the backend kept. signedIn prepares every test: it starts the stub backend, installs the local
 * B2C application and stores the sign-in policy, and it leaves Choreographer frames to be released
 * only as the fake clock moves. The helpers work on the Compose semantics tree of an activity's
 * window. nodes flattens that tree and texts gathers node text, while click, shows and enabled
 * pick the last clickable node whose subtree shows a label. Assertions poll through until, which
 * advances the main looper and flushes snapshot writes for up to twenty seconds, so asynchronous
 * loads can finish first.
 */
package com.sydenex.android.ccnamobileapp.survey

import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.login2.LogoutManager
import app.profile.ProfileTestSupport
import app.profile.ui.ProfileListItemContent
import auth.NotificationHelper
import cache.CacheProvider
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.core.analytics.UserConsent
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import session.SessionRepository
import app.ui.freshUiDispatchers
import com.sydenex.android.ccnamobileapp.survey.view.BrandPreferenceActivity
import com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyActivity
import com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyQuestionActivity
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import androidx.compose.runtime.mutableStateOf
import auth.AppPreferences
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse
import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import surveyapi.SurveyApi
import surveydata.SurveyRemoteSource
import java.time.Duration

/** The survey view model as the graph builds it (SurveyViewModel(prefs, SurveyRemoteSource(SurveyApi(auth)))) against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    /**
     * Read on each access, so it always gives the application Robolectric made for the current
     * test, cast to ApplicationEx.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    @Before
    fun signedIn() {
        freshUiDispatchers()
        // frames come as the clock moves, one every 16 ms: a loading page's endless animation would otherwise keep
        // the looper from ever going idle
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The returned backend handle isn't kept, because this class never needs the backend's
        // base URL.
        StubBackend.startForApp()
        // With the singleton cleared, the next access builds an AuthManager for this test's
        // application instead of reusing one left by an earlier test.
        AuthManager.instance = null
        LocalB2CApplication.install(app)
        // The same policy name goes into the local B2C service's preferences and into the app's
        // acr value, so both sides agree on which sign-in policy is in use.
        app.getSharedPreferences("local_b2c_service", Context.MODE_PRIVATE).edit().putString("policy", "b2c_1a_signin").commit()
        AppPreferences(app).setAcrValue("b2c_1a_signin")
    }

    /**
     * Polls state until done accepts it or 20 s of wall time pass, and returns the last state
     * either way; it never fails on its own, so callers must assert on what comes back. Each round
     * flushes snapshot changes, advances the fake main looper by 50 ms (about three 16 ms frames)
     * and sleeps 10 ms of real time.
     */
    private fun <T> until(state: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 20_000
        while (!done(state()) && System.currentTimeMillis() < end) {
            // state written outside a composition reaches the screens on the next frame (Compose's own
            // notifier may still be bound to an earlier test's looper in this JVM)
            Snapshot.sendApplyNotifications()
            // Moving the fake clock is what releases the paused Choreographer's frames, so
            // recomposition and layout happen here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A short real sleep gives work on other threads, such as backend responses, time to
            // arrive before the next poll.
            Thread.sleep(10)
        }
        return state()
    }

    /**
     * Waits until the state is Available or Failure. If it ends as Failure, or is still loading
     * when the time runs out, the cast throws ClassCastException, so a failed load fails the test.
     */
    private fun load(vm: SurveyViewModel, type: String): SurveyAPIResponse {
        vm.loadSurvey(type)
        val state = until({ vm.uiStateFlow.value }) { it is UIState.Available<*> || it is UIState.Failure }
        return (state as UIState.Available<*>).data as SurveyAPIResponse
    }

    private fun click(activity: Activity, label: String) {
        // nodes lists each parent before its children, so last returns the latest match in tree
        // order, which for nested clickables is the innermost one. If nothing matches, last throws
        // NoSuchElementException.
        nodes(activity.window.decorView).last { SemanticsActions.OnClick in it.config && label in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Advancing 100 ms lets the click's state change recompose before the next lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Waits for the text to appear anywhere on screen and then asserts it, so a timeout fails with
     * the list of texts that were seen. The trailing isNotEmpty is always true once that assertion
     * passes, which lets callers wrap the call in assertTrue.
     */
    private fun shows(activity: Activity, text: String) =
        until({ nodes(activity.window.decorView).flatMap { texts(it) } }) { text in it }.also { assertTrue("$text in $it", text in it) }.isNotEmpty()

    /**
     * Doesn't wait: it checks the current tree only, and is true when the matching clickable node
     * lacks the Disabled property.
     */
    private fun enabled(activity: Activity, label: String) =
        SemanticsProperties.Disabled !in nodes(activity.window.decorView).last { SemanticsActions.OnClick in it.config && label in texts(it) }.config

    @Test
    fun aSurveyIsAnsweredPageByPageAndSubmitted() {
        // CONTENT_ID selects which survey the activity loads and TITLE sets its heading. The steps
        // below rely on the backend's "preferences" survey having two pages.
        val intent = Intent(app, ProfileSurveyQuestionActivity::class.java).putExtra("CONTENT_ID", "preferences").putExtra("TITLE", "Preferences")
        val controller = Robolectric.buildActivity(ProfileSurveyQuestionActivity::class.java, intent).setup()
        val activity = controller.get()
        assertTrue(shows(activity, "Favourite flavour?"))
        // Next has to stay disabled until an option on the first page is chosen.
        assertFalse("Next before an answer", enabled(activity, "Next"))
        click(activity, "Lemon-lime")
        assertTrue(enabled(activity, "Next"))
        click(activity, "Next")
        assertTrue(shows(activity, "When do you drink it?"))
        assertFalse("Submit before an answer", enabled(activity, "Submit"))
        // Both options are picked because the second question accepts several answers; the final
        // check expects the keys meals and sport in that order.
        click(activity, "With meals")
        click(activity, "After sport")
        click(activity, "Submit")
        // The result of until is ignored; if the activity never finishes, the resultCode assertion
        // below fails.
        until({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // A separate view model, built the way the app builds it, reloads the survey from the
        // backend. The check therefore covers what was submitted, not what the screen held.
        val vm = SurveyViewModel(AppPreferences(app), SurveyRemoteSource(SurveyApi(app.apiManager)))
        // This is each question's answered keys in order: [lemon] for page one and [meals, sport]
        // for page two.
        assertEquals(listOf(listOf("lemon"), listOf("meals", "sport")), load(vm, "preferences").questions.map { q -> q.answered.map { it.key } })
    }

    @Test
    fun theProfileTabsSurveyRowShowsTheOfferedSurveyAndOpensIt() {
        // An empty type loads whichever survey the backend offers. Its title, first question, call
        // to action and id are the expectations for the rest of the test.
        val offered = load(SurveyViewModel(AppPreferences(app), SurveyRemoteSource(SurveyApi(app.apiManager))), "")
        // the Profile tab's rows, as its profile section draws them
        val prefs = AppPreferences(app)
        val profileViewModel = ProfileViewModel(ProfileTestSupport.userRepository(), SessionRepository(prefs, LogoutManager(app)),
            CacheProvider.getCache(app), NotificationHelper(app, prefs), UserConsent(app, prefs))
        val profile = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        profile.setContent {
            // The result callback does nothing. The row opens its survey through this launcher,
            // and the test checks the recorded intent rather than a result.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            Column {
                // Only the profile list row content is composed here, inside a Column. The same
                // launcher is passed for both launcher parameters, with no-op lambdas for the
                // rest.
                ProfileListItemContent({}, 0, profileViewModel, {}, remember { mutableStateOf("") }, remember { mutableStateOf(false) }, launcher,
                    LocalContext.current, launcher).drawContent(this, currentComposer, 0)
            }
        }
        shows(profile, app.getString(R.string.profile_preferences_survey))
        click(profile, app.getString(R.string.profile_preferences_survey))
        // Robolectric records started activities instead of launching them, so the test builds the
        // survey page itself from the recorded intent.
        val row = shadowOf(profile).nextStartedActivity
        assertEquals(ProfileSurveyActivity::class.java.name, row.component!!.className)
        val activity = Robolectric.buildActivity(ProfileSurveyActivity::class.java, row).setup().get()
        assertTrue(shows(activity, offered.title))
        assertTrue(shows(activity, offered.questions[0].question))
        // Uses the app's Start label when the offered survey has no call to action.
        click(activity, offered.cta?.label ?: app.getString(R.string.survey_start))
        // The survey page starts the question page for a result, so the intent appears in the
        // for-result queue and not as nextStartedActivity.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ProfileSurveyQuestionActivity::class.java.name, started.component!!.className)
        assertEquals(offered.id, started.getStringExtra("CONTENT_ID"))
    }

    /**
     * Walks the view hierarchy down to each Compose root and returns its unmerged semantics nodes;
     * plain leaf views contribute nothing.
     */
    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> nodes(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a node comes first, then each child's subtree, so parents always precede their
     * descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Gathers the text of a node and all its descendants, because in the unmerged tree a button's
     * label can sit on a child node.
     */
    private fun texts(node: SemanticsNode): List<String> = nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    @Test
    fun brandPreferenceWaitsForAPickAndIsSubmitted() {
        val intent = Intent(app, BrandPreferenceActivity::class.java).putExtra("CONTENT_ID", "brands").putExtra("TITLE", "Brands")
        val activity = Robolectric.buildActivity(BrandPreferenceActivity::class.java, intent).setup().get()
        // Used only to wait until the screen has loaded; its result is not asserted.
        shows(activity, "Save")
        assertFalse("Save before a pick", enabled(activity, "Save"))
        // Brand tiles carry no text, only a content description. They are found by button role,
        // empty texts and a description from the three known brands, which leaves out labelled
        // buttons such as Save.
        val brands = nodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) == Role.Button && texts(it).isEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription)?.singleOrNull() in listOf("Cola", "Lemon-lime", "Orange") }
        // If there are exactly three, each brand was matched by a single tile.
        assertEquals(3, brands.size)
        // Clicks the first tile in tree order, which the last assertion expects to be the one with
        // key "cola". The node's action is invoked directly because click matches on text, and
        // these tiles have none.
        brands[0].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(enabled(activity, "Save"))
        click(activity, "Save")
        until({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val vm = SurveyViewModel(AppPreferences(app), SurveyRemoteSource(SurveyApi(app.apiManager)))
        // single() also requires that the brands survey has exactly one question.
        assertEquals(listOf("cola"), load(vm, "brands").questions.single().answered.map { it.key })
    }
}
