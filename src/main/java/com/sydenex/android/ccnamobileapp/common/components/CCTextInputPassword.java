/*
 * A password field with live requirement hints and a show/hide toggle. While focused, a text
 * watcher stores each trimmed edit, redraws the suggestion line and reports validity to the
 * listener. On losing focus the watcher is removed and validate() shows success or a specific
 * error. When validationSkipped is true, the validator and the suggestions are bypassed and any
 * non-empty text counts as valid. Toggle clicks are wired only by setPasswordToggleListener, and
 * they do nothing while the error icon is showing.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.form.validation.InputValidator;
import com.sydenex.android.ccnamobileapp.util.form.validation.InputValidatorFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CCTextInputPassword extends LinearLayout implements View.OnFocusChangeListener, EditText.OnEditorActionListener {

    private String successText;
    private String suggestionsText;
    private String suggestion8CharText;
    private String suggestionCapitalText;
    private String suggestionLowercaseText;
    private String suggestionNumberText;

    private InputValidator passwordValidator;

    private ValidationListener validationListener;

    private CCTextInputEditTextBase passwordEditText;
    private String password = "";

    private CCTextInputLayoutPassword inputLayout;

    private CCTextView helperText;

    /**
     * When true, the validator, suggestions and success text are skipped, and validity means only
     * "not empty". It defaults to false.
     */
    private boolean validationSkipped;

    /**
     * One params instance is reused: its bottom margin is padding_16dp while the field is focused
     * with validation on, and 0 after the field loses focus.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * endPadding is read from the same dimension as horizontalPadding; bottomPadding is added only
     * under the success text in showSuggestions().
     */
    private int horizontalPadding;
    private int endPadding;
    private int bottomPadding;
    private FocusableViewListener focusListener;


    public CCTextInputPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Receives the current text and show, which is true when the text has just become visible.
     */
    public interface PasswordToggleListener {
        void onPasswordToggled(String password, boolean show);
    }

    private void init() {
        successText = getContext().getString(R.string.password_text_input_success);
        suggestionsText = getContext().getString(R.string.password_text_suggestions);
        suggestion8CharText = getContext().getString(R.string.password_text_suggestions_8_characters);
        suggestionCapitalText = getContext().getString(R.string.password_text_suggestions_1_capital_letter);
        suggestionLowercaseText = getContext().getString(R.string.password_text_suggestions_1_lowercase_letter);
        suggestionNumberText = getContext().getString(R.string.password_text_suggestions_1_number);

        passwordValidator = InputValidatorFactory.create(1003);

        layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.text_input_pasword, this, true);

        inputLayout = view.findViewById(R.id.input_text_layout_passsword);
        passwordEditText = view.findViewById(R.id.input_edittext_password);
        helperText = view.findViewById(R.id.input_edittext_password_helper_text);
        passwordEditText.setOnFocusChangeListener(this);

        horizontalPadding = getResources().getDimensionPixelSize(R.dimen.padding_4dp);
        endPadding = getResources().getDimensionPixelSize(R.dimen.padding_4dp);
        bottomPadding = getResources().getDimensionPixelSize(R.dimen.padding_16dp);
    }

    /**
     * Does nothing while the end icon is the error icon set by validate(); onFocusChange restores
     * the toggle icon when the field regains focus. A masked field (PasswordTransformationMethod)
     * is unmasked, and an unmasked one is masked again.
     */
    private void onToggleClicked(PasswordToggleListener listener, View v) {
        if (passwordEditText == null || inputLayout.endIconResId == R.drawable.ic_textfield_error) {
            return;
        }

        boolean show = false;
        if (passwordEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            inputLayout.setEndIconDrawable(R.drawable.ic_password_toggle_show);
            passwordEditText.setTransformationMethod(null);
            show = true;
        } else {
            inputLayout.setEndIconDrawable(R.drawable.ic_password_toggle_hide);
            passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
        }

        // The cursor is moved to the end, and the listener gets the plain text on both show and
        // hide.
        if (passwordEditText.getText() != null) {
            passwordEditText.setSelection(passwordEditText.getText().length());
            listener.onPasswordToggled(passwordEditText.getText().toString(), show);
        }
    }

    /**
     * Attached only while the field has focus. Typing "abc " stores "abc" and reports it as valid
     * or not on each keystroke.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            password = editable.toString().trim();
            boolean isValid = !TextUtils.isEmpty(password);
            if (!validationSkipped) {
                showSuggestions();
                isValid = passwordValidator.isValid(password);
            }
            if (validationListener != null) {
                validationListener.onValidation(isValid, password);
            }
        }
    };

    /**
     * Runs on blur. Empty text clears the helper and doesn't call the listener. Valid text shows
     * success unless validation is skipped, and skipped text leaves the helper as it was. Invalid
     * text sets the error icon, which also blocks toggle clicks until the field is focused again.
     */
    private void validate() {
        password = password.trim();
        helperText.setPaddingRelative(horizontalPadding, 0, endPadding, 0);
        if (!TextUtils.isEmpty(password)) {
            boolean isValid = true;
            if (!validationSkipped && !passwordValidator.isValid(password)) {
                isValid = false;
            }
            if (isValid) {
                if (!validationSkipped) {
                    helperText.setText(successText);
                    helperText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_textfield_success, 0, 0, 0);
                }
            } else {
                inputLayout.setEndIconDrawable(R.drawable.ic_textfield_error);
                clearHelperText();
                showErrorMessage();
            }

            if (validationListener != null) {
                validationListener.onValidation(isValid, password);
            }
        } else {
            clearHelperText();
        }
    }

    private void clearHelperText() {
        helperText.setText("");
        helperText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Makes four checks: a digit, an ASCII capital, an ASCII lowercase letter, and length of 8 or
     * more. A specific message is chosen only when exactly one check fails, and anything else gets
     * the general error. For example "Abcdef1" (7 characters) gives the 8-characters message,
     * while "abc" fails three checks and gets the general one.
     */
    private void showErrorMessage() {
        String passPattern = "([0-9])";
        Pattern number = Pattern.compile(passPattern);
        Matcher matchesNumber = number.matcher(password);
        passPattern = ".*[A-Z].*";
        Pattern upperCase = Pattern.compile(passPattern);
        Matcher matchesUpperCase = upperCase.matcher(password);
        passPattern = ".*[a-z].*";
        Pattern lowercase = Pattern.compile(passPattern);
        Matcher matchesLowercase = lowercase.matcher(password);
        boolean isValidNumber = matchesNumber.find();
        boolean isValidUpperCase = matchesUpperCase.find();
        boolean isValidLowercase = matchesLowercase.find();
        boolean isValidLength = false;
        if (password.length() >= 8) {
            isValidLength = true;
        }
        int errorMessage = R.string.password_text_input_error;
        if (isValidNumber && isValidUpperCase && isValidLowercase && !isValidLength) {
            errorMessage = R.string.password_text_input_error_8_characters;
        } else if (isValidNumber && isValidUpperCase && !isValidLowercase && isValidLength) {
            errorMessage = R.string.password_text_input_error_1_lower_case;
        } else if (isValidNumber && !isValidUpperCase && isValidLowercase && isValidLength) {
            errorMessage = R.string.password_text_input_error_1_upper_case;
        } else if (!isValidNumber && isValidUpperCase && isValidLowercase && isValidLength) {
            errorMessage = R.string.password_text_input_error_1_number;
        }
        helperText.setText(errorMessage);
    }

    /**
     * Each requirement gets its own StyleSpan because all four strings end up in one builder, and
     * setting an already attached span object again would move it rather than copy it.
     */
    public void showSuggestions() {

        SpannableStringBuilder errorSb = null;

        errorSb = new SpannableStringBuilder(suggestionsText);
        StyleSpan b = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
        StyleSpan capitalBold = new StyleSpan(android.graphics.Typeface.BOLD);
        StyleSpan lowerBold = new StyleSpan(android.graphics.Typeface.BOLD);
        StyleSpan numberBold = new StyleSpan(android.graphics.Typeface.BOLD);
        SpannableString spanString8chars = new SpannableString(suggestion8CharText);
        SpannableString spanStringUpper = new SpannableString(suggestionCapitalText);
        SpannableString spanStringLower = new SpannableString(suggestionLowercaseText);
        SpannableString spanStringNumber = new SpannableString(suggestionNumberText);
        boolean isValidNumber = false;
        String passPattern = "([0-9])";
        Pattern number = Pattern.compile(passPattern);
        Matcher matchesNumber = number.matcher(password);
        if (matchesNumber.find()) {
            isValidNumber = true;
            spanStringNumber.setSpan(numberBold, 0, suggestionNumberText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        boolean isValidUpperCase = false;
        passPattern = ".*[A-Z].*";
        Pattern upperCase = Pattern.compile(passPattern);
        Matcher matchesUpperCase = upperCase.matcher(password);
        if (matchesUpperCase.find()) {
            isValidUpperCase = true;
            spanStringUpper.setSpan(capitalBold, 0, suggestionCapitalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        boolean isValidLowercase = false;
        passPattern = ".*[a-z].*";
        Pattern lowercase = Pattern.compile(passPattern);
        Matcher matchesLowercase = lowercase.matcher(password);
        if (matchesLowercase.find()) {
            isValidLowercase = true;
            spanStringLower.setSpan(lowerBold, 0, suggestionLowercaseText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        boolean isValidLength = false;
        if (password.length() >= 8) {
            isValidLength = true;
            spanString8chars.setSpan(b, 0, suggestion8CharText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Builds "<suggestions> <8 chars>, <capital>, \n<lower>, <number>", with each requirement
        // that is met shown in bold.
        errorSb.append(" ").append(spanString8chars).append(", ");
        errorSb.append(spanStringUpper).append(", ").append("\n");
        errorSb.append(spanStringLower).append(", ");
        errorSb.append(spanStringNumber);
        // Success here is judged by the four checks above, not by passwordValidator; only the
        // success case adds bottomPadding under the helper.
        if (isValidNumber && isValidUpperCase && isValidLowercase && isValidLength) {
            helperText.setPaddingRelative(horizontalPadding, 0, endPadding, bottomPadding);
            helperText.setText(successText);
            helperText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_textfield_success, 0, 0, 0);
        } else {
            helperText.setPaddingRelative(horizontalPadding, 0, endPadding, 0);
            helperText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            helperText.setText(errorSb, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Done hides the keyboard and clears focus; Next only clears focus. Either way the blur branch
     * of onFocusChange runs validate().
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            clearFocus();
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            clearFocus();
            return true;
        }
        return false;
    }

    /**
     * Gaining focus clears the error state and sets the toggle selector as the end icon, which
     * makes toggle clicks work again. Losing focus removes the watcher before validate(), so later
     * text changes aren't reported until the next focus.
     */
    @Override
    public void onFocusChange(View view, boolean gainFocus) {
        if (gainFocus) {
            inputLayout.setEndIconDrawable(null);
            inputLayout.setError(null);
            passwordEditText.addTextChangedListener(passwordWatcher);
            inputLayout.setEndIconDrawable(R.drawable.selector_password_toggle);
            if (!validationSkipped) {
                clearHelperText();
                showSuggestions();
                layoutParams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.padding_16dp);
                inputLayout.setLayoutParams(layoutParams);
            }
        } else {
            layoutParams.bottomMargin = 0;
            inputLayout.setLayoutParams(layoutParams);
            passwordEditText.removeTextChangedListener(passwordWatcher);
            validate();
        }
        // The focus listener is told about gains only, never about losses.
        if (focusListener != null && gainFocus) {
            focusListener.onFocusChanged(gainFocus);
        }
    }

    public void setFocusableViewListener(FocusableViewListener listener) {
        focusListener = listener;
    }

    public void setHintText(String hintText) {
        inputLayout.setHint(hintText);
    }

    /**
     * A null listener, or a layout that isn't ready, leaves any earlier click handler in place.
     */
    public void setPasswordToggleListener(PasswordToggleListener listener) {
        if (listener == null || inputLayout == null) {
            return;
        }

        inputLayout.setEndIconOnClickListener(v -> onToggleClicked(listener, v));
    }

    /**
     * Called by the watcher on each edit and by validate() on blur with non-empty text.
     */
    public void setValidationListener(ValidationListener listener) {
        validationListener = listener;
    }

}
