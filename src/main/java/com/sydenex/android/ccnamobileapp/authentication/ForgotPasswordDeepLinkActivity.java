/*
 * Completes a password reset opened from a link: the user types a new password twice, and the code
 * sends it with the link's token. Two TextValidationWatchers share one rule and report through
 * PasswordValidityListener and ConfirmValidityListener into passwordValid and confirmValid.
 * refreshButtonState enables submit only while both flags are true. submit checks the network and
 * that the two texts match, then calls PasswordResetRequest.resetPassword with this activity as
 * the LoginCallbacks.Callback. onError and onDone move to the UI thread, hide progress and show
 * the outcome; on success, the activity ends when its dialog button is pressed.
 */
package com.sydenex.android.ccnamobileapp.authentication;

import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.ccnamobileapp.login.LoginCallbacks;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.util.NetworkUtils;
import com.google.android.material.textfield.TextInputEditText;

public class ForgotPasswordDeepLinkActivity extends BaseActivity2
    implements LoginCallbacks.Callback {

  /**
   * Both flags start false, so submit stays disabled until each field has passed the rule.
   */
  private boolean passwordValid;
  private boolean confirmValid;
  private TextInputEditText passwordField;
  private TextInputEditText confirmPasswordField;
  /**
   * One rule object serves both watchers, so the confirm field is checked by the same rule as the
   * password, not against it; whether the two match is tested only in submit.
   */
  private ValidationRule validationRule = ErrorReporterFactory.create(1003);
  private TextValidationWatcher passwordValidator;
  private TextValidationWatcher confirmValidator;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_password_deep_link);
    setSupportActionBar((Toolbar) findViewById(R.id.tool_bar));
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
    passwordField = findViewById(R.id.password_edit_text);
    confirmPasswordField = findViewById(R.id.confirm_password_edit_text);
    passwordValidator = new TextValidationWatcher(validationRule, new PasswordValidityListener());
    passwordField.addTextChangedListener(passwordValidator);
    confirmValidator = new TextValidationWatcher(validationRule, new ConfirmValidityListener());
    confirmPasswordField.addTextChangedListener(confirmValidator);
    // Only the confirm field gets the Done handler; Done in the password field keeps its default
    // behaviour.
    setSubmitOnEnter(confirmPasswordField);
    refreshButtonState();
  }

  @Override
  public void submit() {
    if (!NetworkUtils.isNetworkAvailable(this)) {
      return;
    }
    // Passwords are compared exactly, without trimming, so "abc" and "abc " count as a mismatch;
    // that shows the registration_password_does_not_match message and sends no request.
    String password = passwordField.getText().toString();
    if (!password.equals(confirmPasswordField.getText().toString())) {
      DialogHelper.showMessage(this, getMessageAnchor(), getString(R.string.registration_password_does_not_match));
      return;
    }
    showProgress();
    // The token is the "token" query parameter of the launching intent's data URI; when there is
    // no data, or no such parameter, null is passed on.
    Uri link = getIntent().getData();
    PasswordResetRequest.resetPassword(link != null ? link.getQueryParameter("token") : null, password, this);
  }

  @Override
  public void onWarning(String message) {
  }

  @Override
  public void onError(String error, String errorType) {
    // Hiding progress and showing the received error text go through runOnUiThread, so they run on
    // the main thread whichever thread calls onError.
    runOnUiThread(() -> {
      hideProgress();
      DialogHelper.showMessage(this, getMessageAnchor(), error);
    });
  }

  @Override
  public void onStatus(String message) {
  }

  @Override
  public void onDone() {
    runOnUiThread(() -> {
      hideProgress();
      // The dialog's button finishes the activity, so the user leaves this screen only after
      // acknowledging the success message.
      DialogUtils.showMessageDialog(this, getString(R.string.change_password_success_message), getString(R.string.ok),
          (dialog, which) -> finish(), false);
    });
  }

  public void setSubmitOnEnter(TextInputEditText currentPasswordField) {
    currentPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning true for Done consumes it, so the keyboard's default Done handling does not
        // run. Done submits while both fields are valid. Other actions return false and keep
        // their defaults.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          if (passwordValid && confirmValid) {
            submit();
          }
          return true;
        }
        return false;
      }
    });
  }

  /**
   * Called once in onCreate and again after every validity change; the action is enabled only when
   * both flags are true.
   */
  protected void refreshButtonState() {
    if (passwordValid && confirmValid) {
      enableSubmit();
    } else {
      disableSubmit();
    }
  }

  private class ConfirmValidityListener implements TextValidationWatcher.ValidationCallback {

    @Override
    public void onValidityChanged(boolean result) {
      // Stores only this field's result, then recomputes the action state from both flags.
      confirmValid = result;
      refreshButtonState();
    }
  }

  private class PasswordValidityListener implements TextValidationWatcher.ValidationCallback {

    @Override
    public void onValidityChanged(boolean result) {
      passwordValid = result;
      refreshButtonState();
    }
  }


  @Override
  protected String getActionText() {
    return getString(R.string.action_next);
  }

  @Override
  protected String getSubtitle() {
    return "";
  }
}
