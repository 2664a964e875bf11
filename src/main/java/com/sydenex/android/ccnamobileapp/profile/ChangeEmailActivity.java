/*
 * Lets the user replace the account email address: the screen shows the current address, validates
 * a new address and its confirmation as they are typed, and submits the change through the user
 * service. On resume it reloads the profile to fill the current-address field. The two validity
 * flags drive both the Done icon's brightness and whether a Done action does anything. Done checks
 * the connection, that both entries match ignoring case, and that the new address differs from the
 * current one, then clears saved fingerprint credentials after confirmation if any exist before
 * submitting. Results come back through onSuccess and onError; profile-load results and token
 * refreshes go through ProfileLoadCallback.
 */
package com.sydenex.android.ccnamobileapp.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.fingerprint.FingerprintStore;
import com.sydenex.android.ccnamobileapp.home.session.SessionCallback;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.SessionManager;
import com.sydenex.android.network.callback.ActivityCallbacks;
import com.sydenex.android.network.NetworkUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ActivityCallbacks target of the change-email request, so onSuccess and onError here
 * receive that request's outcome.
 */
public class ChangeEmailActivity extends BaseActivity2 implements ActivityCallbacks{

    /**
     * Holds the new address. Its text is reused in the success dialog, so it must not be cleared
     * before onSuccess runs.
     */
    private TextInputEditText newEmailField;

    private TextInputEditText confirmEmailField;

    private TextInputEditText currentEmailField;

    /**
     * Both flags start false, so the Done icon is dimmed and Done does nothing until both watchers
     * report valid input.
     */
    private boolean newEmailValid;

    private boolean confirmEmailValid;

    /**
     * Stays null until onPrepareOptionsMenu runs. Any validity change before then leaves the icon
     * untouched, and the icon is synced when the menu is prepared.
     */
    private MenuItem doneMenuItem;

    private Snackbar errorSnackbar;

    /**
     * A single rule instance is shared by both text watchers, so both fields are checked the same
     * way.
     */
    private final ValidationRule errorReporter = ErrorReporterFactory.create(1002);

    public ChangeEmailActivity() {
        title = "Change Email Address";
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_email);

        newEmailField = findViewById(R.id.change_email_edit_text);
        newEmailField.setLongClickable(false);

        // Returning true consumes every touch, so the field's default handling never runs.
        // Instead, on ACTION_DOWN the code places the cursor, takes focus and opens the keyboard
        // itself. Without these steps a tap would not move the caret.
        newEmailField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Converts the touch coordinates into a character offset, so the caret lands
                    // where the finger went down.
                    final int position = newEmailField.getOffsetForPosition(event.getX(),
                            event.getY());

                    newEmailField.setSelection(position);

                    // Open dialogs are dismissed before focus moves, so the keyboard is not shown
                    // behind a dialog.
                    DialogUtils.dismissOpenDialogs(ChangeEmailActivity.this);
                    newEmailField.setFocusableInTouchMode(true);
                    newEmailField.requestFocus();
                    InputMethodManager keyboard = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(newEmailField, 1);

                }
                return true;
            }
        });

        newEmailField.setCustomSelectionActionModeCallback(new DialogUtils.NoSelectionActionModeCallback());

        // The watcher calls NewEmailValidityListener whenever validity changes, and that listener
        // updates newEmailValid and the Done icon.
        TextValidationWatcher emailWatcher = new TextValidationWatcher(errorReporter, new NewEmailValidityListener());
        newEmailField.addTextChangedListener(emailWatcher);

        confirmEmailField = findViewById(R.id.confirm_new_email_edit_text);
        confirmEmailField.setLongClickable(false);

        confirmEmailField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    final int position = confirmEmailField.getOffsetForPosition(event.getX(),
                            event.getY());

                    confirmEmailField.setSelection(position);

                    confirmEmailField.setFocusableInTouchMode(true);
                    confirmEmailField.requestFocus();
                    InputMethodManager keyboard = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(confirmEmailField, 1);
                    DialogUtils.dismissOpenDialogs(ChangeEmailActivity.this);
                }
                return true;
            }
        });

        confirmEmailField.setCustomSelectionActionModeCallback(new DialogUtils.NoSelectionActionModeCallback());

       TextValidationWatcher confirmWatcher = new TextValidationWatcher(errorReporter, new ConfirmValidityListener());
        confirmEmailField.addTextChangedListener(confirmWatcher);

        currentEmailField = findViewById(R.id.current_email_edit_text);

        // Only the confirmation field submits on the keyboard's Done key. The new-address field
        // has no editor action listener here.
        setImeDoneListener(confirmEmailField);
        // Focus starts on the new address, although the touch listeners only open the keyboard
        // after a tap.
        newEmailField.requestFocus();

        Analytics.getInstance().trackScreen("Change Email");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With a connection, the profile is reloaded on each resume, and the current-address field
        // fills in when the load succeeds. Offline, the field is filled at once from what is held
        // locally and a snackbar reports the network error.
        if (NetworkUtils.isConnected(this)) {
            showProgress();
            loadProfile();
        } else {
            showCurrentEmail();
            errorSnackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout),
                    getString(R.string.network_error_message), getString(R.string.generic_ok),
                    new NoOpClickListener());
        }
    }

    private void loadProfile() {
        profileLoader.load(new ProfileLoadCallback());
    }

    /**
     * Sets the current email in the view.
     */
    private void showCurrentEmail() {
        // The field gets the b() value of the object returned by com.jalnoza.android.a.o() only
        // when that object is non-null. Otherwise the field keeps its previous text.
        com.jalnoza.android.capture.e captureUser = com.jalnoza.android.a.o();

        if (captureUser != null) {
            String currentEmail = captureUser.b();

            currentEmailField.setText(currentEmail);
            // Moves the caret to the end of the text just set.
            currentEmailField.setSelection(currentEmailField.getText().length());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Done item triggers the same path as the keyboard Done key. The super call still runs
        // for every item, including Done.
        if (id == R.id.action_done ) {
            onDoneAction();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Assumes the Done action is the first item in the inflated menu.
        doneMenuItem = menu.getItem(0);
        updateDoneIcon();

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void enableDoneAction() {
        if (doneMenuItem != null && doneMenuItem.getIcon() != null) {
            // An alpha of 255 is full opacity.
            doneMenuItem.getIcon().setAlpha(255);
        }
    }

    @Override
    public void disableDoneAction() {
        if (doneMenuItem != null && doneMenuItem.getIcon() != null) {
            // An alpha of 153 is 153/255, or 60% opacity, which dims the icon while leaving it
            // tappable. A tap still reaches onDoneAction, which ignores invalid input.
            doneMenuItem.getIcon().setAlpha(153);
        }
    }

    /**
     * Dims or brightens the Done icon depending on the email fields' validity.
     */
    private void updateDoneIcon() {
        // The icon is bright only when both fields are valid. One invalid field is enough to dim
        // it.
        if (newEmailValid && confirmEmailValid) {
            enableDoneAction();
        } else {
            disableDoneAction();
        }
    }

    /**
     * Sets an IME done listener to an input component which will submit the email change.
     *
     * @param inputComponent The input component.
     */
    private void setImeDoneListener(final TextInputEditText inputComponent) {
        inputComponent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false for other actions leaves them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onDoneAction();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
    /**
     * Called when the email was successfully changed.
     */
    @Override
    public void onSuccess(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                // The message is built from the trimmed new-address text, matching the trimmed
                // value sent in submitEmailChange.
                DialogUtils.showDialog(ChangeEmailActivity.this, getString(R.string.success),
                        String.format(getString(R.string.change_email_success),
                                newEmailField.getText().toString().trim()),
                        getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The dialog is created with its last argument false, and leaving
                                // the screen is tied to its OK button.
                                leaveScreen();
                            }
                        }, false);
            }
        });
    }

    /**
     * Called when changing the email fails.
     */
    @Override
    public void onError(final int code, String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                // A 403 is treated as an expired session, and the response body is not parsed.
                if (code == 403){
                    handleSessionExpired();
                } else {
                    try {
                        JSONObject errorJson = new JSONObject(result);

                        // When the body has no "error" object, only the progress indicator is
                        // hidden and no message appears.
                        JSONObject errorObj = errorJson.optJSONObject("error");

                        if (errorObj != null) {
                            // optInt yields 0 when "code" is missing, which falls to the default
                            // branch. For example, {"error":{"code":4004}} shows the
                            // already-in-use message, while {"error":{}} shows the generic network
                            // error.
                            int errorCode = errorObj.optInt("code");
                            switch (errorCode) {
                                case 4003:
                                case 4004:
                                    DialogHelper.showSnackbar(ChangeEmailActivity.this, getSnackbarAnchor(),
                                            getString(R.string.change_email_already_in_use));
                                    break;
                                default:
                                    DialogHelper.showSnackbar(ChangeEmailActivity.this, getSnackbarAnchor(),
                                            getString(R.string.generic_network_error));
                                    break;
                            }
                        }
                    } catch (JSONException exception) {
                        // A body that is not valid JSON is reported with the same generic error as
                        // an unrecognised code.
                        DialogHelper.showSnackbar(ChangeEmailActivity.this, getSnackbarAnchor(),
                                getString(R.string.generic_network_error));
                    }
                }
            }
        });
    }

    @Override
    protected String getScreenTitle() {
        return getResources().getString(R.string.drawer_change_email);
    }

    @Override
    protected void onDoneAction() {
        // Close the soft input keyboard
        InputMethodManager keyboard = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the confirmation field's window token, which works
        // whichever field has focus, since both share the window.
        keyboard.hideSoftInputFromWindow(confirmEmailField.getWindowToken(), 0);

        if (!NetworkUtils.isConnected(ChangeEmailActivity.this)) {
            errorSnackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout),
                    getString(R.string.network_error_message), getString(R.string.generic_ok),
                    new NoOpClickListener());
        } else {
            String currentEmail = currentEmailField.getText().toString();
            final String newEmail = newEmailField.getText().toString();
            String confirmNewEmail = confirmEmailField.getText().toString();

            // If the new and confirm email are valid, proceed with the next step.
            if (newEmailValid && confirmEmailValid) {
                if (newEmail.equalsIgnoreCase(confirmNewEmail)) {
                    if (currentEmail.equals(newEmail)) {
                        String errorMessage = getString(R.string.change_email_new_same_as_old_error);

                        errorSnackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout),
                                errorMessage, getString(R.string.generic_ok),
                                new NoOpClickListener());
                    } else {
                        // Saved fingerprint credentials are tied to the old address. The user must
                        // agree to remove them before the change is sent, and Cancel only
                        // dismisses the dialog, so nothing is submitted.
                        final FingerprintStore fingerprintStore = new FingerprintStore(this);

                        if (fingerprintStore.getSavedCredentials() != null) {
                            DialogUtils.showDialog(this, null,
                                    getString(R.string.fingerprint_removal_confirmation_change_email),
                                    getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Fingerprint login is disabled and the stored data
                                            // cleared before the request goes out, so they are
                                            // gone even if the change later fails.
                                            fingerprintStore.setFingerprintEnabled(false);
                                            fingerprintStore.clear();
                                            submitEmailChange(newEmail);
                                        }
                                    }, getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, true);
                        } else {
                            submitEmailChange(newEmail);
                        }
                    }
                } else {
                    // Records the mismatch with analytics before telling the user.
                    Analytics.getInstance().trackError("Email doesn't match");

                    String errorMessage = getString(R.string.new_email_do_not_match);

                    errorSnackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout),
                            errorMessage, getString(R.string.generic_ok), new NoOpClickListener());
                }
            }
        }
    }

    private void submitEmailChange(String email) {
        final com.jalnoza.android.capture.e captureUser = com.jalnoza.android.a.o();
        // If com.jalnoza.android.a.o() returns null, nothing is sent and no message is shown.
        if (captureUser != null) {
            if (NetworkUtils.isConnected(ChangeEmailActivity.this)) {
                // This progress indicator is hidden by onSuccess or onError, which receive the
                // request's result because this activity is passed as the callback.
                showProgress();

                String authToken = com.jalnoza.android.a.q();
                String uuid = captureUser.optString("uuid");
                final String APP_TOKEN = "YOUR_APP_TOKEN";

                // The address is trimmed here, so spaces typed around it are not sent.
                ApplicationEx.serviceLocator.getUserService().changeEmail(authToken, uuid, APP_TOKEN,
                        email.trim(), ChangeEmailActivity.this);
            } else {
                DialogHelper.showSnackbar(ChangeEmailActivity.this, getSnackbarAnchor(),
                        getString(R.string.network_error_message));
            }
        }
    }

    /**
     * Callback for loading the user profile and refreshing the session token.
     */
    private class ProfileLoadCallback implements SessionCallback, com.jalnoza.android.a.a_2 {
        /**
         * Sets the current email in view when the profile is successfully loaded.
         */
        @Override
        public void a(JSONObject result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    showCurrentEmail();
                }
            });
        }

        /**
         * Refreshes the token if HTTP status code 401 is returned. Notifies the user of any other
         * error when fetching the user profile.
         */
        @Override
        public void a(com.jalnoza.android.a.a_2.a_3 value) {
            // When value.b.b equals 401, the progress indicator stays visible through the refresh,
            // and a successful refresh calls loadProfile again, whose outcome returns to this same
            // callback.
            if (value.b.b == 401) {
                // Passes this object, so onTokenRefreshed or onTokenRefreshFailed below receives
                // the refresh outcome.
                SessionManager.getInstance().refreshToken(this);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();

                        // Every non-401 failure shows the connection time-out message, whatever
                        // its cause.
                        String errorMessage =
                                getString(R.string.error_message_connection_time_out);

                        errorSnackbar = DialogHelper.showSnackbar(ChangeEmailActivity.this,
                                findViewById(R.id.root_layout), errorMessage,
                                getString(R.string.generic_ok), new NoOpClickListener());
                    }
                });
            }
        }

        /**
         * Reloads the profile once the token has been refreshed.
         * @param accessToken The retrieved access token.
         * @param refreshAccessToken The retrieved refresh token.
         */
        @Override
        public void onTokenRefreshed(String accessToken, String refreshAccessToken) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Starts a fresh load with a new ProfileLoadCallback. The progress indicator
                    // shown in onResume is still up and is hidden when that load finishes.
                    loadProfile();
                }
            });
        }

        /**
         * Responds when refreshing token is unsuccessful.
         * @param error The error from jalnoza.
         */
        @Override
        public void onTokenRefreshFailed(com.jalnoza.android.capture.b error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    handleSessionExpired();
                }
            });
        }
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onRequestStatus(int statusCode) {

    }

    @Override
    protected String getScreenSubtitle() {
        return null;
    }


    private class NewEmailValidityListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidityChanged(boolean valid) {
            // Stores the watcher's latest verdict, which onDoneAction reads later, then refreshes
            // the icon at once.
            newEmailValid = valid;
            updateDoneIcon();
        }
    }

    private class ConfirmValidityListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidityChanged(boolean valid) {
            confirmEmailValid = valid;
            updateDoneIcon();
        }
    }

    /**
     * The snackbars' OK button has no action beyond dismissing the snackbar.
     */
    private class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

}
