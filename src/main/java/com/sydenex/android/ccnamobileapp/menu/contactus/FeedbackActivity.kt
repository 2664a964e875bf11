/*
 * Runs a feedback form: the user types a message, and the submit button turns on once the raw text
 * reaches five characters. Submitting sends the trimmed text, the header title and any personal
 * details from the intent to FeedbackViewModel. Three LiveData observers then show a progress
 * dialog, an error snackbar or a success dialog. The binding arrives through onDataBinderReady,
 * which drives the rest of the setup, so the header and title are in place before the user can
 * submit.
 */
package com.sydenex.android.ccnamobileapp.menu.contactus

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseActivity
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.databinding.FeedbackBinding
import com.sydenex.android.ccnamobileapp.menu.contactus.viewmodel.FeedbackViewModel
import com.sydenex.android.ccnamobileapp.util.DialogUtils

class FeedbackActivity : BaseActivity< FeedbackBinding >(R.layout.activity_feedback) {

    /**
     * Assigned in onDataBinderReady; as a lateinit, reading it before then throws.
     */
    private lateinit var binder: FeedbackBinding
    /**
     * Lazy, so the ViewModel is looked up on first use and scoped to this activity by
     * ViewModelProvider(this).
     */
    private val viewModel : FeedbackViewModel by lazy { ViewModelProvider(this).get(
        FeedbackViewModel::class.java) }
    /**
     * Set by configureHeader to the shown header text and sent as the last argument of
     * submitFeedback.
     */
    private var title: String ? = null
    private var userLoggedIn = false
    /**
     * These four fields are read only when the user is not logged in; otherwise they stay null and
     * are submitted as null.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null
    private var birthday: String? = null


    private fun loadIntentExtras() {
        val intent = intent
        // A missing extra counts as not logged in, so the personal extras are then read.
        userLoggedIn = intent.getBooleanExtra("user_logged_in", false)
        if (!userLoggedIn) {
            firstName = intent.getStringExtra("first_name")
            lastName = intent.getStringExtra("last_name")
            email = intent.getStringExtra("email")
            birthday = intent.getStringExtra("birthday")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before any views are inflated.
        setTheme(R.style.CCNAAppThemeWhite)
        super.onCreate(savedInstanceState)
    }

    private fun setupViews() {
        setNavigationIcon(R.drawable.ic_arrow_back_black)
        binder.feedbackEdittext.background = null
        // The watcher is attached before the setText call below, so that call already runs
        // updateCharCount.
        binder.feedbackEdittext.addTextChangedListener(TextChangeWatcher())
        binder.feedbackSubmitBtn.setOnClickListener {
            onSubmit()
        }

        configureHeader()
        loadIntentExtras()
        // Setting empty text fires the watcher, which runs updateCharCount(""): gray color, count
        // 0, submit disabled. The button therefore starts disabled.
        binder.feedbackEdittext.setText("")

        // These observers are tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.getTaskProgress().observe(this, Observer<TaskProgress> { taskProgress ->
            // status 1 means the submission is still running
            if (taskProgress.status == 1) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        })

        viewModel.error.observe(this, Observer<ErrorMessage> { error ->
            // error code 0 means no error
            if (error.errorCode != 0) {
                AnalyticsTracker.getInstance().trackError("Unable to deliver")

                // Code -1 always gets the network text. Any other non-zero code depends on login:
                // for example, code 500 gives the API text when logged in and the generic text
                // when logged out.
                val errorMessage = when {
                    // -1 marks a network error
                    (error.errorCode == -1) -> {
                        getString(R.string.network_error_contact_us)
                    }
                    userLoggedIn -> {
                        getString(R.string.api_error_contact_us)
                    }
                    else -> {
                        getString(R.string.generic_network_error)
                    }
                }
                SnackbarHelper.showSnackbar(this, binder.root, errorMessage)
            }
        })

        viewModel.getFeedbackSent().observe(this, Observer<Boolean> {
            if (it) {
                DialogUtils.showAlertDialog(this,
                        getString(R.string.feedback_success_title),
                        getString(R.string.feedback_success_message),
                        getString(R.string.ok),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                dialog.dismiss()
                                val intent = Intent(this@FeedbackActivity, ContactUsActivity::class.java)
                                // If a ContactUsActivity is already in the task, CLEAR_TOP removes
                                // the activities above it, this screen included.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                        },
                        false)
            }
        })
    }

    private fun configureHeader() {
        val intent = getIntent()
        // 1: general feedback, 2: programs & rewards, 3: something is not working
        val type = intent.getIntExtra("title", 1)
        when (type) {
            1 -> {
                title = getString(R.string.general_feedback_title)
                setTitle(title!!)
                binder.feedbackEdittext.hint = getString(R.string.general_feedback_desc)
                binder.feedbackEdittext.setHintTextColor(ContextCompat.getColor(this, R.color.completed_gray))
                AnalyticsTracker.getInstance().trackScreen("Contact Us - General feedback")
            }
            2 -> {
                title = getString(R.string.program_rewards_title)
                if (!title.isNullOrEmpty()) {
                    setTitle(title)
                }
                binder.feedbackEdittext.hint = getString(R.string.program_rewards_desc)
                binder.feedbackEdittext.setHintTextColor(ContextCompat.getColor(this, R.color.completed_gray))
                AnalyticsTracker.getInstance().trackScreen("Contact Us - Programs & reward")
            }
            3 -> {
                title = getString(R.string.something_wrong)
                if (!title.isNullOrEmpty()) {
                    setTitle(title)
                }
                binder.feedbackEdittext.hint = getString(R.string.something_wrong_desc)
                binder.feedbackEdittext.setHintTextColor(ContextCompat.getColor(this, R.color.completed_gray))
                AnalyticsTracker.getInstance().trackScreen("Contact Us - Something is not working")
            }
        }
    }

    private fun updateCharCount(message: String?) {
       // A null message returns early, leaving count, color and button unchanged.
       message?: return

        val color: Int
        // Gray marks an empty field, black marks typed text.
        if (TextUtils.isEmpty(message)) {
            color = resources.getColor(R.color.completed_gray, null)
        } else {
            color = resources.getColor(R.color.coke_black, null)
        }

        val length = message.length
        // The count covers the untrimmed text, spaces included. For example, "abcd" (4) keeps
        // submit disabled, and "ab   " (5) enables it even though onSubmit sends only "ab".
        val isValid = (length >= 5)

        binder.feedbackTextCount.setTextColor(color)
        binder.feedbackTextCount.text = getString(R.string.contact_current_count, length)
        binder.feedbackSubmitBtn.isEnabled = isValid
    }

    override fun onSubmit() {
        DialogUtils.hideKeyboard(this, binder.feedbackEdittext)
        val messageValue: String = if (binder.feedbackEdittext.text != null) {
            // This trim drops leading and trailing characters with codes up to the space
            // character, so control characters go as well as spaces.
            binder.feedbackEdittext.text.toString().trim { it <= ' ' }
        } else {
            ""
        }

        // For a logged-in user the four personal fields are null here.
        viewModel.submitFeedback(this.firstName, this.lastName, this.email, this.birthday, messageValue, title!!)
    }

    override fun onDataBinderReady(dataBinder: FeedbackBinding) {
        // The binding is stored first because setupViews and configureHeader read binder.
        this.binder = dataBinder
        setupToolbar()
        setupViews()
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun getAnalyticsName(): String {
        return "Sample"
    }

    private inner class TextChangeWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
        /**
         * This runs after every edit, keeping the counter and the button's enabled state in step
         * with the text.
         */
        override fun afterTextChanged(s: Editable) {
            updateCharCount(s.toString())
        }
    }
}
