package com.sydenex.android.ccnamobileapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.http.NetworkManager
import app.profile.ProfileTestSupport
import com.jalnoza.android.a
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The oldest Java generation's screens in tests: started from their manifest entries, on the identity SDK stand-in and the stub backend. */
object OldestJavaTestSupport {
    const val EMAIL = "test.user@plusone.test"
    const val PASSWORD = "Plusone2024"
    val app get() = ProfileTestSupport.app

    /** The stub backend runs and the identity SDK's test account is signed out. */
    fun freshBackend() {
        StubBackend.startForApp()
        NetworkManager.getInstance().initExecutor(1)
        a.signOut()
    }

    /** Signs the test account in to the identity SDK (as the sign-in screen does). */
    fun signInIdentity() {
        freshBackend()
        val outcome = LinkedBlockingQueue<Any>()
        a.signIn(EMAIL, PASSWORD, object : a.a_2 {
            override fun a(record: JSONObject) { outcome.add(record) }
            override fun a(failure: a.a_2.a_3) { outcome.add(failure) }
        })
        assertTrue(outcome.poll(20, TimeUnit.SECONDS) is JSONObject)
    }

    /** Starts the activity its manifest entry declares for this class name. */
    fun <T : Activity> start(type: Class<T>, extras: Intent.() -> Unit = {}): T {
        val intent = Intent().setClassName(app, type.name).apply(extras)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun waitFor(condition: () -> Boolean) = ProfileTestSupport.waitFor(condition)

    /** Every text shown in the activity's window (snackbars included). */
    fun texts(activity: Activity): List<String> {
        fun all(view: View): List<String> = when (view) {
            is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
            is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
            else -> emptyList()
        }
        return all(activity.window.decorView)
    }

    /** Taps the toolbar's action (its menu item with this id, or its first item); a disabled item does nothing. */
    fun tapToolbarAction(activity: Activity, itemId: Int? = null, toolbarId: Int = R.id.toolbar) {
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.findViewById<Toolbar>(toolbarId)!!.menu
        menu.performIdentifierAction(itemId ?: menu.getItem(0).itemId, 0)
    }
}
