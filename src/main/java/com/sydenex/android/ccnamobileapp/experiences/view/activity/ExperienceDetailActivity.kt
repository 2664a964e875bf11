/*
 * Hosts one experience detail fragment, chosen from the "ACTION" and permalink extras of the
 * launch intent. Data binding calls bindData, which stores the binding and then loads the
 * fragment, so the binding is set before any fragment work. The companion's openExperience and
 * openContentExperience log analytics and then start HomeActivity with this screen stacked on top.
 * Activity results and permission results are forwarded to the fragment tagged with
 * ExperienceDetailFragment's simple name. A process-wide flag makes sure the progress-to-analytics
 * listener is registered only once.
 */
package com.sydenex.android.ccnamobileapp.experiences.view.activity

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity2
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.ActivityExperienceDetailBinding
import com.sydenex.android.ccnamobileapp.dynamiclink.DynamicLinkHelper
import com.sydenex.android.ccnamobileapp.experiences.model.ExperienceConstants.CAMPAIGN_PERMALINK_INTENT_EXTRA
import com.sydenex.android.ccnamobileapp.experiences.view.fragment.ContentBasedExperienceDetailFragment
import com.sydenex.android.ccnamobileapp.experiences.view.fragment.ExperienceDetailFragment
import com.sydenex.android.ccnamobileapp.mvp.contract.ExperienceDetailContract
import com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity
import com.sydenex.android.ccnamobileapp.profile.view.MissingInfoActivity
import com.sydenex.android.ms.model.ExperienceDetailResponse
import shared.library.utils.tracking.progress.ProgressManager

class ExperienceDetailActivity : BaseActivity2<ActivityExperienceDetailBinding>(
        R.layout.activity_experience_detail,
        false
), ExperienceDetailContract {

    /**
     * Assigned only in bindData; any use before that throws.
     */
    private lateinit var binding: ActivityExperienceDetailBinding

    private fun loadFragmentFromIntent() {

        when {
            intent != null -> {
                val permalink = intent.getStringExtra(CAMPAIGN_PERMALINK_INTENT_EXTRA)
                val action = intent.getStringExtra("ACTION")
                when {
                    // With no action, the permalink alone decides the screen: it is finished when
                    // the permalink is missing, or an ExperienceDetailFragment is shown.
                    action.isNullOrEmpty() -> {
                        when {
                            permalink.isNullOrEmpty() -> finish()
                            else -> {
                                val experienceDetailFragment = ExperienceDetailFragment.newInstance(
                                        experiencePermaLink = permalink,
                                        action = action
                                )
                                showFragment(experienceDetailFragment, ExperienceDetailFragment::class.java.simpleName)
                            }
                        }

                    }
                    else -> {
                        // An action other than "EXPERIENCE" or "CONTENT" matches no branch, so no
                        // fragment is added.
                        when (action) {
                            "EXPERIENCE" -> {
                                val experienceDetailFragment = ExperienceDetailFragment.newInstance(
                                        experiencePermaLink = permalink,
                                        action = action
                                )
                                showFragment(experienceDetailFragment, ExperienceDetailFragment::class.java.simpleName)
                            }
                            "CONTENT" -> {
                                // In this branch the permalink extra holds a content id, as put
                                // there by openContentExperience.
                                val experienceDetailFragment = ContentBasedExperienceDetailFragment.newInstance(contentId = permalink)
                                showFragment(experienceDetailFragment, ContentBasedExperienceDetailFragment::class.java.simpleName)
                            }
                        }
                    }
                }

            }
        }

        // Every progress update is reported to analytics; the listener is added once per process.
        if (!progressListenerAdded) {
            progressListenerAdded = true
            ProgressManager.instance().addListener(object : ProgressManager.ProgressCallback {
                override fun onProgressChanged(progress: Float) {
                    AnalyticsTracker.instance().trackProgress(progress)

                }
            })
        }
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // When the container already holds a fragment, for example one restored after a
        // configuration change, it is kept rather than replaced.
        if (supportFragmentManager.findFragmentById(binding.experienceFragmentContainer.id) != null) return
        supportFragmentManager.beginTransaction()
                .replace(binding.experienceFragmentContainer.id, fragment, tag)
                .commit()
    }

    override fun showMissingInfo(response: ExperienceDetailResponse?) {

        // Starts the missing-info screen with request code 100, passing the response's content id
        // under the permalink key; that id is null when response is null.
        startActivityForResult(Intent(this, MissingInfoActivity::class.java).also {
            it.putExtra(CAMPAIGN_PERMALINK_INTENT_EXTRA, response?.contentId)
        }, 100)

    }

    override fun bindData(dataBinder: ActivityExperienceDetailBinding) {
        binding = dataBinder
        loadFragmentFromIntent()
    }

    override fun setTitleRes(titleRes: Int) {
        supportActionBar?.setTitle(titleRes)
    }

    override fun setupToolbar(toolbar: Toolbar?, titleRes: Int) {
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // The title is applied only inside the action bar check, so it is skipped when
            // setSupportActionBar leaves no action bar.
            titleRes.let { titleRes ->
                setTitleRes(titleRes)
            }
        }
    }

    override fun showProgressIfRequested() {
        val progressTag: String? = intent.getStringExtra("PROGRESS_INTENT_TAG")
        val progressLabelTag: String? = intent.getStringExtra("PROGRESS_LABEL_INTENT_TAG")

        // Both extras are required; the label may be empty, but the tag may not.
        if (!progressTag.isNullOrEmpty() && progressLabelTag != null) {
            SnackbarHelper.show(this, binding.snackbarContainer, progressTag, progressLabelTag, null)
            // Removing the extras consumes the request, so a later call on the same intent shows
            // nothing.
            intent.removeExtra("PROGRESS_INTENT_TAG")
            intent.removeExtra("PROGRESS_LABEL_INTENT_TAG")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Only a fragment with the ExperienceDetailFragment tag receives the result; a
        // content-based fragment is added under a different tag and does not.
        supportFragmentManager.findFragmentByTag(ExperienceDetailFragment::class.java.simpleName)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.findFragmentByTag(ExperienceDetailFragment::class.java.simpleName)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {

        /**
         * Lives in the companion, so it persists across activity instances for the lifetime of the
         * process.
         */
        private var progressListenerAdded = false

        fun openExperience(
                activity: Activity,
                campaignPermaLink: String,
                fromEmail: Boolean
        ) {

            // Email launches log an event keyed by the permalink, while other launches log a
            // notification string that includes the current dynamic link, or "null" when there is
            // none.
            if (fromEmail) {
                AnalyticsTracker.instance().trackEvent("Email-experiences-{{CampaignPermalink}}-Campaign Download Details", campaignPermaLink, null)
            } else {
                AnalyticsTracker.instance().trackNotification("Notification Specific Experience-$campaignPermaLink-${DynamicLinkHelper.currentLink()?.toString()}")
            }

            val homeIntent = HomeActivity.newIntent(
                    activity,
                    2
            )
            val experienceIntent = Intent(activity, ExperienceDetailActivity::class.java).also { intent ->
                intent.putExtra(CAMPAIGN_PERMALINK_INTENT_EXTRA, campaignPermaLink)
                intent.putExtra("ACTION", "EXPERIENCE")
            }
            // Starting both intents together puts HomeActivity under the detail screen, so Back
            // from the detail screen lands on home.
            activity.startActivities(

                    arrayOf(
                            homeIntent,
                            experienceIntent
                    )
            )
        }

        /**
         * Works like openExperience, except that it passes a content id with action "CONTENT",
         * which makes loadFragmentFromIntent choose the content-based fragment.
         */
        fun openContentExperience(
                activity: Activity,
                contentId: String,
                fromEmail: Boolean
        ) {

            if (fromEmail) {
                AnalyticsTracker.instance().trackEvent("Email-experiences-{{CampaignPermalink}}-Campaign Download Details", contentId, null)
            } else {
                AnalyticsTracker.instance().trackNotification("Notification Specific Experience-$contentId-${DynamicLinkHelper.currentLink()?.toString()}")
            }

            val homeIntent = HomeActivity.newIntent(
                    activity,
                    2
            )
            val experienceIntent = Intent(activity, ExperienceDetailActivity::class.java).also { intent ->
                intent.putExtra(CAMPAIGN_PERMALINK_INTENT_EXTRA, contentId)
                intent.putExtra("ACTION", "CONTENT")
            }
            activity.startActivities(

                    arrayOf(
                            homeIntent,
                            experienceIntent
                    )
            )
        }

    }
}
