/*
 * Collects first name, last name, email and birthday from a signed-out user before they send
 * feedback. Each input reports through a ValidationListener that stores the value and its validity
 * flag and then recomputes whether Next is enabled. Next is enabled only while all four flags are
 * true. Pressing Next hides the keyboard, checks the network and rejects restricted birthdays with
 * a dialog that closes the screen. It then reformats the birthday and hands everything, plus the
 * original topic number, to FeedbackActivity with user_logged_in set to false.
 */
package com.sydenex.android.ccnamobileapp.menu.contactus

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.BaseActivity4
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper
import com.sydenex.android.ccnamobileapp.common.components.ValidationListener
import com.sydenex.android.ccnamobileapp.databinding.ActivityContactUsUnAuthBinding
import com.sydenex.android.ccnamobileapp.input.date.validation.BirthdayValidator
import com.sydenex.android.ccnamobileapp.util.DialogUtils
import lib.core.util.network.NetworkUtils
import java.text.ParseException
import java.util.Date

class ContactUsUnAuthCaptureActivity :
    BaseActivity4<ActivityContactUsUnAuthBinding>(R.layout.activity_contact_us_un_auth) {

    private lateinit var binding: ActivityContactUsUnAuthBinding

    /**
     * These hold the latest text each field listener reported and stay null until that field
     * reports.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null
    private var birthday: String? = null

    /**
     * All flags start false, so Next stays disabled until every field has reported valid;
     * birthdayValid is declared further down, beside its listener.
     */
    private var emailValid = false
    private var firstNameValid = false
    private var lastNameValid = false

    /**
     * Example: 2 gives the programs-and-rewards title. Any number other than 1 to 3, such as 7,
     * falls back to the general feedback title.
     */
    private fun titleFor(feedbackType: Int): String {
        return when (feedbackType) {
            1 -> getString(R.string.general_feedback_title)
            2 -> getString(R.string.program_rewards_title)
            3 -> getString(R.string.something_wrong)
            else -> getString(R.string.general_feedback_title)
        }
    }

    override fun getScreenTitle(): String {
        // A missing extra defaults to 1, so the screen is titled general feedback.
        return titleFor(intent.getIntExtra("title", 1))
    }

    override fun getSubtitle(): String? = null

    override fun onBindingReady(dataBinder: ActivityContactUsUnAuthBinding) {
        binding = dataBinder
        setupFields()
    }

    /**
     * This runs from onBindingReady, after the binding is stored. The listener properties are
     * already initialised at construction time, so they are not null when passed here.
     */
    private fun setupFields() {
        setupToolbar()

        binding.unauthEdtEmail.field.setValidationListener(emailListener)
        binding.unauthEdtEmail.field.setWhiteTheme(true)

        binding.name.setNameListeners(firstNameListener, lastNameListener)

        binding.unauthEdtBirthday.field.setValidationListener(birthdayListener)
        binding.unauthEdtBirthday.field.setWhiteTheme(true)

        binding.contactNextBtn.setOnClickListener {
            onNextClicked()
        }

        // Prefills the name fields for dev builds
        if ("consumer" == "dev") {
            firstName = "TestFirstName" + System.currentTimeMillis()
            lastName = "TestLastName" + System.currentTimeMillis()
            binding.name.setNames(firstName, lastName)
            firstNameValid = true
            lastNameValid = true
        }
    }

    private fun updateNextButton() {
        // Example: with email and both names valid but no valid birthday yet, the button stays
        // disabled.
        binding.contactNextBtn.isEnabled = emailValid && firstNameValid && lastNameValid && birthdayValid
    }

    override fun onNextClicked() {
        DialogUtils.hideKeyboard(this, binding.name)

        // When offline, an error snackbar is shown and the user stays on the form with their input
        // kept.
        if (!NetworkUtils.isConnected(this)) {
            SnackbarHelper.showError(this, binding.root, getString(R.string.generic_network_error))
            return
        }

        // This relies on birthdayListener having already stored a value. A restricted birthday
        // shows an alert whose OK button dismisses it and finishes this screen, returning to
        // Contact Us.
        if (BirthdayValidator.isRestricted(birthday!!)) {
            val message = getString(R.string.age_restriction_contact_us)
            DialogUtils.showAlertDialog(
                this,
                getString(R.string.alert),
                message,
                getString(R.string.ok),
                { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                    finish()
                },
                false
            )
            return
        }

        // The birthday is read with BirthdayValidator.parser and rewritten with its formatter. If
        // the parser returns null, formattedBirthday stays null and is still passed on. A
        // ParseException ends the click without opening the feedback form.
        var formattedBirthday: String? = null
        try {
            val date: Date? = BirthdayValidator.parser.parse(birthday!!)
            if (date != null) {
                formattedBirthday =
                    BirthdayValidator.formatter.format(date)
            }
        } catch (e: ParseException) {
            return
        }

        // The incoming "title" number is forwarded unchanged, so FeedbackActivity receives the
        // same topic the user chose on Contact Us.
        val intent = Intent(this, FeedbackActivity::class.java)
        intent.putExtra("user_logged_in", false)
        intent.putExtra("title", getIntent().getIntExtra("title", 1))
        intent.putExtra("first_name", firstName)
        intent.putExtra("last_name", lastName)
        intent.putExtra("email", email)
        intent.putExtra("birthday", formattedBirthday)
        this.startActivity(intent)
    }

    /**
     * Each listener writes its value into the activity's field, using this. to tell it apart from
     * the lambda parameter of the same name, before updateNextButton reads the flags.
     */
    private val emailListener =
        ValidationListener { valid, email ->
            emailValid = valid
            this.email = email
            updateNextButton()
        }

    private val firstNameListener =
        ValidationListener { valid, firstName ->
            firstNameValid = valid
            this.firstName = firstName
            updateNextButton()
        }
    private val lastNameListener =
        ValidationListener { valid, lastName ->
            lastNameValid = valid
            this.lastName = lastName
            updateNextButton()
        }
    private var birthdayValid = false
    /**
     * The birthday text is stored as entered; it is only parsed and reformatted when Next is
     * pressed.
     */
    private val birthdayListener =
        ValidationListener { valid, birthday ->
            birthdayValid = valid
            this.birthday = birthday
            updateNextButton()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the form's views are created with the
        // white theme.
        setTheme(R.style.CCNAAppThemeWhite)
        super.onCreate(savedInstanceState)
    }

}
