/*
 * Checks that the Profile tab's view model, built by hand with the same collaborators the app
 * wires up, shows the signed-in user's first name and avatar alt text. The test signs in first,
 * calls loadProfile, and then runs the main looper until a name arrives, because the load finishes
 * on other threads.
 */
package app.profile

import app.login2.LogoutManager
import app.profile.ProfileTestSupport.app
import app.profile.ProfileTestSupport.signIn
import app.profile.ProfileTestSupport.userRepository
import app.profile.ProfileTestSupport.waitFor
import auth.AppPreferences
import auth.NotificationHelper
import cache.CacheProvider
import com.sydenex.android.ccnamobileapp.core.analytics.UserConsent
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.ProfileManager
import session.SessionRepository

/** The Profile tab's view model, built as the graph builds it, for the signed-in stub user. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    @Test
    fun signedInTheTabShowsTheUsersNameAndAvatar() {
        // Sign-in has to run before anything else here, because it resets the shared AuthManager
        // instance that userRepository fetches next.
        signIn()
        val preferences = AppPreferences(app)
        val viewModel = ProfileViewModel(userRepository(), SessionRepository(preferences, LogoutManager(app)),
            CacheProvider.getCache(app), NotificationHelper(app, preferences), UserConsent(app, preferences))
        viewModel.loadProfile()
        // An empty userName means nothing has arrived yet, and waitFor fails the test after sixty
        // seconds.
        waitFor { viewModel.profileState.value.userName.isNotEmpty() }

        assertTrue(viewModel.isLoggedIn.value)
        // The expected values are read from the stored ProfileManager user rather than written as
        // constants, so the check follows whatever the stub saved.
        val user = ProfileManager(app).user!!
        assertEquals(user.firstName, viewModel.profileState.value.userName)
        assertEquals(user.profileAvatar!!.alt, viewModel.profileState.value.altText) // the stub keeps the last saved avatar
    }
}
