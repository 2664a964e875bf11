/*
 * Drives the oldest Freestyle screens through Robolectric. Each screen is opened with open, which
 * points the intent at the screen's class, checks that the manifest resolves it and idles after
 * setup. Before and after every test, the member's mixes and favourites are emptied through the
 * SDK and both answers are awaited, so no test sees another test's data. Screens that a click
 * starts are taken from the shadow's next started intent and opened in turn. Results are then read
 * back from DrinkRepository.
 */
package com.sydenex.android.ccnamobileapp.freestyle

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileTestSupport
import app.sdk.FreestyleSDKManager
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.BarcodeCoachMarksActivity
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.QRCodeInfoActivity
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.barcode.BarcodeCaptureActivity
import com.sydenex.android.ccnamobileapp.freestyle.home.FreestyleDashboardActivity
import com.sydenex.android.ccnamobileapp.freestyle.model.DrinkRepository
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.MyFreestyleActivity
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.NewMixesActivity
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.drinks.DrinksFragment
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.drinks.NewDrinksActivity
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes.EditMixActivity
import com.sydenex.android.fssdk.internal.scanner.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import listener.ApiStringCallback
import listener.PutFavoritesListener
import org.junit.After
import org.junit.Before
import org.json.JSONObject
import com.sydenex.android.fssdk.internal.scanner.barcode.BarcodeCaptureActivity as SdkScanner

/**
 * The oldest generation's Freestyle screens, each from the oldest dashboard or the screen that opens
 * it (or its manifest entry), on the Freestyle cloud stand-in: a new mix is picked, named and saved,
 * then edited from My Freestyle; a picked drink becomes a favourite; the SDK's own scanner.
 */
@RunWith(RobolectricTestRunner::class)
class OldestFreestyleTest {
    private val app get() = RuntimeEnvironment.getApplication() as ApplicationEx

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sets the component on the given intent, so intents captured from a click are reused as they
     * came and a bare Intent() works too.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): Activity {
        intent.setClassName(app, type.name)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The member keeps no mixes and no favourite drinks, before and after each test. */
    @Before
    @After
    fun clearTheMembersMixesAndFavourites() {
        // The SDK updates below need a signed-in member. cleared counts the two answers, and the
        // method returns only after both have arrived.
        FreestyleTestSupport.signIn(app)
        var cleared = 0
        FreestyleSDKManager.getInstance().updateMixes(JSONObject("{\"mixes\":[]}"), ApiStringCallback { cleared++ })
        FreestyleSDKManager.getInstance().updateFavorites(JSONObject("{\"favorites\":[]}"), object : PutFavoritesListener {
            override fun onSuccess(response: JSONObject) { cleared++ }
            // A rejected favourites update fails the setup instead of leaving cleared at 1 until
            // the wait times out.
            override fun onFailure(code: Int, message: String) = throw AssertionError(message)
        })
        waitFor { cleared == 2 }
    }

    private fun dashboard(): Activity {
        val dashboard = open(FreestyleDashboardActivity::class.java, Intent())
        // Returns only once the repository holds brands, so tests that tap picker rows start after
        // that data has loaded.
        waitFor { DrinkRepository.getInstance().brands.isNotEmpty() }
        return dashboard
    }

    /** Taps a row of the list on top of the pickers' container. */
    private fun tapRow(screen: Activity, position: Int) {
        idle()
        val container = screen.findViewById<ViewGroup>(R.id.fl_brands_container)!!
        // Only the last child of the container is taken as the list on top. The lookup is repeated
        // on every call, because taps can change which child is last.
        val list = container.getChildAt(container.childCount - 1) as RecyclerView
        // RecyclerView binds view holders only during layout, so the list is measured and laid out
        // at 1080 by 1920; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun aNewMixIsPickedNamedAndSavedThenEditedFromMyFreestyle() {
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.my_mixes_plus)!!.performClick()
        val builder = open(NewMixesActivity::class.java, shadowOf(dashboard).nextStartedActivity)
        val next = builder.findViewById<Button>(R.id.btn_next)!!
        tapRow(builder, 0) // Cola
        tapRow(builder, 0) // Cola
        // One drink picked (a brand row, then its flavour row) still leaves Next disabled; it
        // enables after a second drink, so a mix here needs at least two.
        assertFalse(next.isEnabled)
        tapRow(builder, 1) // Citrus
        tapRow(builder, 1) // Orange
        assertTrue(next.isEnabled)
        next.performClick()
        idle()
        builder.findViewById<EditText>(R.id.mix_name)!!.setText("Dusk")
        builder.findViewById<View>(R.id.save_mix)!!.performClick()
        waitFor { builder.isFinishing }
        // Saving finishes the builder asynchronously, so that is awaited first. With the mixes
        // emptied in setup, the new mix is at index 0, and its items keep pick order: 1001, then
        // 2002.
        val saved = DrinkRepository.getInstance().mixes[0]
        assertEquals("Dusk", saved.name)
        assertEquals(listOf(1001L, 2002L), saved.items.map { it.beverageId })

        val myFreestyle = open(MyFreestyleActivity::class.java, Intent())
        val mixes = myFreestyle.findViewById<RecyclerView>(R.id.tab_list)!!
        mixes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        mixes.layout(0, 0, 1080, 1920)
        mixes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val editing = shadowOf(myFreestyle).nextStartedActivity
        // The tapped row's position travels in the "Index" extra; the default of -1 makes a
        // missing extra fail the check.
        assertEquals(0, editing.getIntExtra("Index", -1))
        val editor = open(EditMixActivity::class.java, editing)
        assertEquals(editor.getString(R.string.freestyle_edit_mix_title), editor.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        val name = editor.findViewById<EditText>(R.id.mix_name)!!
        assertEquals("Dusk", name.text.toString())
        name.setText("Dawn")
        editor.findViewById<View>(R.id.save_mix)!!.performClick()
        waitFor { editor.isFinishing }
        // Saving the edit finishes the editor and starts My Freestyle again. The rename replaces
        // the mix rather than adding one, so only the new name remains.
        assertEquals(MyFreestyleActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        assertEquals(listOf("Dawn"), DrinkRepository.getInstance().mixes.map { it.name })
    }

    @Test
    fun myFreestyleRecreatedAfterARotationEditsTheMixesItShows() {
        dashboard()
        DrinkRepository.getInstance().updateMixes(JSONObject("""{"mixes":[{"name":"Fizz","mixItems":[{"bevID":1001,"ratio":60},{"bevID":2002,"ratio":40}]}]}"""))
        // recreate() destroys and rebuilds the activity as a rotation would. The mix was put
        // straight into the repository first, so the rebuilt screen must still show it.
        val myFreestyle: Activity = Robolectric.buildActivity(MyFreestyleActivity::class.java, Intent()).setup().recreate().get()
        idle()
        shadowOf(myFreestyle).clickMenuItem(R.id.action_edit)
        val mixes = myFreestyle.findViewById<RecyclerView>(R.id.tab_list)!!
        mixes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        mixes.layout(0, 0, 1080, 1920)
        mixes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing) // editing: a tapped mix asks to be deleted
    }

    @Test
    fun aPickedDrinkBecomesAFavouriteOnMyFreestylesDrinksTab() {
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.img_create_mix)!!.performClick()
        val picker = open(NewDrinksActivity::class.java, shadowOf(dashboard).nextStartedActivity)
        assertEquals(picker.getString(R.string.select_drink), picker.findViewById<TextView>(R.id.txt_message)!!.text.toString())
        tapRow(picker, 2) // Root Beer
        tapRow(picker, 1) // Vanilla Root Beer
        val options = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Choosing item 1 of the drink's options finishes the picker and leaves beverage 3002
        // among the favourites.
        shadowOf(options).clickOnItem(1)
        waitFor { picker.isFinishing }
        assertTrue(DrinkRepository.getInstance().favorites.any { it.beverageId == 3002L })

        val myFreestyle = open(MyFreestyleActivity::class.java, Intent())
        val pager = myFreestyle.findViewById<androidx.viewpager.widget.ViewPager>(R.id.my_freestyle_view_pager)!!
        // getItem(1) asks the pager adapter for the drinks tab's fragment; at least one item is
        // enough to show the new favourite is listed there.
        val drinksTab = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1) as DrinksFragment
        assertTrue(drinksTab.itemCount >= 1)
    }

    @Test
    fun theScanOpensAfterItsCoachMarksItsHelpIsTheQrInfoAndADispensersCodeIsLookedUp() {
        // Camera permission is granted up front so the scanner need not ask for it. pointAt(null)
        // is called before and after the scan, so a code is in view only while the test sets one.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        FreestyleTestSupport.signIn(app)
        ProfileTestSupport.readPlayServicesManifestVersionAgain()
        vision.CameraSource.pointAt(null)
        val marks = open(BarcodeCoachMarksActivity::class.java, Intent())
        marks.findViewById<View>(R.id.coach_marks_grey_layout)!!.performClick()
        val scanner = open(BarcodeCaptureActivity::class.java, shadowOf(marks).nextStartedActivity)
        assertEquals(scanner.getString(R.string.barcode_message_default), scanner.findViewById<TextView>(R.id.overlay_message)!!.text.toString())

        shadowOf(scanner).clickMenuItem(R.id.action_info)
        assertEquals(QRCodeInfoActivity::class.java.name, shadowOf(scanner).nextStartedActivity.component!!.className)

        val surface = scanner.findViewById<ViewGroup>(R.id.preview)!!.getChildAt(0) as SurfaceView
        // The shadow's fake holder does not fire its callbacks by itself, so surfaceCreated is
        // called on each of them, as a real surface would.
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }
        // Once this code is in view, the scanner finishes, and the wait ends there.
        vision.CameraSource.pointAt("FS:7100-A101")
        waitFor { scanner.isFinishing }
        vision.CameraSource.pointAt(null)
    }

    @Test
    fun theSdksScannerOpensForTheSdkOnlyTakesAPictureAndOpensItsSettings() {
        // Started without the SDK's package on its intent, the scanner finishes at once; the next
        // intent names that package, and with it the scanner stays open.
        val forOthers = Robolectric.buildActivity(SdkScanner::class.java, Intent()).setup().get()
        assertTrue(forOthers.isFinishing)

        // BARCODE_FORMATS is passed as the number it is; the other extras turn on the picture
        // button and set the info text checked below.
        val intent = Intent().setClassName(app, SdkScanner::class.java.name).setPackage("com.sydenex.android.fssdk")
            .putExtra("BARCODE_FORMATS", 6416).putExtra("take_a_picture_enabled", true).putExtra("INFO_TEXT", "Scan the dispenser")
        val scanner = Robolectric.buildActivity(SdkScanner::class.java, intent).setup().get()
        assertFalse(scanner.isFinishing)
        assertEquals("Scan the dispenser", scanner.findViewById<TextView>(R.id.info_text)!!.text.toString())
        assertEquals(View.VISIBLE, scanner.findViewById<View>(R.id.overlay_two_dimensional)!!.visibility)

        scanner.findViewById<View>(R.id.camera_settings)!!.performClick()
        val settingsIntent = shadowOf(scanner).nextStartedActivity
        val settings = open(SettingsActivity::class.java, settingsIntent)
        assertEquals("Scanner Settings", settings.title.toString())

        scanner.findViewById<View>(R.id.capture_photo)!!.performClick()
        // Taking a picture ends the scanner with RESULT_OK and a FILE_PATH extra that names a
        // non-empty file.
        waitFor { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertTrue(File(shadowOf(scanner).resultIntent.getStringExtra("FILE_PATH")!!).length() > 0)
    }

    @Test
    fun theSdksScannerLetsGoOfItsCameraWhenItStops() {
        // Counts the live threads named "camera frames" across the process, so the check needs no
        // access to the scanner's internals.
        val cameras = { Thread.getAllStackTraces().keys.count { it.name == "camera frames" && it.isAlive } }
        val before = cameras()
        val intent = Intent().setClassName(app, SdkScanner::class.java.name).setPackage("com.sydenex.android.fssdk")
        val scanner = Robolectric.buildActivity(SdkScanner::class.java, intent).setup()
        // Setting up the scanner starts exactly one such thread.
        assertEquals(before + 1, cameras())
        scanner.pause().stop()
        // Pausing and stopping must end that thread; the wait allows it to end some time after
        // stop() returns.
        waitFor { cameras() == before }
    }
}
