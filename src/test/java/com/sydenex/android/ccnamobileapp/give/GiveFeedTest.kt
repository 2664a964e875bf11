/*
 * Builds the Give view model on the same repositories the app uses, runs it against a local
 * backend, and composes its screens in plain ComponentActivity instances read through Compose
 * semantics. Each test polls the view model's state flows with until, which idles the main looper
 * in 50 ms steps, because the HTTP calls answer on other threads and post their results back to
 * main. Screens are checked by collecting the Text of every semantics node and by invoking OnClick
 * actions directly, not by touching coordinates. The failure tests point the base URL at a port
 * with no listener, then start the backend again before retrying.
 */
package com.sydenex.android.ccnamobileapp.give

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.sydenex.android.ccnamobileapp.R
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import give.view.GiveCauseDetailScreen
import give.view.GiveScreen
import com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity
import app.ui.freshUiDispatchers
import give.view.WhyWeCareScreen
import org.robolectric.Robolectric
import theme.AppTheme
import app.data.ContentRepository
import auth.AppPreferences
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveCauseDetailsState
import com.sydenex.android.ccnamobileapp.give.viewmodel.GiveFeedState
import com.sydenex.android.ccnamobileapp.give.viewmodel.QuanoVio
import com.sydenex.android.ccnamobileapp.give.viewmodel.ToggleState
import com.sydenex.android.ccnamobileapp.give.viewmodel.WhyWeCareState
import galvarex.GalvaRexServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import surveyapi.SurveyApi
import surveydata.SurveyRemoteSource
import java.time.Duration

/** The Give view model as the graph builds it (ContentRepository(GalvaRexServiceImpl(auth)), SurveyRemoteSource(SurveyApi(auth))) against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class GiveFeedTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    @Before
    fun signedIn() {
        freshUiDispatchers()
        // frames come as the clock moves, one every 16 ms: the loading card's endless shimmer would otherwise
        // keep the looper from ever going idle
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The backend is started before any view model exists, since viewModel() builds both
        // clients on the application's apiManager.
        StubBackend.startForApp()
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        LocalB2CApplication.install(app)
        // the test account signed in with the sign-in policy, as after B2CAuthActivity
        app.getSharedPreferences("local_b2c_service", Context.MODE_PRIVATE).edit().putString("policy", "b2c_1a_signin").commit()
        AppPreferences(app).setAcrValue("b2c_1a_signin")
    }

    private fun viewModel(): QuanoVio {
        // Both the content client and the survey client take the same auth.
        val auth = app.apiManager
        return QuanoVio(ContentRepository(GalvaRexServiceImpl(auth)), SurveyRemoteSource(SurveyApi(auth)))
    }

    /** Runs the main looper (the HTTP threads answer meanwhile) until [done]. */
    private fun <T> until(state: () -> T, done: (T) -> Boolean): T {
        // A 20-second cap: if the state never matches, the last state is returned and the caller's
        // assertion prints it in its message.
        val end = System.currentTimeMillis() + 20_000
        while (!done(state()) && System.currentTimeMillis() < end) {
            // idleFor advances the looper clock, which also delivers the paused choreographer's
            // frames; the sleep gives the HTTP threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return state()
    }

    /** The screen's semantics nodes, and the texts under one node or under the whole screen. */
    private fun nodes(v: View): List<SemanticsNode> {
        // Finds the first ViewRootForTest depth-first below v, which is the Compose view that owns
        // the semantics tree.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Flattens the tree in pre-order, each node followed by its children's subtrees.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // The unmerged tree keeps each Text on its own node, so a button's label sits on a child
        // of the clickable node rather than merged into it.
        return all(root(v)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }

    /**
     * The first node is the root, so this gives every text on the screen.
     */
    private fun texts(v: View): List<String> = nodes(v).first().texts()

    /** The screen as it lays out (the Scaffold composes its bars and content while measuring). */
    private fun laidOut(activity: ComponentActivity): View = activity.window.decorView.apply {
        // One second of looper time lets the composition and its first frames run before the
        // measure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The Scaffold composes its slots while measuring, so texts appear in the tree only after
        // this measure and layout.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun whyWeCareShowsItsPage() {
        val vm = viewModel()
        vm.loadWhyWeCare()
        val page = until({ vm.whyWeCareState.value }) { it is WhyWeCareState.WhyWeCareLoaded || it is WhyWeCareState.WhyWeCareError }
        assertTrue("why we care: $page", page is WhyWeCareState.WhyWeCareLoaded)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { AppTheme { WhyWeCareScreen(rememberNavController(), vm) {} } }
            val model = (page as WhyWeCareState.WhyWeCareLoaded).whyWeCare
            val shown = texts(laidOut(controller.get()))
            // Both headlines and the first recommended cause's title from the loaded model must
            // appear.
            assertTrue("texts: $shown", shown.containsAll(listOf(model.headline1, model.headline2, model.recommendedCauses.cards[0].title)))
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorAndARetryLoads() {
        System.setProperty("app.baseUrl", "http://127.0.0.1:1") // nothing listens there: the server can't be reached
        val vm = viewModel()
        // Creating the view model starts the feed load, so the first attempt needs no loadFeed
        // call.
        until({ vm.feedState.value }) { it is GiveFeedState.GiveFeedError || it is GiveFeedState.GiveFeedLoaded }
        assertTrue(vm.feedState.value is GiveFeedState.GiveFeedError)
        // Starting the backend again makes the retry reach a server.
        StubBackend.startForApp()
        vm.loadFeed()
        val feed = until({ vm.feedState.value }) { it is GiveFeedState.GiveFeedLoaded || it is GiveFeedState.GiveFeedError }
        assertTrue("retry: $feed", feed is GiveFeedState.GiveFeedLoaded)
    }

    /** The Give tab as NavigationGraph's Give destination composes it, on its loaded feed (a tall window shows the whole list). */
    private fun giveTab(activity: ComponentActivity, vm: QuanoVio): View {
        activity.setContent { AppTheme { GiveScreen(rememberNavController(), vm) } }
        // The wait keeps the screen from being read while the feed is still loading.
        until({ vm.feedState.value }) { it is GiveFeedState.GiveFeedLoaded || it is GiveFeedState.GiveFeedError }
        return shown(activity)
    }

    /**
     * Lets a second of looper time pass, so recomposition after a state change or a click shows
     * before the tree is read.
     */
    private fun shown(activity: ComponentActivity): View = activity.window.decorView.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /**
     * Pre-order puts a parent before its children, so the last clickable node whose subtree holds
     * the text is the innermost one.
     */
    private fun clickable(screen: View, text: String) = nodes(screen).last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }

    /**
     * Invokes the node's click handler directly, as a tap on it would.
     */
    private fun click(screen: View, text: String) = clickable(screen, text).config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun giveTabListsTheCausesAndACauseOpensItsDetail() {
        val vm = viewModel()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val screen = giveTab(controller.get(), vm)
            val causes = (vm.feedState.value as GiveFeedState.GiveFeedLoaded).giveFeed.recommendedCauses.cards
            assertTrue("texts: ${texts(screen)}", texts(screen).containsAll(causes.map { it.title }))
            // Clicks the second cause's action button; the started intent must carry that cause's
            // content id, which proves the right card was tapped.
            click(screen, causes[1].actionButton.label)
            val started = shadowOf(controller.get()).nextStartedActivity
            assertEquals(GiveCauseDetailActivity::class.java.name, started.component?.className)
            assertEquals(causes[1].contentId, started.getStringExtra("CONTENT_ID"))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun theQuestionCardsSubmitPostsTheAnswerAndReloadsTheFeed() {
        val vm = viewModel()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val screen = giveTab(controller.get(), vm)
            val feed = vm.feedState.value as GiveFeedState.GiveFeedLoaded
            val survey = feed.giveFeed.recommendedCauses.survey!!
            // The label of the second option of the first question.
            val option = survey.questions!![0].options!![1].label!!
            // the card's submit button: the clickable after its last option
            val submit = { nodes(shown(controller.get())).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.let { it[it.indexOfLast { n -> option in n.texts() } + 1] } }
            // Submit stays disabled until an option is picked.
            assertTrue("disabled before a pick", submit().config.contains(SemanticsProperties.Disabled))
            click(screen, option)
            assertFalse("enabled after a pick", submit().config.contains(SemanticsProperties.Disabled))
            submit().config[SemanticsActions.OnClick].action!!.invoke()
            // A successful post reports Toggled with enabled true.
            val submitted = until({ vm.surveySubmitState.value }) { it is ToggleState.Toggled }
            assertTrue("submit: $submitted", (submitted as ToggleState.Toggled).enabled)
            // Reference inequality with the first feed tells the reloaded state apart from the one
            // already loaded.
            val reloaded = until({ vm.feedState.value }) { it is GiveFeedState.GiveFeedLoaded && it !== feed } as GiveFeedState.GiveFeedLoaded
            // The reloaded feed comes from the backend with the answer recorded under the key
            // parks.
            assertEquals(listOf("parks"), reloaded.giveFeed.recommendedCauses.survey!!.questions!![0].answered!!.map { it.key })
        }
    }

    @Test
    fun whyWeCaresFailedLoadShowsTheErrorAndItsRetryLoadsThePage() {
        System.setProperty("app.baseUrl", "http://127.0.0.1:1") // nothing listens there: the server can't be reached
        val vm = viewModel()
        vm.loadWhyWeCare()
        until({ vm.whyWeCareState.value }) { it is WhyWeCareState.WhyWeCareError || it is WhyWeCareState.WhyWeCareLoaded }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.setContent { AppTheme { WhyWeCareScreen(rememberNavController(), vm) {} } }
            val screen = laidOut(activity)
            // The failed load shows the error_title string.
            assertTrue("texts: ${texts(screen)}", texts(screen).contains(activity.getString(R.string.error_title)))
            StubBackend.startForApp()
            val retry = activity.getString(R.string.error_button)
            // The retry button is found by the error_button label, after the backend is back.
            nodes(screen).last { it.config.getOrNull(SemanticsActions.OnClick) != null && retry in it.texts() }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val page = until({ vm.whyWeCareState.value }) { it is WhyWeCareState.WhyWeCareLoaded }
            assertTrue("after retry: $page", page is WhyWeCareState.WhyWeCareLoaded)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun aCausesDetailShowsAndItsButtonsOpenTheirPages() {
        val vm = viewModel()
        val feed = until({ vm.feedState.value }) { it is GiveFeedState.GiveFeedLoaded || it is GiveFeedState.GiveFeedError } as GiveFeedState.GiveFeedLoaded
        val cause = feed.giveFeed.recommendedCauses.cards[0]
        // as GiveCauseDetailActivity does: the cause's detail loaded by its content id, shown by the screen
        vm.loadCauseDetails(cause.contentId)
        val detail = until({ vm.causeDetailsState.value }) { it is GiveCauseDetailsState.CauseDetailsLoaded || it is GiveCauseDetailsState.CauseDetailsError }
        assertTrue("detail: $detail", detail is GiveCauseDetailsState.CauseDetailsLoaded)
        val model = (detail as GiveCauseDetailsState.CauseDetailsLoaded).giveCauseDetails
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent { AppTheme { GiveCauseDetailScreen(cause.title, cause.contentId, vm) {} } }
            val shown = texts(laidOut(controller.get()))
            assertTrue("texts: $shown", shown.containsAll(listOf(model.introTitle, model.introBody, model.sectionOneTitle, model.sectionTwoTitle)))
            // its Give and All causes buttons open their pages in the browser
            for (button in listOf(model.sectionOneButton, model.sectionTwoButton)) {
                // shown runs before each click, so the tree being read reflects the previous
                // click.
                click(shown(controller.get()), button.label)
                val page = shadowOf(controller.get()).nextStartedActivity
                // Each button must open an ACTION_VIEW intent on its own actionUrl.
                assertEquals(Intent.ACTION_VIEW to button.actionUrl, page.action to page.dataString)
            }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun aSurveyWithoutQuestionsLeavesTheGiveTabShowingItsCauses() {
        val vm = viewModel()
        val feed = until({ vm.feedState.value }) { it is GiveFeedState.GiveFeedLoaded || it is GiveFeedState.GiveFeedError } as GiveFeedState.GiveFeedLoaded
        // The loaded survey's question list is emptied in place, which changes the state the Give
        // tab renders without a new load.
        feed.giveFeed.recommendedCauses.survey!!.questions.clear()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val screen = giveTab(controller.get(), vm)
            // Every cause title still shows, so a survey with no questions does not keep the
            // causes from appearing.
            assertTrue("texts: ${texts(screen)}", texts(screen).containsAll(feed.giveFeed.recommendedCauses.cards.map { it.title }))
        }
    }
}
