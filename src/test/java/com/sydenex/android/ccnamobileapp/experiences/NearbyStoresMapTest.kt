package com.sydenex.android.ccnamobileapp.experiences

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.profile.ProfileTestSupport
import auth.AuthManager
import com.google.android.gms.maps.GoogleMap
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.experiences.view.activity.ExperienceDetailActivity
import com.sydenex.android.ccnamobileapp.experiences.view.activity.MapViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.maps.PlayServicesMaps

/** The earlier generation's nearby stores map of a campaign, started from the campaign's experience detail. */
@RunWith(RobolectricTestRunner::class)
class NearbyStoresMapTest {
    private val app get() = ProfileTestSupport.app

    @Before
    fun signIn() {
        AuthManager.instance = null // a fresh application gets its own AuthManager, as at app start
        ProfileTestSupport.signIn()
        ProfileTestSupport.readPlayServicesManifestVersionAgain()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The campaign's experience detail opens the map from its "Stores near you". */
    private fun start(campaign: String): Pair<MapViewActivity, GoogleMap> {
        val detail = Robolectric.buildActivity(ExperienceDetailActivity::class.java, Intent(app, ExperienceDetailActivity::class.java)
            .putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaign)).setup().get()
        val storesNearYou = detail.findViewById<View>(R.id.experience_detail_map_img)!!
        ProfileTestSupport.waitFor { storesNearYou.isShown }
        storesNearYou.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(MapViewActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        assertEquals(campaign, intent.getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA"))
        val activity = Robolectric.buildActivity(MapViewActivity::class.java, intent).setup().get()
        // Play services hands the screen its map once it is ready; this host has no map engine.
        val map = PlayServicesMaps.newMap()
        activity.onMapReady(map)
        // Location updates come from Play services too, which this host lacks (its check shows Play services' own
        // dialog): the tests hand the screen its fixes as the location updates would.
        return activity to map
    }

    private fun fix(latitude: Double, longitude: Double, accuracy: Float) = Location("fused").apply {
        this.latitude = latitude
        this.longitude = longitude
        this.accuracy = accuracy
    }

    @Test
    fun storesNearTheUserAreMarkedAndATappedOneShowsItsAddressAndDirections() {
        val (activity, map) = start("summer-sips")
        // A rough fix is dropped; the first one within 100 m looks the stores up.
        activity.onLocationChanged(fix(33.7700, -84.3890, 500f))
        activity.onLocationChanged(fix(33.7700, -84.3890, 20f))
        ProfileTestSupport.waitFor { PlayServicesMaps.markers(map).isNotEmpty() }

        val markers = PlayServicesMaps.markers(map)
        // the campaign's stores within 33 km, nearest first (not its Chicago one), then the user's position
        assertEquals(listOf("Midtown Grocer", "Peachtree Market", "currentLocationName"), markers.map { it.title })

        assertTrue(PlayServicesMaps.tap(map, markers[0]))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_layout)!!.visibility)
        assertEquals("Midtown Grocer", activity.findViewById<TextView>(R.id.location_name)!!.text.toString())
        assertEquals("950 W Peachtree St\nSuite 2\nAtlanta, GA 30309", activity.findViewById<TextView>(R.id.location_address)!!.text.toString())

        activity.findViewById<View>(R.id.directions)!!.performClick()
        val directions = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("https://maps.google.com/maps?daddr=33.781,-84.388", directions.dataString)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_layout)!!.visibility)

        // the user's own marker shows no store
        assertTrue(PlayServicesMaps.tap(map, markers[2]))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_layout)!!.visibility)
    }

    @Test
    fun noStoreNearbyIsToldAndOkLeaves() {
        val (activity, _) = start("summer-sips")
        val before = ShadowDialog.getLatestDialog()
        activity.onLocationChanged(fix(47.6062, -122.3321, 10f))
        ProfileTestSupport.waitFor { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }

        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals(activity.getString(R.string.map_no_nearby_location_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declinedLocationSettingsLetTheUserLeave() {
        val (activity, _) = start("summer-sips")
        // location was turned on through the settings dialog: the screen waits while it checks again
        activity.onLocationError(6, "")
        // the next settings dialog is declined
        activity.onLocationError(7, "")
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
