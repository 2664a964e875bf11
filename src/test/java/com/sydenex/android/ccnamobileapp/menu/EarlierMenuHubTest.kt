/*
 * Exercises the menu screens of the earlier Kotlin generation against StubBackend, each test on
 * fresh application state. Menu items open their screens; logging out asks first, runs
 * B2CAuthActivity for a result and returns the menu to its signed-out group, while signed out the
 * sign-up button starts that activity for a result. The web view page loads the FAQ or a
 * programme's rules, whose free-entry link asks for the address before the entry starts. Contact
 * us routes its topics through a signed-out capture form that refuses an under-age birthday and
 * otherwise hands on to feedback.
 */
package com.sydenex.android.ccnamobileapp.menu

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import app.profile.ProfileTestSupport.waitFor
import com.google.android.material.textfield.TextInputLayout
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import com.sydenex.android.ccnamobileapp.menu.about.AboutActivity
import com.sydenex.android.ccnamobileapp.menu.account.view.AccountActivity
import com.sydenex.android.ccnamobileapp.menu.contactus.ContactUsActivity
import com.sydenex.android.ccnamobileapp.menu.contactus.ContactUsUnAuthCaptureActivity
import com.sydenex.android.ccnamobileapp.menu.contactus.FeedbackActivity
import com.sydenex.android.ccnamobileapp.base.BaseBindingActivity
import com.sydenex.android.ccnamobileapp.menu.faq.WebViewActivity
import com.sydenex.android.ccnamobileapp.profile.EarlierFormsSupport
import com.sydenex.android.ccnamobileapp.remoteconfig.RemoteConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.lifecycle.ViewModelProvider
import app.http.NetworkManager
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The earlier Kotlin generation's menu hub: the menu, about, the FAQ/rules page and contact us, on the stub backend. */
@RunWith(RobolectricTestRunner::class)
class EarlierMenuHubTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshApp() {
        // the view models' factory keeps the first Application it was given: one per process on a device, one per test here
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Drops the AuthManager singleton so a sign-in from an earlier test does not carry over;
        // tests that need a user call EarlierFormsSupport.signIn.
        AuthManager.instance = null
        NetworkManager.getInstance().initExecutor(1)
        StubBackend.startForApp()
        LocalB2CApplication.install(app as ApplicationEx)
    }

    /**
     * Each call takes the next intent from the activity's queue of started activities, so calls
     * must follow the order of the taps.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * layoutId must name a TextInputLayout that wraps an EditText, or the casts fail; the text
     * goes into the inner field, as the layout itself holds none.
     */
    private fun type(activity: Activity, layoutId: Int, text: String) {
        val field = (activity.findViewById<View>(layoutId) as TextInputLayout).editText as EditText
        field.requestFocus()
        field.setText(text)
    }

    @Test
    fun signedInMenuOpensItsScreens() {
        EarlierFormsSupport.signIn()
        val menu = EarlierFormsSupport.start(MenuActivity::class.java)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.menu_authenticated)!!.visibility)
        // Each pair is a menu entry and the activity it is expected to start; the intents are
        // taken in the same order as the clicks.
        for ((id, screen) in listOf(R.id.menu_account to AccountActivity::class.java, R.id.menu_about to AboutActivity::class.java,
                R.id.menu_contact_us to ContactUsActivity::class.java, R.id.menu_faq to WebViewActivity::class.java)) {
            menu.findViewById<View>(id)!!.performClick()
            val opened = next(menu)
            assertEquals(screen.name, opened.component!!.className)
            // Only the FAQ entry is checked for its page: 1009, the same PAGE_VIEW that the FAQ
            // test uses to load the configured FAQ address.
            if (id == R.id.menu_faq) assertEquals(1009, opened.getIntExtra("PAGE_VIEW", 0))
        }
    }

    @Test
    fun signedInMenuLogsOutThroughSignInAfterAsking() {
        EarlierFormsSupport.signIn()
        val menu = EarlierFormsSupport.start(MenuActivity::class.java)
        // clickMenuItem returns true only when the activity handled the options item.
        assertTrue(shadowOf(menu).clickMenuItem(R.id.menu_log_out_action))
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.menu_logout_alert), ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { true }
        val started = shadowOf(menu).nextStartedActivityForResult
        // Logging out starts B2CAuthActivity for a result with CurrentAction 4 and request code
        // 20000; sign-up below uses 1 and 20002.
        assertEquals(4, started.intent.getIntExtra("CurrentAction", 0))
        assertEquals(20000, started.requestCode)

        val signOut = org.robolectric.Robolectric.buildActivity(B2CAuthActivity::class.java, started.intent).setup().get()
        // Confirms any further dialog the sign-out shows, skipping the already answered
        // confirmation, until B2CAuthActivity finishes; the isShowing check keeps a dismissed
        // dialog from being clicked again.
        waitFor {
            val page = ShadowDialog.getLatestDialog() as? AlertDialog
            if (page != null && page !== ask && page.isShowing) page.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            signOut.isFinishing
        }
        // Robolectric does not pass one activity's result to another, so the sign-out's result
        // code and data are delivered to the menu by hand, along with the intent that started it.
        shadowOf(menu).receiveResult(started.intent, shadowOf(signOut).resultCode, shadowOf(signOut).resultIntent)
        waitFor { true }
        assertFalse((app as ApplicationEx).isAuthenticated())
        // the open menu follows: its signed-out group instead of the account's
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.menu_unauthenticated)!!.visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.menu_authenticated)!!.visibility)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.menu_edit_permissions_unauth)!!.visibility)
    }

    @Test
    fun signedOutMenuStartsSignUp() {
        // No signIn here and AuthManager was cleared in freshApp, so the menu shows its signed-out
        // group.
        val menu = EarlierFormsSupport.start(MenuActivity::class.java)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.menu_unauthenticated)!!.visibility)
        menu.findViewById<View>(R.id.menu_sign_up_btn)!!.performClick()
        val started = shadowOf(menu).nextStartedActivityForResult
        assertEquals(B2CAuthActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1, started.intent.getIntExtra("CurrentAction", 0))
        assertEquals(20002, started.requestCode)
    }

    @Test
    fun faqPageLoadsTheConfiguredAddressAndAboutOpensTheLicences() {
        val faq = EarlierFormsSupport.start(WebViewActivity::class.java, Intent().putExtra("PAGE_VIEW", 1009))
        val web = faq.findViewById<WebView>(R.id.web_view)!!
        // PAGE_VIEW 1009 makes the page load whatever faqs_url the remote configuration holds, so
        // the expected address is read from the same place.
        assertEquals(RemoteConfigManager.config.getString("faqs_url"), shadowOf(web).lastLoadedUrl)

        val about = EarlierFormsSupport.start(AboutActivity::class.java)
        // The resource string is compared trimmed, so the text on screen must equal it without
        // leading or trailing whitespace.
        assertTrue(EarlierFormsSupport.texts(about.window.decorView).contains(app.getString(R.string.about_key_note_1).trim()))
        about.findViewById<View>(R.id.view_licenses_button)!!.performClick()
        assertEquals(1010, next(about).getIntExtra("PAGE_VIEW", 0))
    }

    @Test
    fun rulesPageLoadsTheRulesAndItsFreeEntryLinkAsksForTheAddressFirst() {
        EarlierFormsSupport.signIn()
        val experience = """{"contentId": "summer-sips", "rules": {"actionValue": "https://www.example.com/rules", "isEnabled": true}}"""
        // PAGE_VIEW 1008 with an experiences_entity makes the page load the rules' actionValue
        // from that JSON.
        val rules = EarlierFormsSupport.start(WebViewActivity::class.java, Intent().putExtra("PAGE_VIEW", 1008).putExtra("experiences_entity", experience))
        val web = rules.findViewById<WebView>(R.id.web_view)!!
        assertEquals("https://www.example.com/rules", shadowOf(web).lastLoadedUrl)

        // A hand-built request for a link with an amoeId query parameter, marked as a main-frame
        // GET from a user gesture.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.example.com/amoe/?amoeId=free-7")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client takes the link itself instead of letting the web view load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        waitFor { true }
        // The address dialog is looked up by its fragment tag; its confirm button is what starts
        // the entry activity, and the link's amoeId reaches it unchanged.
        val dialog = (rules as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("UpdateAddressDialog")
            as androidx.fragment.app.DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.confirm_address_button)!!.performClick()
        val entry = next(rules)
        assertEquals("com.sydenex.android.ccnamobileapp.amoe.view.PlayAMOEActivity", entry.component!!.className)
        assertEquals("free-7", entry.getStringExtra("amoeId"))
    }

    @Test
    fun contactUsTopicsOpenTheCaptureSignedOutAndItsCallDials() {
        val contact = EarlierFormsSupport.start(ContactUsActivity::class.java)
        // Each topic opens the signed-out capture form with its own title number, 1 to 3 in the
        // order listed.
        for ((id, title) in listOf(R.id.feedback to 1, R.id.program to 2, R.id.something_wrong to 3)) {
            contact.findViewById<View>(id)!!.performClick()
            val opened = next(contact)
            assertEquals(ContactUsUnAuthCaptureActivity::class.java.name, opened.component!!.className)
            assertEquals(title, opened.getIntExtra("title", 0))
        }
        // Robolectric's package manager knows only the app's own activities, so an activity
        // answering ACTION_DIAL for tel: data is registered before the call button is tapped.
        val dialer = ComponentName("dialer", "dialer.Dial")
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer,
            IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        contact.findViewById<View>(R.id.call_support)!!.performClick()
        assertEquals(Intent.ACTION_DIAL, next(contact).action)
    }

    @Test
    fun signedOutCaptureRefusesAnUnderAgeBirthdayAndHandsTheSenderToFeedback() {
        // Opens the capture form for topic 2, fills the names, email and birthday, waits for the
        // next button to enable and taps it; the birthday is typed as month/day/year.
        fun capture(birthday: String): Activity {
            val capture = EarlierFormsSupport.start(ContactUsUnAuthCaptureActivity::class.java, Intent().putExtra("title", 2))
            type(capture, R.id.input_layout_first_name, "Ana")
            type(capture, R.id.input_layout_last_name, "Lima")
            type(capture, R.id.unauth_edt_email, "ana@example.com")
            type(capture, R.id.unauth_edt_birthday, birthday)
            val nextButton = capture.findViewById<View>(R.id.contact_next_btn)!!
            waitFor { nextButton.isEnabled }
            nextButton.performClick()
            return capture
        }
        // Ten years before today keeps this birthday under age on whatever date the test runs.
        val child = Calendar.getInstance().apply { add(Calendar.YEAR, -10) }
        val young = capture(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(child.time))
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.age_restriction_contact_us), refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refusal.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { young.isFinishing }

        val capture = capture("04/20/1990")
        val feedback = next(capture)
        assertEquals(FeedbackActivity::class.java.name, feedback.component!!.className)
        assertEquals("ana@example.com", feedback.getStringExtra("email"))
        // The birthday typed as month/day/year reaches feedback as year-month-day, with the email
        // and topic 2 passed alongside.
        assertEquals("1990-04-20", feedback.getStringExtra("birthday"))
        assertEquals(2, feedback.getIntExtra("title", 0))
    }

    @Test
    fun feedbackCountsItsCharactersAndSendsTheMessage() {
        EarlierFormsSupport.signIn()
        val feedback = EarlierFormsSupport.start(FeedbackActivity::class.java, Intent().putExtra("user_logged_in", true).putExtra("title", 1))
        val message = feedback.findViewById<EditText>(R.id.feedback_edittext)!!
        val submit = feedback.findViewById<View>(R.id.feedback_submit_btn)!!
        message.setText("Hey")
        // The counter shows the message's length over a 400 limit: three letters give 3/400.
        assertEquals("3/400", feedback.findViewById<TextView>(R.id.feedback_text_count)!!.text.toString())
        // Three characters leave submit disabled and the eighteen below enable it, so the minimum
        // length lies between them.
        assertFalse(submit.isEnabled)
        message.setText("Love the new mixes")
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The cast also smart-casts feedback for the isProgressShowing check below; the progress
        // shows as soon as submit is tapped and is gone once the result dialog is up.
        assertTrue((feedback as BaseBindingActivity<*>).isProgressShowing)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(feedback.isProgressShowing)
        val sent = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(EarlierFormsSupport.texts(sent.window!!.decorView).contains(app.getString(R.string.feedback_success_title)))
    }
}
