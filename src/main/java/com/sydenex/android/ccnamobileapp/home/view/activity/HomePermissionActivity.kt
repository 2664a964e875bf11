/*
 * A one-screen permission prompt. Allow asks the system for fine and coarse location, plus
 * notifications on Android 13 and later, under one request code. The answer for that code stores
 * in AppPreferences whether every requested permission was granted, then closes the screen. Not
 * now closes without asking or storing anything.
 */
package com.sydenex.android.ccnamobileapp.home.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences

/**
 * The earlier home screen's permission step (started while location or notifications are not
 * allowed): Allow asks for them and closes once answered, keeping whether all were granted;
 * Not now closes.
 */
class HomePermissionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_permission)
        // The !! throws at once if the layout lacks the button.
        findViewById<View>(R.id.home_permission_allow)!!.setOnClickListener {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS)
        }
        findViewById<View>(R.id.home_permission_not_now)!!.setOnClickListener { finish() }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSIONS) {
            // An empty result, which the platform reports when the request is interrupted, counts
            // as not granted; for example, both location permissions granted but notifications
            // denied stores false.
            AppPreferences(this).permissionsGranted =
                grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            finish()
        }
    }

    private companion object {
        /**
         * Matches only this screen's own request in onRequestPermissionsResult.
         */
        const val REQUEST_PERMISSIONS = 30001

        /**
         * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
         * are asked for location alone.
         */
        val PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }
}
