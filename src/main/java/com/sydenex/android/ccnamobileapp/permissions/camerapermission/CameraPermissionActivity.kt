/*
 * Shows a camera-permission prompt and then routes the user onward. bindData stores the binding,
 * wires both buttons and copies the campaign permalink, scan type and action from the launching
 * intent into fields. Allow sends the user to this app's page in system settings. Decline and back
 * both call returnToNextScreen, which picks manual code entry, HomeActivity or the experience
 * detail screen. Every exit path calls finish() first, so this screen never stays on the back
 * stack.
 */
package com.sydenex.android.ccnamobileapp.permissions.camerapermission

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity2
import com.sydenex.android.ccnamobileapp.databinding.CameraPermissionBinding
import com.sydenex.android.ccnamobileapp.experiences.view.activity.ExperienceDetailActivity
import com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity
import com.sydenex.android.ccnamobileapp.scanning.base.activity.PincodeEntryActivity

class CameraPermissionActivity : BaseActivity2<CameraPermissionBinding>(R.layout.activity_camera_permission, false), View.OnClickListener {

    private lateinit var binding: CameraPermissionBinding
    private var campaignPermalink: String? = null
    /**
     * Defaults to -2 when TYPE_OF_SCAN is absent, so a missing extra takes the HomeActivity or
     * experience-detail branch rather than manual code entry.
     */
    private var scanType: Int = 0
    private var action: String? = null


    private fun setupClickListeners() {
        binding.allowButton.setOnClickListener(this)
        binding.declineButton.setOnClickListener(this)
    }

    /**
     * For example, scanType 0 with FROM_SIP_N_SCAN true opens HomeActivity, while scanType 0
     * without it opens ExperienceDetailActivity carrying the stored permalink and action.
     */
    private fun returnToNextScreen() {
        finish()

        // Scan types 1 and -1 go on to manual code entry
        if (scanType == 1 || scanType == -1) {
            openPincodeEntry()
        } else {
            val goToIntent: Intent

            if (intent.getBooleanExtra("FROM_SIP_N_SCAN", false)) {
                goToIntent = Intent(this, HomeActivity::class.java)
            } else {
                goToIntent = Intent(this, ExperienceDetailActivity::class.java)
                goToIntent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink)
                goToIntent.putExtra("ACTION", action)
            }

            // If the target activity is already in the task, the activities above it are cleared
            // instead of stacking a second copy.
            goToIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(goToIntent)
        }
    }

    private fun openPincodeEntry() {
        // A null permalink is reported as the literal text "NULL".
        AnalyticsTracker.getInstance().trackCampaignPage("Scan-{{CampaignPermalink}}-Code Entry", campaignPermalink ?: StringBuilder().append("NULL").toString())

        val pincodeEntryActivityIntent = Intent(this, PincodeEntryActivity::class.java)
        pincodeEntryActivityIntent.putExtra("screen_type", 1)
        // Extras are re-read from the launching intent, not from the fields, so a missing scan
        // type is forwarded as -1 here, not -2.
        pincodeEntryActivityIntent.putExtra("TYPE_OF_SCAN", intent.getIntExtra("TYPE_OF_SCAN", -1))
        pincodeEntryActivityIntent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", intent.getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA"))
        pincodeEntryActivityIntent.putExtra("campaignName", intent.getStringExtra("campaignName"))
        startActivity(pincodeEntryActivityIntent)
    }

    private fun openAppSettings() {
        finish()
        try {
            // The package URI targets this app's own details page; if nothing handles it, the
            // catch retries the same action without a URI.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
        }

    }

    override fun bindData(dataBinder: CameraPermissionBinding) {
        binding = dataBinder
        setupClickListeners()

        // Runs after the click listeners are set, but before any click can be handled, so
        // returnToNextScreen sees the parsed values.
        intent?.let {
            campaignPermalink = it.getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA")
            scanType = it.getIntExtra("TYPE_OF_SCAN", -2)
            action = it.getStringExtra("ACTION")
        }

        AnalyticsTracker.getInstance().trackPage("Camera-Permission")
    }

    override fun onBackPressed() {
        returnToNextScreen()
    }

    /**
     * Matches the clicked view by identity against the two bound buttons; any other view is
     * ignored.
     */
    override fun onClick(view: View) {
        when {
            view == binding.allowButton -> {
                AnalyticsTracker.getInstance().trackClick("Camera-Permission-Yes Scan")
                openAppSettings()
            }

            view == binding.declineButton -> {
                AnalyticsTracker.getInstance().trackClick("Camera-Permission-Decline")
                returnToNextScreen()
            }

        }
    }
}
