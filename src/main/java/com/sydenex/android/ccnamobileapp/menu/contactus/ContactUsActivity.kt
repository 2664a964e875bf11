/*
 * Shows the Contact Us menu, where three feedback topics and a call-support row each open the next
 * step when tapped. Each topic tap logs an analytics action and then opens either the feedback
 * form directly (signed-in users) or the sign-out details capture screen. It passes the login flag
 * and a topic number from 1 to 3 under "title". The login state is read once, in onBindingReady,
 * and every handler uses that stored value. start() builds a back stack of home, menu and this
 * screen.
 */
package com.sydenex.android.ccnamobileapp.menu.contactus

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity4
import com.sydenex.android.ccnamobileapp.databinding.ActivityContactUsBinding
import com.sydenex.android.ccnamobileapp.menu.MenuActivity
import com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity

open class ContactUsActivity : BaseActivity4<ActivityContactUsBinding>(R.layout.activity_contact_us) {

    companion object {
        /**
         * All three intents are launched as one stack, so only the last (Contact Us) is shown, and
         * Back returns to the menu and then home.
         */
        fun start(activity: Activity) {
            activity.startActivities(
                arrayOf(
                    HomeActivity.createLaunchIntent(activity, 1),
                    Intent(activity, MenuActivity::class.java),
                    Intent(activity, ContactUsActivity::class.java)
                )
            )
        }
    }

    private lateinit var binding: ActivityContactUsBinding

    /**
     * Set from the application in onBindingReady and not re-read afterwards, so a login change
     * while this screen stays open is not seen.
     */
    private var userLoggedIn = false

    private fun setupClickListeners() {

        setupToolbar()

        // Set up contact us header
        binding.header.setup()

        // The topic numbers 1, 2 and 3 sent under "title" are what
        // ContactUsUnAuthCaptureActivity.titleFor maps back to a screen title.
        binding.feedback.setOnClickListener {
            AnalyticsTracker.getInstance().trackAction("Contact Us - General feedback")
            val feedbackIntent = intentFor(userLoggedIn)
            feedbackIntent.putExtra("user_logged_in", userLoggedIn)
            feedbackIntent.putExtra("title", 1)
            startActivity(feedbackIntent)
        }

        binding.program.setOnClickListener {
            AnalyticsTracker.getInstance().trackAction("Contact Us - Programs & reward")
            val programIntent = intentFor(userLoggedIn)
            programIntent.putExtra("user_logged_in", userLoggedIn)
            programIntent.putExtra("title", 2)
            startActivity(programIntent)
        }

        binding.somethingWrong.setOnClickListener {
            AnalyticsTracker.getInstance().trackAction("Contact Us - Something is not working")
            val somethingWrongIntent = intentFor(userLoggedIn)
            somethingWrongIntent.putExtra("user_logged_in", userLoggedIn)
            somethingWrongIntent.putExtra("title", 3)
            startActivity(somethingWrongIntent)
        }

        binding.callSupport.setOnClickListener {
            val dialIntent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:18005550199")
            )
            // The dialer is started only when some app resolves the dial intent; otherwise the tap
            // does nothing.
            packageManager?.let {
                if (dialIntent.resolveActivity(it) != null) {
                    startActivity(dialIntent)
                }
            }
        }
    }

    /**
     * Signed-in users skip the details form because FeedbackActivity is opened directly; everyone
     * else must enter name, email and birthday first.
     */
    private fun intentFor(userLoggedIn: Boolean): Intent {
        return if (userLoggedIn) Intent(this, FeedbackActivity::class.java)
        else Intent(this, ContactUsUnAuthCaptureActivity::class.java)
    }

    override fun getScreenTitle() = getString(R.string.contact_us)

    override fun getSubtitle() = ""

    /**
     * The binding must be assigned before setupClickListeners, which dereferences it. The handlers
     * read userLoggedIn only when tapped.
     */
    override fun onBindingReady(dataBinder: ActivityContactUsBinding) {
        binding = dataBinder
        userLoggedIn = ApplicationEx.applicationEx.isUserLoggedIn
        setupClickListeners()
        AnalyticsTracker.getInstance().trackScreenVisit("Contact Us")
    }

    override fun onNextClicked() {
        // No-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views created from that call onward use
        // the white theme.
        setTheme(R.style.CCNAAppThemeWhite)
        super.onCreate(savedInstanceState)
    }

}
