/*
 * Lets a user ask for a password reset by email. A TextValidationWatcher checks each edit of the
 * email field against the rule from ErrorReporterFactory. Through EmailValidityListener it stores
 * the result in emailValid, which enables or disables the submit action. submit can be reached
 * from the action or from the keyboard's Done key, and it sends the trimmed address to
 * PasswordResetRequest.requestReset with this activity as the callback. The b and a overrides then
 * post their work through the Handler made in onCreate, so hiding progress and showing toasts
 * happen on the main thread.
 */
package com.sydenex.android.ccnamobileapp.authentication;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.util.NetworkUtils;
import com.google.android.material.textfield.TextInputEditText;

public class ForgotPasswordActivity extends BaseActivity2
    implements com.jalnoza.android.a.c {

  private final ValidationRule validationRule = ErrorReporterFactory.create(1002);
  /**
   * Starts false, so the submit action stays disabled until the watcher reports a valid address;
   * submit checks it again because the Done key calls submit directly.
   */
  private boolean emailValid;
  private TextInputEditText emailField;
  private Handler handler;

  {
    title = "Forgot Password";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_password);
    // Built with no arguments on the main thread, so its posts run on the main looper; it must
    // exist before any reset callback arrives, and it does because onCreate runs before submit can
    // be reached.
    handler = new Handler();
    emailField = findViewById(R.id.forgot_password_email_edit_text);
    TextValidationWatcher textValidationWatcher = new TextValidationWatcher(validationRule,
        new EmailValidityListener());
    emailField.addTextChangedListener(textValidationWatcher);
    setSubmitOnEnter(emailField);
    // Focuses the email field and forces the soft keyboard open so typing can start at once.
    emailField.requestFocus();
    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
        InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    // Sets the first enabled state from emailValid, which is still false here.
    refreshButtonState();
  }

  @Override
  public void submit() {
    // With no network the method returns without showing progress or sending anything.
    if (!NetworkUtils.isNetworkAvailable(this)) {
      return;
    }
    if (emailValid) {
      String s = "";
      if (emailField != null && emailField.getText() != null) {
        s = emailField.getText().toString().trim();
      }
      ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(emailField.getWindowToken(), 0);
      // Progress stays visible until the b or a override hides it.
      showProgress();
      PasswordResetRequest.requestReset(s, this);
    }
  }

  // Jalnoza callback: hides the progress indicator on the UI thread.
  @Override
  public void b() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        hideProgress();
      }
    });
  }

  // Jalnoza error callback carrying the error code and its description.
  @Override
  public void a(final com.jalnoza.android.a.c.a_2 error) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        hideProgress();
        int statusCode = error.b.b;
        String nativeErrorCodeDescription = error.b.d_3;

        // Every status code, including 540 and 212, ends in the same long toast with the
        // forgot_password_error string.
        if (statusCode == 540) {
          Toast.makeText(ForgotPasswordActivity.this, getString(R.string.forgot_password_error),
              Toast.LENGTH_LONG).show();
        } else if (statusCode == 212) {
          Toast.makeText(ForgotPasswordActivity.this, getString(R.string.forgot_password_error),
              Toast.LENGTH_LONG).show();
        } else {
          Toast.makeText(ForgotPasswordActivity.this, getString(R.string.forgot_password_error),
              Toast.LENGTH_LONG).show();
        }

      }
    });
  }

  private void refreshButtonState() {
    if (emailValid) {
      enableSubmit();
    } else {
      disableSubmit();
    }
  }

  @Override
  protected String getActionText() {
    return getString(R.string.action_send);
  }

  private void setSubmitOnEnter(TextInputEditText emailField) {
    emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;

        // Only Done is consumed; submit itself does nothing while the email is invalid.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          submit();
          handled = true;
        }

        return handled;
      }
    });
  }

  private class EmailValidityListener implements TextValidationWatcher.ValidationCallback {

    @Override
    public void onValidityChanged(boolean result) {
      // The flag and the action state are updated together, so the button always follows the
      // latest validation result.
      emailValid = result;
      refreshButtonState();
    }
  }


  @Override
  protected String getSubtitle() {
    return "";
  }
}
