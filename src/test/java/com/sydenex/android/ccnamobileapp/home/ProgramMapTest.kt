/*
 * Prepares a signed-in user with both location permissions and an enabled GPS provider, opens the
 * program details activity for a geo-fenced programme, enables location and follows the map button
 * to MapViewActivity. The map screen is then built from that same intent, handed a map and a
 * position by hand, and checked for its markers and for the address shown when the first marker is
 * tapped.
 */
package com.sydenex.android.ccnamobileapp.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import app.profile.ProfileTestSupport
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.app
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.signInIdentity
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.start
import com.sydenex.android.ccnamobileapp.OldestJavaTestSupport.waitFor
import com.sydenex.android.ccnamobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.maps.PlayServicesMaps

/** The oldest program hub's map: a geo-fenced programme's stores near the user, from the hub once location is enabled. */
@RunWith(RobolectricTestRunner::class)
class ProgramMapTest {
    @Test
    fun theHubsMapMarksTheProgrammesStoresNearTheUser() {
        signInIdentity()
        ProfileTestSupport.readPlayServicesManifestVersionAgain()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val hub: Activity = start(ProgramDetailsActivity::class.java) { putExtra("downloadCampaignPermaLink", "scan-and-win") }
        waitFor { hub.findViewById<TextView>(R.id.product_title)!!.text.isNotEmpty() }
        hub.findViewById<View>(R.id.enable_location)!!.performClick()
        val mapButton = hub.findViewById<View>(R.id.map)!!
        assertEquals(View.VISIBLE, mapButton.visibility)
        mapButton.performClick()

        val intent = shadowOf(hub).nextStartedActivity
        // Resolving the started intent through the package manager checks that the manifest
        // declares MapViewActivity for it, not only that the intent names the class.
        assertEquals(MapViewActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // setup runs create, start and resume, so the screen is live before the map and the
        // location are delivered.
        val controller = Robolectric.buildActivity(MapViewActivity::class.java, intent).setup()
        try {
            // Play services hands the screen its map and its position; this host has neither, so the test does.
            val map = PlayServicesMaps.newMap()
            controller.get().onMapReady(map)
            // The position carries a 20 m accuracy; the markers are awaited below because they may
            // be placed after this call returns.
            controller.get().onLocationChanged(Location("fused").apply { latitude = 33.77; longitude = -84.389; accuracy = 20f })
            waitFor { PlayServicesMaps.markers(map).isNotEmpty() }
            // the programme's stores within 33 km, nearest first (not its Chicago one), then the user's position
            assertEquals(listOf("Midtown Grocer", "Peachtree Market", "currentLocationName"), PlayServicesMaps.markers(map).map { it.title })

            PlayServicesMaps.tap(map, PlayServicesMaps.markers(map)[0])
            // The address is drawn as three lines joined by newlines: street, suite, then city,
            // state and postal code.
            assertEquals("950 W Peachtree St\nSuite 2\nAtlanta, GA 30309",
                (controller.get() as Activity).findViewById<TextView>(R.id.location_address)!!.text.toString())
        } finally {
            // The map activity is torn down even when an assertion fails, so it does not outlive
            // the test.
            controller.pause().stop().destroy()
        }
    }
}
