/*
 * Asks the user to fill in first name, last name and zip code on a profile record, prefills those
 * fields from the record, and writes the edited values back. Each field has a watcher whose
 * callback updates a validity flag. updateContinueState combines the three flags, and submit
 * checks them again before sending. A zip code typed in is marked valid only after a lookup
 * service returns its city and state. A zip code restored from the record is marked valid
 * directly, with city and state taken from the stored address. The zip watcher is detached while
 * the prefill runs, so setting the text in code does not start a lookup.
 */
package com.sydenex.android.ccnamobileapp.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.ccnamobileapp.home.listeners.SessionCallback;
import com.sydenex.android.ccnamobileapp.session.SessionManager;
import com.sydenex.android.services.callbacks.ZipLookupListener;
import com.sydenex.android.util.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnoza.android.capture.Capture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MissingInfoActivity extends BaseActivity2 {
    {
        // Set in an instance initializer, so it is assigned when the object is constructed, before
        // onCreate runs.
        title = "Missing Info";
    }

    private TextInputEditText firstNameEditText;
    private TextInputEditText lastNameEditText;
    private TextInputEditText zipCodeEditText;
    private String firstName;
    private String lastName;
    private final ValidationRule firstNameValidator = ErrorReporterFactory.create(1001);
    private Snackbar errorSnackbar;
    /**
     * The three flags are written by the validity listeners, by the prefill and by the zip lookup
     * callbacks. Both updateContinueState and submit read them.
     */
    private boolean firstNameValid;
    private boolean lastNameValid;
    private boolean zipCodeValid;
    private final ValidationRule zipCodeValidator = ErrorReporterFactory.create(1005);
    /**
     * These start as empty strings, so submit writes "" rather than null when neither the stored
     * address nor a lookup has supplied a value.
     */
    private String zipCode = "";
    private String city = "";
    private String state = "";
    /**
     * Kept in a field so the same instance can be removed before each prefill and added back
     * afterwards.
     */
    private TextValidationWatcher zipCodeWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missing_info);

        initViews();
        Analytics.getInstance().trackScreen("Update Info");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create. Each key present in the record overwrites that
        // field's text with the stored value.
        populateFromProfile();
    }

    private void initViews() {
        firstNameEditText = (TextInputEditText) findViewById(R.id.first_name_edit_text);
        TextValidationWatcher firstNameWatcher = new TextValidationWatcher(firstNameValidator, new FirstNameValidityListener());
        firstNameEditText.addTextChangedListener(firstNameWatcher);
        lastNameEditText = (TextInputEditText) findViewById(R.id.last_name_edit_text);
        TextValidationWatcher lastNameWatcher = new TextValidationWatcher(firstNameValidator, new LastNameValidityListener());
        lastNameEditText.addTextChangedListener(lastNameWatcher);
        // No watcher is attached here; populateFromProfile adds the zip watcher after the prefill,
        // and only when a record is available.
        zipCodeEditText = (TextInputEditText) findViewById(R.id.zip_code_edit_text);

    }

    private void populateFromProfile() {
        com.jalnoza.android.capture.e captureRecord = com.jalnoza.android.a.o();
        if (captureRecord != null) {
            // Android text watchers also fire on setText, so detaching first keeps the stored zip
            // from starting a lookup. The stored zip is marked valid directly below instead.
            zipCodeEditText.removeTextChangedListener(zipCodeWatcher);
            try {
                // optString turns a JSON null into the text "null", so that text is treated as
                // absent. A key that is missing entirely gives "", which optString then returns as
                // the value.
                if (captureRecord.optString("givenName") != null && !captureRecord.optString("givenName").equalsIgnoreCase("null")) {
                    firstName = captureRecord.optString("givenName");
                    firstNameEditText.setText(firstName);
                    // Puts the cursor at the end of the restored text.
                    firstNameEditText.setSelection(firstNameEditText.getText().length());
                }
                if (captureRecord.optString("familyName") != null && !captureRecord.optString("familyName").equalsIgnoreCase("null")) {
                    lastName = captureRecord.optString("familyName");
                    lastNameEditText.setText(lastName);
                    lastNameEditText.setSelection(lastNameEditText.getText().length());
                }
                if (captureRecord.optJSONObject("mailingAddress") != null) {
                    // optJSONObject has already shown the key holds an object, so this
                    // getJSONObject does not throw.
                    JSONObject mailingAddress = captureRecord.getJSONObject("mailingAddress");
                    if (mailingAddress != null) {
                        // A postalCode that is JSON null reads as the text "null" and is skipped.
                        // In that case zipCode, city and state keep their previous values.
                        if (mailingAddress.has("postalCode") && !mailingAddress.optString("postalCode").equalsIgnoreCase("null")) {
                            zipCode = mailingAddress.getString("postalCode");
                            if (!TextUtils.isEmpty(zipCode)) {
                                zipCodeEditText.setText(zipCode);
                                zipCodeEditText.setSelection(zipCodeEditText.getText().length());
                                // A stored zip is accepted without a lookup, so continue can be
                                // enabled as soon as the screen opens.
                                zipCodeValid = true;
                                // isNull is true for a missing key or a JSON null, and both give
                                // "" here rather than the text "null".
                                city = mailingAddress.isNull("municipality") ? "" : mailingAddress.optString("municipality");
                                state = mailingAddress.isNull("administrativeArea") ? "" : mailingAddress.optString("administrativeArea");
                                updateContinueState();
                            }
                        }
                    }
                }
            } catch (JSONException e) {

            }
            // This runs on every resume, and setOnEditorActionListener replaces the previous
            // listener rather than adding another.
            setupEditorAction(zipCodeEditText);
            // Created only once, so each resume removes and re-adds the same watcher rather than
            // stacking new ones.
            if (zipCodeWatcher == null) {
                zipCodeWatcher = new TextValidationWatcher(zipCodeValidator, new ZipValidityListener());
            }
            zipCodeEditText.addTextChangedListener(zipCodeWatcher);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The done item submits, and the event still passes to the superclass.
        if (item.getItemId() == R.id.action_done) {
            submit();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.update_info);
    }

    @Override
    protected String getSubtitleText() {
        return null;
    }

    @Override
    protected boolean showBackButton() {
        return false;
    }

    /**
     * An empty body means the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void submit() {
        // The network check comes before any field is read, so when offline the field errors are
        // left as they were.
        if (!NetworkUtils.isConnected(MissingInfoActivity.this)) {
            errorSnackbar = DialogHelper.showDialog(this, findViewById(R.id.root_layout), getString(R.string.network_error_message), getString(R.string.generic_ok), new OkClickListener());
            return;
        }

        firstName = firstNameEditText.getText().toString();
        lastName = lastNameEditText.getText().toString();
        zipCode = zipCodeEditText.getText().toString();

        TextInputLayout firstNameLabel = (TextInputLayout) findViewById(R.id.first_name_edit_text_layout);
        // Fields are checked in a fixed order, first name, then last name, then zip, and the first
        // invalid one stops the submit. Errors on the fields before it are cleared, while errors
        // on later fields stay as they were. For example, if the first name is valid and the last
        // name is not, only the first name's error is cleared.
        if (!firstNameValid) {
            firstNameLabel.setError(getString(R.string.account_first_name_not_valid));
            return;
        } else {
            firstNameLabel.setError(null);
        }

        TextInputLayout lastNameLabel = (TextInputLayout) findViewById(R.id.last_name_edit_text_layout);
        if (!lastNameValid) {
            lastNameLabel.setError(getString(R.string.account_last_name_not_valid));
            return;
        } else {
            lastNameLabel.setError(null);
        }
        TextInputLayout zipCodeLabel = (TextInputLayout) findViewById(R.id.zip_code_text_input_layout);
        if (!zipCodeValid) {
            zipCodeLabel.setError(getString(R.string.account_zip_code_not_valid));
            return;
        } else {
            zipCodeLabel.setError(null);
        }
        String phone = "";
        // If no record is available, validation still runs, but no update is sent and no loading
        // indicator appears.
        com.jalnoza.android.capture.e captureRecord = com.jalnoza.android.a.o();
        if (captureRecord != null) {
            try {
                captureRecord.put("givenName", firstName);
                captureRecord.put("familyName", lastName);

                // This builds a fresh object, so any other keys in the stored mailing address are
                // dropped. City and state come from the stored address or from a zip lookup that
                // resolved in this activity.
                JSONObject mailingAddress = new JSONObject();
                mailingAddress.put("municipality", city);
                mailingAddress.put("administrativeArea", state);
                mailingAddress.put("postalCode", zipCode);
                captureRecord.put("mailingAddress", mailingAddress);

                // Replace the phone number list with the first entry's value
                JSONArray phoneNumbersArray = captureRecord.optJSONArray("phoneNumbers");
                // A record with no phoneNumbers key is left unchanged. For example,
                // [{"value":"555"}] becomes the string "555", and an empty array is replaced by
                // null.
                if (phoneNumbersArray != null) {
                    if (phoneNumbersArray.length() > 0) {
                        JSONObject phoneNumbers = phoneNumbersArray.getJSONObject(0);
                        // If the first entry has no value key, get throws. The catch below
                        // swallows it, and the update goes ahead with the changes made so far.
                        phone = phoneNumbers.get("value").toString();
                        captureRecord.put("phoneNumbers", phone);
                    } else {
                        captureRecord.put("phoneNumbers", null);
                    }
                }
            } catch (JSONException e) {

            }

            // Hides the soft keyboard before the loading indicator is shown.
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(zipCodeEditText.getWindowToken(), 0);
            showLoading();
            // The outcome is reported through UpdateCallback.
            captureUpdater.update(captureRecord, new UpdateCallback());
        }
    }

    private class FirstNameValidityListener implements TextValidationWatcher.ValidationCallback {

        @Override
        public void onValidityChanged(boolean valid) {
            firstNameValid = valid;
            updateContinueState();
        }
    }

    private class LastNameValidityListener implements TextValidationWatcher.ValidationCallback {

        @Override
        public void onValidityChanged(boolean valid) {
            lastNameValid = valid;
            updateContinueState();
        }
    }
    private void setupEditorAction(TextInputEditText target) {
        target.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submit();
                    handled = true;
                }
                return handled;
            }
        });
    }


    /**
     * Receives the update result and also serves as the SessionCallback passed to SessionManager
     * after a 401.
     */
    private class UpdateCallback implements SessionCallback, Capture.a {

        @Override
        public void a() {
            // Hides loading, reports RESULT_OK to the calling activity and closes this screen.
            hideLoading();
            setResult(RESULT_OK);
            MissingInfoActivity.this.finish();
        }

        @Override
        public void b(com.jalnoza.android.capture.b captureError) {
            // On 401 this callback is registered with SessionManager. Any other value shows the
            // generic timeout message on the UI thread, whatever the real cause.
            if (captureError.b == 401) {
                SessionManager.getInstance().register(this);
            } else {
                MissingInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        String errorMessage = getString(R.string.error_message_connection_time_out);
                        errorSnackbar = DialogHelper.showDialog(MissingInfoActivity.this, findViewById(R.id.root_layout), errorMessage, getString(R.string.generic_ok), new OkClickListener());
                    }
                });

            }
        }

        @Override
        public void onCaptureRefresh(String newAuthToken, String public_id) {
            MissingInfoActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    submit();
                }
            });
        }

        @Override
        public void onCaptureSyncComplete(com.jalnoza.android.capture.b e) {
            MissingInfoActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    hideLoading();
                    proceed();
                }
            });
        }
    }

    /**
     * Its onClick is empty, so the snackbar's button does no work of its own.
     */
    private class OkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Continue is enabled only while all three flags are true, for example after both names are
     * valid and a zip has resolved.
     */
    private void updateContinueState() {
        if (firstNameValid && lastNameValid && zipCodeValid) {
            enableContinue();
        } else {
            disableContinue();
        }
    }
    private class ZipValidityListener implements TextValidationWatcher.ValidationCallback {

        @Override
        public void onValidityChanged(boolean valid) {
            // A valid format starts a lookup rather than setting the flag. Until the lookup
            // answers, zipCodeValid keeps its previous value.
            if (valid) {
                // Surrounding whitespace is trimmed before the lookup.
                String zipCode = zipCodeEditText.getText().toString().trim();
                lookupZipCode(zipCode);
            } else {
                zipCodeValid = false;
                updateContinueState();
            }
        }
    }

    private void lookupZipCode(String zipCode) {
        // The field stays disabled until one of the lookup callbacks re-enables it, so the text
        // cannot change while a lookup is running.
        zipCodeEditText.setEnabled(false);
        showLoading();

        ApplicationEx.getInstance().getZipLookup().lookupZip(zipCode, "YOUR_ZIP_LOOKUP_API_KEY", new ZipLookupCallback());
    }
    private class ZipLookupCallback implements ZipLookupListener {

        @Override
        public void onZipResolved(final String resultObject) {
            // The result is handled on the UI thread because the callback touches views.
            MissingInfoActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject response = new JSONObject(resultObject);
                        // optString gives "" for a missing city or state, and that value becomes
                        // the city or state later written to the record.
                        String city = response.optString("city");
                        String state = response.optString("state");
                        MissingInfoActivity.this.city = city;
                        MissingInfoActivity.this.state = state;
                        zipCodeEditText.setEnabled(true);
                        hideLoading();
                        // This is the only place a typed zip code becomes valid.
                        zipCodeValid = true;
                        updateContinueState();
                    } catch (JSONException e) {

                    }
                }
            });
        }

        @Override
        public void onZipError(final int status, String error) {
            MissingInfoActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackEvent("ZipInvalid");
                    zipCodeEditText.setEnabled(true);
                    hideLoading();
                    // Any lookup error marks the zip invalid and disables continue, whatever the
                    // status.
                    zipCodeValid = false;
                    updateContinueState();
                    String connectionTimedOut = getString(R.string.error_message_connection_time_out);
                    String error = connectionTimedOut;

                    // Status 400 gets the zip-specific message, and any other status, such as 500,
                    // gets the timeout message.
                    if (status == 400) {
                        error = getString(R.string.registration_zipcode_error);
                    }

                    String generic_ok = getString(R.string.ok);
                    errorSnackbar = DialogHelper.showDialog(MissingInfoActivity.this, findViewById(R.id.root_layout), error, generic_ok, new OkClickListener());
                }
            });
        }

        @Override
        public void onZipStatus(int status) {

        }

        @Override
        public void onZipComplete() {

        }
    }
}
