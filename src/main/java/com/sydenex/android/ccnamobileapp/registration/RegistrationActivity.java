/*
 * Wires the six text fields and the birthday picker in onCreate; on submit it validates every
 * field, then builds a JSON record of the trimmed values, with the birthday reformatted to the API
 * format and the zip code nested under mailingAddress. The password is passed as a separate
 * argument, not inside the record. The submit button stays disabled while the request runs and is
 * enabled again on failure, and both outcomes are moved onto the UI thread. The date picker's
 * callback writes the chosen date into the birthday field in display format, and register() later
 * parses that text.
 */
package com.sydenex.android.ccnamobileapp.registration;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnoza.android.a;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.common.validation.rules.DateUtils;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.registration.picker.BirthdayPickerHelper;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * E-mail registration of the oldest generation (the sign-in screen opens it for a result): the
 * names, e-mail address, password, birthday and zip code, each checked by its form rule and the
 * birthday by the age limit, register a new account with the identity service, which signs it in;
 * the screen then ends with RESULT_OK. The identity service's refusal (an address already used, an
 * unknown zip) is shown under the screen.
 */
public class RegistrationActivity extends AppCompatActivity implements BirthdayPickerHelper.BirthdayPickerListener,
        com.tsongkha.spinnerdatepicker.a.a_2 {
    private EditText firstName, lastName, email, password, birthday, zipCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        firstName = findViewById(R.id.registration_first_name);
        lastName = findViewById(R.id.registration_last_name);
        email = findViewById(R.id.registration_email);
        password = findViewById(R.id.registration_password);
        birthday = findViewById(R.id.registration_birthday);
        zipCode = findViewById(R.id.registration_zip_code);
        // The activity is given to the helper twice: as the date listener that writes the picked
        // date, and through setListener as the source of the text the picker opens at.
        BirthdayPickerHelper picker = new BirthdayPickerHelper(this, birthday, this);
        picker.setListener(this);
        birthday.setOnClickListener(picker);
        findViewById(R.id.registration_submit).setOnClickListener(view -> register());
    }

    /** Marks the field's error when its rule refuses its text; true when it is valid. */
    private boolean check(EditText field, int layoutId, int rule, int errorId) {
        // A new rule checker is created on every call from the numeric rule id; the first and last
        // names both use 1001, so they share one rule.
        boolean valid = ErrorReporterFactory.create(rule).isValid(field.getText().toString());
        ((TextInputLayout) findViewById(layoutId)).setError(valid ? null : getString(errorId));
        return valid;
    }

    private void register() {
        boolean valid = check(firstName, R.id.registration_first_name_layout, 1001, R.string.account_first_name_not_valid);
        // Using &= instead of && runs every check, so each invalid field shows its error at once
        // rather than only the first one.
        valid &= check(lastName, R.id.registration_last_name_layout, 1001, R.string.account_last_name_not_valid);
        valid &= check(email, R.id.registration_email_layout, 1002, R.string.registration_email_not_valid);
        valid &= check(password, R.id.registration_password_layout, 1003, R.string.change_password_not_valid);
        valid &= check(zipCode, R.id.registration_zip_code_layout, 1005, R.string.account_zip_code_not_valid);
        TextInputLayout birthdayLayout = findViewById(R.id.registration_birthday_layout);
        String shownBirthday = birthday.getText().toString().trim();
        // Text that parseBirthday rejects gets the format error, and only a parsed date reaches
        // the age check, so isAgeRestricted never sees unparseable text.
        if (DateUtils.parseBirthday(shownBirthday) == null) {
            birthdayLayout.setError(getString(R.string.registration_birthday_not_valid));
            valid = false;
        } else if (DateUtils.isAgeRestricted(shownBirthday)) {
            birthdayLayout.setError(getString(R.string.registration_age_restriction));
            valid = false;
        } else {
            // Clearing the error here removes one shown by an earlier attempt once the birthday
            // has been corrected.
            birthdayLayout.setError(null);
        }
        // Returning only after all checks means every error is on screen before anything is sent.
        if (!valid) {
            return;
        }
        JSONObject record = new JSONObject();
        try {
            // The birthday is parsed a second time here; it cannot be null, because unparseable
            // text already returned early.
            record.put("givenName", firstName.getText().toString().trim())
                    .put("familyName", lastName.getText().toString().trim())
                    .put("email", email.getText().toString().trim())
                    .put("birthday", DateUtils.apiFormat.format(DateUtils.parseBirthday(shownBirthday)))
                    .put("mailingAddress", new JSONObject().put("postalCode", zipCode.getText().toString().trim()));
        } catch (JSONException e) {
            // put with string keys and string or object values is not expected to fail, so a
            // JSONException is rethrown unchecked instead of being shown to the user.
            throw new IllegalStateException(e);
        }
        // With the button disabled, a second tap cannot send a second registration while the first
        // one is pending.
        findViewById(R.id.registration_submit).setEnabled(false);
        a.register(record, password.getText().toString(), new a.a_2() {
            @Override
            public void a(JSONObject registered) {
                runOnUiThread(() -> {
                    // The success callback ignores the returned object, so the result carries only
                    // RESULT_OK and no data.
                    setResult(Activity.RESULT_OK);
                    finish();
                });
            }

            @Override
            public void a(a.a_2.a_3 failure) {
                runOnUiThread(() -> {
                    // Enabling the button again lets the user correct the form and retry.
                    findViewById(R.id.registration_submit).setEnabled(true);
                    // When failure.b.a() has the key address_zip, the app's zip code error string
                    // is shown in place of failure.b.d_3.
                    String message = failure.b.a().containsKey("address_zip") ? getString(R.string.registration_zipcode_error) : failure.b.d_3;
                    DialogHelper.showMessage(RegistrationActivity.this, findViewById(R.id.registration_submit), message);
                });
            }
        });
    }

    @Override
    public String getBirthdayText() {
        // Returns the untrimmed text, which the picker helper parses as it is, while register()
        // trims it first.
        return birthday.getText().toString();
    }

    @Override
    public void a(com.tsongkha.spinnerdatepicker.DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // set() changes only the year, month and day, so the calendar keeps the current time of
        // day, and displayFormat then writes only the date into the field.
        calendar.set(year, monthOfYear, dayOfMonth);
        birthday.setText(DateUtils.displayFormat.format(calendar.getTime()));
    }
}
