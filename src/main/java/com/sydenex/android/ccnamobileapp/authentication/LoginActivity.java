/*
 * Runs an email and password sign-in screen that can also set up and use fingerprint sign-in. Two
 * validation watchers keep the emailValid and passwordValid flags current, and those flags decide
 * whether submit is enabled and whether a submit goes ahead. A submit goes through submitLogin,
 * submitCredentials and startLoginRequest, and the login callbacks post their results to the
 * main-thread handler. After a successful login the screen either finishes or opens the
 * fingerprint dialog with the credentials just used, and that dialog's listener callbacks then
 * finish the screen or reset the fingerprint state. The fingerprint store, the switch, the label
 * and cryptoCipher are shared by all of these paths, and a reset always disables the store, clears
 * it and hides the label.
 */
package com.sydenex.android.ccnamobileapp.authentication;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ErrorReporterFactory;
import com.sydenex.android.ccnamobileapp.common.validation.rules.InputValidator;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputEditText;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.fingerprint.FingerprintAuthenticator;
import com.sydenex.android.ccnamobileapp.fingerprint.FingerprintDialog;
import com.sydenex.android.ccnamobileapp.fingerprint.FingerprintStore;
import com.sydenex.android.ccnamobileapp.fingerprint.FingerprintSupport;
import com.sydenex.android.ccnamobileapp.network.ConnectionTimeoutHandler;
import com.sydenex.android.ccnamobileapp.network.LoginCallbacks;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.diagnostics.logging.Logger;
import com.sydenex.android.connectivity.NetworkUtils;

import javax.crypto.Cipher;

public class LoginActivity extends BaseActivity2 implements FingerprintDialog.FingerprintDialogListener,
		LoginCallbacks.Callback {

	public LoginActivity() {
		super();
		// Assigned in the constructor, so it is set before the base activity's onCreate runs.
		screenName = "Traditional Login";
	}

	private CCTextInputEditText emailEditText;
	private CCTextInputEditText passwordEditText;
	private TextView fingerprintLabel;
	private Switch fingerprintSwitch;

	/**
	 * Both rules are looked up by id, and each one drives one of the TextValidationWatcher
	 * instances created in onCreate.
	 */
	private ValidationRule emailRule = ErrorReporterFactory.getRule(1002);
	private ValidationRule passwordRule = ErrorReporterFactory.getRule(1009);

	/**
	 * Both flags start false, so submit stays disabled until each watcher reports a valid value.
	 * Only the two validation listeners write them.
	 */
	private boolean emailValid;
	private boolean passwordValid;

	/**
	 * Filled from the text fields in submitLogin or from the split string in onAutoLogin. The
	 * password is read again by finishWithResult.
	 */
	private String email;
	private String password;
	private FingerprintAuthenticator fingerprintAuthenticator;
	private FingerprintStore fingerprintPrefs;
	/**
	 * Set by initFingerprintCipher when a stored key exists, or by the switch listener during a
	 * new setup. It stays null if neither has run, and showFingerprintDialog wraps whatever value
	 * it holds.
	 */
	private Cipher cryptoCipher;
	/**
	 * The switch state at submit time, copied so that onLoginSuccess can choose between finishing
	 * and enrolling.
	 */
	private boolean useFingerprint;
	private boolean resumed;
	/**
	 * Created in onCreate, so it is bound to the main thread's looper and posted login callbacks
	 * touch the views on that thread.
	 */
	private Handler handler;

	/**
	 * Set only by onFingerprintFailed. While it is true, submitLogin asks the user to drop the
	 * fingerprint setup before sending credentials.
	 */
	private boolean fingerprintPending = false;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		handler = new Handler();
		emailEditText = (CCTextInputEditText) findViewById(R.id.email_edit_text);
		emailEditText.setLongClickable(false);

		// Returning true consumes every touch event, so the view's own touch handling never runs.
		// On ACTION_DOWN this handler places the caret at the tapped offset itself and then hides
		// and re-shows the keyboard for this field.
		emailEditText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					int pos = emailEditText.getOffsetForPosition(event.getX(), event.getY());
					emailEditText.setSelection(pos);
					DialogUtils.hideKeyboard(LoginActivity.this);
					emailEditText.setFocusableInTouchMode(true);
					emailEditText.requestFocus();
					InputMethodManager imm = (InputMethodManager) LoginActivity.this
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(emailEditText, InputMethodManager.SHOW_IMPLICIT);
				}
				return true;
			}
		});

		emailEditText.setCustomSelectionActionModeCallback(new DialogUtils.NoSelectionActionModeCallback());

		TextValidationWatcher emailWatcher = new TextValidationWatcher(emailRule, new EmailValidationListener());
		emailEditText.addTextChangedListener(emailWatcher);

		passwordEditText = (CCTextInputEditText) findViewById(R.id.password_edit_text);
		passwordEditText.setLongClickable(false);

		passwordEditText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Unlike the email field, the caret moves on every event and not only on
				// ACTION_DOWN, so during a drag it follows the finger.
				int pos = passwordEditText.getOffsetForPosition(event.getX(), event.getY());
				passwordEditText.setSelection(pos);

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					DialogUtils.hideKeyboard(LoginActivity.this);
					passwordEditText.setFocusableInTouchMode(true);
					passwordEditText.requestFocus();
					InputMethodManager imm = (InputMethodManager) LoginActivity.this
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(passwordEditText, InputMethodManager.SHOW_IMPLICIT);
				}
				return true;
			}
		});

		passwordEditText.setCustomSelectionActionModeCallback(new DialogUtils.NoSelectionActionModeCallback());

		TextValidationWatcher passwordWatcher = new TextValidationWatcher(passwordRule, new PasswordValidationListener());
		passwordEditText.addTextChangedListener(passwordWatcher);
		ImageView contactUs = (ImageView) findViewById(R.id.imageViewContactUs);

		// Only the password field gets the Done-key handler, so pressing Done in the email field
		// does not submit.
		setupEnterKeyListener(passwordEditText);

		final TextView tvForgotPassword = (TextView) findViewById(R.id.login_activity_forgot_password);

		tvForgotPassword.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://account.example/signup/requestpassword/"));
				startActivity(intent);

				final Analytics analytics = Analytics.getInstance();
				analytics.trackEvent("Forgot password");
			}
		});

		contactUs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), UnAuthCCNAContactUsActivity.class);
				startActivity(intent);

				final Analytics analytics = Analytics.getInstance();
				analytics.trackEvent("Help icon");

			}
		});

		fingerprintSwitch = (Switch) findViewById(R.id.setup_fingerprint_for_signin);

		// If getInstance throws, fingerprintAuthenticator stays null, which keeps the switch
		// hidden by the check below.
		try {
			fingerprintAuthenticator = FingerprintAuthenticator.getInstance();
		} catch (Exception e) {
			// No authenticator.
		}

		fingerprintLabel = (TextView) findViewById(R.id.finger_print_dialog_label);
		fingerprintLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFingerprintDialog(null, null);
			}
		});

		fingerprintPrefs = new FingerprintStore(this);

		// The switch is hidden by default and shown only when an authenticator exists and the
		// device reports fingerprint support.
		fingerprintSwitch.setVisibility(View.GONE);

		if (fingerprintAuthenticator != null && FingerprintSupport.isSupported(getBaseContext())) {
			fingerprintSwitch.setVisibility(View.VISIBLE);
			// The checked state is set before the listener is attached, so this first setChecked
			// does not trigger FingerprintSwitchListener.
			fingerprintSwitch.setChecked(fingerprintPrefs.isEnabled());
			fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener());

			if (fingerprintPrefs.isSetUp()) {
				// A stored setup becomes unusable if the fingerprints were removed or the lock
				// screen is no longer secure. The store is reset, the user is told, and the return
				// skips the email focus and the screen tracking at the end.
				if (!FingerprintSupport.hasEnrolledFingerprints(getBaseContext()) ||
						!FingerprintSupport.isKeyguardSecure(getBaseContext())) {
					fingerprintPrefs.setEnabled(false);
					fingerprintPrefs.clear();
					fingerprintLabel.setVisibility(View.GONE);
					fingerprintSwitch.setChecked(fingerprintPrefs.isEnabled());
					fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener());
					DialogUtils.showDialog(this,
							getString(R.string.fingerprint_removed_error),
							getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							},
							false);
					updateFingerprintUi();
					return;
				}

				// A stored key that no longer yields a cipher gets the same reset and notice.
				// initFingerprintCipher has already marked the key invalid by this point.
				if (!initFingerprintCipher()) {
					fingerprintPrefs.setEnabled(false);
					fingerprintPrefs.clear();
					fingerprintLabel.setVisibility(View.GONE);
					fingerprintSwitch.setChecked(fingerprintPrefs.isEnabled());
					fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener());
					DialogUtils.showDialog(this,
							getString(R.string.fingerprint_removed_error),
							getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							},
							false);
					updateFingerprintUi();
					return;
				}
				fingerprintLabel.setVisibility(View.VISIBLE);
				// With a usable cipher, the dialog opens right away with null credentials, whereas
				// the call in onLoginSuccess passes the credentials just used.
				showFingerprintDialog(null, null);
			}
		}
		updateFingerprintUi();
		emailEditText.requestFocus();

		final Analytics analytics = Analytics.getInstance();
		analytics.trackScreen("Email Login");

	}

	@Override
	protected String getTitleText() {
		return getString(R.string.action_login);
	}

	@Override
	protected String getSubtitleText() {
		return "";
	}

	@Override
	protected void onResume() {
		super.onResume();
		setResumed(true);
	}

	/**
	 * Reads both fields before the connectivity check, so email and password are captured even
	 * when the login stops early.
	 */
	@Override
	public void submitLogin() {


		// Check whether keypad is opened. If so then close it
		if (getCurrentFocus() != null) {
			InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}

		if (emailEditText != null && emailEditText.getText() != null) {
			email = emailEditText.getText().toString();
		}
		if (passwordEditText != null && passwordEditText.getText() != null) {
			password = passwordEditText.getText().toString();
		}

		// When offline, the login stops here with an error dialog, before the pending-fingerprint
		// prompt and before validation.
		if (!NetworkUtils.isConnected(this)) {
			DialogHelper.showErrorDialog(this, getDialogView(), getString(R.string.network_error_message));
			return;
		}

		// After a failed fingerprint attempt the user must confirm. OK resets the store, unchecks
		// the switch, clears the pending flag and submits. Cancel leaves everything unchanged and
		// sends no request.
		if (fingerprintPending) {
			DialogUtils.showDialog(this,
					"",
					getString(R.string.fingereprint_cancel_message),
					getString(R.string.ok),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							fingerprintPrefs.setEnabled(false);
							fingerprintPrefs.clear();
							fingerprintSwitch.setChecked(fingerprintPrefs.isEnabled());
							fingerprintLabel.setVisibility(View.GONE);
							fingerprintPending = false;
							submitCredentials();
							dialog.dismiss();
						}
					},
					getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					},
					false);
		} else {
			submitCredentials();
		}
	}

	/**
	 * Returns silently when either field is invalid. Otherwise it saves the switch state as the
	 * store's enabled flag before the request, so that flag holds the user's choice even if the
	 * login then fails.
	 */
	private void submitCredentials() {
		if (!emailValid || !passwordValid) {
			return;
		}

		useFingerprint = fingerprintSwitch.isChecked();
		fingerprintPrefs.setEnabled(useFingerprint);

		final Analytics analytics = Analytics.getInstance();
		analytics.trackEvent("Login Submit");
		startLoginRequest();
	}

	/**
	 * onAutoLogin also calls this directly, which skips the validation, the connectivity check and
	 * the switch snapshot done in submitCredentials. The session id is registered with
	 * timeoutSettings before execute.
	 */
	private void startLoginRequest() {
		InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
		showProgress();

		loginRequest = LoginRequest.create(5, this, this);
		timeoutSettings.register(loginRequest.getSessionId());
		loginRequest.setCredentials(email, password);
		loginRequest.setCallback(this);
		loginRequest.execute();
	}
	/**
	 * If useFingerprint is false, the screen finishes, and the success event is tracked only when
	 * a key is stored. If it is true and a key is stored, the screen finishes. If it is true and
	 * no key is stored, the enrollment dialog opens, and its result arrives in
	 * onFingerprintConfigured, onFingerprintConfigurationFailed, onFingerprintFailed or
	 * onFingerprintLockout.
	 */
	@Override
	public void onLoginSuccess(String xml) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				hideProgress();

				if (!useFingerprint) {
					if (fingerprintPrefs.getKey() != null) {
						Analytics.getInstance().trackSuccess("FingerprintLoginSuccess");
					}
					finishWithResult();
				}
				else if (fingerprintPrefs.getKey() != null) {
					finishWithResult();
				}
				else {
					showFingerprintDialog(email, password);
				}
			}
		});
	}

	/**
	 * When no key is stored, the switch is unchecked and the label hidden, so a failed login
	 * leaves no enrollment waiting. The same analytics event is logged whatever the message is.
	 */
	@Override
	public void onLoginError(final String message) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				Analytics.getInstance().trackError("ConnectTimeOut");
				ConnectionTimeoutHandler.reset();
				hideProgress();

				if (fingerprintPrefs.getKey() == null) {
					fingerprintSwitch.setChecked(false);
					fingerprintLabel.setVisibility(View.GONE);
				}

				DialogHelper.showErrorDialog(LoginActivity.this, getDialogView(), message);
			}
		});

	}

	@Override
	public void onCredentialsUpdated(String email, String password) {
		// Not used.
	}

	@Override
	public void onAutoLogin(String credentials) {
		String[] fields = credentials.split("\\|");
		email = fields[0];
		password = fields[1];

		emailEditText.setText(email);
		passwordEditText.setText(password);

		startLoginRequest();
	}

	/**
	 * Only IME_ACTION_DONE is handled. Any other action returns false, so the default editor
	 * handling still runs.
	 */
	private void setupEnterKeyListener(CCTextInputEditText editText) {
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					submitLogin();
					handled = true;
				}
				return handled;
			}
		});
	}

	/**
	 * Each change of the email rule's outcome updates the flag and then re-evaluates whether
	 * submit is enabled.
	 */
	private class EmailValidationListener implements TextValidationWatcher.ValidationCallback {
		@Override
		public void onValidationChanged(boolean valid) {
			emailValid = valid;
			updateFingerprintUi();
		}
	}

	private class PasswordValidationListener implements TextValidationWatcher.ValidationCallback {
		@Override
		public void onValidationChanged(boolean valid) {
			passwordValid = valid;
			updateFingerprintUi();
		}
	}

	/**
	 * Enables submit only when both flags are true and disables it in every other case.
	 */
	protected void updateFingerprintUi() {
		if (emailValid && passwordValid) {
			enableSubmit();
		}
		else {
			disableSubmit();
		}
	}

	/**
	 * When checked, it confirms that fingerprints are enrolled and the lock screen is secure. If
	 * no setup exists yet, it prepares the authenticator and keeps its cipher for the later
	 * enrollment dialog. When unchecked with a stored key, it asks for confirmation before wiping
	 * the store.
	 */
	private class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		@TargetApi(Build.VERSION_CODES.M)
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				if (!FingerprintSupport.hasEnrolledFingerprints(getBaseContext()) ||
						!FingerprintSupport.isKeyguardSecure(getBaseContext())) {
					// User needs to enroll in fingerprints.
					onFingerprintEnrollError();
					return;
				}

				FingerprintAuthenticator authenticator = FingerprintAuthenticator.getInstance();
				if (!fingerprintPrefs.isSetUp()) {
					try {
						authenticator.prepare();
					} catch (Exception e) {
						// Something went wrong.
						DialogHelper.showErrorDialog(LoginActivity.this,
										getDialogView(),
										getString(R.string.unable_to_setup_finger_print));
						// The listener is detached before the switch is reverted, so the revert
						// does not re-enter this method, and a new listener is attached
						// afterwards.
						fingerprintSwitch.setOnCheckedChangeListener(null);
						fingerprintSwitch.setChecked(false);
						fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener());
						return;
					}

					cryptoCipher = authenticator.getCipher();

					if (cryptoCipher == null) {
						// Something went wrong.
						DialogHelper
								.showErrorDialog(LoginActivity.this,
										getDialogView(),
										getString(R.string.unable_to_setup_finger_print));
						fingerprintSwitch.setOnCheckedChangeListener(null);
						fingerprintSwitch.setChecked(false);
						fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener());
						return;
					}
				}
			}
			else {
				// OK wipes the store and hides the label. Cancel restores the checked state, again
				// with the listener detached so the confirmation is not shown a second time.
				if (fingerprintPrefs.getKey() != null) {
					DialogUtils.showDialog(LoginActivity.this,
									null,
									getString(R.string.fingerprint_removal_confirmation),
									getString(R.string.ok),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											fingerprintPrefs.setEnabled(false);
											fingerprintPrefs.clear();
											fingerprintLabel.setVisibility(View.GONE);
										}
									},
									getString(R.string.cancel),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											fingerprintSwitch.setOnCheckedChangeListener(null);
											fingerprintSwitch.setChecked(true);
											fingerprintSwitch
													.setOnCheckedChangeListener(new FingerprintSwitchListener());
										}
									},
									true);
				}
				else {
					fingerprintPrefs.setEnabled(false);
					fingerprintPrefs.clear();
					fingerprintLabel.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Opens the system security settings, where the user can enroll a fingerprint or set a secure
	 * lock screen.
	 */
	private class SecuritySettingsClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			startActivity(new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS));
		}
	}

	/**
	 * Turns the switch off without running its listener, then shows an error whose button leads to
	 * the security settings.
	 */
	public void onFingerprintEnrollError() {
		fingerprintSwitch.setOnCheckedChangeListener(null);
		fingerprintSwitch.setChecked(false);
		fingerprintSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener());
		DialogUtils.showDialog(LoginActivity.this,
						getString(R.string.fingerprint_enroll_error),
						getString(R.string.settings_label),
						new SecuritySettingsClickListener());
	}

	public void setResumed(boolean resumed) {
		this.resumed = resumed;
	}

	@Override
	public void onFingerprintConfigured() {
		Analytics.getInstance().trackSuccess("FingerprintConfigured");
		finishWithResult();
	}

	/**
	 * OK resets the store but still finishes with RESULT_OK through finishWithResult.
	 */
	@Override
	public void onFingerprintConfigurationFailed() {
		DialogUtils.showDialog(LoginActivity.this,
						getString(R.string.fingerprint_configuration_failed),
						getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								fingerprintPrefs.setEnabled(false);
								fingerprintPrefs.clear();
								fingerprintLabel.setVisibility(View.GONE);
								finishWithResult();
							}
						},
						false);
	}

	/**
	 * CryptoObject needs API level M. The dialog cannot be canceled, so it closes only through its
	 * own listener callbacks.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private void showFingerprintDialog(String email, String password) {
		FingerprintDialog fragment = FingerprintDialog.newInstance(email, password);
		fragment.setCryptoObject(new FingerprintManager.CryptoObject(cryptoCipher));
		fragment.setCancelable(false);
		fragment.show(getFragmentManager(), "FINGERPRINT_DIALOG");
	}

	/**
	 * Decodes the stored Base64 key and asks the authenticator for a cipher. A null cipher marks
	 * the key invalid and returns false. It is called only from onCreate after isSetUp returned
	 * true.
	 */
	private boolean initFingerprintCipher() {
		byte[] encodedKey = Base64.decode(fingerprintPrefs.getKey(), Base64.DEFAULT);
		cryptoCipher = fingerprintAuthenticator.createCipher(encodedKey);
		if (cryptoCipher == null) {
			fingerprintPrefs.setKeyValid(false);
			return false;
		}

		return true;
	}

	@Override
	public void onFingerprintCanceled() {
	}

	@Override
	public void onFingerprintHelp() {
	}

	/**
	 * The pending flag is always set. With no stored key, meaning an enrollment attempt, the
	 * failure dialog's OK resets the store and finishes. With a stored key, only the flag changes,
	 * and the next submit asks for confirmation.
	 */
	@Override
	public void onFingerprintFailed() {
		fingerprintPending = true;
		if (fingerprintPrefs.getKey() == null) {
		DialogUtils.showDialog(LoginActivity.this,
						getString(R.string.fingerprint_configuration_failed),
						getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								fingerprintPrefs.setEnabled(false);
								fingerprintPrefs.clear();
								fingerprintLabel.setVisibility(View.GONE);
								finishWithResult();
							}
						},
						false);
		}
	}

	/**
	 * The message depends on whether a key is stored. OK always dismisses, but it resets the store
	 * and finishes only when there is no stored key.
	 */
	@Override
	public void onFingerprintLockout() {
		String error = getString(R.string.fingerprint_configuration_lockout);

		if (fingerprintPrefs.getKey() != null) {
			error = getString(R.string.fingerprint_lockout_error);
		}

		DialogUtils.showDialog(LoginActivity.this,
				error,
				getString(R.string.ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (fingerprintPrefs.getKey() == null) {
							fingerprintPrefs.setEnabled(false);
							fingerprintPrefs.clear();
							fingerprintLabel.setVisibility(View.GONE);
							finishWithResult();
						}
					}
				},
				false);
	}

	/**
	 * Always finishes with RESULT_OK. A non-empty password that fails InputValidator adds the
	 * extra validPassword=false. A null or empty password, for example after a fingerprint sign-in
	 * with nothing typed, gives the plain result with no extra.
	 */
	private void finishWithResult() {
		if (!TextUtils.isEmpty(password)) {
			InputValidator inputValidator = new InputValidator();
			if (inputValidator.isValid(password)) {
				Logger.debug("Password matches the criteria");
				setResult(Activity.RESULT_OK);
			} else {
				Logger.debug("Old password does not matches the criteria");
				Intent intent = new Intent();
				intent.putExtra("validPassword", false);
				setResult(Activity.RESULT_OK, intent);
			}
		} else {
			setResult(Activity.RESULT_OK);
		}
		finish();
	}
}
