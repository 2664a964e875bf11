/*
 * Lets the user confirm name, phone number and mailing address, writes them into a profile object
 * and sends that object for update. On each resume the profile is loaded when the network is up
 * and the form is then filled; offline, the form is filled at once. fillFromProfile copies values
 * into the fields, and validateAllFields reads them back into string fields before a submit.
 * Per-field text watchers set boolean validity flags, and each change calls updateSubmitState to
 * enable or disable the done button. A zip code that passes its validator starts a remote lookup
 * that fills city and state. A 401 in a failure response triggers a session refresh, after which
 * the load or the submit is repeated.
 */
package com.sydenex.android.ccnamobileapp.profile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.sydenex.android.api.callbacks.ZipLookupListener;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.session.SessionCallback;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.SessionManager;
import com.sydenex.android.network.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnoza.android.capture.Capture;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferPhysicalConfirmAddressActivity extends BaseActivity2 {

    private TextInputEditText firstNameEdit, lastNameEdit, phoneEdit;
    private TextInputEditText streetAddress1Edit, streetAddress2Edit, zipEdit, cityEdit;
    private AutoCompleteTextView stateEdit;
    private TextInputLayout firstNameLayout, lastNameLayout, phoneLayout;
    private TextInputLayout streetAddress1Layout, streetAddress2Layout, stateLayout, cityLayout, zipLayout;

    /**
     * Refreshed from the field text by validateAllFields and then written into the profile by
     * onDoneClicked.
     */
    private String firstName, lastName, streetName1 = "", streetName2 = "", city = "", administrativeArea = "", postalCode = "", phoneNumber = "", placeholder = "";
    /**
     * Validity flags, all false at start, written by the watcher callbacks and the zip lookup.
     * They are read by updateSubmitState, validateAllFields and onDoneClicked.
     */
    private boolean firstNameValid, lastNameValid, zipValid, cityValid, stateValid, phoneValid, streetAddress1Valid, streetAddress2Valid;
    /**
     * Set when fillFromProfile puts a stored number into the phone field. PhoneFormatWatcher
     * clears it after reformatting that number once.
     */
    private boolean phoneNumberPendingFormat;

    /**
     * Loaded in initViews for the drop-down, and sorted in place by StateTextWatcher before each
     * search.
     */
    private String[] states;
    private boolean rulesFlow;
    /**
     * One rule instance serves both name fields, and streetAddressValidator serves both street
     * lines.
     */
    private final ValidationRule nameValidator = ErrorReporterFactory.create(1001);
    private final ValidationRule streetAddressValidator = ErrorReporterFactory.create(1007);
    private final ValidationRule cityValidator = ErrorReporterFactory.create(1008);
    private final ValidationRule zipValidator = ErrorReporterFactory.create(1005);
    private final ValidationRule phoneValidator = ErrorReporterFactory.create(1006);
    /**
     * Kept in a field so fillFromProfile can detach and re-attach this same instance. It is
     * attached only there and not in initViews, so zip edits are not validated until a fill has
     * run.
     */
    private final TextValidationWatcher zipWatcher = new TextValidationWatcher(zipValidator, new ZipCodeCheckListener());
    private ScrollView scrollView;
    private Snackbar snackbar;

    public OfferPhysicalConfirmAddressActivity() {
        this.screenName = "ConfirmAddress";
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews and the scroll view lookup, because both call
        // findViewById.
        setContentView(R.layout.activity_offer_physical_confirm_address);
        initViews();
        scrollView = findViewById(R.id.address_scroll_view);
    }

    /**
     * Runs on every resume, so coming back to this screen reloads the profile and refills any
     * field that has a stored value, overwriting what was typed there.
     */
    @Override protected void onResume() {
        super.onResume();
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Progress stays visible until ProfileLoadCallback hides it.
            showProgress();
            fetchProfile();
        } else {
            // Offline, the form is filled without a load, and a snackbar reports the network
            // error.
            fillFromProfile();
            snackbar = DialogHelper.showSnackbar(OfferPhysicalConfirmAddressActivity.this, findViewById(R.id.root_layout),
                    getString(R.string.network_error_message), getString(R.string.generic_ok), new NoOpClickListener());
        }
    }

    private void fetchProfile() {
        // The result arrives in ProfileLoadCallback. That callback fills the form, shows an error,
        // or refreshes the session and calls this again.
        captureClient.loadProfile(new ProfileLoadCallback());
    }

    /**
     * Wires each field to its watcher and gives the state field a drop-down adapter over the
     * states array.
     */
    private void initViews() {
        firstNameLayout = findViewById(R.id.first_name_edit_text_layout);
        firstNameEdit = findViewById(R.id.first_name_edit_text);
        firstNameEdit.addTextChangedListener(new TextValidationWatcher(nameValidator, new FirstNameValidityListener()));
        lastNameLayout = findViewById(R.id.last_name_edit_text_layout);
        lastNameEdit = findViewById(R.id.last_name_edit_text);
        lastNameEdit.addTextChangedListener(new TextValidationWatcher(nameValidator, new LastNameValidityListener()));
        phoneLayout = findViewById(R.id.phone_number_edit_text_layout);
        phoneEdit = findViewById(R.id.confirm_address_ph_number_et);
        phoneEdit.addTextChangedListener(new PhoneFormatWatcher());
        cityLayout = findViewById(R.id.city_text_input_layout);
        cityEdit = findViewById(R.id.city_edit_text);
        cityEdit.addTextChangedListener(new TextValidationWatcher(cityValidator, new CityValidityListener()));
        stateLayout = findViewById(R.id.state_text_input_layout);
        stateEdit = findViewById(R.id.state_edit_text);
        stateEdit.addTextChangedListener(new StateTextWatcher());
        states = getResources().getStringArray(R.array.states);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, states);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        stateEdit.setAdapter(adapter);
        streetAddress1Layout = findViewById(R.id.street_address1_input_layout);
        streetAddress1Edit = findViewById(R.id.confirm_address_st_address1_et);
        streetAddress1Edit.addTextChangedListener(new TextValidationWatcher(streetAddressValidator, new StreetAddress1ValidityListener()));
        streetAddress2Layout = findViewById(R.id.street_address2_input_layout);
        streetAddress2Edit = findViewById(R.id.confirm_address_st_address2_et);
        streetAddress2Edit.addTextChangedListener(new TextValidationWatcher(streetAddressValidator, new StreetAddress2ValidityListener()));
        zipLayout = findViewById(R.id.zip_code_text_input_layout);
        zipEdit = findViewById(R.id.confirm_address_zip_code_et);
    }

    private void fillFromProfile() {
        // When this returns null, the form is left untouched, and neither the zip watcher nor
        // validation runs.
        com.jalnoza.android.capture.e profile = com.jalnoza.android.a.o();
        if (profile != null) {
            // The zip watcher is detached while fields are filled, so setting the stored postal
            // code does not start a zip lookup. It is re-attached below, after zipValid has been
            // set directly.
            zipEdit.removeTextChangedListener(zipWatcher);
            try {
                // A value is skipped when it equals the text "null" (case ignored), so that word
                // never lands in a field. The cursor is moved to the end of each field that is
                // filled.
                if (!(profile.optString("givenName") == null) && !profile.optString("givenName").equalsIgnoreCase("null")) {
                    firstName = profile.optString("givenName");
                    firstNameEdit.setText(firstName);
                    firstNameEdit.setSelection(firstNameEdit.getText().length());
                }
                if (!(profile.optString("familyName") == null) && !profile.optString("familyName").equalsIgnoreCase("null")) {
                    lastName = profile.optString("familyName");
                    lastNameEdit.setText(lastName);
                    lastNameEdit.setSelection(lastNameEdit.getText().length());
                }
                JSONArray phones = profile.optJSONArray("phoneNumbers");
                if (phones != null && phones.length() > 0) {
                    // When the text returned for the array is non-empty, the pending flag makes
                    // PhoneFormatWatcher rebuild it into the bracketed pattern once setText fires.
                    phoneNumber = DialogUtils.getPhoneNumber(phones);
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        phoneNumberPendingFormat = true;
                        phoneEdit.setText(phoneNumber);
                        phoneEdit.setSelection(phoneEdit.getText().length());
                    }
                }
                // Each address part is read only when its key is present. An empty or "null" value
                // leaves the field as it was, though the string field is overwritten until
                // validateAllFields reads the field text back.
                if (profile.optJSONObject("mailingAddress") != null) {
                    JSONObject mailingAddress = profile.getJSONObject("mailingAddress");
                    if (mailingAddress != null) {
                        if (mailingAddress.has("streetName1")) {
                            streetName1 = mailingAddress.getString("streetName1");
                            if (!TextUtils.isEmpty(streetName1) && !"null".equalsIgnoreCase(streetName1)) {
                                streetAddress1Edit.setText(streetName1);
                                streetAddress1Edit.setSelection(streetAddress1Edit.getText().length());
                            }
                        }
                        if (mailingAddress.has("streetName2")) {
                            streetName2 = mailingAddress.getString("streetName2");
                            if (!TextUtils.isEmpty(streetName2) && !"null".equalsIgnoreCase(streetName2)) {
                                streetAddress2Edit.setText(streetName2);
                                streetAddress2Edit.setSelection(streetAddress2Edit.getText().length());
                            }
                        }
                        if (mailingAddress.has("municipality")) {
                            city = mailingAddress.getString("municipality");
                            if (!TextUtils.isEmpty(city) && !"null".equalsIgnoreCase(city)) {
                                cityEdit.setText(city);
                                cityEdit.setSelection(cityEdit.getText().length());
                            }
                        }
                        if (mailingAddress.has("administrativeArea")) {
                            administrativeArea = mailingAddress.getString("administrativeArea");
                            if (!TextUtils.isEmpty(administrativeArea) && !"null".equalsIgnoreCase(administrativeArea)) {
                                stateEdit.setText(administrativeArea);
                                // A state taken from the profile disables the state field against
                                // typing. A later zip lookup still replaces its text through
                                // setText.
                                stateEdit.setEnabled(false);
                                stateEdit.setSelection(stateEdit.getText().length());
                            }
                        }
                        // The postal code is taken as valid without running the zip validator or a
                        // lookup, because the watcher is detached at this point.
                        if (mailingAddress.has("postalCode") &&
                                !mailingAddress.optString("postalCode").equalsIgnoreCase("null")) {
                            postalCode = mailingAddress.getString("postalCode");
                            if (!TextUtils.isEmpty(postalCode)) {
                                zipEdit.setText(postalCode);
                                zipEdit.setSelection(zipEdit.getText().length());
                                zipValid = true;
                            }
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
            // The keyboard's Done action on the zip field submits the form.
            setSubmitOnEnter(zipEdit);
            zipEdit.addTextChangedListener(zipWatcher);
            // Copies the filled text back into the string fields and shows or clears each field's
            // error from the current flags.
            validateAllFields();
        }
    }

    @Override public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.check_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private String getPhoneDigits() {
        // Removes every non-digit, so "(555) 123-4567" yields "5551234567". This digit string is
        // what gets saved.
        return phoneEdit.getText().toString().replaceAll("\\D", "");
    }

    /**
     * The up item asks for confirmation before leaving and consumes the event. action_done submits
     * and still passes the item to super.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            confirmDiscard();
            return true;
        } else if (item.getItemId() == R.id.action_done) onDoneClicked();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back never closes the screen directly; leaving always goes through the confirmation dialog.
     */
    @Override public void onBackPressed() {
        confirmDiscard();
    }

    /**
     * Yes runs HomeNavigationClickListener, and No only dismisses the dialog, keeping the form as
     * it is.
     */
    private void confirmDiscard() {
        DialogUtils.showConfirmDialog(OfferPhysicalConfirmAddressActivity.this, getString(R.string.are_you_sure), getString(R.string.offers_physical_confirm_address_alert_description), getString(R.string.yes),
                new HomeNavigationClickListener(), getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, true);
    }

    @Override protected String getToolbarTitle() {
        return getString(R.string.confirm_address);
    }

    /**
     * Reached from the action_done menu item, from the zip field's Done key, and from
     * SubmitCallback after a successful session refresh.
     */
    @Override protected void onDoneClicked() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the zip field's window token before any validation or network
        // check.
        imm.hideSoftInputFromWindow(zipEdit.getWindowToken(), 0);

        if (!NetworkUtils.isNetworkAvailable(this)) {
            snackbar = DialogHelper.showSnackbar(OfferPhysicalConfirmAddressActivity.this, findViewById(R.id.root_layout),
                    getString(R.string.network_error_message), getString(R.string.generic_ok), new NoOpClickListener());
            return;
        }

        // Must run before the check below: it copies the current field text into firstName,
        // postalCode and the other strings written into the profile, and marks each invalid field.
        validateAllFields();
        // Street address 2 is not part of this check. The done button in updateSubmitState
        // requires it only when it has text.
        if (firstNameValid && lastNameValid && zipValid && cityValid && stateValid && streetAddress1Valid && phoneValid) {
            // The profile object is edited in place and passed whole to updateProfile. With no
            // profile nothing is sent, although the analytics action below is still recorded.
            com.jalnoza.android.capture.e profile = com.jalnoza.android.a.o();
            if (profile != null) {
                try {
                    profile.put("givenName", firstName);
                    profile.put("familyName", lastName);
                    JSONObject mailingMap = new JSONObject();

                    // Street lines are added only when non-empty. City, state and postal code are
                    // always written, even as empty strings.
                    if (!TextUtils.isEmpty(streetName1))
                        mailingMap.put("streetName1", streetName1);
                    if (!TextUtils.isEmpty(streetName2))
                        mailingMap.put("streetName2", streetName2);
                    mailingMap.put("municipality", city);
                    mailingMap.put("administrativeArea", administrativeArea);
                    mailingMap.put("postalCode", postalCode);
                    profile.put("mailingAddress", mailingMap);
                    // phoneNumber holds the digits set by validateAllFields, not the formatted
                    // text. An empty field stores null under phoneNumbers.
                    if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                        profile.put("phoneNumbers", phoneNumber);
                    } else {
                        profile.put("phoneNumbers", null);
                    }
                } catch (JSONException ignored) {
                }
                // Progress stays up until SubmitCallback hides it or the session refresh ends.
                showProgress();
                captureClient.updateProfile(profile, new SubmitCallback());
            }
            if (rulesFlow) {
                // This event is used for rules flows
                Analytics.getInstance().trackAction("Rules Submit Address");
            } else {
                Analytics.getInstance().trackAction("Submit Address");
            }
        } else {
            // Chooses the first invalid field in this order: first name, last name, phone, street
            // 1, city, state, zip. Zip is the fallback because it is the only flag left when the
            // others pass. For example, with cityValid and zipValid both false, the city layout is
            // chosen.
            View view = !firstNameValid ? firstNameLayout :
                    !lastNameValid ? lastNameLayout : !phoneValid? phoneLayout :
                    !streetAddress1Valid ? streetAddress1Layout : !cityValid ? cityLayout :
                    !stateValid ? stateLayout : zipLayout;
            scrollToView(view);
        }
    }

    /**
     * Posting defers the scroll and the focus to a later turn of the UI message queue instead of
     * running them inside the current call.
     */
    private void scrollToView(final View view) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // getBottom is measured in the view's parent, so the scroll targets the bottom
                // edge of the chosen layout.
                scrollView.smoothScrollTo(0, view.getBottom());
                view.requestFocus();
            }
        });
    }

    /**
     * Only shows or clears errors from the existing flags; it never re-runs a validator. Street 2
     * shows an error only when it holds text.
     */
    private void validateAllFields() {
        firstName = firstNameEdit.getText().toString();
        lastName = lastNameEdit.getText().toString();
        streetName1 = streetAddress1Edit.getText().toString();
        streetName2 = streetAddress2Edit.getText().toString();
        postalCode = zipEdit.getText().toString();
        city = cityEdit.getText().toString();
        administrativeArea = stateEdit.getText().toString();
        phoneNumber = getPhoneDigits();
        // The layouts are looked up again by id. These are the same ids initViews used for the
        // matching fields.
        TextInputLayout firstNameLayout = findViewById(R.id.first_name_edit_text_layout);
        if (!firstNameValid) {
            firstNameLayout.setError(getString(R.string.account_first_name_not_valid));
        } else {
            firstNameLayout.setError(null);
        }
        TextInputLayout lastNameLayout = findViewById(R.id.last_name_edit_text_layout);
        if (!lastNameValid) {
            lastNameLayout.setError(getString(R.string.account_last_name_not_valid));
        } else {
            lastNameLayout.setError(null);
        }
        TextInputLayout stateLayout = findViewById(R.id.state_text_input_layout);
        if (!stateValid) {
            stateLayout.setError(getString(R.string.account_state_not_valid));
        } else {
            stateLayout.setError(null);
        }
        TextInputLayout cityLayout = findViewById(R.id.city_text_input_layout);
        if (!cityValid) {
            cityLayout.setError(getString(R.string.account_city_not_valid));
        } else {
            cityLayout.setError(null);
        }
        TextInputLayout zipLayout = findViewById(R.id.zip_code_text_input_layout);
        if (!zipValid) {
            zipLayout.setError(getString(R.string.account_zip_code_not_valid));
        } else {
            zipLayout.setError(null);
        }
        TextInputLayout streetAddress1Layout = findViewById(R.id.street_address1_input_layout);
        if (!streetAddress1Valid) {
            streetAddress1Layout.setError(getString(R.string.account_street_name_1_not_valid));
        } else {
            streetAddress1Layout.setError(null);
        }
        TextInputLayout streetAddress2Layout = findViewById(R.id.street_address2_input_layout);
        if (!TextUtils.isEmpty(streetName2) && !streetAddress2Valid) {
            streetAddress2Layout.setError(getString(R.string.account_street_name_2_not_valid));
        } else {
            streetAddress2Layout.setError(null);
        }
        TextInputLayout phoneLayout = findViewById(R.id.phone_number_edit_text_layout);
        if (!phoneValid) {
            phoneLayout.setError(getString(R.string.account_phone_number_not_valid));
        } else {
            phoneLayout.setError(null);
        }
    }

    public void setSubmitOnEnter(TextInputEditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Other IME actions return false, so the editor's default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onDoneClicked();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * The done button is enabled only when every flag is true. Street address 2 counts only when
     * it has text.
     */
    private void updateSubmitState() {
        // Called by each validity callback and each zip result, so the button always follows the
        // latest flag change.
        if (firstNameValid && lastNameValid && zipValid && cityValid && stateValid && phoneValid && streetAddress1Valid && (streetAddress2Valid || TextUtils.isEmpty(streetAddress2Edit.getText()))) {
            enableDoneButton();
        } else {
            disableDoneButton();
        }
    }

    private void lookupZipCode(String zipCode) {
        // The zip field stays disabled while a lookup is in flight, so the code cannot be edited
        // meanwhile. ZipLookupCallback re-enables it and hides progress once a result is handled.
        zipEdit.setEnabled(false);
        showProgress();
        ApplicationEx.getInstance().getZipCodeApi().lookupZipCode(zipCode, "YOUR_ZIP_API_KEY", new ZipLookupCallback());
    }

    @Override
    protected String getToolbarSubtitle() {
        return null;
    }

    /**
     * Marks HomeActivity for refresh and starts it with FLAG_ACTIVITY_CLEAR_TOP. When HomeActivity
     * is already in the task, that flag finishes every activity above it, this one included.
     */
    private class HomeNavigationClickListener implements DialogInterface.OnClickListener {
        @Override public void onClick(final DialogInterface dialog, final int which) {
            HomeActivity.refreshRequired = true;
            Intent homeIntent = new Intent(OfferPhysicalConfirmAddressActivity.this, HomeActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
        }
    }

    private class NoOpClickListener implements View.OnClickListener {
        @Override public void onClick(final View view) {
            // do nothing
        }
    }

    /**
     * Receives the updateProfile result from onDoneClicked. Its a() hides progress, returns
     * RESULT_OK to the caller and closes the screen.
     */
    private class SubmitCallback implements SessionCallback, Capture.a {
        @Override public void a() {
            OfferPhysicalConfirmAddressActivity.this.hideProgress();
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override public void b(final com.jalnoza.android.capture.b response) {
            Analytics.getInstance().trackError("ConnectTimeOut");
            // A 401 value asks SessionManager to refresh the session with this callback, leaving
            // progress visible. onSessionRefreshed then reruns onDoneClicked, which rebuilds the
            // profile from the form and submits again.
            if (response.b == 401) {
                SessionManager.getInstance().refreshSession(SubmitCallback.this);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        String errorMessage = getString(R.string.error_message_connection_time_out);
                        // Switches to the address error when the response map has a key for either
                        // street line, such as address_address2. Any other keys keep the
                        // connection message.
                        if (response != null && response.a() != null && response.a().size() > 0) {
                            Map<String, List<String>> errors = response.a();
                            if (errors.containsKey("address_address1") || (errors.containsKey("address_address2"))) {
                                errorMessage = getString(R.string.account_address_not_valid);
                            }
                        }
                        snackbar = DialogHelper.showSnackbar(OfferPhysicalConfirmAddressActivity.this, findViewById(R.id.root_layout),
                                errorMessage, getString(R.string.generic_ok), new NoOpClickListener());
                    }
                });
            }
        }

        @Override public void onSessionRefreshed(final String returnedToken, final String origEventType) {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    onDoneClicked();
                }
            });
        }

        /**
         * A failed refresh hides progress and hands control to the inherited onSessionExpired.
         */
        @Override public void onSessionRefreshFailed(final com.jalnoza.android.capture.b response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    onSessionExpired();
                }
            });
        }
    }

    /**
     * Mirrors SubmitCallback for the loadProfile call in fetchProfile. A 401 refreshes the session
     * and loads again, other failures show a snackbar, and a failed refresh ends the session.
     */
    private class ProfileLoadCallback implements SessionCallback, com.jalnoza.android.a.a_2 {
        /**
         * The loaded properties are not read here. fillFromProfile takes its values from
         * com.jalnoza.android.a.o() on the UI thread.
         */
        @Override public void a(JSONObject properties) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    fillFromProfile();
                }
            });
        }

        @Override public void a(com.jalnoza.android.a.a_2.a_3 failure) {
            Analytics.getInstance().trackError("ConnectTimeOut");
            // On this path the progress shown in onResume stays up through the refresh and the
            // repeated load.
            if (failure.b.b == 401) {
                SessionManager.getInstance().refreshSession(OfferPhysicalConfirmAddressActivity.ProfileLoadCallback.this);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        String errorMessage = getString(R.string.error_message_connection_time_out);
                        snackbar = DialogHelper.showSnackbar(OfferPhysicalConfirmAddressActivity.this, findViewById(R.id.root_layout),
                                errorMessage, getString(R.string.generic_ok), new NoOpClickListener());
                    }
                });
            }
        }

        @Override public void onSessionRefreshed(final String returnedToken, final String origEventType) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetchProfile();
                }
            });
        }

        @Override public void onSessionRefreshFailed(final com.jalnoza.android.capture.b response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    onSessionExpired();
                }
            });
        }
    }

    /**
     * Each handler runs its work inside runOnUiThread because it changes views.
     */
    private class ZipLookupCallback implements ZipLookupListener {
        @Override
        public void onSuccess(final String response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // optString returns an empty string for a missing key, so an absent city
                        // or state clears that field. Setting these texts fires the city and state
                        // watchers, which update cityValid and stateValid.
                        JSONObject json = new JSONObject(response);
                        String cityText = json.optString("city");
                        String stateText = json.optString("state");
                        cityEdit.setText(cityText);
                        stateEdit.setText(stateText);
                        stateEdit.setEnabled(false);
                        zipEdit.setEnabled(true);
                        hideProgress();
                        // zipValid becomes true only here and in fillFromProfile. Passing the zip
                        // validator alone only starts this lookup.
                        zipValid = true;
                        updateSubmitState();
                    } catch (JSONException ignored) {
                    }
                }
            });
        }

        @Override
        public void onFailure(final int responseCode, final String response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackError("ZipInvalid");
                    zipEdit.setEnabled(true);
                    hideProgress();
                    zipValid = false;
                    updateSubmitState();
                    // Any code other than 400, such as 500, keeps the connection message.
                    String errorMessage = getString(R.string.error_message_connection_time_out);
                    if (responseCode == 400) {
                        //Invalid zip
                        errorMessage = getString(R.string.registration_zipcode_error);
                    }
                    String ok = getString(R.string.ok);
                    snackbar = DialogHelper.showSnackbar(OfferPhysicalConfirmAddressActivity.this,
                            findViewById(R.id.root_layout), errorMessage, ok, new NoOpClickListener());
                }
            });
        }

        @Override
        public void onStatusCode(final int responseCode) {

        }

        @Override
        public void onRequestFinished() {

        }
    }

    /**
     * Inserts the punctuation of the (xxx) xxx-xxxx pattern as digits are typed, and each setText
     * re-enters this watcher. Typing 5 gives "(5"; "(5551" at length 5 becomes "(555)1", which at
     * length 6 becomes "(555) 1". At length 10, "(555) 1234" becomes "(555) 123-4".
     */
    private class PhoneFormatWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Validity is checked on the text as typed, punctuation included. The setText calls in
            // afterTextChanged re-run this check on the formatted text.
            phoneValid = phoneValidator.isValid(charSequence.toString());
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String number = phoneEdit.getText().toString();
            int phNumberLength = phoneEdit.getText().length();
            // Text ending in a space is left alone, so deleting back to "(555) " does not add
            // punctuation again.
            if (!number.endsWith(" ") && !number.endsWith(" ")) {
                if (phNumberLength == 1) {
                    if (!number.contains("(")) {
                        number = "" + new StringBuilder(number).insert(number.length() - 1, "(").toString();
                        phoneEdit.setText(number);
                        phoneEdit.setSelection(phoneEdit.getText().length());
                    }
                } else if (phNumberLength == 5) {
                    if (!number.contains(")")) {
                        number = "" + new StringBuilder(number).insert(number.length() - 1, ")").toString();
                        phoneEdit.setText(number);
                        phoneEdit.setSelection(phoneEdit.getText().length());
                    }
                } else if (phNumberLength == 6) {
                    number = "" + new StringBuilder(number).insert(number.length() - 1, " ").toString();
                    phoneEdit.setText(number);
                    phoneEdit.setSelection(phoneEdit.getText().length());
                } else if (phNumberLength == 10) {
                    // A stored number set in one step, such as "5551234567", arrives here at
                    // length 10 with no punctuation and becomes "(555) 123-4567". The flag is
                    // cleared so later typing takes the dash branch.
                    if (phoneNumberPendingFormat) {
                        number = "(" + number.substring(0, 3) + ")" + " " + number.substring(3, 6) +
                                "-" + number.substring(6, 10) + "";
                        phoneEdit.setText(number);
                        phoneEdit.setSelection(phoneEdit.getText().length());
                        phoneNumberPendingFormat = false;
                    } else if (!number.contains("-")) {
                        number = "" + new StringBuilder(number).insert(number.length() - 1, "-").toString();
                        phoneEdit.setText(number);
                        phoneEdit.setSelection(phoneEdit.getText().length());
                    }
                }
            }
        }
    }

    /**
     * binarySearch needs a sorted array, so states is sorted in place first; that is the same
     * array handed to the drop-down adapter. Only an exact, case-sensitive match with an entry
     * counts as valid.
     */
    private class StateTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            Arrays.sort(states);
            int result = Arrays.binarySearch(states, editable.toString());
            if (result >= 0) {
                stateValid = true;
                updateSubmitState();
            } else {
                stateValid = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }

    /**
     * A zip that passes the validator is not marked valid here. It is trimmed and sent to
     * lookupZipCode, and zipValid waits for the lookup result. A failing zip clears the flag at
     * once.
     */
    private class ZipCodeCheckListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationChanged(boolean isValid) {
            if (isValid) {
                String zipCode = zipEdit.getText().toString().trim();
                lookupZipCode(zipCode);
            } else {
                zipValid = false;
                updateSubmitState();
            }
        }
    }

    /**
     * Like the listeners below it, stores the validator's result in its flag and refreshes the
     * done button.
     */
    private class CityValidityListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationChanged(boolean isValid) {
            cityValid = isValid;
            updateSubmitState();
        }
    }

    /**
     * This flag counts toward the done button only while street 2 holds text.
     */
    private class StreetAddress2ValidityListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationChanged(boolean isValid) {
            streetAddress2Valid = isValid;
            updateSubmitState();
        }
    }

    private class StreetAddress1ValidityListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationChanged(boolean isValid) {
            streetAddress1Valid = isValid;
            updateSubmitState();
        }
    }

    private class LastNameValidityListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationChanged(boolean isValid) {
            lastNameValid = isValid;
            updateSubmitState();
        }
    }

    private class FirstNameValidityListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationChanged(boolean isValid) {
            firstNameValid = isValid;
            updateSubmitState();
        }
    }

}
