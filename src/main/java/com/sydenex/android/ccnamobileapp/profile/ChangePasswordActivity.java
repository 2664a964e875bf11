/*
 * Lets the user enter their current password, a new password and a confirmation, then sends all
 * three to captureClient to change the password. Each field has a text watcher that reports
 * validity to its own listener. The listener sets that field's boolean flag, refreshes the
 * password suggestions text and redraws the done icon, which is at full opacity only when all
 * three flags are true. A submit comes from the done menu item or from the keyboard's done action
 * on the confirmation field, and submitChange runs its checks before any request. ChangeCallback
 * switches to the UI thread to hide progress and show the outcome, or refreshes the session and
 * resubmits.
 */
package com.sydenex.android.ccnamobileapp.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.common.validation.rules.InputValidator;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.security.FingerprintStore;
import com.sydenex.android.ccnamobileapp.home.session.SessionCallback;
import com.sydenex.android.ccnamobileapp.util.SessionManager;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.DialogUtils.NoSelectionActionModeCallback;
import com.sydenex.android.network.NetworkUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.snackbar.Snackbar;
import com.jalnoza.android.capture.Capture;

public class ChangePasswordActivity extends BaseActivity2 {

    /**
     * These validity flags start false and are written only by the three listeners. updateDoneIcon
     * and submitChange both read them, so a field that has never reported validity blocks
     * submission.
     */
    private boolean oldPasswordValid;
    private boolean newPasswordValid;
    private boolean confirmPasswordValid;
    /**
     * Holds the most recently shown snackbar; each new message overwrites the reference.
     */
    private Snackbar snackbar;

    private TextInputLayout oldPasswordLayout;
    private TextInputLayout newPasswordLayout;
    private TextInputLayout newPasswordConfirmLayout;
    private TextView passwordSuggestions;
    private TextInputEditText oldPasswordEditText;
    private TextInputEditText newPasswordEditText;
    private TextInputEditText confirmPasswordEditText;
    private MenuItem doneMenuItem;
    /**
     * One rule instance is shared by all three TextValidationWatchers, so every field is judged by
     * the same rule.
     */
    private final ValidationRule requestTracker = ErrorReporterFactory.create(1003);
    private ScrollView scrollView;

    public ChangePasswordActivity() {
        // title is inherited from BaseActivity2 and is set here, before onCreate runs.
        title = "Change Password";
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        oldPasswordLayout = findViewById(R.id.old_password_text_input_layout);
        newPasswordLayout = findViewById(R.id.new_password_text_input_layout);
        newPasswordConfirmLayout = findViewById(R.id.new_password_confirm_text_input_layout);
        scrollView = findViewById(R.id.change_password_scrollview);

        passwordSuggestions = findViewById(R.id.pwd_suggestions);
        // BufferType.SPANNABLE stores the text as a Spannable, so spans can be set on it after it
        // is displayed.
        passwordSuggestions.setText(getString(R.string.password_suggestions), TextView.BufferType.SPANNABLE);

        oldPasswordEditText = findViewById(R.id.old_password_edit_text);

        // Long-press is disabled; a touch only places the cursor and opens the keyboard
        oldPasswordEditText.setLongClickable(false);
        // The listener returns true for every event, so the EditText's own touch handling never
        // runs and drags cannot build a selection. On ACTION_DOWN it places the cursor at the
        // touched character and makes the field focusable in touch mode, because requestFocus
        // fails in touch mode otherwise. It then focuses the field and asks for the soft keyboard.
        oldPasswordEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int offset = oldPasswordEditText.getOffsetForPosition(event.getX(), event.getY());
                    oldPasswordEditText.setSelection(offset);
                    DialogUtils.handlePasswordFieldTouch(ChangePasswordActivity.this);
                    oldPasswordEditText.setFocusableInTouchMode(true);
                    oldPasswordEditText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(oldPasswordEditText, InputMethodManager.SHOW_IMPLICIT);
                }


                return true;
            }
        });
        oldPasswordEditText.setCustomSelectionActionModeCallback(new NoSelectionActionModeCallback());

        // Each field gets its own watcher and listener; the listener decides which validity flag
        // the result lands in.
        TextValidationWatcher watcher = new TextValidationWatcher(requestTracker, new OldPasswordListener());
        oldPasswordEditText.addTextChangedListener(watcher);
        // Refreshing the suggestions on focus makes them describe the field the user is now in,
        // not the one last edited.
        oldPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    DialogUtils.updatePasswordSuggestions(oldPasswordEditText.getText().toString(), passwordSuggestions, ChangePasswordActivity.this);
                    final Handler handler = new Handler();
                    // After 250 ms the ScrollView scrolls to a y equal to this layout's bottom
                    // edge, clamped by smoothScrollTo to its scroll range. The Handler binds to
                    // the main thread, where focus callbacks run.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.smoothScrollTo(0, oldPasswordLayout.getBottom());
                        }
                    }, 250);
                }
            }
        });

        newPasswordEditText = findViewById(R.id.new_password_edit_text);
        newPasswordEditText.setLongClickable(false);
        // This is the same touch handling as the old password field, except that
        // handlePasswordFieldTouch runs after the keyboard request instead of before focusing.
        newPasswordEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int offset = newPasswordEditText.getOffsetForPosition(event.getX(), event.getY());
                    newPasswordEditText.setSelection(offset);
                    newPasswordEditText.setFocusableInTouchMode(true);
                    newPasswordEditText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(newPasswordEditText, InputMethodManager.SHOW_IMPLICIT);
                    DialogUtils.handlePasswordFieldTouch(ChangePasswordActivity.this);
                }
                return true;
            }
        });
        newPasswordEditText.setCustomSelectionActionModeCallback(new NoSelectionActionModeCallback());
        TextValidationWatcher newPasswordWatcher = new TextValidationWatcher(requestTracker, new NewPasswordListener());
        newPasswordEditText.addTextChangedListener(newPasswordWatcher);
        newPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    DialogUtils.updatePasswordSuggestions(newPasswordEditText.getText().toString(), passwordSuggestions, ChangePasswordActivity.this);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.smoothScrollTo(0, newPasswordLayout.getBottom());
                        }
                    }, 250);
                }
            }
        });

        // The confirmation field repeats the touch, watcher and focus wiring of the two fields
        // above, with its own listener and layout.
        confirmPasswordEditText = findViewById(R.id.new_password_confirm_edit_text);
        confirmPasswordEditText.setLongClickable(false);
        confirmPasswordEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int offset = confirmPasswordEditText.getOffsetForPosition(event.getX(), event.getY());
                    confirmPasswordEditText.setSelection(offset);
                    DialogUtils.handlePasswordFieldTouch(ChangePasswordActivity.this);
                    confirmPasswordEditText.setFocusableInTouchMode(true);
                    confirmPasswordEditText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(confirmPasswordEditText, InputMethodManager.SHOW_IMPLICIT);
                }

                return true;
            }
        });
        confirmPasswordEditText.setCustomSelectionActionModeCallback(new NoSelectionActionModeCallback());
        TextValidationWatcher confirmWatcher = new TextValidationWatcher(requestTracker, new ConfirmPasswordListener());
        confirmPasswordEditText.addTextChangedListener(confirmWatcher);
        confirmPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    DialogUtils.updatePasswordSuggestions(confirmPasswordEditText.getText().toString(), passwordSuggestions, ChangePasswordActivity.this);
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.smoothScrollTo(0, newPasswordConfirmLayout.getBottom());
                        }
                    }, 250);
                }
            }
        });

        // Only the confirmation field submits on the keyboard's done action; the other two keep
        // their default editor actions.
        setSubmitOnEditorAction(confirmPasswordEditText);
        Analytics.getInstance().trackScreen("Change Password");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.check_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The first item of check_filter is taken as the done item and kept so later validity
        // changes can restyle its icon. This method runs again whenever the menu is invalidated,
        // which refreshes both the reference and the icon state.
        doneMenuItem = menu.getItem(0);
        updateDoneIcon();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            // After submitChange, the call still falls through to super, and super's result is
            // returned.
            submitChange();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setDoneIconEnabled() {
        // The null checks matter because validation listeners can fire before the menu exists;
        // onPrepareOptionsMenu applies the right state once it does.
        if (doneMenuItem != null && doneMenuItem.getIcon() != null) {
            doneMenuItem.getIcon().setAlpha(255);
        }
    }

    @Override
    public void setDoneIconDisabled() {
        if (doneMenuItem != null && doneMenuItem.getIcon() != null) {
            // An alpha of 153 out of 255 is 60% opacity. The item stays clickable, and tapping it
            // while any flag is false reaches submitChange, which then does nothing.
            doneMenuItem.getIcon().setAlpha(153);
        }
    }

    private void setSubmitOnEditorAction(TextInputEditText field) {
        field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Any other action returns false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitChange();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.drawer_change_password);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    public void submitChange() {
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden before any check, so it closes even when submission is rejected.
        mgr.hideSoftInputFromWindow(confirmPasswordEditText.getWindowToken(), 0);
        // The network check comes before validation, so when offline even invalid input only gets
        // the network message.
        if (!NetworkUtils.isNetworkAvailable(this)) {

            snackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout), getString(R.string.network_error_message), getString(R.string.generic_ok), new NoOpClickListener());
            return;
        }

        final String currentPass = oldPasswordEditText.getText().toString();
        final String newPass = newPasswordEditText.getText().toString();
        final String confirmPass = confirmPasswordEditText.getText().toString();
        // If any flag is false the method ends with no message; the dimmed icon is the only hint.
        if (oldPasswordValid && newPasswordValid && confirmPasswordValid) {
            // The space check precedes the match check. For example, a new password "ab c" with
            // confirmation "abcd" shows the space message, not the mismatch one.
            if (!InputValidator.containsSpace(currentPass) && !InputValidator.containsSpace(newPass) && !InputValidator.containsSpace(confirmPass)) {
                if (newPass.equals(confirmPass)) {

                    // Sameness with the current password is checked only once the new password and
                    // the confirmation already match.
                    if (currentPass.equals(newPass)) {
                        String currentPasswordAndNewPasswordSameMessage = getString(R.string.change_password_new_same_as_old_error);
                        snackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout), currentPasswordAndNewPasswordSameMessage, getString(R.string.generic_ok), new NoOpClickListener());
                    } else {
                        // Stored fingerprint login is removed before the password changes
                        final FingerprintStore fpStore = new FingerprintStore(this);
                        // Only non-null stored credentials lead to the confirmation dialog;
                        // otherwise the request goes out directly.
                        if (fpStore.getStoredCredentials() != null) {
                            DialogUtils.showConfirmDialog(this, null,
                                    getString(R.string.fingerprint_removal_confirmation_change_password),
                                    getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The store is disabled and cleared before the request
                                            // is sent, so fingerprint login is gone even if the
                                            // change then fails. Cancel sends nothing.
                                            fpStore.setEnabled(false);
                                            fpStore.clear();
                                            performPasswordChange(currentPass, newPass, confirmPass);
                                        }
                                    }, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, true);
                        } else {
                            performPasswordChange(currentPass, newPass, confirmPass);
                        }
                    }
                } else {
                    // A mismatch is reported to analytics as well as shown to the user.
                    Analytics.getInstance().trackError("New password doesn't match");
                    String newPasswordAndConfirmPasswordNotSameMessage = getString(R.string.registration_password_does_not_match);
                    snackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout), newPasswordAndConfirmPasswordNotSameMessage, getString(R.string.generic_ok), new NoOpClickListener());
                }
            } else {
                Analytics.getInstance().trackError("Password contains space");
                String message = getString(R.string.password_cannot_have_space);
                String action = getString(R.string.ok);

                snackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout), message, action, new NoOpClickListener());
            }
        }
    }

    /**
     * showProgress is paired with hideProgress in every ChangeCallback path except the 401 branch,
     * which leaves progress showing while the session refreshes. The confirmation value is sent
     * alongside the new password even though the two were already checked equal.
     */
    private void performPasswordChange(String currentPass, String newPass, String confirmPass) {
        showProgress();
        captureClient.changePassword(currentPass, newPass, confirmPass, new ChangeCallback());
    }

    /**
     * Called by each listener on every validity report and once the menu is prepared, so the icon
     * follows the latest three flags.
     */
    private void updateDoneIcon() {
        if (oldPasswordValid && newPasswordValid && confirmPasswordValid) {
            setDoneIconEnabled();
        } else {
            setDoneIconDisabled();
        }
    }

    /**
     * a() shows the success dialog, and b() sorts failures by the error's b and c fields.
     * onRetrySubmit and onCaptureError come from SessionCallback. Every path that touches views
     * goes through runOnUiThread.
     */
    private class ChangeCallback implements SessionCallback, Capture.a {
        @Override
        public void a() {
            runOnUiThread(new Runnable() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            hideProgress();
                            String message = getString(R.string.change_password_success_message);
                            String action = getString(R.string.ok);
                            // Dismissing the success dialog with its button also finishes the
                            // activity, returning to the previous screen.
                            DialogUtils.showMessageDialog(ChangePasswordActivity.this, message, action, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();

                                }
                            }, false);
                        }
                    });
                }
            });
        }

        @Override
        public void b(com.jalnoza.android.capture.b captureError) {
            // 401: the session is refreshed first and the change is resubmitted afterwards
            if (captureError.b == 401) {
                // This callback itself is handed to refreshSession, and progress is not hidden
                // here.
                SessionManager.getInstance().refreshSession(this);
            } else if ("invalid_credentials".equals(captureError.c)) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideProgress();
                        Analytics.getInstance().trackError("Current password doesn't match");
                        String message = getString(R.string.error_message_invalid_credentials_change_password);
                        snackbar = DialogHelper.showSnackbar(ChangePasswordActivity.this, findViewById(R.id.root_layout), message, getString(R.string.generic_ok), new NoOpClickListener());
                    }
                });
            } else if ("invalid_form_fields".equals(captureError.c)) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        hideProgress();
                        String message = getString(R.string.change_password_not_valid);
                        snackbar = DialogHelper.showSnackbar(ChangePasswordActivity.this, findViewById(R.id.root_layout), message, getString(R.string.generic_ok), new NoOpClickListener());
                    }
                });
            } else {
                // Every remaining error, including one with a null c, gets the connection timeout
                // message.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Analytics.getInstance().trackError("Unable to process");
                        hideProgress();
                        String message = getString(R.string.error_message_connection_time_out);
                        snackbar = DialogHelper.showSnackbar(ChangePasswordActivity.this, findViewById(R.id.root_layout), message, getString(R.string.generic_ok), new NoOpClickListener());
                    }
                });
            }
        }

        @Override
        public void onRetrySubmit(String email, String password) {
            // The email and password arguments are ignored. submitChange re-reads all three fields
            // and repeats every check. Any stored fingerprint credentials were cleared on the
            // first pass, so the removal dialog does not return.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    submitChange();
                }
            });
        }

        @Override
        public void onCaptureError(com.jalnoza.android.capture.b captureError) {
            // showCaptureError is inherited; progress is hidden first so the error is not shown
            // under the spinner.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    showCaptureError();
                }
            });
        }
    }

    /**
     * Listeners refresh the suggestions on every validity report, not only on focus, so the text
     * tracks typing.
     */
    private class OldPasswordListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationChanged(boolean isValid) {
            DialogUtils.updatePasswordSuggestions(oldPasswordEditText.getText().toString(), passwordSuggestions, ChangePasswordActivity.this);
            oldPasswordValid = isValid;
            updateDoneIcon();
        }
    }

    private class NewPasswordListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationChanged(boolean isValid) {
            DialogUtils.updatePasswordSuggestions(newPasswordEditText.getText().toString(), passwordSuggestions, ChangePasswordActivity.this);
            newPasswordValid = isValid;
            updateDoneIcon();
        }
    }

    private class ConfirmPasswordListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationChanged(boolean isValid) {
            DialogUtils.updatePasswordSuggestions(confirmPasswordEditText.getText().toString(), passwordSuggestions, ChangePasswordActivity.this);
            confirmPasswordValid = isValid;
            updateDoneIcon();
        }
    }


    /**
     * Used as the action listener for snackbars whose button needs no further work of its own.
     */
    private class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }
}
