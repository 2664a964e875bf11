/*
 * Collects a contact request from a user who isn't signed in and sends it to the API client. Each
 * input field has its own text watcher that records a validity flag and then recomputes whether
 * the toolbar action button is enabled, so the button turns on only once all six flags are true.
 * Pressing the button, or the keyboard's done action on the message field, runs further checks in
 * order before submitting: network, age, message length, matching emails, and date conversion.
 * SubmitCallback then hides the progress indicator on the main thread and shows a success dialog
 * that closes the screen, or a generic error message.
 */
package com.sydenex.android.ccnamobileapp.authentication;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.validation.rules.DateUtils;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.registration.picker.BirthdayPickerHelper;
import com.sydenex.android.network.callback.ApiCallback;
import com.sydenex.android.connectivity.NetworkUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.tsongkha.spinnerdatepicker.DatePicker;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements the birthday picker listener so the picker helper can read the current field text,
 * and the spinner picker callback so a chosen date is written back into the birthday field.
 */
public class UnAuthCCNAContactUsActivity extends BaseActivity2 implements BirthdayPickerHelper.BirthdayPickerListener, com.tsongkha.spinnerdatepicker.a.a_2 {

    /**
     * First name, last name and message share one rule code, and both email fields use this single
     * email rule instance.
     */
    private final ValidationRule firstNameValidator = ErrorReporterFactory.createRule(1001);
    private final ValidationRule lastNameValidator = ErrorReporterFactory.createRule(1001);
    private final ValidationRule emailValidator = ErrorReporterFactory.createRule(1002);
    private final ValidationRule birthdayValidator = ErrorReporterFactory.createRule(1004);
    private final ValidationRule messageValidator = ErrorReporterFactory.createRule(1001);

    private TextView charCountView;
    private TextInputEditText firstNameEditText;
    private TextInputEditText lastNameEditText;
    private TextInputEditText emailEditText;
    private TextInputEditText reEnterEmailEditText;
    private TextInputEditText birthdayEditText;
    private TextInputEditText messageEditText;

    /**
     * Validity flags start false, so the action button stays disabled until every field has
     * reported a valid result through its watcher.
     */
    private boolean firstNameValid;
    private boolean lastNameValid;
    private boolean emailValid;
    private boolean reEnterEmailValid;
    private boolean messageValid;
    private boolean birthdayValid;

    /**
     * Kept as a field rather than a local so the success dialog in SubmitCallback can put the
     * submitted address into its message.
     */
    private String emailAddress;

    public UnAuthCCNAContactUsActivity() {
        // Set in the constructor so the value is already in place before the base class's onCreate
        // runs.
        screenName = "Contact Us";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unauth_contact_us);
        // Views must be bound after setContentView, because findViewById searches the layout
        // inflated there.
        bindViews();
        Analytics.getInstance().trackScreen("Unauthenticated Contact Us");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindViews() {
        charCountView = findViewById(R.id.charCountView);

        firstNameEditText = findViewById(R.id.first_name_edit_text);
        TextValidationWatcher firstNameWatcher =
                new TextValidationWatcher(firstNameValidator, new FirstNameCallback());
        firstNameEditText.addTextChangedListener(firstNameWatcher);

        lastNameEditText = findViewById(R.id.last_name_edit_text);
        TextValidationWatcher lastNameWatcher =
                new TextValidationWatcher(lastNameValidator, new LastNameCallback());
        lastNameEditText.addTextChangedListener(lastNameWatcher);

        emailEditText = findViewById(R.id.email_edit_text);
        TextValidationWatcher emailWatcher =
                new TextValidationWatcher(emailValidator, new EmailCallback());
        emailEditText.addTextChangedListener(emailWatcher);

        reEnterEmailEditText = findViewById(R.id.re_enter_email_edit_text);
        // The confirmation field is checked with the same rule as the first email; whether the two
        // addresses match is checked only at submit time.
        TextValidationWatcher reEnteredEmailWatcher = new TextValidationWatcher(emailValidator, new ReEnterEmailCallback());
        reEnterEmailEditText.addTextChangedListener(reEnteredEmailWatcher);

        birthdayEditText = findViewById(R.id.contact_us_birthday_edit_text);
        TextValidationWatcher birthdayWatcher =
                new TextValidationWatcher(birthdayValidator, new BirthdayCallback());
        birthdayEditText.addTextChangedListener(birthdayWatcher);

        // The helper receives this activity both as a constructor argument and through
        // setListener, and it opens the picker when the birthday field is clicked.
        BirthdayPickerHelper birthdayPickerHelper =
                new BirthdayPickerHelper(this, birthdayEditText, this);
        birthdayEditText.setOnClickListener(birthdayPickerHelper);
        birthdayPickerHelper.setListener(this);

        messageEditText = findViewById(R.id.your_message_edit_text);
        // The message field uses its own watcher rather than a TextValidationWatcher because it
        // also updates the character counter.
        messageEditText.addTextChangedListener(new MessageWatcher());
        setupEditorActions(messageEditText);

        firstNameEditText.requestFocus();
        // Runs once with every flag still false, so the button starts out disabled.
        updateSubmitState();
    }

    private void setupEditorActions(final TextInputEditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isHandled = false;
                // Only the message field is wired up here; the birthday branch runs only when the
                // field passed in has the birthday field's id.
                if (editText.getId() == R.id.contact_us_birthday_edit_text && actionId == EditorInfo.IME_ACTION_NEXT) {
                    birthdayEditText.requestFocus();
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done on the keyboard follows the same path as the toolbar button, and
                    // returning true consumes the action so the default handling does not run.
                    onActionButtonClicked();
                    isHandled = true;
                }
                return isHandled;
            }
        });
    }

    @Override
    protected String getActionButtonText() {
        return getString(R.string.contact_us_action_send);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.contact_us);

    }

    @Override
    protected void onActionButtonClicked() {
        // Hides the keyboard first so any dialog or message shown next is not covered by it.
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(emailEditText.getWindowToken(),
                0);

        // Check for network connectivity
        if (!NetworkUtils.isNetworkAvailable(this)) {
            DialogHelper.showMessage(
                    this, getRootLayout(),
                    getString(R.string.generic_network_error));
            return;
        }
        /*
        Proceed with sending the message
         */
        if (firstNameValid && lastNameValid && emailValid && birthdayValid && messageValid && reEnterEmailValid) {
            // Values are trimmed here, but the watchers validated the untrimmed text, so spacing
            // can pass validation and still fail the checks below.
            String firstName = firstNameEditText.getText().toString().trim();
            String lastName = lastNameEditText.getText().toString().trim();
            emailAddress = emailEditText.getText().toString().trim();
            String reEnteredEmail = reEnterEmailEditText.getText().toString().trim();

            String birthDateDisplay = birthdayEditText.getText().toString().trim();


            String message = messageEditText.getText().toString().trim();

            // Age restriction
            if (DateUtils.isAgeRestricted(birthDateDisplay)) {
                String ageRestrictionMessage = getString(R.string.contact_us_age_restriction);
                DialogUtils.showDialog(this, getString(R.string.alert),
                        ageRestrictionMessage, getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }, false);
                return;
            }

            // Minimum 5 characters
            if (message.length() < 5) {
                String minimumCharacterMessage = getString(R.string.feedback_minimum_character);

                DialogHelper.showMessage(this, findViewById(R.id.root_layout), minimumCharacterMessage);
                return;
            }

            // check if emails matches
            if (!emailAddress.equalsIgnoreCase(reEnteredEmail)) {
                String emailDoesNotMatchMessage = getString(R.string.contact_us_same_email_error);
                DialogUtils.showDialog(this, getString(R.string.oops),
                        emailDoesNotMatchMessage, getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, false);
                return;
            }


            String birthDate;
            try {
                // Converts the birthday from the format shown in the field to the format sent to
                // the API; if parsing fails, the press ends with no dialog and no progress
                // indicator.
                Date date = DateUtils.displayFormat.parse(birthDateDisplay);
                birthDate = DateUtils.apiFormat.format(date);
            } catch (ParseException e) {
                return;
            }

            String accountHelpText = getString(R.string.account_help);
            // Progress is shown before the request and is hidden in both SubmitCallback branches.
            showProgress();
            ApplicationEx.getInstance().getApiClient().submitContactRequest(firstName, lastName, emailAddress, birthDate, message,
                    accountHelpText, "YOUR_SUBMISSION_KEY", new SubmitCallback());
            Analytics.getInstance().trackEvent("Contact Us Send");
        }
    }

    @Override
    public String getBirthdayText() {
        // Returns the raw, untrimmed field text so the picker helper can read the current
        // birthday.
        return birthdayEditText.getText().toString();
    }

    /**
     * Called by every watcher after it updates its flag, so the button state always follows the
     * latest result from all six fields.
     */
    private void updateSubmitState() {
        if (firstNameValid && lastNameValid && emailValid && birthdayValid && messageValid && reEnterEmailValid) {
            enableActionButton();
        } else {
            disableActionButton();
        }
    }

    @Override
    public void a(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar.getInstance keeps the current time of day, and Calendar.set treats the month as
        // zero based, so the picker's monthOfYear is passed through unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        Date birthDate = calendar.getTime();
        // Setting the text fires the birthday watcher, which revalidates the field and updates the
        // button state.
        birthdayEditText.setText(DateUtils.displayFormat.format(birthDate));
        // Moves the cursor to the end of the new text.
        birthdayEditText.setSelection(birthdayEditText.getText().length());
    }

    private class MessageWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Validates on every change, before afterTextChanged updates the counter.
            messageValid = messageValidator.validate(s.toString());
            updateSubmitState();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable s) {
            // For example, typing "Hello" shows "5/400"; the 400 is only displayed here, and no
            // limit is enforced in this class.
            int len = s.toString().length();
            charCountView.setText(len + "/" + 400);
        }
    }

    /**
     * The progress and complete hooks are left empty; only the success and error callbacks change
     * the UI.
     */
    private class SubmitCallback implements ApiCallback {
        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(String response) {
            // runOnUiThread makes the dialog and progress work run on the main thread, whichever
            // thread delivers the callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    String message =
                            String.format(getString(R.string.contact_us_successful_delivery), emailAddress);
                    String okLabel = getString(R.string.ok);
                    DialogUtils.showDialog(UnAuthCCNAContactUsActivity.this,
                            getString(R.string.great),
                            message,
                            okLabel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Closing the success dialog finishes the activity, so the
                                    // same request can't be sent twice from this screen.
                                    finish();
                                }
                            }, false);

                }
            });


        }

        @Override
        public void onError(int errorCode, final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The error code and server message are not used; the local message below
                    // hides the parameter and always shows the generic network error.
                    Analytics.getInstance().trackError("UnsuccessfulSubmission");
                    hideProgress();
                    String message = getString(R.string.generic_network_error);
                    String okLabel = getString(R.string.ok);
                    View rootView = findViewById(R.id.root_layout);
                    DialogHelper.showMessage(UnAuthCCNAContactUsActivity.this,
                            rootView, message, okLabel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // do nothing here
                                }
                            });
                }
            });
        }
    }

    /**
     * Each small callback below stores one field's validity and then recomputes the button state,
     * following the same pattern as the message watcher.
     */
    private class BirthdayCallback implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationResult(boolean isValid) {
            birthdayValid = isValid;
            updateSubmitState();
        }
    }

    private class LastNameCallback implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationResult(boolean isValid) {
            lastNameValid = isValid;
            updateSubmitState();
        }
    }

    private class FirstNameCallback implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationResult(boolean isValid) {
            firstNameValid = isValid;
            updateSubmitState();
        }
    }

    private class ReEnterEmailCallback implements TextValidationWatcher.ValidationCallback{
        @Override
        public void onValidationResult(boolean isValid) {
            reEnterEmailValid = isValid;
            updateSubmitState();
        }
    }

    private class EmailCallback implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationResult(boolean isValid) {
            emailValid = isValid;
            updateSubmitState();
        }
    }
}
