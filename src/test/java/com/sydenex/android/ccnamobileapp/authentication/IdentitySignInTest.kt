/*
 * Drives the oldest sign-in path and the programs API client against StubBackend. Every callback
 * pushes one string into the shared outcomes queue, and each step polls it for up to 20 seconds.
 * Each call must therefore yield exactly one outcome before the next call starts. Failures are
 * enqueued as text such as "refused 400", so a failed assertion shows what came back instead.
 * setUp starts the backend, sets up NetworkManager's executor and calls a.signOut() before every
 * test.
 */
package com.sydenex.android.ccnamobileapp.authentication

import app.http.NetworkManager
import com.jalnoza.android.a
import com.sydenex.android.api.ApiClient
import com.sydenex.android.api.callback.ApiCallback
import com.sydenex.android.api.callbacks.ZipLookupListener
import com.sydenex.android.ccnamobileapp.login.LoginCallbacks
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The oldest generation's sign-in (LoginRequest through the identity SDK stand-in) and its programs API client on the stub backend. */
@RunWith(RobolectricTestRunner::class)
class IdentitySignInTest {
    /**
     * Results arrive on other threads, and the blocking queue hands them to the test thread in
     * arrival order.
     */
    private val outcomes = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        StubBackend.startForApp()
        NetworkManager.getInstance().initExecutor(1)
        a.signOut()
    }

    private fun signIn(password: String): String {
        val request = LoginRequest.create(LoginRequest.EMAIL, null, object : LoginCallbacks.Callback {
            override fun onLoginSuccess(status: String) { outcomes.add("signed in") }
            override fun onLoginFailure(message: String) { outcomes.add(message) }
        })
        request.setCredentials("test.user@plusone.test", password)
        request.execute()
        // poll returns null after 20 seconds with no outcome, and the !! turns that into a failure
        // instead of a hang.
        return outcomes.poll(20, TimeUnit.SECONDS)!!
    }

    @Test
    fun theTestAccountSignsInAndTheProgramsServiceTakesItsToken() {
        assertEquals("signed in", signIn("Plusone2024"))
        assertEquals("Test", a.o()!!.optString("givenName"))
        // as LandingActivity then signs in to the programs service with the identity token
        ApiClient.getInstance().authenticate(a.q(), a.o()!!.optString("uuid"), "YOUR_CLIENT_SECRET", null, null, null, null, "android",
            object : ApiCallback {
                override fun onSuccess(response: String, operation: String) { outcomes.add(JSONObject(response).getString("memberId")) }
                override fun onFailure(status: Int, message: String) { outcomes.add("refused $status") }
            })
        // This is the memberId field of the success body. A refusal would enqueue "refused
        // <status>" and fail here with the status visible.
        assertEquals("M-u-0001", outcomes.poll(20, TimeUnit.SECONDS))
    }

    @Test
    fun aWrongPasswordIsRefused() {
        assertEquals("The e-mail address or password is not right.", signIn("Plusone2025"))
        assertNull(a.o())
    }

    @Test
    fun theZipLookupAnswersAKnownZipAndRefusesAnUnknownOne() {
        // One listener serves both lookups. Each poll pairs with its own request because the
        // second lookup is sent only after the first answer has been taken.
        val listener = object : ZipLookupListener {
            override fun onSuccess(response: String) { outcomes.add(JSONObject(response).getString("city")) }
            override fun onFailure(status: Int, message: String) { outcomes.add("refused $status") }
        }
        ApiClient.getInstance().lookupZipCode("30301", "YOUR_ZIP_API_KEY", listener)
        assertEquals("Atlanta", outcomes.poll(20, TimeUnit.SECONDS))
        ApiClient.getInstance().lookupZipCode("99999", "YOUR_ZIP_API_KEY", listener)
        // The backend answers an unknown zip with HTTP 400, and the client passes that status to
        // onFailure.
        assertEquals("refused 400", outcomes.poll(20, TimeUnit.SECONDS))
    }
}
