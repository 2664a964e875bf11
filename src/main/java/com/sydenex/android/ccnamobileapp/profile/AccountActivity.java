/*
 * Loads, shows, validates and saves the account profile form. On each resume with a network,
 * ProfileManager loads the profile and ProfileCallback calls populateFields. populateFields copies
 * JSON values into the widgets and into String snapshot fields. Text watchers keep one validity
 * flag per field and call updateSubmitEnabled, and a zip that passes its rule also needs a lookup
 * whose result fills city and state. submitForm checks the flags in order, writes the values back,
 * and saves through ProfileManager; both callbacks refresh the session on a 401 and repeat their
 * call.
 */
package com.sydenex.android.ccnamobileapp.profile;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.home.callback.SessionCallback;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.SessionManager;
import com.sydenex.android.network.listener.ZipLookupListener;
import com.sydenex.android.util.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnoza.android.capture.Capture;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnDateSetListener so a date picker can fill the birthday field. Each editable value
 * lives twice: in its widget and in a String snapshot of the last loaded or submitted value, which
 * confirmDiscard compares against.
 */
public class AccountActivity extends BaseActivity2 implements DatePickerDialog.OnDateSetListener {
    /**
     * Display format for the birthday shows month and day only, so 1990-01-05 becomes "January 05"
     * and the year is not kept in the field.
     */
    private final static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMMM dd", Locale.US);
    /**
     * Format of the birthday as read from the loaded profile; it is parsed and then reformatted
     * with monthDayFormat for display.
     */
    private final static SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private TextInputEditText streetAddress1Field;
    private TextInputEditText streetAddress2Field;
    private TextInputEditText firstNameField;
    private TextInputEditText birthdayField;
    private TextInputEditText lastNameField;
    private TextInputEditText phoneField;
    private TextInputEditText zipCodeField;
    /**
     * Name snapshots stay null until a value other than the text "null" is loaded or the form is
     * submitted; confirmDiscard treats null plus an empty field as unchanged.
     */
    private String firstName;
    private String lastName;
    private AutoCompleteTextView stateField;
    private TextInputEditText cityField;
    private TextInputEditText emailField;
    /**
     * Taken from the first communicationOpts entry and compared with the checkbox to decide
     * whether leaving needs a discard prompt.
     */
    private boolean communicationOptIn;
    /**
     * Address snapshots start as "" in onCreate and become null when the loaded value is the text
     * "null"; either way an empty field compares as unchanged.
     */
    private String street1;
    private String street2;
    private String zip;
    private String city;
    private String state;
    private String phoneValue;
    private CheckBox termsCheckBox;
    private Snackbar snackbar;
    /**
     * The name rule is shared by the first name, last name and city watchers, and the address rule
     * by both street lines.
     */
    private final ValidationRule nameRule = ErrorReporterFactory.create(1001);
    private final ValidationRule addressRule = ErrorReporterFactory.create(1007);
    private final ValidationRule zipRule = ErrorReporterFactory.create(1005);
    private final ValidationRule phoneRule = ErrorReporterFactory.create(1006);
    /**
     * State names from resources feed the autocomplete list and, after sorting, the exact-match
     * check in StateWatcher.
     */
    private String[] states;
    /**
     * Set just before a stored phone is written, so PhoneFormatWatcher masks a 10-character value
     * in one step and then clears it.
     */
    private boolean phoneNeedsFormat;

    /**
     * Validity flags start false and are written only by watchers, lookup results and
     * populateFields; submitForm and updateSubmitEnabled read them instead of rechecking the text.
     */
    private boolean firstNameValid;
    private boolean lastNameValid;
    private boolean zipValid;
    private boolean stateValid;
    private boolean cityValid;
    private boolean phoneValid;
    private boolean street1Valid;
    private boolean street2Valid;
    /**
     * Kept as a field so populateFields can detach the zip watcher while writing the stored zip;
     * otherwise loading would start a lookup.
     */
    private TextValidationWatcher zipValidator;

    public AccountActivity() {
        screenName = "Account";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Snapshots start empty so that, before anything loads, empty fields count as unchanged
        // when leaving.
        street1 = "";
        zip = "";
        street2 = "";
        phoneValue = "";
        city = "";
        state = "";
        // bindViews needs the layout set just above, since it looks up every widget in it.
        bindViews();
        Analytics.getInstance().trackScreen("Account");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile reloads on every resume while online; the fields are filled only once
        // ProfileCallback receives the result, with progress shown until then.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgress();
            fetchProfile();
        } else {
            // Offline, the fields are filled straight from whatever the library getter returns
            // now, and a snackbar reports the missing network.
            populateFields();
            snackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout),
                    getString(R.string.network_error_message), getString(R.string.generic_ok), new NoOpClickListener());
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker passes a zero-based month, which Calendar.set also expects, so (1990, 0, 5)
        // becomes January 5.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        final Date parsedDate = calendar.getTime();
        birthdayField.setText(monthDayFormat.format(parsedDate));
        // Moves the cursor to the end of the new text; the same step follows each setText in this
        // class.
        birthdayField.setSelection(birthdayField.getText().length());
    }

    private void fetchProfile() {
        // ProfileCallback applies a successful load and also repeats this call after a session
        // refresh.
        ProfileManager.loadProfile(new ProfileCallback());
    }

    private void bindViews() {

        firstNameField = findViewById(R.id.first_name_edit_text);
        // Each watcher reports pass or fail to its listener, which stores the flag and
        // re-evaluates the done action.
        TextValidationWatcher firstNameValidator = new TextValidationWatcher(this.nameRule, new FirstNameValidationListener());
        firstNameField.addTextChangedListener(firstNameValidator);

        lastNameField = findViewById(R.id.last_name_edit_text);
        TextValidationWatcher lastNameValidator = new TextValidationWatcher(this.nameRule, new LastNameValidationListener());
        lastNameField.addTextChangedListener(lastNameValidator);

        phoneField = findViewById(R.id.phone_number_email_edit_text);
        // Phone has no TextValidationWatcher; PhoneFormatWatcher both validates the text and
        // inserts the mask characters.
        phoneField.addTextChangedListener(new PhoneFormatWatcher());

        emailField = findViewById(R.id.email_edit_text);
        birthdayField = findViewById(R.id.birthday_edit_text);
        termsCheckBox = findViewById(R.id.you_accept_our_terms_and_conditions);

        cityField = findViewById(R.id.city_edit_text);
        TextValidationWatcher cityValidator = new TextValidationWatcher(this.nameRule, new CityValidationListener());
        cityField.addTextChangedListener(cityValidator);

        stateField = findViewById(R.id.state_edit_text);
        // State validity comes from exact matching against the states array rather than from a
        // ValidationRule.
        stateField.addTextChangedListener(new StateWatcher());

        states = this.getResources().getStringArray(R.array.states);
        ArrayAdapter<String> autoCompleteAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, states);
        autoCompleteAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        stateField.setAdapter(autoCompleteAdapter);

        streetAddress1Field = findViewById(R.id.street_address1_edit_text);
        TextValidationWatcher address1Validator = new TextValidationWatcher(this.addressRule, new Street1ValidationListener());
        streetAddress1Field.addTextChangedListener(address1Validator);

        streetAddress2Field = findViewById(R.id.street_address2_edit_text);
        TextValidationWatcher address2Validator = new TextValidationWatcher(this.addressRule, new Street2ValidationListener());
        streetAddress2Field.addTextChangedListener(address2Validator);

        // The zip watcher is attached in populateFields instead, because it starts a network
        // lookup and must stay off while stored values are written.
        zipCodeField = findViewById(R.id.zip_code_edit_text);

    }

    private void populateFields() {
        // When this getter returns null nothing is filled, and the zip field gets neither its
        // watcher nor its enter-key binding.
        final com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();
        if (user != null) {
            if (zipValidator != null) {
                // Detached so writing the stored zip does not reach ZipValidationListener; the
                // watcher is added back after every field is written.
                zipCodeField.removeTextChangedListener(zipValidator);
            }
            try {
                // optString yields the text "null" for a JSON null, so that text is kept out of
                // the field. Setting the text also runs the name watcher, which sets
                // firstNameValid for the loaded value.
                if (user.optString("givenName") != null && !user.optString("givenName").equalsIgnoreCase("null")) {
                    firstName = user.optString("givenName");
                    firstNameField.setText(firstName);
                    firstNameField.setSelection(firstNameField.getText().length());
                }

                if (user.optString("familyName") != null && !user.optString("familyName").equalsIgnoreCase("null")) {
                    lastName = user.optString("familyName");
                    lastNameField.setText(lastName);
                    lastNameField.setSelection(lastNameField.getText().length());
                }
                String email = user.b();
                emailField.setText(email);
                emailField.setSelection(emailField.getText().length());
                // An empty birthday is written as is; a value that fails ISO parsing becomes null,
                // which leaves the field empty.
                if (user.optString("birthday") != null) {

                    String birthday = user.optString("birthday");
                    if (!TextUtils.isEmpty(birthday)) {

                        try {
                            Date date = isoDateFormat.parse(birthday);
                            birthday = monthDayFormat.format(date);
                        } catch (ParseException e) {
                            birthday = null;
                        }
                    }
                    birthdayField.setText(birthday);
                    birthdayField.setSelection(birthdayField.getText().length());
                }
                JSONArray constuentsArray;
                // Only the first entry's accepted value is used; a missing or empty array leaves
                // the checkbox and communicationOptIn unchanged.
                if ((constuentsArray = user.optJSONArray("communicationOpts")) != null && constuentsArray.length() > 0) {
                    communicationOptIn = constuentsArray.optJSONObject(0).optBoolean("accepted");
                    termsCheckBox.setChecked(communicationOptIn);
                }

                JSONArray phoneNumbersArray;

                if ((phoneNumbersArray = user.optJSONArray("phoneNumbers")) != null && phoneNumbersArray.length() > 0) {
                    // phoneNeedsFormat is set before setText so the formatter masks the stored
                    // value during that call, for example 5551234567 becomes (555) 123-4567.
                    phoneValue = DialogUtils.getPhoneNumber(phoneNumbersArray);
                    if (!TextUtils.isEmpty(phoneValue)) {
                        phoneNeedsFormat = true;
                        phoneField.setText(phoneValue);
                        phoneField.setSelection(phoneField.getText().length());
                    }

                }

                JSONObject address;
                if (user.optJSONObject("mailingAddress") != null) {

                    // Each address part is copied into its snapshot field and shown only when it
                    // is non-empty and not "null"; the text "null" becomes a null snapshot so an
                    // empty field still compares as unchanged.
                    if ((address = user.getJSONObject("mailingAddress")) != null) {
                        if (address.has("streetName1")) {
                            street1 = address.getString("streetName1");
                            if (!(TextUtils.isEmpty(street1)) && !"null".equalsIgnoreCase(street1)) {
                                streetAddress1Field.setText(street1);
                                streetAddress1Field.setSelection(streetAddress1Field.getText().length());
                            }
                            if ("null".equalsIgnoreCase(street1)) {
                                street1 = null;
                            }
                        }
                        if (address.has("streetName2")) {
                            street2 = address.getString("streetName2");
                            if (!(TextUtils.isEmpty(street2)) && !"null".equalsIgnoreCase(street2)) {
                                streetAddress2Field.setText(street2);
                                streetAddress2Field.setSelection(streetAddress2Field.getText().length());
                            }
                            if ("null".equalsIgnoreCase(street2)) {
                                street2 = null;
                            }
                        }
                        if (address.has("municipality")) {
                            city = address.getString("municipality");
                            if (!(TextUtils.isEmpty(city)) && !"null".equalsIgnoreCase(city)) {
                                cityField.setText(city);
                                cityField.setSelection(cityField.getText().length());
                            }
                            if ("null".equalsIgnoreCase(city)) {
                                city = null;
                            }
                        }
                        if (address.has("administrativeArea")) {
                            state = address.getString("administrativeArea");
                            if (!(TextUtils.isEmpty(state)) && !"null".equalsIgnoreCase(state)) {
                                stateField.setText(state);
                                // A loaded state locks the state field; a resolved zip lookup also
                                // fills and locks it.
                                stateField.setEnabled(false);
                                stateField.setSelection(stateField.getText().length());
                            }
                        }
                        if (address.has("postalCode")) {

                            // zipValid is set here directly because the watcher is detached, so no
                            // lookup runs to confirm a stored zip.
                            if (!address.optString("postalCode").equalsIgnoreCase("null")) {
                                zip = address.getString("postalCode");
                                if (!TextUtils.isEmpty(zip)) {
                                    zipCodeField.setText(zip);
                                    zipCodeField.setSelection(zipCodeField.getText().length());
                                    zipValid = true;
                                }

                            } else {
                                zip = null;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
            }
            // Pressing done on the zip keyboard submits the form.
            bindEnterKey(zipCodeField);
            // A new watcher replaces the one removed at the top, so repeated loads never leave two
            // attached.
            zipValidator = new TextValidationWatcher(this.zipRule, new ZipValidationListener());
            zipCodeField.addTextChangedListener(zipValidator);
        }

    }

    /**
     * Gives snackbars an OK action whose click runs no code of its own.
     */
    private class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation goes through the same unsaved-changes check as the back key.
        if (item.getItemId() == android.R.id.home) {
            confirmDiscard();
            return true;
        }
        if (item.getItemId() == R.id.action_done) {

            // After submitting, control still falls through to the superclass handler.
            submitForm();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        confirmDiscard();
    }

    /**
     * Leaves at once when the form matches the snapshot, and otherwise asks whether to discard the
     * edits.
     */
    private void confirmDiscard() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(zipCodeField.getWindowToken(), 0);

        String firstName = firstNameField.getText().toString();
        String lastName = lastNameField.getText().toString();
        // Phone is compared as digits only, so mask characters added while typing do not count as
        // a change.
        String phone = getPhoneDigits();
        String street1 = streetAddress1Field.getText().toString();
        String street2 = streetAddress2Field.getText().toString();
        String zip = zipCodeField.getText().toString();
        String city = cityField.getText().toString();
        String state = stateField.getText().toString();
        boolean termsCheckbox = termsCheckBox.isChecked();


        // Trimmed text is compared, so leading or trailing spaces alone do not count as edits.
        if (!firstName.isEmpty()) {
            firstName = firstName.trim();
        }
        if (!lastName.isEmpty()) {
            lastName = lastName.trim();
        }
        if (!phone.isEmpty()) {
            phone = phone.trim();
        }
        if (!street1.isEmpty()) {
            street1 = street1.trim();
        }
        if (!street2.isEmpty()) {
            street2 = street2.trim();
        }
        if (!zip.isEmpty()) {
            zip = zip.trim();
        }
        if (!city.isEmpty()) {
            city = city.trim();
        }

        if (!state.isEmpty()) {
            state = state.trim();
        }

        // Because && binds tighter than ||, each clause passes when the snapshot is null and the
        // field is empty, or when the text equals the snapshot. A never-loaded last name (null)
        // with an empty field passes, but "Ann" against a snapshot "Anne" fails and shows the
        // dialog.
        if ((this.firstName == null && TextUtils.isEmpty(firstName) || firstName.equals(this.firstName))
                && (this.lastName == null && TextUtils.isEmpty(lastName) || lastName.equals(this.lastName))
                && (this.phoneValue == null && TextUtils.isEmpty(phone) || phone.equals(this.phoneValue))
                && (this.street1 == null && TextUtils.isEmpty(street1) || street1.equals(this.street1))
                && (this.street2 == null && TextUtils.isEmpty(street2) || street2.equals(this.street2))
                && (this.zip == null && TextUtils.isEmpty(zip) || zip.equals(this.zip))
                && (this.city == null && TextUtils.isEmpty(city) || city.equals(this.city))
                && (this.state == null && TextUtils.isEmpty(state) || state.equals(this.state))
                && (termsCheckbox == communicationOptIn)) {

            // handleBackPress from BaseActivity2 gets the first chance to consume the action; the
            // screen finishes only if it returns false.
            if (!handleBackPress()) finish();
        } else {
            // Discard finishes without saving; cancel only dismisses the dialog and keeps the
            // edits.
            DialogUtils.showDialog(this,
                    getString(R.string.alert),
                    getString(R.string.account_discard_error),
                    getString(R.string.generic_discard),
                    new DiscardClickListener(),
                    getString(R.string.cancel),
                    (DialogInterface dialog, int which) -> dismissDialog(dialog, which),
                    true);
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private class DiscardClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            finish();
        }
    }

    private String getPhoneDigits() {
        // Removes every non-digit, so "(555) 123-4567" becomes "5551234567".
        return phoneField.getText().toString().replaceAll("\\D", "");
    }

    @Override
    protected String getDrawerTitle() {
        return getString(R.string.drawer_account);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }


    @Override
    protected void submitForm() {

        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(zipCodeField.getWindowToken(), 0);

        // Offline, nothing is validated or sent; the snackbar is the only feedback.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            snackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout),
                    getString(R.string.network_error_message), getString(R.string.generic_ok), new NoOpClickListener());
            return;
        }
        Analytics.getInstance().trackAction("Account Submit");

        // Checks run in a fixed order and stop at the first failure, so only that field gets an
        // error and later fields keep any error text they already had.
        TextInputLayout firstNameLayout = findViewById(R.id.first_name_edit_text_layout);
        if (!firstNameValid) {

            firstNameLayout.setError(getString(R.string.account_first_name_not_valid));

            return;
        } else firstNameLayout.setError(null);

        TextInputLayout lastNameLayout = findViewById(R.id.last_name_edit_text_layout);
        if (!lastNameValid) {

            lastNameLayout.setError(getString(R.string.account_last_name_not_valid));

            return;
        } else lastNameLayout.setError(null);

        TextInputLayout stateErrorLayout = findViewById(R.id.state_text_input_layout);
        if (!stateValid) {

            stateErrorLayout.setError(getString(R.string.account_state_not_valid));

            return;
        } else stateErrorLayout.setError(null);

        TextInputLayout cityLayout = findViewById(R.id.city_text_input_layout);
        // City, both street lines and phone fail only when non-empty and flagged invalid; first
        // name, last name, state and zip must always be valid.
        if (!TextUtils.isEmpty(cityField.getText().toString()) && !cityValid) {

            cityLayout.setError(getString(R.string.account_city_not_valid));

            return;
        } else cityLayout.setError(null);

        TextInputLayout zipCodeErrorLayout = findViewById(R.id.zip_code_text_input_layout);
        if (!zipValid) {
            zipCodeErrorLayout.setError(getString(R.string.account_zip_code_not_valid));

            return;
        } else zipCodeErrorLayout.setError(null);

        TextInputLayout streetAddress1Layout = findViewById(R.id.street_address1_input_layout);

        if (!TextUtils.isEmpty(streetAddress1Field.getText().toString()) && !street1Valid) {
            streetAddress1Layout.setError(getString(R.string.account_street_name_1_not_valid));

            return;
        } else streetAddress1Layout.setError(null);

        TextInputLayout streetAddress2Layout = findViewById(R.id.street_address2_input_layout);
        if (!TextUtils.isEmpty(streetAddress2Field.getText().toString()) && !street2Valid) {

            streetAddress2Layout.setError(getString(R.string.account_street_name_2_not_valid));

            return;
        } else streetAddress2Layout.setError(null);


        TextInputLayout phoneLayout = findViewById(R.id.phone_number_edit_text_layout);

        if (!TextUtils.isEmpty(phoneField.getText().toString()) && !this.phoneValid) {

            phoneLayout.setError(getString(R.string.account_phone_number_not_valid));

            return;
        } else phoneLayout.setError(null);


        // The snapshot takes the submitted values now, before the save returns, so a later
        // confirmDiscard compares against what was sent.
        firstName = firstNameField.getText().toString();
        lastName = lastNameField.getText().toString();

        street1 = streetAddress1Field.getText().toString();
        street2 =   streetAddress2Field.getText().toString();
        zip = zipCodeField.getText().toString();
        city = cityField.getText().toString();
        state = stateField.getText().toString();
        phoneValue = getPhoneDigits();
        communicationOptIn = termsCheckBox.isChecked();

        final com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();
        if (user != null) {
            try {
                user.put("givenName", firstName);
                user.put("familyName", lastName);
                JSONObject address = new JSONObject();
                // A new address object replaces the whole mailingAddress; empty street lines are
                // left out, while city, state and zip are always written.
                if (!TextUtils.isEmpty(street1)) {
                    address.put("streetName1", street1);
                }
                if (!TextUtils.isEmpty(street2)) {
                    address.put("streetName2", street2);
                }
                address.put("municipality", city);
                address.put("administrativeArea", state);
                address.put("postalCode", zip);
                if (communicationOptIn) {
                    user.put("communicationOpts", true);
                } else {
                    user.put("communicationOpts", false);
                }
                user.put("mailingAddress", address);

                if (!TextUtils.isEmpty(phoneValue)) {
                    // Phone is written as a digit string, or as JSON null when empty.
                    user.put("phoneNumbers", phoneValue);
                } else {
                    user.put("phoneNumbers", null);
                }


            } catch (JSONException e) {
            }
        }


        showProgress();
        // SaveCallback receives the result and reruns this method after a session refresh, which
        // repeats validation and rebuilds the update.
        ProfileManager.saveProfile(user, new SaveCallback());
    }

    /**
     * Handles the result of saving the changed profile, refreshing the session and retrying on a 401.
     */
    private class SaveCallback implements SessionCallback,
            Capture.a {


        /**
         * On a successful save, hides progress, returns RESULT_OK to the caller and closes.
         */
        @Override
        public void a() {
            AccountActivity.this.hideProgress();
            AccountActivity.this.setResult(RESULT_OK);
            finish();
        }

        @Override
        public void b(final com.jalnoza.android.capture.b exception) {
            // A 401 refreshes the session with this object as its callback; any other value shows
            // the error on the UI thread.
            if (exception.b == 401) {
                SessionManager.getInstance().refreshSession(this);
            } else {
                runOnUiThread(() -> showSaveError(exception));

            }
        }


        private void showSaveError(final com.jalnoza.android.capture.b exception) {
            AccountActivity.this.hideProgress();
            String errorMessage = getString(R.string.error_message_connection_time_out);
            // The generic time-out text is used unless the error map holds a key for either street
            // line, in which case the address message replaces it.
            if (exception != null && exception.a() != null && exception.a().size() > 0) {
                Map<String, List<String>> map = exception.a();
                if (map.containsKey("address_address1") || map.containsKey("address_address2")) {
                    errorMessage = getString(R.string.account_address_not_valid);
                }
            }

            snackbar = DialogHelper.showSnackbar(AccountActivity.this,
                    AccountActivity.this.findViewById(R.id.root_layout), errorMessage, getString(R.string.generic_ok),
                    new NoOpClickListener());

        }


        @Override
        public void onSessionRefreshed(String accessToken, String tokenUrl) {
            // After a refresh the whole submit path runs again, including validation and a new
            // progress indicator.
            runOnUiThread(() -> submitForm());
        }

        @Override
        public void onSessionRefreshFailed(com.jalnoza.android.capture.b exception) {
            runOnUiThread(() -> retrySave());
        }

        private void retrySave() {
            AccountActivity.this.hideProgress();
            // A failed refresh ends in the base class's expired-session handling; no further save
            // is attempted.
            AccountActivity.this.handleSessionExpired();
        }
    }

    /**
     * Handles the result of loading the user's profile, refreshing the session and reloading on a 401.
     */
    private class ProfileCallback implements SessionCallback,
            com.jalnoza.android.a.a_2 {
        @Override
        public void a(final JSONObject capturedProfile) {
            // The loaded JSON is not used here; populateFields reads the values back through the
            // library getter.
            runOnUiThread(() -> applyProfile());
        }

        private void applyProfile() {
            AccountActivity.this.hideProgress();
            populateFields();
        }

        @Override
        public void a(final com.jalnoza.android.a.a_2.a_3 exception) {
            // Follows the same 401 rule as the save path; a successful refresh then reloads
            // through fetchProfile.
            if (exception.b.b == 401) {
                SessionManager.getInstance().refreshSession(this);
            } else {
                runOnUiThread(() -> showProfileError());
            }
        }

        private void showProfileError() {
            AccountActivity.this.hideProgress();
            String errorMessage = getString(R.string.error_message_connection_time_out);
            snackbar = DialogHelper.showSnackbar(AccountActivity.this,
                    AccountActivity.this.findViewById(R.id.root_layout), errorMessage, getString(R.string.generic_ok),
                    new NoOpClickListener());

        }

        @Override
        public void onSessionRefreshFailed(final com.jalnoza.android.capture.b exception) {
            runOnUiThread(() -> retryLoad());
        }

        private void retryLoad() {
            AccountActivity.this.hideProgress();
            AccountActivity.this.handleSessionExpired();
        }

        private void reloadProfile(final AccountActivity activity) {
            activity.fetchProfile();
        }


        @Override
        public void onSessionRefreshed(String accessToken, String tokenUrl) {
            runOnUiThread(() -> reloadProfile(AccountActivity.this));
        }

    }

    private class LastNameValidationListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidated(boolean success) {
            // Storing the flag and then re-evaluating keeps the done action in step with every
            // edit; the first name, street and city listeners do the same.
            AccountActivity.this.lastNameValid = success;
            updateSubmitEnabled();

        }
    }

    private class FirstNameValidationListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidated(boolean success) {
            AccountActivity.this.firstNameValid = success;
            updateSubmitEnabled();
        }
    }

    private class Street1ValidationListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidated(boolean success) {
            AccountActivity.this.street1Valid = success;
            updateSubmitEnabled();

        }
    }

    private class Street2ValidationListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidated(boolean success) {
            AccountActivity.this.street2Valid = success;
            updateSubmitEnabled();

        }
    }


    private class CityValidationListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidated(boolean success) {
            AccountActivity.this.cityValid = success;
            updateSubmitEnabled();
        }
    }

    private class ZipValidationListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidated(boolean success) {
            // A zip that passes the rule is not accepted yet: zipValid keeps its value until the
            // lookup returns, while a failing zip clears it at once.
            if (success) {
                String zipCode = zipCodeField.getText().toString().trim();
                lookupZip(zipCode);
            } else {
                zipValid = false;
                updateSubmitEnabled();
            }
        }
    }

    private void bindEnterKey(TextInputEditText editText) {
        // Only the IME done action is handled; any other action returns false so the default
        // handling runs.
        editText.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitForm();
            handled = true;
        }
        return handled;
    }

    /**
     * Enables the done action only when every field is valid.
     */
    private void updateSubmitEnabled() {
        // All eight flags must be true, except that an empty phone or second street line passes.
        // They start false and are set by the watchers, except
        // zipValid, which loading a stored zip also sets. submitForm repeats its own checks, so
        // this only drives the done action.
        if (firstNameValid && lastNameValid && zipValid && cityValid && stateValid
                && (phoneValid || TextUtils.isEmpty(phoneField.getText()))
                && street1Valid && (street2Valid || TextUtils.isEmpty(streetAddress2Field.getText()))) {
            enableSubmit();
        } else {
            disableSubmit();
        }
    }


    private void lookupZip(final String zipCode) {

        // The zip field stays disabled while the lookup runs; ZipLookupHandler re-enables it on a
        // result and on every failure except 403.
        zipCodeField.setEnabled(false);
        showProgress();

        ApplicationEx.getInstance().getApiService().lookupZipCode(zipCode, "YOUR_ZIP_API_KEY", new ZipLookupHandler());

    }

    // Formats the phone number as "(XXX) XXX-XXXX" while it is typed.
    private class PhoneFormatWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Validity is judged on the raw text, mask characters included, before
            // afterTextChanged rewrites it.
            phoneValid = phoneRule.isValid(s.toString());
            updateSubmitEnabled();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each setText below re-enters this method; the contains checks and the exact length
            // tests stop the recursion after one extra pass.
            String str = phoneField.getText().toString();
            int length = phoneField.getText().length();
            // A trailing space means backspacing left "(555) " behind; without this return, length
            // 6 would insert another space.
            if (str.endsWith(" ")) {
                return;
            }
            // The first digit "5" becomes "(5"; on re-entry the length is 2 and nothing changes.
            if (length == 1) {
                if (!str.contains("(")) {
                    StringBuilder stringBuilder = new StringBuilder(str);
                    stringBuilder.insert(str.length() - 1, "(");
                    phoneField.setText(stringBuilder.toString());
                    phoneField.setSelection(phoneField.getText().length());
                }
            } else if (length == 5) {
                if (!str.contains(")")) {
                    StringBuilder stringBuilder = new StringBuilder(str);
                    stringBuilder.insert(str.length() - 1, ")");
                    phoneField.setText(stringBuilder.toString());
                    phoneField.setSelection(phoneField.getText().length());
                }
            } else if (length == 6) {
                StringBuilder stringBuilder = new StringBuilder(str);
                stringBuilder.insert(str.length() - 1, " ");
                phoneField.setText(stringBuilder.toString());
                phoneField.setSelection(phoneField.getText().length());
            } else if (length == 10) {
                if (phoneNeedsFormat) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("(");
                    stringBuilder.append(str.substring(0, 3));
                    stringBuilder.append(")");
                    stringBuilder.append(" ");
                    stringBuilder.append(str.substring(3, 6));
                    stringBuilder.append("-");
                    stringBuilder.append(str.substring(6, 10));
                    phoneField.setText(stringBuilder);
                    phoneField.setSelection(phoneField.getText().length());
                    phoneNeedsFormat = false;
                } else if (!str.contains("-")) {
                    StringBuilder stringBuilder = new StringBuilder(str);
                    stringBuilder.insert(str.length() - 1, "-");
                    phoneField.setText(stringBuilder.toString());
                    phoneField.setSelection(phoneField.getText().length());
                }
            }
        }
    }


    private class ZipLookupHandler implements ZipLookupListener {

        @Override
        public void onZipStatus(final int status) {


        }

        @Override
        public void onZipResolved(final String responseJson) {
            // The result is posted to the UI thread before any widget is touched.
            runOnUiThread(() -> showZipResult(responseJson));
        }

        private void showZipResult(final String responseJson) {
            try {
                TextInputLayout zipCodeErrorLayout = findViewById(R.id.zip_code_text_input_layout);
                zipCodeErrorLayout.setError(null);
                JSONObject response = new JSONObject(responseJson);
                // optString gives "" for a missing key. Setting the city and state text runs their
                // watchers, which set cityValid and stateValid for the looked-up values.
                String city = response.optString("city");
                String state = response.optString("state");
                cityField.setText(city);
                stateField.setText(state);
                stateField.setEnabled(false);
                zipCodeField.setEnabled(true);
                hideProgress();
                // Only a resolved lookup makes zipValid true for a typed zip.
                zipValid = true;
                updateSubmitEnabled();


            } catch (JSONException e) {

            }

        }

        @Override
        public void onZipFailed(final int statusCode, final String responseJson) {
            runOnUiThread(() -> showZipError(statusCode));

        }

        private void showZipError(final int statusCode) {

            Analytics.getInstance().trackError("ZipInvalid");
            // A 403 goes to handleSessionExpired and leaves the zip field and progress as they
            // are. Other failures re-enable the field, mark the zip invalid and show a message:
            // the zip-specific one for 400, the generic one otherwise.
            if (statusCode == 403) {
                handleSessionExpired();
            } else {
                zipCodeField.setEnabled(true);
                hideProgress();
                zipValid = false;
                updateSubmitEnabled();

                String errorMessage = getString(R.string.error_message_connection_time_out);
                if (statusCode == 400) {
                    errorMessage = getString(R.string.registration_zipcode_error);
                }


                String okText = getString(R.string.ok);
                snackbar = DialogHelper.showSnackbar(AccountActivity.this,
                        findViewById(R.id.root_layout), errorMessage, okText, new NoOpClickListener());
            }

        }


        @Override
        public void onLookupComplete() {

        }
    }

    private class StateWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // binarySearch needs a sorted array, so states is sorted in place before each search;
            // matching is exact and case-sensitive, so a differently cased name fails.
            Arrays.sort(states);
            if (Arrays.binarySearch(states, s.toString()) >= 0) {
                stateValid=true;
                updateSubmitEnabled();
            } else {
                stateValid=false;
            }
        }
    }
}
