/*
 * Tests the edit-account view model against the stub backend, signing in before each test.
 * loaded() builds a view model and waits until its user has loaded. Updating the zip runs a lookup
 * that fills the city. The tests expect Save to stay off on a fresh load, on a rejected zip and on
 * an empty city, and to come on after a good zip.
 */
package app.profile

import app.profile.ProfileTestSupport.signIn
import app.profile.ProfileTestSupport.userRepository
import app.profile.ProfileTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.profile.viewmodel.EditAccountState
import com.sydenex.android.ccnamobileapp.profile.viewmodel.EditAccountViewModel
import com.sydenex.android.ccnamobileapp.profile.viewmodel.FormStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Edit account against the stub backend: the zip lookup fills the city, Save sends the change. */
@RunWith(RobolectricTestRunner::class)
class EditAccountTest {
    @Before
    fun setUp() = signIn()

    /**
     * Blocks until the state is Loaded. A fresh instance reloads from the repository, which is how
     * the first test checks that the save stuck.
     */
    private fun loaded(): EditAccountViewModel = EditAccountViewModel(userRepository()).apply {
        loadUser()
        waitFor { editAccountState.value is EditAccountState.Loaded }
    }

    @Test
    fun savesAChangeAfterAGoodZip() {
        val viewModel = loaded()
        assertFalse(viewModel.saveEnabled.value)

        // a zip of the stub's list other than the stored one (other tests move the shared account)
        val (zip, city) = if (viewModel.zip.value == "10001") "94103" to "San Francisco" else "10001" to "New York"
        viewModel.updateZip(zip)
        // Waits for the lookup to have set the city and enabled Save.
        waitFor { viewModel.city.value == city && viewModel.saveEnabled.value }
        viewModel.saveProfile()
        waitFor { viewModel.isSaveSuccessful() }

        assertEquals(city, loaded().city.value)
    }

    @Test
    fun refusesABadZipOrAnEmptyCity() {
        val viewModel = loaded()
        // A known good zip that differs from the stored one, so Save can come back on after the
        // error.
        val zip = if (viewModel.zip.value == "94103") "10001" else "94103"
        // A zip the test expects the lookup to reject.
        viewModel.updateZip("99999")
        waitFor { viewModel.formStatus.value == FormStatus.Error && !viewModel.saveEnabled.value }

        viewModel.updateZip(zip)
        waitFor { viewModel.saveEnabled.value }
        // Clearing the city must turn Save off at once, with no lookup in between.
        viewModel.updateCity("")
        assertFalse(viewModel.saveEnabled.value)
    }
}
