/*
 * Robolectric tests of the always-on Sip & Scan camera activity. Each test signs in, grants the
 * camera, points the stub back camera at a mark and starts the activity from an intent resolved
 * through the manifest. The activity reads the mark and submits it. It then either starts
 * GameWebViewActivity with the service's response and finishes, or it shows an error dialog. The
 * controller is kept in camera so that closeTheCamera can take the screen through pause, stop and
 * destroy after each test.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.app
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.signInIdentity
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.GameWebViewActivity
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanAlwaysOnCameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.camera.BackCamera
import stubs.camera.Scene

/** The oldest generation's always-on Sip & Scan camera and the game page it opens, from their manifest entries. */
@RunWith(RobolectricTestRunner::class)
class AlwaysOnSipNScanTest {
    /**
     * Stays null until scan builds the activity; a test that never scans leaves nothing to close.
     */
    private var camera: ActivityController<SipNScanAlwaysOnCameraActivity>? = null

    private fun scan(mark: String): SipNScanAlwaysOnCameraActivity {
        // Sign-in, permission and scene are all set before setup() takes the activity through its
        // start.
        signInIdentity()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        BackCamera.pointAt(Scene.liquidMark(mark))
        val intent = Intent().setClassName(app, SipNScanAlwaysOnCameraActivity::class.java.name)
        // Asserts the manifest declares the activity under this name, so an undeclared class fails
        // here.
        assertEquals(SipNScanAlwaysOnCameraActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        camera = Robolectric.buildActivity(SipNScanAlwaysOnCameraActivity::class.java, intent).setup()
        return camera!!.get()
    }

    /** The camera's frame thread stops with the screen, so it outlives no test. */
    @After
    fun closeTheCamera() {
        // The safe calls skip teardown when no camera was built.
        camera?.pause()?.stop()?.destroy()
    }

    @Test
    fun aMarkInFrontOfTheCameraIsDecodedSubmittedAndItsGameOpens() {
        val camera = scan("LIQ-GAME-0001")
        // The mark is read off the main thread, so the test polls until a start is recorded.
        waitFor { shadowOf(camera).peekNextStartedActivity() != null }
        val next = shadowOf(camera).nextStartedActivity
        assertEquals(GameWebViewActivity::class.java.name, app.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        // The game page gets the service's response as a string in the response extra.
        assertTrue(next.getStringExtra("response")!!.contains("Summer Trivia"))
        // The camera finishes itself once it hands off to the game.
        assertTrue(camera.isFinishing)
    }

    @Test
    fun aMarkTheServiceRefusesEndsInTheErrorMessage() {
        val camera = scan("LIQ-UNKNOWN-9999")
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // A refused mark ends in an AlertDialog carrying the always-on error text.
        assertEquals(app.getString(R.string.always_on_scan_error_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // No activity is started on refusal.
        assertTrue(shadowOf(camera).peekNextStartedActivity() == null)
    }

    @Test
    fun withoutARTheGamePageOffersThe2DGameAndStartsIt() {
        val camera = scan("LIQ-GAME-0001")
        waitFor { shadowOf(camera).peekNextStartedActivity() != null }
        // Opens the game page with every extra the camera put on the intent it started.
        val game: Activity = start(GameWebViewActivity::class.java) { putExtras(shadowOf(camera).nextStartedActivity) }
        assertEquals("You unlocked Summer Trivia!", game.findViewById<TextView>(R.id.title)!!.text.toString())
        game.findViewById<TextView>(R.id.start)!!.performClick()
        val page = game.findViewById<WebView>(R.id.web_view)!!
        assertEquals("https://games.plusone.test/always-on/games/summer-trivia/index.html", shadowOf(page).lastLoadedUrl)
    }
}
