package com.sydenex.android.ccnamobileapp.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.http.NetworkManager
import app.profile.ProfileTestSupport
import auth.AuthManager
import app.profile.ProfileTestSupport.waitFor
import com.sydenex.android.ms.model.User
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The earlier generation's forms on the signed-in stub account, whose profile each test puts back. */
object EarlierFormsSupport {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs in and returns the account's profile as it was. */
    fun signIn(): User {
        // the view models' factory keeps the first Application it was given: one per process on a device, one per test here
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        NetworkManager.getInstance().initExecutor(1) // and its own request queue, whatever an earlier test left running
        ProfileTestSupport.signIn()
        return ProfileManager.getInstance().user!!
    }

    /** Saves [before] again (the backend keeps the profile for the next tests). */
    fun restore(before: User) {
        var saved = false
        ProfileManager.getInstance().updateProfile(before.firstName!!, before.lastName!!, before.emailOptIn, before.phoneNumber,
            before.address1, before.address2, before.city!!, before.state!!, before.zipcode!!, object : ProfileManager.ProfileUpdateCallback {
                override fun onSuccess() {
                    saved = true
                }

                override fun onError(code: Int) {
                    saved = true
                }
            })
        waitFor { saved }
    }

    /** The profile as the backend has it now. */
    fun loadProfile(): User? {
        var loaded: User? = null
        var done = false
        ProfileManager.getInstance().loadProfile(object : ProfileManager.ProfileLoadCallback {
            override fun onSuccess(user: User?) {
                loaded = user
                done = true
            }

            override fun onError() {
                done = true
            }
        })
        waitFor { done }
        return loaded
    }

    /** Starts the screen from its manifest entry. */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T {
        intent.setClassName(app, type.name)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().get().also { waitFor { true } }
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
