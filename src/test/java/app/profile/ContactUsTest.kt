package app.profile

import androidx.compose.ui.text.input.TextFieldValue
import app.contactus.ContactUsDataModel
import app.di3.StringIds2
import app.profile.ProfileTestSupport.app
import app.profile.ProfileTestSupport.signIn
import app.profile.ProfileTestSupport.userRepository
import app.profile.ProfileTestSupport.waitFor
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel
import contactapi.BrandApi
import filters.FilterRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tornedex.api.TorneDex

/** Contact us against the stub backend: a complete form is sent and the form starts over; a short birth date is refused. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    @Test
    fun sendsAValidFormAndRejectsAShortDateOfBirth() {
        signIn()
        val auth = AuthManager.Companion().getInstance(app, TorneDex.getInstance())
        val viewModel = ContactUsViewModel(userRepository(), FilterRepositoryImpl(BrandApi(auth)))
        viewModel.firstName.value = "Test"
        viewModel.lastName.value = "User"
        viewModel.email.value = "test.user@plusone.test"
        viewModel.formState.value = TextFieldValue("04/12/199")
        assertFalse(viewModel.isFormValid())
        assertEquals(StringIds2.W_DOB_MIN_LENGTH, viewModel.validateInput("04/12/199").second)

        viewModel.formState.value = TextFieldValue("04/12/1990")
        assertTrue(viewModel.isFormValid())
        viewModel.submitContactUs(ContactUsDataModel(false, "A general comment", "Nice app", "Robolectric", "35",
            "1990-04-12", "test.user@plusone.test", "Test", "User"))
        waitFor { viewModel.showDialog.value || viewModel.showError.value }

        assertTrue(viewModel.showDialog.value)
        assertEquals("", viewModel.firstName.value)
    }
}
