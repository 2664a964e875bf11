/*
 * Walks the oldest settings, legal, upgrade, free-entry and deep-link screens under Robolectric.
 * Each screen is started through OldestJavaTestSupport so that its manifest entry is checked, and
 * sign-in goes against the stub backend where a screen needs an account. next reads a screen's
 * navigation by popping the shadow's queue of started intents, and open starts the target activity
 * with that intent's extras, so a flow can go on screen by screen. Tests that change the stub's
 * record or app status put it back in a finally block, so later tests see the original data.
 */
package com.sydenex.android.ccnamobileapp

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.jalnoza.android.a
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.app
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.freshBackend
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.signInIdentity
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.tapToolbarAction
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.authentication.LandingActivity
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings
import com.sydenex.android.ccnamobileapp.data.entity.AppUpdateEntity
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity
import com.sydenex.android.ccnamobileapp.freestyle.FreestyleChecker
import com.sydenex.android.ccnamobileapp.freestyle.home.FreestyleDashboardActivity
import com.sydenex.android.ccnamobileapp.home.AboutActivity
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import com.sydenex.android.ccnamobileapp.home.KillSwitchActivity
import com.sydenex.android.ccnamobileapp.home.OptionalAppUpgradeActivity
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity
import com.sydenex.android.ccnamobileapp.home.amoe.PlayAMOEActivity
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PincodeEntryPendingActivity
import com.sydenex.android.ccnamobileapp.profile.AccountActivity
import com.sydenex.android.ccnamobileapp.profile.PartiallyRedeemedConfirmAddressActivity
import com.sydenex.android.ccnamobileapp.profile.PermissionsSettingActivity
import com.sydenex.android.ccnamobileapp.terms.WebViewActivity
import com.sydenex.android.ccnamobileapp.urbanairship.CCNAParseDeepLinkActivity
import com.urbanairship.UAirship
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import location.LocationTracker
import stubs.backend.StubBackend

/**
 * The oldest generation's settings, legal, upgrade, free-entry and push-link screens, each from its
 * manifest entry or the oldest screen that opens it, on the identity SDK stand-in and the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class OldestSettingsScreensTest {
    /**
     * nextStartedActivity removes the intent it returns, so a second call yields the intent
     * started after it, or null.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity
    /**
     * Only the extras are carried over: the target class comes from type, and the intent's action
     * and data are dropped.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): Activity = start(type) { putExtras(intent) }

    @Test
    fun aboutListsItsNotesAndItsTermsOfUseOpenInTheLegalPage() {
        val about : Activity = start(AboutActivity::class.java)
        val notes = about.findViewById<LinearLayout>(R.id.about_description)!!
        // The screen shows each note without its surrounding whitespace, so the resource text is
        // trimmed before the comparison.
        assertEquals(about.getString(R.string.about_key_note_1).trim(), notes.getChildAt(0).findViewById<TextView>(R.id.content)!!.text.toString())

        about.findViewById<TextView>(R.id.terms_of_use_button)!!.performClick()
        val legal = next(about)
        assertEquals(WebViewActivity::class.java.name, legal.component!!.className)
        // The intent the button sent is replayed, so the legal page opens with the same extras it
        // would get from About.
        val page: Activity = open(WebViewActivity::class.java, legal)
        assertEquals(about.getString(R.string.terms_of_use), page.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        // The WebView shadow only records the URL it was asked to load, and nothing is fetched.
        assertEquals("https://us.drinks.example/terms-of-use/", shadowOf(page.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
    }

    @Test
    fun theRulesPagesFreeEntryAsksForTheAddressAndItsEntryCodeIsEntered() {
        signInIdentity()
        // A pincode campaign with its rules URL. Its id, 503, turns up again in the free-entry
        // link that is tapped below.
        val sweeps = ExperienceEntity(JSONObject("""{"permaLink":"summer-sweeps","id":503,"campaignId":503,"name":"Summer Sweepstakes",
            "campaignName":"Summer Sweepstakes","description":"Enter for a summer trip.","campaignType":"pincode",
            "rulesUrl":"https://127.0.0.1/rules/summer-sweeps","endDate":"2030-12-31T12:00:00-0500","maxTimeRepeatablePerLifeTime":3,"playsRemaining":3}"""))
        // Given PAGE_VIEW 1005 and the campaign entity, the page is expected to load the entity's
        // rulesUrl.
        val rules : Activity = start(WebViewActivity::class.java) {
            putExtra("PAGE_VIEW", 1005).putExtra("experiences_entity", sweeps).putExtra("campaignPermaLink", "summer-sweeps")
        }
        val web = rules.findViewById<WebView>(R.id.web_view)!!
        assertEquals("https://127.0.0.1/rules/summer-sweeps", shadowOf(web).lastLoadedUrl)

        // A return of true means the app takes over the free-entry link instead of loading it.
        // Taking it over shows a dialog that quotes the signed-in account's address.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://127.0.0.1/rules/amoe/?amoeId=amoe-503"))
        val question = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(shadowOf(question).message.toString().contains("1 Peachtree St, Atlanta, GA 30301"))
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The test waits for the page to finish before reading the intent it started, because the
        // finish can come in a later turn of the looper.
        waitFor { rules.isFinishing }
        val entry = next(rules)
        assertEquals(PlayAMOEActivity::class.java.name, entry.component!!.className)
        assertTrue(rules.isFinishing)

        val play: Activity = open(PlayAMOEActivity::class.java, entry)
        assertEquals("Summer Sweepstakes", play.findViewById<TextView>(R.id.empty_program_header_label)!!.text.toString())
        // The label is a fixed prefix followed by the entity's endDate formatted as month, day and
        // year.
        assertEquals("Free entries end 12/31/2030", play.findViewById<TextView>(R.id.program_end_date)!!.text.toString())
        play.findViewById<TextView>(R.id.play_free_entry_button)!!.performClick()
        var result: Intent? = null
        // The entry screen starts its next activity asynchronously, so the queue is polled until
        // an intent appears.
        waitFor { result = shadowOf(play).nextStartedActivity; result != null }
        assertEquals(PincodeEntryPendingActivity::class.java.name, result!!.component!!.className)
    }

    @Test
    fun theAccountFormSavesAChangedName() {
        signInIdentity()
        // The JSON record is copied through its string form before any edits, so the finally block
        // can write it back unchanged.
        val before = JSONObject(a.o().toString())
        val account : Activity = start(AccountActivity::class.java)
        val field = { id: Int -> account.findViewById<EditText>(id)!! }
        // The form fills from the stored record asynchronously. Waiting for the stored first name
        // shows the load has finished, so it cannot overwrite the edits below.
        waitFor { field(R.id.first_name_edit_text).text.toString() == "Test" }
        assertEquals("Atlanta", field(R.id.city_edit_text).text.toString())
        try {
            field(R.id.first_name_edit_text).setText("Tessa")
            field(R.id.street_address2_edit_text).setText("Suite 5")
            field(R.id.phone_number_email_edit_text).setText("(404) 555-0100")
            tapToolbarAction(account, R.id.action_done)
            waitFor { account.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(account).resultCode)
            // The check reads the stub's saved record rather than the form, so the new name must
            // have gone through the save.
            assertEquals("Tessa", StubBackend.start().identityRecord(a.q()).getString("givenName"))
        } finally {
            StubBackend.start().saveIdentityRecord(a.q(), before)
        }
    }

    @Test
    fun theAccountFormSavesATickedOptInAsOptedIn() {
        signInIdentity()
        val before = JSONObject(a.o().toString())
        val account : Activity = start(AccountActivity::class.java)
        val field = { id: Int -> account.findViewById<EditText>(id)!! }
        waitFor { field(R.id.first_name_edit_text).text.toString() == "Test" }
        try {
            field(R.id.street_address2_edit_text).setText("Suite 5")
            // The same fields are filled as in the name test before the opt-in box is ticked.
            field(R.id.phone_number_email_edit_text).setText("(404) 555-0100")
            account.findViewById<CompoundButton>(R.id.you_accept_our_terms_and_conditions)!!.isChecked = true
            tapToolbarAction(account, R.id.action_done)
            waitFor { account.isFinishing }
            // getBoolean throws when the key is missing or is not a boolean, so the save must have
            // written communicationOpts as true.
            assertTrue(StubBackend.start().identityRecord(a.q()).getBoolean("communicationOpts"))
        } finally {
            StubBackend.start().saveIdentityRecord(a.q(), before)
        }
    }

    @Test
    fun aWonPrizesAddressIsSentAndTheCongratulationsShow() {
        signInIdentity()
        val confirm: Activity = start(PartiallyRedeemedConfirmAddressActivity::class.java) { putExtra("orderId", "ORD-1001") }
        // Waiting for the stored first name shows that the form has been filled from the account
        // before its fields are checked or changed.
        waitFor { confirm.findViewById<EditText>(R.id.first_name_edit_text)!!.text.toString() == "Test" }
        assertEquals("30301", confirm.findViewById<EditText>(R.id.confirm_address_zip_code_et)!!.text.toString())
        confirm.findViewById<EditText>(R.id.confirm_address_ph_number_et)!!.setText("(404) 555-0100")
        // Success is shown in place rather than by finishing the screen. The address form is
        // hidden and the congratulations row appears, so the test waits on that row's visibility.
        tapToolbarAction(confirm, R.id.action_done)
        waitFor { confirm.findViewById<View>(R.id.partially_redeemed_buttons_layout)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, confirm.findViewById<View>(R.id.address_layout)!!.visibility)
        assertEquals(confirm.getString(R.string.pincode_cheers_title), confirm.findViewById<TextView>(R.id.partially_redeemed_congrats_header)!!.text.toString())
        assertEquals(confirm.getString(R.string.view_reward), confirm.findViewById<TextView>(R.id.first_button)!!.text.toString())
    }

    @Test
    fun thePermissionSwitchesTurnPushOnAndOffAndAskForTheLocationPermission() {
        val settings : Activity = start(PermissionsSettingActivity::class.java)
        val notifications = settings.findViewById<CompoundButton>(R.id.switch_enable_notification)!!
        // Each switch change is checked on both the UAirship shared flag and TimeoutSettings with
        // no waiting in between, so the listener must update both at once.
        notifications.isChecked = true
        assertTrue(UAirship.shared().isUserNotificationsEnabled)
        assertTrue(TimeoutSettings(app).isNotificationsEnabled)
        notifications.isChecked = false
        assertFalse(UAirship.shared().isUserNotificationsEnabled)
        assertFalse(TimeoutSettings(app).isNotificationsEnabled)

        val location = settings.findViewById<CompoundButton>(R.id.switch_enable_location)!!
        // This test grants no location permission, so the switch springs back to off and a dialog
        // is shown in its place.
        location.isChecked = true
        assertFalse(location.isChecked)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun theLocationSwitchLeavesTheLocationTrackerToNoClosedScreen() {
        // Granted permissions with location services turned off carry the switch past the
        // permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val settings = Robolectric.buildActivity(PermissionsSettingActivity::class.java).setup()
        (settings.get() as Activity).findViewById<CompoundButton>(R.id.switch_enable_location)!!.isChecked = true // location services are asked for
        // After the full teardown, LocationTracker's static callback must be null, meaning no
        // reference to the destroyed screen is left behind.
        settings.pause().stop().destroy()
        assertNull(LocationTracker.trackerCallback)
    }

    @Test
    fun theKillSwitchAsksAgainOnResumeAndLeavesForLandingWhenTheAppIsOnAgain() {
        signInIdentity()
        // The stub's private data field is read by reflection, so the app status it serves can be
        // changed while the screen is open.
        val data = StubBackend::class.java.getDeclaredField("data").apply { isAccessible = true }.get(StubBackend.start()) as JSONObject
        val status = data.getJSONObject("programs").getJSONObject("appStatus")
        val killSwitch = Robolectric.buildActivity(KillSwitchActivity::class.java,
            Intent().setClassName(app, KillSwitchActivity::class.java.name).putExtra("calledForFirstTime", true)).setup()
        try {
            // The app is marked disabled locally while the stub reports it enabled. Pausing and
            // resuming makes the screen ask again, and it then turns the app back on and leaves
            // for landing.
            TimeoutSettings(app).setAppEnabled(false)
            status.put("appEnabled", true).put("statusTitle", "Back soon")
            killSwitch.pause().resume()
            waitFor { killSwitch.get().isFinishing }
            assertEquals(LandingActivity::class.java.name, next(killSwitch.get()).component!!.className)
            assertTrue(TimeoutSettings(app).isAppEnabled)
        } finally {
            status.put("appEnabled", true).put("statusTitle", "")
            TimeoutSettings(app).setAppEnabled(true)
        }
    }

    @Test
    fun theOptionalUpgradeShowsTheUpdateAndOpensItsAddress() {
        // The third argument is a JSON array of key points, and its second entry, New rewards, is
        // expected at child 1 of key_points.
        val update = AppUpdateEntity("A better app", "New things inside.", """["Faster scans","New rewards"]""", "",
            "https://127.0.0.1/store/plusone")
        val screen : Activity = start(OptionalAppUpgradeActivity::class.java) { putExtra("AppUpdateEntity", update) }
        assertEquals("A better app", screen.findViewById<TextView>(R.id.update_title)!!.text.toString())
        val points = screen.findViewById<LinearLayout>(R.id.key_points)!!
        assertEquals("New rewards", points.getChildAt(1).findViewById<TextView>(R.id.content)!!.text.toString())

        screen.findViewById<TextView>(R.id.update_now)!!.performClick()
        // Tapping update finishes the screen and starts an intent whose data is the update's
        // address.
        assertTrue(screen.isFinishing)
        assertEquals("https://127.0.0.1/store/plusone", next(screen).dataString)
    }

    @Test
    fun pushLinksOpenTheFreestyleDashboardAndTheFaqsOverHomeOrElseLanding() {
        signInIdentity()
        // A bare host activity gives checkAccess a context. The failure callback throws with the
        // error message, so a denied check fails the test.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var checked = false
        FreestyleChecker.getInstance().checkAccess(host, object : FreestyleChecker.AccessCallback {
            override fun onSuccess() { checked = true }
            override fun onFailure(statusCode: Int, errorMessage: String?) = throw AssertionError(errorMessage)
        }, "freestyle-member-1")
        waitFor { checked }

        // Each link is first resolved against the manifest to confirm the deep-link activity
        // claims it, and is then opened. That activity must already be finishing after it hands
        // the link on.
        val link = { uri: String ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            assertEquals(CCNAParseDeepLinkActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            Robolectric.buildActivity(CCNAParseDeepLinkActivity::class.java, intent).setup().get().also { assertTrue(it.isFinishing) }
        }
        // Two intents are popped and keyed by class name, so their order does not matter. With
        // fewer than two, next returns null and the lookup throws.
        val opened = { from: Activity -> listOf(next(from), next(from)).associateBy { it.component!!.className } }
        val dashboard = opened(link("ccnadeeplink://ccnamobile/freestyle_dashboard?from=push"))
        assertEquals(setOf(HomeActivity::class.java.name, FreestyleDashboardActivity::class.java.name), dashboard.keys)

        val faqs = opened(link("ccnadeeplink://ccnamobile/coca-cola-app?open=faqs"))
        assertTrue(faqs.containsKey(HomeActivity::class.java.name))
        // The FAQ page is told apart by PAGE_VIEW 1009. A missing extra reads as the default 0 and
        // fails here.
        assertEquals(1009, faqs[WebViewActivity::class.java.name]!!.getIntExtra("PAGE_VIEW", 0))

        // freshBackend restarts the stub and calls a.signOut(), after which the same dashboard
        // link opens landing instead.
        freshBackend()
        assertEquals(LandingActivity::class.java.name, next(link("ccnadeeplink://ccnamobile/freestyle_dashboard?from=push")).component!!.className)
    }

    @Test
    fun anEmailLinkOpensItsCampaignByThePermalinkAsWritten() {
        signInIdentity()
        // The permalink keeps its capitals, and the test expects it to be passed on exactly as
        // written in the link.
        val uri = Uri.parse("ccnadeeplink://ccnamobile/coca-cola-app?open=experiences&permalink=Summer-Sips")
        val screen = Robolectric.buildActivity(CCNAParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        val opened = listOf(next(screen), next(screen)).associateBy { it.component!!.className }
        assertEquals("Summer-Sips", opened[ProgramDetailsActivity::class.java.name]!!.getStringExtra("downloadCampaignPermaLink"))
    }

    @Test
    fun pushLinksToACodePathWithoutACodeOpenNothing() {
        signInIdentity()
        // Both paths expect a code and are given none. Each link must finish its screen without
        // starting anything.
        for (uri in listOf("ccnadeeplink://ccnamobile/experience_code?from=push", "ccnadeeplink://ccnamobile/reward_code?from=push")) {
            val screen = Robolectric.buildActivity(CCNAParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()
            assertTrue(screen.isFinishing)
            assertEquals(null, shadowOf(screen).nextStartedActivity)
        }
    }
}
