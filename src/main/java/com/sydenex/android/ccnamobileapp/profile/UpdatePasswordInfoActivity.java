/*
 * Collects the user's current password and a new password entered twice, and sends a change
 * request once all three fields pass validation and local checks. A TextValidationWatcher on each
 * field reports validity to a small listener class, which stores the result in a boolean flag and
 * re-evaluates the done menu icon. The done menu item and the keyboard's done action on the
 * confirm field both lead to submitPasswordChange. That method checks the network, the flags,
 * spaces, matching and reuse, and may clear saved fingerprint credentials after a confirmation
 * dialog before calling passwordService. PasswordUpdateCallback handles the outcome, sign-in retry
 * and request completion on the UI thread.
 */
package com.sydenex.android.ccnamobileapp.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.common.validation.rules.InputValidator;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.fingerprint.FingerprintStore;
import com.sydenex.android.ccnamobileapp.home.session.SessionCallback;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.SessionManager;
import com.sydenex.android.network.NetworkUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.snackbar.Snackbar;
import com.jalnoza.android.capture.Capture;

import java.net.HttpURLConnection;

/**
 * <p>Activity used to manage password.</p>
 * <p>  The logged in user can
 * <ol>
 * <li>update password using this activity</li>
 * </ol>
 */
public class UpdatePasswordInfoActivity extends BaseActivity2 {


    /**
     * Validity flags written only by the three listener classes; all three must be true for the
     * done icon to be shown fully opaque and for submitPasswordChange to go beyond its flag check.
     */
    private boolean newPasswordValid;
    private boolean confirmPasswordValid;
    private boolean oldPasswordValid;
    private TextInputEditText oldPasswordEditText;
    private TextInputEditText newPasswordEditText;
    private TextInputEditText confirmPasswordEditText;
    private TextInputLayout oldPasswordLayout;
    private TextInputLayout newPasswordLayout;
    private TextInputLayout confirmPasswordLayout;

    /**
     * Holds the most recently shown snackbar; every message path overwrites it.
     */
    private Snackbar snackbar;
    /**
     * Stays null until onPrepareOptionsMenu runs, which is why the enable and disable methods
     * check it before touching the icon.
     */
    private MenuItem doneMenuItem;
    /**
     * Rule from ErrorReporterFactory shared by the new-password and confirm-password watchers.
     */
    private final ValidationRule newPasswordKey = ErrorReporterFactory.create(1003);
    /**
     * Rule from ErrorReporterFactory used only by the old-password watcher.
     */
    private final ValidationRule oldPasswordKey = ErrorReporterFactory.create(1009);
    private ScrollView scrollView;
    private TextView suggestionsText;

    /**
     * Sets the inherited title field before onCreate runs.
     */
    public UpdatePasswordInfoActivity() {
        title = "Update Password Info";
    }

    /**
     * Builds the screen by wiring the same three pieces onto each password field: a touch
     * listener, a validation watcher and a focus listener. Only the confirm field also gets the
     * keyboard done action.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        oldPasswordLayout = findViewById(R.id.old_password_text_input_layout);
        newPasswordLayout = findViewById(R.id.new_password_text_input_layout);
        confirmPasswordLayout = findViewById(R.id.new_password_confirm_text_input_layout);

        scrollView = (ScrollView) findViewById(R.id.update_password_scrollview);

        suggestionsText = (TextView) findViewById(R.id.pwd_suggestions);
        String text = getString(R.string.password_suggestions);
        // BufferType.SPANNABLE keeps the text in a form that can be styled later, which
        // updatePasswordSuggestions may rely on when it rewrites this view.
        suggestionsText.setText(text, TextView.BufferType.SPANNABLE);

        //-------------Old Password-----------
        oldPasswordEditText = findViewById(R.id.old_password_edit_text);
        // Long-press is turned off, and a custom selection action mode callback is set further
        // down for the same field.
        oldPasswordEditText.setLongClickable(false);
        // focus the field at the touched position and show the soft keyboard
        oldPasswordEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press is acted on, but the listener returns true for every
                // event, so the EditText's own touch handling never runs. That is why this code
                // places the cursor and raises the keyboard itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    DialogUtils.hideSoftKeyboard(UpdatePasswordInfoActivity.this);
                    oldPasswordEditText.setFocusableInTouchMode(true);
                    oldPasswordEditText.requestFocus();
                    // Converts the touch coordinates into a character offset so the cursor lands
                    // where the user tapped, because the default tap handling is consumed.
                    int offset = oldPasswordEditText.getOffsetForPosition(event.getX(), event.getY());
                    oldPasswordEditText.setSelection(offset);
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(oldPasswordEditText, InputMethodManager.SHOW_IMPLICIT);
                }
                return true;
            }
        });
        oldPasswordEditText.setCustomSelectionActionModeCallback(new DialogUtils.NoSelectionActionModeCallback());
        // Each time the field's validity changes, the watcher calls OldPasswordListener, which
        // updates oldPasswordValid.
        TextValidationWatcher oldPasswordWatcher = new TextValidationWatcher(oldPasswordKey, new OldPasswordListener());
        oldPasswordEditText.addTextChangedListener(oldPasswordWatcher);
        oldPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    // Passes a fixed one-character string rather than the field's text, so the old
                    // password's contents are not given to the suggestions display.
                    DialogUtils.updatePasswordSuggestions(" ", suggestionsText, UpdatePasswordInfoActivity.this);
                    // The scroll is posted to run 250 ms later instead of immediately, so it uses
                    // the layout's bottom as measured at that later moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.smoothScrollTo(0, oldPasswordLayout.getBottom());
                        }
                    }, 250);
                }
            }
        });
        //-------------New Password-----------
        newPasswordEditText = findViewById(R.id.new_password_edit_text);
        newPasswordEditText.setLongClickable(false);
        // focus the field at the touched position and show the soft keyboard
        newPasswordEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Unlike the old-password handler, this one computes and applies the cursor
                    // offset before hiding the keyboard and requesting focus.
                    int offset = newPasswordEditText.getOffsetForPosition(event.getX(), event.getY());
                    newPasswordEditText.setSelection(offset);
                    DialogUtils.hideSoftKeyboard(UpdatePasswordInfoActivity.this);
                    newPasswordEditText.setFocusableInTouchMode(true);
                    newPasswordEditText.requestFocus();
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(newPasswordEditText, InputMethodManager.SHOW_IMPLICIT);
                }
                return true;
            }
        });
        newPasswordEditText.setCustomSelectionActionModeCallback(new DialogUtils.NoSelectionActionModeCallback());
        // New-password validity is tracked separately from the confirm field; whether the two
        // values match is checked only in submitPasswordChange.
        TextValidationWatcher newPasswordWatcher = new TextValidationWatcher(newPasswordKey, new NewPasswordListener());
        newPasswordEditText.addTextChangedListener(newPasswordWatcher);
        newPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On focus, the suggestions are refreshed from the new password typed so far.
                    DialogUtils.updatePasswordSuggestions(newPasswordEditText.getText().toString(), suggestionsText, UpdatePasswordInfoActivity.this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.smoothScrollTo(0, newPasswordLayout.getBottom());
                        }
                    }, 250);
                }
            }
        });
        //-------------Confirm Password-----------
        confirmPasswordEditText = findViewById(R.id.new_password_confirm_edit_text);
        confirmPasswordEditText.setLongClickable(false);
        // focus the field at the touched position and show the soft keyboard
        confirmPasswordEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int offset = confirmPasswordEditText.getOffsetForPosition(event.getX(), event.getY());
                    confirmPasswordEditText.setSelection(offset);
                    DialogUtils.hideSoftKeyboard(UpdatePasswordInfoActivity.this);
                    confirmPasswordEditText.setFocusableInTouchMode(true);
                    confirmPasswordEditText.requestFocus();
                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(confirmPasswordEditText, InputMethodManager.SHOW_IMPLICIT);
                }
                return true;
            }
        });
        confirmPasswordEditText.setCustomSelectionActionModeCallback(new DialogUtils.NoSelectionActionModeCallback());
        // The confirm field is validated with the same rule as the new-password field, so each
        // value must pass that rule on its own.
        TextValidationWatcher confirmPasswordWatcher = new TextValidationWatcher(newPasswordKey, new ConfirmPasswordListener());
        confirmPasswordEditText.addTextChangedListener(confirmPasswordWatcher);
        confirmPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    DialogUtils.updatePasswordSuggestions(confirmPasswordEditText.getText().toString(), suggestionsText, UpdatePasswordInfoActivity.this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.smoothScrollTo(0, confirmPasswordLayout.getBottom());
                        }
                    }, 250);
                }
            }
        });
        // Only this last field submits on the keyboard's done action; the other two fields do not
        // get this listener.
        attachDoneActionListener(confirmPasswordEditText);
        // Records one screen view each time the activity is created.
        Analytics.getInstance().trackScreen("Update Password");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Assumes the done action is the first item in the inflated menu. The icon is brought in
        // line with the current flags right away, because validity callbacks may have fired before
        // the menu existed.
        doneMenuItem = menu.getItem(0);
        updateDoneButtonState();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Submits even when the icon is dimmed, because dimming only changes alpha;
        // submitPasswordChange checks the validity flags itself.
        if (item.getItemId() == R.id.action_done) {
            submitPasswordChange();
        }
        return super.onOptionsItemSelected(item);
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void enableDoneButton() {
        // The null checks cover callbacks that arrive before the menu is prepared or a menu item
        // that has no icon.
        if (doneMenuItem != null && doneMenuItem.getIcon() != null) {
            // 255 is full opacity, while the disabled state uses 153, which is 60% of 255.
            doneMenuItem.getIcon().setAlpha(255);
        }
    }

    @Override
    public void disableDoneButton() {
        if (doneMenuItem != null && doneMenuItem.getIcon() != null) {
            doneMenuItem.getIcon().setAlpha(153);
        }
    }


    /**
     * Makes the keyboard's done key act like the toolbar done item for the given field.
     */
    private void attachDoneActionListener(TextInputEditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean actionHandled = false;
                // Any other IME action returns false, so the default editor handling still applies
                // to it.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitPasswordChange();
                    actionHandled = true;
                }

                return actionHandled;
            }
        });
    }


    /**
     * Stores the old password's validity and re-evaluates the done icon; it also resets the
     * suggestions with the same fixed string the focus handler uses.
     */
    private class OldPasswordListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidityChanged(boolean isValid) {
            DialogUtils.updatePasswordSuggestions(" ", suggestionsText, UpdatePasswordInfoActivity.this);
            oldPasswordValid = isValid;
            updateDoneButtonState();
        }
    }

    /**
     * Refreshes suggestions from the new password's current text, then records its validity.
     */
    private class NewPasswordListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidityChanged(boolean isValid) {
            DialogUtils.updatePasswordSuggestions(newPasswordEditText.getText().toString(), suggestionsText, UpdatePasswordInfoActivity.this);
            newPasswordValid = isValid;
            updateDoneButtonState();
        }
    }

    /**
     * Mirrors the new-password listener for the confirm field, so suggestions also follow what is
     * typed into the confirm field.
     */
    private class ConfirmPasswordListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidityChanged(boolean isValid) {
            DialogUtils.updatePasswordSuggestions(confirmPasswordEditText.getText().toString(), suggestionsText, UpdatePasswordInfoActivity.this);
            confirmPasswordValid = isValid;
            updateDoneButtonState();
        }
    }


    /**
     * <p>  Return Toolbar Label</p>
     *
     * @return Toolbar Label
     */
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.update_password_info);
    }

    /**
     * <p>  Return Toolbar Sub Label</p>
     *
     * @return Toolbar Sub Label
     */
    @Override
    protected String getSubtitle() {
        return null;
    }


    /**
     * <p> Whether this screen requires a logged-in user.</p>
     *
     * @return the login requirement status
     */
    @Override
    protected boolean isLoginRequired() {
        return false;
    }

    /**
     * Runs the checks below in a fixed order, and the first failing check decides the only message
     * shown. For example, with all flags true, old "abc1", new "ab c" and confirm "xyz", the user
     * sees the space message and not the mismatch message.
     */
    @Override
    public void submitPasswordChange() {

        // The confirm field's window token stands for the whole window, so this hides the keyboard
        // whichever field has focus.
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // hide the keyboard
        inputMgr.hideSoftInputFromWindow(confirmPasswordEditText.getWindowToken(), 0);

        // The network is checked before the field validity, so the offline message appears even
        // when the fields are invalid.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            snackbar = DialogHelper.showSnackbar(this,
                    findViewById(R.id.root_layout),
                    getString(R.string.network_error_message),
                    getString(R.string.generic_ok),
                    new NoOpClickListener());
            return;
        }

        String oldPassword = oldPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();
        String confirmPassword = confirmPasswordEditText.getText().toString();

        // Returns silently without any message when any validity flag is false; the dimmed icon is
        // the only sign of this.
        if (!oldPasswordValid || !newPasswordValid || !confirmPasswordValid) {
            return;
        }

        // A space in any of the three values rejects the request, and this is checked before the
        // values are compared with each other.
        if (InputValidator.containsSpace(oldPassword) || InputValidator.containsSpace(newPassword) || InputValidator.containsSpace(confirmPassword)) {
            Analytics.getInstance().trackError("Password contains space");
            String errorMessage = getString(R.string.password_cannot_have_space);
            String errorOk = getString(R.string.ok);
            snackbar = DialogHelper.showSnackbar(this,
                    findViewById(R.id.root_layout),
                    errorMessage,
                    errorOk,
                    new NoOpClickListener());

        } else if (!newPassword.equals(confirmPassword)) {
            // Reached when the new and confirm values differ. The comparison is an exact,
            // case-sensitive String.equals.
            Analytics.getInstance().trackError("New password doesn't match");
            String errorMessage = getString(R.string.registration_password_does_not_match);
            snackbar = DialogHelper.showSnackbar(this,
                    findViewById(R.id.root_layout),
                    errorMessage,
                    getString(R.string.generic_ok),
                    new NoOpClickListener());

        } else if (oldPassword.equals(newPassword)) {
            // Runs only after new equals confirm. For example, old "Pass1", new "Pass1" and
            // confirm "Pass1" reach this branch and nothing is sent.
            String errorMessage = getString(R.string.change_password_new_same_as_old_error);
            snackbar = DialogHelper.showSnackbar(this,
                    findViewById(R.id.root_layout),
                    errorMessage,
                    getString(R.string.generic_ok),
                    new NoOpClickListener());
        } else {
            // When fingerprint credentials are saved, the user must confirm through a dialog whose
            // only button disables and clears them before the request is sent. Otherwise the
            // request is sent straight away.
            final FingerprintStore fingerprintStore = new FingerprintStore(this);
            if (fingerprintStore.getSavedCredentials() != null) {
                DialogUtils.showAlertDialog(UpdatePasswordInfoActivity.this,
                        getString(R.string.fingerprint_removal_confirmation_update_password),
                        getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Fingerprint login is switched off and the stored credentials are
                                // cleared before the request, so they are removed even if the
                                // change later fails.
                                fingerprintStore.setFingerprintEnabled(false);
                                fingerprintStore.clear();
                                // The captured locals are effectively final and hold the values as
                                // they were read before the dialog opened.
                                updatePassword(oldPassword, newPassword, confirmPassword);
                            }
                        },
                        false);
            } else {
                updatePassword(oldPassword, newPassword, confirmPassword);
            }
        }

    }

    /**
     * Action listener for snackbars with an empty body; tapping the action runs no extra code.
     */
    private class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Shows progress first, then starts the request with a new PasswordUpdateCallback. Every
     * branch of that callback except the unauthorized one hides the progress.
     */
    private void updatePassword(String oldPassword, String newPassword, String confirmPassword) {
        showProgress();
        passwordService.updatePassword(
                oldPassword,
                newPassword,
                confirmPassword,
                new PasswordUpdateCallback());
    }

    /**
     * The icon is shown fully opaque only when all three flags are true, and dimmed in every other
     * case.
     */
    private void updateDoneButtonState() {
        if (oldPasswordValid && newPasswordValid && confirmPasswordValid) {
            enableDoneButton();
        } else {
            disableDoneButton();
        }

    }

    /**
     * Handles the request outcome. It is also passed as the SessionCallback to signInAgain, so the
     * same object receives the retry request after signing in again.
     */
    private class PasswordUpdateCallback implements SessionCallback, Capture.a {


        /**
         * Clears the password-change-required flag on loginStatus and shows a
         * non-dismissable-looking alert whose button returns RESULT_OK and finishes the activity.
         */
        @Override
        public void a() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The work is posted to the UI thread twice in a row, so it runs one
                    // message-queue pass later than a single post would.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            // The flag is cleared before the dialog is shown, so it is already
                            // cleared even if the user never presses the button.
                            loginStatus.setPasswordChangeRequired(false);
                            String successMessage = getString(R.string.change_password_success_message);
                            String successOk = getString(R.string.ok);
                            DialogUtils.showAlertDialog(UpdatePasswordInfoActivity.this,
                                    successMessage,
                                    successOk,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // RESULT_OK is set only here, so callers see a success
                                            // result only after the user acknowledges the dialog.
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }
                                    }, false);

                        }
                    });

                }
            });
        }

        /**
         * Picks a message from the error object. A status equal to HTTP 401 (unauthorized)
         * triggers a new sign-in instead of a message, and the known code strings in field c
         * select their own messages.
         */
        @Override
        public void b(final com.jalnoza.android.capture.b error) {
            // This branch neither hides the progress nor shows a message; the outcome is left to
            // signInAgain and this callback's session methods.
            if (error.b == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // login again and retry account update automatically
                SessionManager.getInstance().signInAgain(this);
            } else if ("invalid_credentials".equals(error.c)) {
                // The "invalid_credentials" code gets its own message about the current password
                // and its own analytics event.
                runOnUiThread(new Runnable() {

                    public void run() {
                        hideProgress();
                        Analytics.getInstance().trackError("Current password doesn't match");
                        String errorMessage = getString(R.string.error_message_invalid_credentials_change_password);
                        snackbar = DialogHelper.showSnackbar(UpdatePasswordInfoActivity.this,
                                findViewById(R.id.root_layout),
                                errorMessage,
                                getString(R.string.generic_ok),
                                new NoOpClickListener());
                    }
                });
            } else if ("invalid_form_fields".equals(error.c)) {
                // The "invalid_form_fields" code shows the not-valid message and logs no analytics
                // event.
                runOnUiThread(new Runnable() {

                    public void run() {
                        hideProgress();
                        String errorMessage = getString(R.string.change_password_not_valid);
                        snackbar = DialogHelper.showSnackbar(UpdatePasswordInfoActivity.this,
                                findViewById(R.id.root_layout),
                                errorMessage,
                                getString(R.string.generic_ok),
                                new NoOpClickListener());
                    }
                });
            } else {
                // Any other error, including unknown codes and a null code, shows the connection
                // time-out message.
                runOnUiThread(new Runnable() {

                    public void run() {
                        Analytics.getInstance().trackError("Unable to process");
                        hideProgress();
                        String errorMessage = getString(R.string.error_message_connection_time_out);
                        snackbar = DialogHelper.showSnackbar(UpdatePasswordInfoActivity.this,
                                findViewById(R.id.root_layout),
                                errorMessage,
                                getString(R.string.generic_ok),
                                new NoOpClickListener());
                    }
                });
            }
        }

        /**
         * Ignores both arguments and calls submitPasswordChange again, which rereads the fields
         * and reruns all checks, including the network check and the fingerprint prompt.
         */
        @Override
        public void onRetryRequested(String oldPassword, String newPassword) {
            // resubmit the update
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    submitPasswordChange();
                }
            });
        }

        /**
         * Hides the progress and hands off to handleRequestError; the error argument is not used
         * here.
         */
        @Override
        public void onRequestFinished(final com.jalnoza.android.capture.b error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    handleRequestError();
                }
            });
        }
    }
}
