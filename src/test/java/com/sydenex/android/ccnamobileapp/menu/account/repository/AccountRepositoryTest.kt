package com.sydenex.android.ccnamobileapp.menu.account.repository

import app.profile.ProfileTestSupport
import auth.AuthManager
import com.sydenex.android.ms.model.ZipCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The earlier forms' zip code lookup against the stub backend, signed in. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private class Outcome : AccountRepository.ZipCodeCallback {
        var zip: ZipCode? = null
        var status = 0

        override fun onZipCode(zipCode: ZipCode?) {
            zip = zipCode
        }

        override fun onError(errorCode: Int, message: String?) {
            status = errorCode
        }
    }

    @Before
    fun signedIn() {
        AuthManager.instance = null
        ProfileTestSupport.signIn()
    }

    private fun lookUp(zip: String) = Outcome().also { outcome ->
        com.sydenex.android.ccnamobileapp.menu.common.repository.AccountRepository().validateZipCode(zip, outcome)
        ProfileTestSupport.waitFor { outcome.zip != null || outcome.status != 0 }
    }

    @Test
    fun knownZipGivesItsCityAndStateAndAnUnknownOneIsRefused() {
        val atlanta = lookUp("30301").zip!!
        assertEquals("Atlanta", atlanta.city)
        assertEquals("GA", atlanta.state)
        assertEquals("30301", atlanta.zipCode)

        val unknown = lookUp("99999")
        assertNull(unknown.zip)
        assertEquals(404, unknown.status)
    }
}
