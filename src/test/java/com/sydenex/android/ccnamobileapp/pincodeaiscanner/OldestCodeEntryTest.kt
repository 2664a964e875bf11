/*
 * Robolectric tests that walk the program hub, coach marks and cameras tap by tap, with the stub
 * back camera showing a printed code or a mark. Each screen is opened through open, which checks
 * that the manifest declares it. open also records the controller, so that closeScreens can pause,
 * stop and destroy each screen and blank the camera scene after the test. next polls for the
 * activity a screen starts, because camera reads and service answers arrive off the main thread.
 * scanFromHub, tapThrough and type chain these steps, so each test states only the programme, the
 * scene and the expected screen.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.app
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.signInIdentity
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity
import com.sydenex.android.ccnamobileapp.home.ScanChooserActivity
import com.sydenex.android.ccnamobileapp.home.ScanChooserCoachMarksActivity
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.CameraPermissionActivity
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.camera.BackCamera
import stubs.camera.Scene
import java.time.Duration

/**
 * The oldest generation's code entry and cameras, from the program hub: a typed code and a scanned code (a printed
 * code, a Sip & Scan mark) go to the programs service and open their result screens; a bad code shows its refusal.
 */
@RunWith(RobolectricTestRunner::class)
class OldestCodeEntryTest {
    /**
     * Every controller opened in a test, closed in opening order at teardown.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** The cameras' frame threads end with their screens. */
    @After
    fun closeScreens() {
        opened.forEach { it.pause().stop().destroy() }
        // Resets the scene, so a later test's camera sees nothing unless that test points it at
        // something.
        BackCamera.pointAt(Scene.NOTHING)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // Fails if the intent resolves to another class, or to none, since !! on a null resolve
        // throws.
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    private fun next(from: Activity): Intent {
        // Peeks first, so the intent is taken off the queue only once it exists.
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** The programme's hub (checked), its scan tapped: what it opens (the scan's coach marks). */
    private fun scanFromHub(permaLink: String, check: (Activity) -> Unit = {}): Intent {
        // Signed in and with the camera granted before the hub starts.
        signInIdentity()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val hub: Activity = start(ProgramDetailsActivity::class.java) { putExtra("downloadCampaignPermaLink", permaLink) }
        // The hub's title fills in once the programme has loaded; check runs only after that.
        waitFor { hub.findViewById<TextView>(R.id.product_title)!!.text.isNotEmpty() }
        check(hub)
        hub.findViewById<View>(R.id.scan_button_layout)!!.performClick()
        return next(hub)
    }

    /** Coach marks tapped through (taps times): what they open. */
    private fun <T : Activity> tapThrough(type: Class<T>, intent: Intent, taps: Int = 1): Intent {
        // Coach marks need one tap by default; the scan chooser's are tapped twice.
        val marks = open(type, intent)
        repeat(taps) { marks.findViewById<View>(R.id.coach_marks_grey_layout)!!.performClick() }
        return next(marks)
    }

    private fun type(entry: Activity, code: String) {
        val fields = entry.findViewById<ViewGroup>(R.id.pincode_fields)!!
        // One character per field, the i-th character into the i-th child; a code longer than the
        // number of fields fails on the cast.
        code.forEachIndexed { i, c -> (fields.getChildAt(i) as EditText).setText(c.toString()) }
        entry.findViewById<View>(R.id.submit_button)!!.performClick()
    }

    @Test
    fun aTypedCodeFromTheHubOpensItsResultAndABadOneShowsTheRefusal() {
        // Hub, then scan coach marks, then camera, each opened from the intent the screen before
        // it started.
        val camera = open(PincodeCameraActivity::class.java, tapThrough(PincodeScanCoachMarksActivity::class.java, scanFromHub("cap-points")))
        // The manual-entry control is looked up only after it appears.
        waitFor { camera.findViewById<View>(R.id.scan_camera_manual_entry) != null }
        camera.findViewById<View>(R.id.scan_camera_manual_entry)!!.performClick()
        val entry = open(PincodeEntryActivity::class.java, next(camera))

        // The service refuses this code; its message shows in an AlertDialog, which is dismissed
        // before the next code is typed.
        type(entry, "BBBBBBBBBBBBBB")
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("not a programme's code", refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        type(entry, "PTBFHJKLMNPR46")
        // A second code typed into the same fields leads to the score screen.
        assertEquals(PincodeEntryScoreActivity::class.java.name, next(entry).component!!.className)
    }

    @Test
    fun aRefusedScannedCodeIsSentOnceAndScanningGoesOnWhenItsRefusalIsDismissed() {
        // External storage is mounted here too, as in the donation test.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        BackCamera.pointAt(Scene.printedCode("BFHJKLMNPRTVWX"))
        open(PincodeCameraActivity::class.java, tapThrough(PincodeScanCoachMarksActivity::class.java, scanFromHub("cap-points")))
        // The code is read and refused once before the timed loop begins.
        waitFor { ShadowDialog.getShownDialogs().isNotEmpty() }
        repeat(20) { // two seconds with the code in view
            // Each pass moves the main looper's clock on by one frame interval and sleeps the same
            // time on the real clock, so both posted work and the camera's thread advance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BackCamera.FRAME_INTERVAL_MS))
            Thread.sleep(BackCamera.FRAME_INTERVAL_MS)
        }
        // Still one dialog: while its refusal was showing, the code in view was not sent again.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowDialog.getShownDialogs().size == 2 } // read and refused again
    }

    @Test
    fun aScannedCodeOfTheDonationProgrammeIsGiven() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // where the scanner keeps the frame it read
        BackCamera.pointAt(Scene.printedCode("VXBFHJKLMNPR46"))
        // The check runs on the loaded hub before its scan is tapped.
        val marks = scanFromHub("give-a-drink") { hub ->
            // a donation programme: its value filled in, its labels a donation's
            assertEquals("Each code gives a drink worth $2 to a local shelter.", hub.findViewById<TextView>(R.id.product_description)!!.text.toString())
            assertEquals(app.getString(R.string.donation_cap), hub.findViewById<TextView>(R.id.progress)!!.text.toString())
        }
        val camera = open(PincodeCameraActivity::class.java, tapThrough(PincodeScanCoachMarksActivity::class.java, marks))
        // The donation code goes from the camera straight to the thanks screen.
        assertEquals(PincodeEntryDonationThanksActivity::class.java.name, next(camera).component!!.className)
    }

    @Test
    fun aSipAndScanMarkFromTheScanChooserEntersTheDraw() {
        BackCamera.pointAt(Scene.liquidMark("LIQ-SWEEPS-0001"))
        // The chooser's coach marks take two taps.
        val chooser = open(ScanChooserActivity::class.java, tapThrough(ScanChooserCoachMarksActivity::class.java, scanFromHub("summer-sweeps"), 2))
        chooser.findViewById<View>(R.id.sip_and_scan_icon)!!.let { (it.parent as View).performClick() }
        val camera = open(DualScanCameraActivity::class.java, tapThrough(DualScanCoachMarksActivity::class.java, next(chooser)))
        // The sweepstakes mark ends on the pending screen.
        assertEquals(PincodeEntryPendingActivity::class.java.name, next(camera).component!!.className)
    }

    @Test
    fun aDeniedCameraForAMarkPromptsAndItsDeclineGoesBackToTheProgramme() {
        // Opened directly rather than from the hub, with scan type 2 and the programme's permalink
        // as extras.
        val camera = open(DualScanCameraActivity::class.java, Intent().setClassName(app, DualScanCameraActivity::class.java.name)
            .putExtra("TYPE_OF_SCAN", 2).putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", "summer-sweeps"))
        // Calls the permission callback directly with a denial; request code 1 is passed as it
        // stands.
        camera.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        val prompt = open(CameraPermissionActivity::class.java, next(camera))
        // Tapping the no-permission text declines the prompt.
        prompt.findViewById<View>(R.id.no_permission_text_layout)!!.performClick()
        val back = next(prompt)
        assertEquals(ProgramDetailsActivity::class.java.name, back.component!!.className)
        // The permalink comes back under campaignPermaLink, a different key from the one the
        // camera was given.
        assertEquals("summer-sweeps", back.getStringExtra("campaignPermaLink"))
    }
}
