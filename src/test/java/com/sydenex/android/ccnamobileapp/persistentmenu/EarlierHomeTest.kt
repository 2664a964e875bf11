/*
 * Robolectric tests that start the home activity against a stub backend, then check what it shows
 * and which activity each tap starts. Every test begins in freshApp, which clears the view-model
 * factory's cached instance and the AuthManager instance, then starts the stub backend and
 * installs the local B2C application, so no state from an earlier test's Application carries over.
 * Tests read the screen through EarlierFormsSupport.texts and poll with waitFor until asynchronous
 * loads land. The next started intent is read from the application's shadow. After each test,
 * ProfileTestSupport.letPlayServicesAnswer runs.
 */
package com.sydenex.android.ccnamobileapp.persistentmenu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.sydenex.android.ccnamobileapp.experiences.view.activity.ExperienceDetailActivity
import com.sydenex.android.ccnamobileapp.home.view.activity.HomePermissionActivity
import com.sydenex.android.ms.model.CardEntity
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.http.NetworkManager
import app.login2.LogoutManager
import app.profile.ProfileTestSupport
import app.profile.ProfileTestSupport.waitFor
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import com.sydenex.android.ccnamobileapp.common.components.CCBottomNavigationView
import com.sydenex.android.ccnamobileapp.common.components.CCCarouselViewPager
import com.sydenex.android.ccnamobileapp.menu.MenuActivity
import com.sydenex.android.ccnamobileapp.profile.EarlierFormsSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SessionRepository
import stub.b2c.LocalB2CApplication
import stubs.backend.StubBackend

/** The earlier Kotlin generation's home screen and its home tab, on the stub backend's carousel. */
@RunWith(RobolectricTestRunner::class)
class EarlierHomeTest {
    /**
     * Read on each access rather than stored, because Robolectric gives every test a new
     * Application; the cast throws at once if the running Application is not an ApplicationEx.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    @Before
    fun freshApp() {
        // the view models' factory keeps the first Application it was given: one per process on a device, one per test here
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Clears the shared AuthManager instance, so a test does not start with one left by a
        // previous test.
        AuthManager.instance = null
        NetworkManager.getInstance().initExecutor(1)
        // The backend is started before any activity is built, since home asks it for the carousel
        // while starting.
        StubBackend.startForApp()
        LocalB2CApplication.install(app)
    }

    @After
    fun letPlayServicesAnswer() = ProfileTestSupport.letPlayServicesAnswer()

    /**
     * Text gathered by EarlierFormsSupport.texts from the whole window's view tree, so tests can
     * search for a string without knowing which view holds it.
     */
    private fun texts(activity: Activity) = EarlierFormsSupport.texts(activity.window.decorView)

    @Test
    fun homeTabShowsTheBackendCardsAndItsSignInButtonOpensSignIn() {
        val home = EarlierFormsSupport.start(HomeActivity::class.java)
        // Signed out, the bottom navigation carries three items.
        assertEquals(3, home.findViewById<CCBottomNavigationView>(R.id.home_bottom_navigation_view)!!.totalItemCount)
        val pager = home.findViewById<CCCarouselViewPager>(R.id.home_carousel_view_pager)!!
        // The carousel fills in asynchronously; waiting for one card's text means the backend's
        // answer has reached the pager before the count is read.
        waitFor { texts(home).contains("Codes, games and prizes near you.") }
        assertTrue(pager.adapter!!.count > 3)

        val signIn = home.findViewById<View>(R.id.home_btn_sign_in_sign_up)!!
        // Signed out, the sign-in button is visible.
        assertEquals(View.VISIBLE, signIn.visibility)
        signIn.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(B2CAuthActivity::class.java.name, next.component!!.className)
        // The started intent must carry CurrentAction 1; a missing extra would read as the default
        // 0 and fail.
        assertEquals(1, next.getIntExtra("CurrentAction", 0))
    }

    @Test
    fun signedInHomeWelcomesTheAccountAndItsWelcomeOpensTheMenu() {
        ProfileTestSupport.signIn()
        val home = EarlierFormsSupport.start(HomeActivity::class.java)
        val welcome = home.findViewById<TextView>(R.id.home_text_welcome_user)!!
        // The greeting is set only after the account loads, so the test polls until it begins with
        // "Hi, ".
        waitFor { welcome.text.startsWith("Hi, ") }
        // Signed in, the sign-in button is GONE rather than merely INVISIBLE.
        assertEquals(View.GONE, home.findViewById<View>(R.id.home_btn_sign_in_sign_up)!!.visibility)
        welcome.performClick()
        waitFor { true }
        assertEquals(MenuActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
    @Test
    fun afterTheOnboardingASignedOutHomeAsksForItsPermissions() {
        // what the onboarding's last page writes (OnBoardingViewModel.setSessionEnabled(false) on the graph's SessionStore)
        SessionRepository(auth.AppPreferences(app), LogoutManager(app)).setEnabled(false)
        // With the session disabled and nobody signed in, starting home is enough to start
        // HomePermissionActivity; no wait or tap is needed.
        EarlierFormsSupport.start(HomeActivity::class.java)
        assertEquals(HomePermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCarouselCardOpensItsExperience() {
        val home = EarlierFormsSupport.start(HomeActivity::class.java)
        val pager = home.findViewById<CCCarouselViewPager>(R.id.home_carousel_view_pager)!!
        waitFor { texts(home).contains("Codes, games and prizes near you.") }
        // Moves the carousel on by one page before the card views are searched.
        pager.currentItem = pager.currentItem + 1
        waitFor { true }
        // Walks the pager's whole view tree for a card image whose tag is a CardEntity with an
        // EXPERIENCE action; first throws if no such view exists.
        val card = views(pager).first { it.id == R.id.card_image && (it.tag as? CardEntity)?.actionButton?.action == "EXPERIENCE" }
        card.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ExperienceDetailActivity::class.java.name, next.component!!.className)
        // The experience to open is passed as the card's permalink in
        // CAMPAIGN_PERMALINK_INTENT_EXTRA.
        assertEquals("summer-sips", next.getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA"))
    }

    @Test
    fun homeOffersLocationTrackingOnceThePermissionIsHeldAndAllowTurnsItOn() {
        // Both location permissions are granted and location is switched on, so home has what it
        // needs to offer tracking.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        val prefs = com.sydenex.android.ccnamobileapp.preferences.AppPreferences(app)
        // Tracking starts off, so the last assertion can pass only if Allow turns it on.
        prefs.setLocationTrackingEnabled(false)
        val home = EarlierFormsSupport.start(HomeActivity::class.java)
        // The offer is a DialogFragment found by the tag showLocationConfirmation; the cast throws
        // if home showed none.
        val prompt = (home as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("showLocationConfirmation")
            as androidx.fragment.app.DialogFragment
        prompt.dialog!!.findViewById<View>(R.id.allow_button)!!.performClick()
        waitFor { true }
        assertTrue(prefs.isLocationTrackingEnabled())
    }

    /**
     * Depth-first list of a view and all its descendants, each group placed before its children; a
     * view that is not a ViewGroup yields a list of one.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)
}
