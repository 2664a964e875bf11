/*
 * Name entry that shows one combined field until the user focuses it, then splits into first- and
 * last-name fields. Focus entering either field relabels both, reveals the last-name layout and
 * attaches a watcher that copies typed text into firstName or lastName and validates live. When
 * focus leaves both, the watchers are detached, the pair collapses and validateNames trims, writes
 * "first last" into the first field and shows any error on the first layout. firstName and
 * lastName hold the values; the fields only display them.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.form.validation.Validator;
import com.sydenex.android.ccnamobileapp.util.form.validation.ValidatorFactory;

public class CCTextInputName extends LinearLayout implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

  private CCTextInputLayoutBase firstNameLayout;
  private CCTextInputLayoutBase lastNameLayout;
  private CCTextInputEditTextBase firstNameEditText;
  private CCTextInputEditTextBase lastNameEditText;

  /**
   * Start empty rather than null so trim, isEmpty and concat in validateNames work before any
   * input.
   */
  private String firstName = "";
  private String lastName = "";
  /**
   * nameLabel labels the collapsed single field; the first and last labels and hints apply only
   * while expanded.
   */
  private String nameLabel;
  private String firstNameLabel;
  private String firstNameHint;
  private String lastNameLabel;
  private String lastNameHint;
  private Validator validator;

  private ValidationListener firstNameValidationListener;

  private ValidationListener lastNameValidationListener;

  public CCTextInputName(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  private void initViews() {
    nameLabel = getContext().getString(R.string.name_text_input_label);
    firstNameLabel = getContext().getString(R.string.first_name_text_input_label);
    firstNameHint = getContext().getString(R.string.first_name_text_input_hint);
    lastNameLabel = getContext().getString(R.string.last_name_text_input_label);
    lastNameHint = getContext().getString(R.string.last_name_text_input_hint);
    // One validator from ValidatorFactory code 1001 checks both names.
    validator = ValidatorFactory.create(1001);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.text_input_name, this, true);
    firstNameLayout = view.findViewById(R.id.input_layout_first_name);
    lastNameLayout = view.findViewById(R.id.input_layout_last_name);
    // The inflated layout must supply CCTextInputEditTextBase fields, or these casts throw.
    firstNameEditText = (CCTextInputEditTextBase) firstNameLayout.getEditText();
    lastNameEditText = (CCTextInputEditTextBase) lastNameLayout.getEditText();
    setupViews();
  }

  private void setupViews() {
    // Starts collapsed: only the first layout shows, labelled with the combined name label.
    lastNameLayout.setVisibility(GONE);
    firstNameLayout.setHint(nameLabel);
    firstNameEditText.setOnFocusChangeListener(this);
    lastNameEditText.setOnFocusChangeListener(this);
    firstNameEditText.setOnEditorActionListener(this);
    lastNameEditText.setOnEditorActionListener(this);
  }

  private void validateNames() {
    firstName = firstName.trim();
    lastName = lastName.trim();
    // After trimming, " Ann " and "" give "Ann", while "Ann" and "Lee" give "Ann Lee"; both empty
    // clears the field without validating or notifying.
    if (!TextUtils.isEmpty(firstName) || !TextUtils.isEmpty(lastName)) {
      String name = "";
      if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
        name = TextUtils.isEmpty(firstName) ? lastName : firstName;
      } else {
        name = firstName.concat(" ").concat(lastName);
      }
      // The combined text goes into the first field only while neither field is focused, since it
      // would otherwise replace the name being edited.
      if (!firstNameEditText.isFocused() && !lastNameEditText.isFocused()) {
        firstNameEditText.setText(name);
      }
      // When one name is empty it is still validated, as the empty string.
      boolean firstNameValidity = validator.validate(firstName);
      boolean lastNameValidity = validator.validate(lastName);
      if (!firstNameValidity || !lastNameValidity) {
        // All errors go on the first layout, the only one shown when collapsed; nothing here
        // clears them, focus entry does.
        firstNameLayout.setEndIconDrawable(R.drawable.ic_textfield_error);
        if (!firstNameValidity && !lastNameValidity) {
          firstNameLayout.setError(getContext().getText(R.string.name_text_input_error));
        } else if (!firstNameValidity) {
          firstNameLayout.setError(getContext().getText(R.string.first_name_text_input_error));
        } else {
          firstNameLayout.setError(getContext().getText(R.string.last_name_text_input_error));
        }
      }
      if (firstNameValidationListener != null) {
        firstNameValidationListener.onValidation(firstNameValidity, firstName);
      }
      if (lastNameValidationListener != null) {
        lastNameValidationListener.onValidation(lastNameValidity, lastName);
      }
    } else {
      firstNameEditText.setText("");
    }
  }

  public boolean validateBothNames() {
    boolean isValid = false;
    // Returns false without notifying when either name is empty; names are checked as typed,
    // untrimmed.
    if (validator != null && !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName)) {
      boolean firstNameValidity = validator.validate(firstName);
      boolean lastNameValidity = validator.validate(lastName);
      if (firstNameValidationListener != null) {
        firstNameValidationListener.onValidation(firstNameValidity, firstName);
      }
      if (lastNameValidationListener != null) {
        lastNameValidationListener.onValidation(lastNameValidity, lastName);
      }
      if (firstNameValidity && lastNameValidity) {
        isValid = true;
      }
    }
    return  isValid;
  }

  public void setNames(String firstName, String lastName) {
    this.firstName = firstName;
    this.lastName = lastName;
    if (firstNameEditText != null) {
      firstNameEditText.setText(firstName);
      // firstName and lastName must be non-null, as length() is called on them.
      firstNameEditText.setSelection(firstName.length());
    }
    if (lastNameEditText != null) {
      lastNameEditText.setText(lastName);
      lastNameEditText.setSelection(lastName.length());
    }
    // With neither field focused, validateNames then replaces the first field's text with the
    // combined name.
    validateNames();
  }

  public void setLabels(String firstNameLabel, String lastNameLabel, String nameLabel) {
    this.firstNameLabel = firstNameLabel;
    this.lastNameLabel = lastNameLabel;
    this.nameLabel = nameLabel;
    // Only nameLabel takes effect now; the other labels are used at the next focus entry.
    firstNameLayout.setHint(nameLabel);
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setValidationListeners(ValidationListener firstNameValidationListener, ValidationListener lastNameValidationListener) {
    this.firstNameValidationListener = firstNameValidationListener;
    this.lastNameValidationListener = lastNameValidationListener;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      InputMethodManager imm =  (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      // clearFocus drops focus from the field inside, which runs the collapse branch of
      // onFocusChange; returning true consumes Done, other actions fall through.
      imm.hideSoftInputFromWindow(getWindowToken(), 0);
      clearFocus();
      return true;
    }
    return false;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // Decides by whether either field is focused, not by hasFocus, so both fields share one
    // expanded or collapsed state.
    if (firstNameEditText.isFocused() || lastNameEditText.isFocused()) {
      // focus entered
      firstNameLayout.setError(null);
      firstNameLayout.setEndIconDrawable(null);
      firstNameLayout.setHint(firstNameLabel);
      firstNameEditText.setHint(firstNameHint);
      lastNameLayout.setHint(lastNameLabel);
      lastNameEditText.setHint(lastNameHint);
      lastNameLayout.setVisibility(VISIBLE);
      if (firstNameEditText.isFocused()) {
        // Removing before adding keeps the watcher from being attached twice on repeated focus.
        firstNameEditText.removeTextChangedListener(firstNameWatcher);
        firstNameEditText.addTextChangedListener(firstNameWatcher);
        firstName = firstName.trim();
        // The watcher is already attached, so this setText also passes the trimmed name through it
        // and validates it.
        firstNameEditText.setText(firstName);
        firstNameEditText.setSelection(firstNameEditText.getText().length());
      } else if (lastNameEditText.isFocused()) {
        lastNameEditText.removeTextChangedListener(lastNameWatcher);
        lastNameEditText.addTextChangedListener(lastNameWatcher);
        lastName = lastName.trim();
        lastNameEditText.setText(lastName);
        lastNameEditText.setSelection(lastNameEditText.getText().length());
      }
    } else {
      // focus left
      firstNameEditText.removeTextChangedListener(firstNameWatcher);
      lastNameEditText.removeTextChangedListener(lastNameWatcher);
      firstNameLayout.setHint(nameLabel);
      lastNameLayout.setVisibility(GONE);
      validateNames();
    }
  }

  private TextWatcher firstNameWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Stores the raw text; trimming waits until focus changes.
      firstName = s.toString();
      validateBothNames();
    }
  };

  private TextWatcher lastNameWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      lastName = s.toString();
      validateBothNames();
    }
  };
}
