/*
 * Exercises code entry and the camera screens: a pasted 13-character code refused and a typed
 * 14-character code redeemed, a Sip & Scan mark decoded from the camera, a printed code read by
 * the code scanner, the dual scanner's fallbacks to code entry and to its unable-to-scan message,
 * a declined camera permission, and photo uploads with their refusal dialogs. Every screen is
 * started with the "summer-sips" campaign permalink plus the extras a test passes. Camera tests
 * grant CAMERA and point BackCamera at a Scene before starting, so the first frames already show
 * it. Accepted codes are checked through the thank-you intent, its ScanType and its response text.
 */
package com.sydenex.android.ccnamobileapp.scanning

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.profile.ProfileTestSupport
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.common.components.CCRoundedButton
import com.sydenex.android.ccnamobileapp.scanning.base.activity.PincodeEntryActivity
import com.sydenex.android.ccnamobileapp.scanning.base.model.PincodeCharacterEntry
import com.sydenex.android.ccnamobileapp.permissions.camerapermission.CameraPermissionActivity
import com.sydenex.android.ccnamobileapp.scanning.dualscan.DualScanCameraActivity
import com.sydenex.android.ccnamobileapp.scanning.pincode.PincodeCameraActivity
import com.sydenex.android.ccnamobileapp.scanning.sipnscan.SipNScanCameraActivity
import com.sydenex.android.ccnamobileapp.scanning.takephoto.CapturePhotoPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.camera.BackCamera
import stubs.camera.Scene
import java.io.File

/** The earlier generation's code entry and Sip & Scan camera, started from their manifest entries, signed in. */
@RunWith(RobolectricTestRunner::class)
class ScanningTest {
    private val app get() = ProfileTestSupport.app

    @Before
    fun signedIn() {
        // Clearing the shared instance makes sign-in start from no session rather than the
        // previous test's.
        AuthManager.instance = null
        ProfileTestSupport.signIn()
    }

    /**
     * Extras come as pairs: Int values go in as int extras and every other value is cast to
     * String, so any other type throws ClassCastException here.
     */
    private fun <T : Activity> start(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent().setClassName(app, type.name).putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", "summer-sips")
        // The manifest must resolve the explicit intent to this class; a null resolve throws on
        // !!.
        for ((key, value) in extras) if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The fourteen character fields in order; character i of a typed code goes into digitIds[i],
     * so a typed code may have at most fourteen characters.
     */
    private val digitIds = intArrayOf(R.id.first, R.id.second, R.id.third, R.id.fourth, R.id.fifth, R.id.sixth, R.id.seventh,
        R.id.eighth, R.id.ninth, R.id.tenth, R.id.eleventh, R.id.twelfth, R.id.thirteenth, R.id.fourteenth)

    /** The thank-you screen the redemption led to, with the campaign's answer. */
    private fun thankYouAfter(activity: Activity): Intent {
        var next: Intent? = null
        ProfileTestSupport.waitFor {
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        assertEquals("com.sydenex.android.ccnamobileapp.celebrationscreen.view.ThankYouActivity", next!!.component!!.className)
        return next!!
    }

    @Test
    fun typedCodeIsRedeemedAndAPastedThirteenCharacterCodeIsRefused() {
        val entry = start(PincodeEntryActivity::class.java, "screen_type" to 1)
        val submit = entry.findViewById<CCRoundedButton>(R.id.submit_button)!!

        // The clipboard holds 13 characters, one fewer than there are fields; the paste runs
        // through the context menu handler, which must report the item as handled.
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("code", "Q7R8S9T2U3V4W"))
        assertTrue(entry.onContextItemSelected(RoboMenuItem(R.id.action_paste)))
        ProfileTestSupport.waitFor { true }
        val shown = texts(entry.window.decorView)
        // Passing the shown list as the message makes a failure print everything that was on
        // screen.
        assertTrue(shown.toString(), shown.contains(entry.getString(R.string.pincode_entry_paste_error)))
        // A refused paste fills no field, so the first one stays empty and submit stays off.
        assertEquals("", entry.findViewById<EditText>(R.id.first)!!.text.toString())
        assertFalse(submit.isEnabled)

        "Q7R8S9T2U3V4W5".forEachIndexed { i, c -> entry.findViewById<EditText>(digitIds[i])!!.setText(c.toString()) }
        // Submit enables only once all fourteen fields each hold one character.
        assertTrue(submit.isEnabled)
        // The tap goes to primary_circle_label inside the submit button, not to the button itself.
        entry.findViewById<View>(R.id.primary_circle_label)!!.performClick()
        val thankYou = thankYouAfter(entry)
        assertTrue(thankYou.getStringExtra("ThankyouResponseJsonString")!!.contains("Your code for Summer Sips was accepted"))
    }

    @Test
    fun sipAndScanMarkInFrontOfTheCameraIsDecodedAndRedeemed() {
        // The permission is granted before the screen starts, so it opens the camera rather than
        // treating access as denied.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The scene is set before the activity starts, so every frame the screen reads shows this
        // mark.
        BackCamera.pointAt(Scene.liquidMark("LIQ-SUMMER-0002"))
        val camera = start(SipNScanCameraActivity::class.java)
        // The start button appears only after the screen has finished preparing, so its presence
        // is polled.
        ProfileTestSupport.waitFor { camera.findViewById<View>(R.id.start_button) != null }
        camera.findViewById<View>(R.id.start_button)!!.performClick()
        val thankYou = thankYouAfter(camera)
        // The Sip & Scan path must tag the thank-you intent with ScanType 2; the printed-code
        // scanner below must tag it with 1.
        assertEquals(2, thankYou.getIntExtra("ScanType", -1))
        assertTrue(thankYou.getStringExtra("ThankyouResponseJsonString")!!.contains("Your code for Summer Sips was accepted"))
        // The camera screen finishes itself once it has handed off to the thank-you screen.
        assertTrue(camera.isFinishing)
    }

    @Test
    fun printedCodeInFrontOfTheCodeScannerIsReadAndRedeemed() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // where the scanner keeps the frame it read
        BackCamera.pointAt(Scene.printedCode("BFHJKLMN456790"))
        val camera = start(PincodeCameraActivity::class.java)
        ProfileTestSupport.waitFor { camera.findViewById<View>(R.id.start_button) != null }
        camera.findViewById<View>(R.id.start_button)!!.performClick()
        val thankYou = thankYouAfter(camera)
        assertEquals(1, thankYou.getIntExtra("ScanType", -1))
    }

    @Test
    fun dualScannerSendsAReadCodeThatIsNoCampaignCodeToTheCodeEntry() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The printed code differs from the redeemable one above only in its last characters.
        BackCamera.pointAt(Scene.printedCode("BFHJKLMN456777"))
        val camera = start(DualScanCameraActivity::class.java, "TYPE_OF_SCAN" to 1)
        ProfileTestSupport.waitFor { camera.findViewById<View>(R.id.start_button) != null }
        camera.findViewById<View>(R.id.start_button)!!.performClick()
        // none of the candidates read is a campaign code (400002): the code entry opens to confirm the characters
        var next: Intent? = null
        ProfileTestSupport.waitFor {
            next = shadowOf(camera).nextStartedActivity
            next != null
        }
        assertEquals(PincodeEntryActivity::class.java.name, next!!.component!!.className)
        // Reached from the dual scanner, code entry gets screen_type 0, whereas a declined camera
        // permission starts it with 1.
        assertEquals(0, next!!.getIntExtra("screen_type", -1))
        // Fourteen character entries are passed, one for each field of the code entry.
        assertEquals(14, next!!.getParcelableArrayListExtra<PincodeCharacterEntry>("FILE_PIN_CODE_CHARACTER_ENTRY")!!.size)
    }

    @Test
    fun dualScannerFindingNoCodeSaysItCouldNotReadTheCode() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Nothing is in view and no external storage state is set, so no code can be read.
        BackCamera.pointAt(Scene.NOTHING)
        val camera = start(DualScanCameraActivity::class.java, "TYPE_OF_SCAN" to 1)
        ProfileTestSupport.waitFor { camera.findViewById<View>(R.id.start_button) != null }
        camera.findViewById<View>(R.id.start_button)!!.performClick()
        // try_again_button must already exist; the wait is only for it to become visible, and then
        // the overlay must show the unable-to-scan message.
        ProfileTestSupport.waitFor { camera.findViewById<View>(R.id.try_again_button)!!.visibility == View.VISIBLE }
        assertEquals(camera.getString(R.string.pincode_message_unable_to_scan), camera.findViewById<TextView>(R.id.camera_overlay_message)!!.text.toString())
    }

    @Test
    fun declinedCameraLeadsToTheCodeEntry() {
        val prompt = start(CameraPermissionActivity::class.java, "TYPE_OF_SCAN" to 1)
        // Tapping the no-permission text declines, and code entry is expected straight away,
        // without any wait.
        prompt.findViewById<View>(R.id.no_permission_text_layout)!!.performClick()
        val next = shadowOf(prompt).nextStartedActivity
        assertEquals(PincodeEntryActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("screen_type", -1))
        assertTrue(prompt.isFinishing)
    }

    @Test
    fun photoOfACodeIsSentAndItsRefusalsShown() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Starts the preview with the photo path and ExtraCurrentScanType 2, waits for its send
        // button, and resets ShadowAlertDialog first so that any dialog found later comes from
        // this send.
        fun send(photo: File): CapturePhotoPreviewActivity {
            val preview = start(CapturePhotoPreviewActivity::class.java, "image_url" to photo.absolutePath, "ExtraCurrentScanType" to 2)
            ProfileTestSupport.waitFor { preview.findViewById<View>(R.id.primary_circle_label) != null }
            ShadowAlertDialog.reset()
            preview.findViewById<View>(R.id.primary_circle_label)!!.performClick()
            return preview
        }
        fun refusal(preview: Activity): String {
            // Polls until a dialog is showing and returns its message text.
            ProfileTestSupport.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        }
        // A file holding plain text instead of image data must be refused with the 400 message,
        // and the preview then deletes it.
        val notAPhoto = File(app.cacheDir, "note.jpg").apply { writeText("not a picture") }
        val unreadable = send(notAPhoto)
        assertEquals(unreadable.getString(R.string.sip_n_scan_error_message_400), refusal(unreadable))
        assertFalse(notAPhoto.exists())

        // Two photos of an accepted mark each reach the thank-you screen before the third is sent.
        for (i in 1..2) {
            val picture = File(app.cacheDir, "photo$i.jpg").also { BackCamera.takePicture(Scene.liquidMark("LIQ-SUMMER-0001"), it) }
            thankYouAfter(send(picture))
        }
        // The third photo shows nothing, yet the expected refusal is the 403003 message rather
        // than the 400 one given to the unreadable file.
        val overLimit = send(File(app.cacheDir, "photo3.jpg").also { BackCamera.takePicture(Scene.NOTHING, it) })
        assertEquals(overLimit.getString(R.string.sip_n_scan_error_message_403003), refusal(overLimit))
    }
}
