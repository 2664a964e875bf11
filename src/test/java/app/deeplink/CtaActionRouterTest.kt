/*
 * Calls CtaActionRouter.route with a CTA built for each action type and checks what reaches its
 * callback. The home types give a tab label, the screen types an intent with a component and
 * extras, and the external URL an ACTION_VIEW intent. The route helper captures the callback's
 * pair, so a null result means the callback never ran.
 */
package app.deeplink

import android.content.Intent
import app.nav.tab.TabItem
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each CTA type goes to its screen, tab, Custom Tab or ACTION_VIEW, as CtaActionRouter routes it. */
@RunWith(RobolectricTestRunner::class)
class CtaActionRouterTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The router's answer (intent to start, tab to show) for [action], or null when it answers nothing. */
    private fun route(action: String, value: String = "id-1"): Pair<Intent?, String>? {
        var answer: Pair<Intent?, String>? = null
        // The type is padded with spaces on both sides, so every passing case also shows that the
        // router matches types despite surrounding whitespace. The answer is read right after
        // route returns, so only a callback made before then counts.
        CtaActionRouter.route(app, CTAAction("Open", "primary", " $action ", value, "open", null)) { intent, tab -> answer = intent to tab }
        return answer
    }

    /**
     * Each step uses !!, so a missing answer, intent or component fails the test with an
     * exception.
     */
    private fun target(action: String) = route(action)!!.first!!.component!!.className

    @Test
    fun eachCtaTypeOpensItsTarget() {
        // The two home types give no intent to check, only the label of the tab to show.
        assertEquals(TabItem.GiveTab.INSTANCE.label, route("GIVE_HOME")!!.second)
        assertEquals(TabItem.FreestyleTab.INSTANCE.label, route("FREESTYLE_HOME")!!.second)
        val base = "com.sydenex.android.ccnamobileapp."
        assertEquals(base + "give.view.GiveCauseDetailActivity", target("GIVE_DETAIL"))
        assertEquals("id-1", route("PROMOTION_DETAIL")!!.first!!.getStringExtra("PROMOTION_ID"))
        assertEquals(base + "promotion.view.PromotionActivity", target("PROMOTION_DETAIL"))
        assertEquals(base + "quiz.view.QuizResultActivity", target("QUIZ"))
        assertEquals(base + "quiz.view.QuizActivity", target("QUIZ_DETAIL"))
        assertEquals(base + "quiz.view.QuizAllResultActivity", target("QUIZ_VIEW_ALL"))
        assertEquals("id-1", route("REWARD_DETAIL")!!.first!!.getStringExtra("CONTENT_ID"))
        assertEquals(base + "profile.view.ChangeAvatarActivity", target("CHANGE_AVATAR"))
        assertEquals(base + "b2cauthentication.view.B2CAuthActivity", target("SIGNIN_SIGNUP"))
        // The value travels as html_content, and the CTA's label "Open" becomes the screen title.
        val html = route("INTERNAL_HTML", "<p>Show the code</p>")!!.first!!
        assertEquals(base + "reward.view.RedemptionInstructionsActivity", html.component!!.className)
        assertEquals("<p>Show the code</p>", html.getStringExtra("html_content"))
        assertEquals("Open", html.getStringExtra("HtmlContentScreenTitle"))
        val web = route("EXTERNAL_URL", "https://127.0.0.1/claim")!!.first!!
        assertEquals(Intent.ACTION_VIEW to "https://127.0.0.1/claim", web.action to web.dataString)
        // INTERNAL_URL opens the page itself in a Custom Tab and hands back nothing to start
        assertEquals(null to "", route("INTERNAL_URL", "https://127.0.0.1/rules"))
        // These two types make route return null, because the router never calls back for them.
        assertNull(route("PROMOTION_PLAY"))
        assertNull(route("SURVEY"))
    }
}
