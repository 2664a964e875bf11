/*
 * A name input that shows one full-name field while unfocused and splits into separate first and
 * last name fields while either is being edited. Focus changes drive the cycle. When either field
 * gains focus, the last-name field appears, the detailed labels and hints go in, and a text
 * watcher copies edits into firstName or lastName. When both fields lose focus, the watchers are
 * detached, the last-name field is hidden and validate() runs. validate() joins the two parts back
 * into the first field and reports each part's validity to its listener. The two string fields are
 * the state shared by the watchers, validate(), setNames() and the getters.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.util.form.validation.InputValidator;
import com.sydenex.android.ccnamobileapp.util.form.validation.InputValidatorFactory;

public class CCTextInputNameWhite extends LinearLayout implements View.OnFocusChangeListener, EditText.OnEditorActionListener {

    /**
     * One validator checks both parts; validate() calls it once on each part.
     */
    private InputValidator nameValidator;

    private CCTextInputLayoutBase firstNameLayout;

    private CCTextInputLayoutBase lastNameLayout;

    private CCTextInputEditTextBase firstNameEditText;

    private CCTextInputEditTextBase lastNameEditText;

    /**
     * Holds the first part's text. It follows the field only while that field's watcher is
     * attached, which is during focus; otherwise setNames() sets it and validate() trims it. It
     * starts as an empty string, so the trim calls have a value before any edit.
     */
    private String firstName = "";

    private String lastName = "";

    /**
     * The first layout's hint while the view is collapsed to one full-name field; firstNameLabel
     * and lastNameLabel replace it during focus.
     */
    private String nameLabel;

    private String firstNameLabel;

    private String firstNameHint;

    private String lastNameLabel;

    private String lastNameHint;

    /**
     * Optional listeners: each may be null, and each is checked before use.
     */
    private ValidationListener firstNameListener;

    private ValidationListener lastNameListener;

    public CCTextInputNameWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The strings are loaded before the layout is built because setHint(nameLabel) below needs
     * them.
     */
    private void init() {

        nameLabel = getContext().getString(R.string.name_text_input_label);
        firstNameLabel = getContext().getString(R.string.first_name_text_input_label);
        firstNameHint = getContext().getString(R.string.first_name_text_input_hint);
        lastNameLabel = getContext().getString(R.string.last_name_text_input_label);
        lastNameHint = getContext().getString(R.string.last_name_text_input_hint);

        nameValidator = InputValidatorFactory.create(1001);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.text_input_name_white, this, true);

        firstNameLayout = view.findViewById(R.id.input_layout_first_name);
        lastNameLayout = view.findViewById(R.id.input_layout_last_name);

        // The result of getEditText() is cast, so each layout's inner field must be a
        // CCTextInputEditTextBase or construction throws ClassCastException.
        firstNameEditText = (CCTextInputEditTextBase) firstNameLayout.getEditText();
        lastNameEditText = (CCTextInputEditTextBase) lastNameLayout.getEditText();
        // The view starts collapsed: only the first layout shows, and it carries the full-name
        // hint.
        lastNameLayout.setVisibility(GONE);

        firstNameLayout.setHint(nameLabel);

        // Both fields share one focus listener and one editor listener, so onFocusChange works out
        // which field is focused rather than trusting its arguments.
        firstNameEditText.setOnFocusChangeListener(this);
        lastNameEditText.setOnFocusChangeListener(this);
        firstNameEditText.setOnEditorActionListener(this);
        lastNameEditText.setOnEditorActionListener(this);

    }

    /**
     * Trims both stored parts in place, so later reads and getters see the trimmed values.
     */
    private void validate() {
        firstName = firstName.trim();
        lastName = lastName.trim();

        // Both parts empty clears the field and returns early. No error is shown, but each
        // listener is still told the result for its empty part.
        if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) {
            firstNameEditText.setText("");
            if (firstNameListener != null) {
                firstNameListener.onValidation(nameValidator.isValid(firstName), firstName);
            }
            if (lastNameListener != null) {
                lastNameListener.onValidation(nameValidator.isValid(lastName), lastName);
            }
            return;
        }

        // Joins the parts into the collapsed text, for example "Ann" and "Lee" give "Ann Lee", ""
        // and "Lee" give "Lee", and "Ann" and "" give "Ann".
        String text = firstName;
        if (!(TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName))) {
            text = text.concat(" ").concat(lastName);
        } else if (TextUtils.isEmpty(firstName)) {
            text = lastName;
        }
        // The joined text is written only when neither field has focus, so a setNames() call made
        // mid-edit doesn't overwrite the field being typed in.
        if (!(firstNameEditText.isFocused() || lastNameEditText.isFocused())) {
            firstNameEditText.setText(text);
        }
        boolean isFirstNameValid = nameValidator.isValid(firstName);
        boolean isLastNameValid = nameValidator.isValid(lastName);

        // The error goes on the first layout, which is the only one visible while collapsed. Both
        // parts invalid gives the general name error, and one invalid part gives that part's own
        // message.
        if (!isFirstNameValid || !isLastNameValid) {
            firstNameLayout.setEndIconDrawable(R.drawable.ic_textfield_error_white);
            if (!isFirstNameValid && !isLastNameValid) {
                firstNameLayout.setError(getContext().getText(R.string.name_text_input_error));
            } else if (!isFirstNameValid) {
                firstNameLayout.setError(getContext().getText(R.string.first_name_text_input_error));
            } else {
                firstNameLayout.setError(getContext().getText(R.string.last_name_text_input_error));
            }
        }

        // Both listeners are told the result whether it is valid or not, and each receives only
        // its own trimmed part.
        ValidationListener listener;
        if ((listener = firstNameListener) != null) {
            listener.onValidation(isFirstNameValid, firstName);
        }
        if ((listener = lastNameListener) != null) {
            listener.onValidation(isLastNameValid, lastName);
        }
    }

    /**
     * Stores the raw text on each edit; trimming waits until focus handling or validate().
     */
    private TextWatcher firstNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            firstName = editable.toString();
        }
    };

    private TextWatcher lastNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            lastName = editable.toString();
        }
    };

    /**
     * Both arguments must be non-null because their lengths are read. Each cursor is moved to the
     * end, and validate() then reports the new values to the listeners.
     */
    public void setNames(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;

        if (firstNameEditText != null) {
            firstNameEditText.setText(firstName);
            firstNameEditText.setSelection(firstName.length());
        }
        if (lastNameEditText != null) {
            lastNameEditText.setText(lastName);
            lastNameEditText.setSelection(lastName.length());
        }
        validate();
    }

    /**
     * Only nameLabel takes effect now; the first and last labels are applied the next time a field
     * gains focus.
     */
    public void setLabels(String firstNameLabel, String lastNameLabel, String nameLabel) {
        this.firstNameLabel = firstNameLabel;
        this.lastNameLabel = lastNameLabel;
        this.nameLabel = nameLabel;
        firstNameLayout.setHint(nameLabel);
    }

    /** The fields' hints: the first and last name fields', and the one field's before it is split ({@link #setLabels}). */
    public void setHints(String firstNameHint, String lastNameHint, String nameHint) {
        setLabels(firstNameHint, lastNameHint, nameHint);
    }

    public void setValidationListeners(ValidationListener firstNameListener, ValidationListener lastNameListener) {
        this.firstNameListener = firstNameListener;
        this.lastNameListener = lastNameListener;
    }

    /** The first and last names' validation listeners (the contact capture's name for {@link #setValidationListeners}). */
    public void setNameListeners(ValidationListener firstNameListener, ValidationListener lastNameListener) {
        setValidationListeners(firstNameListener, lastNameListener);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Done hides the keyboard and clears focus from this view's focused child, which runs the
     * collapse branch of onFocusChange and so validate(). Any other action returns false and gets
     * the default handling.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            clearFocus();
            return true;
        }
        return false;
    }

    /**
     * Chooses a branch by whether either field holds focus, not by gainFocus, since one callback
     * serves both fields.
     */
    @Override
    public void onFocusChange(View view, boolean gainFocus) {
        if (firstNameEditText.isFocused() || lastNameEditText.isFocused()) {
            firstNameLayout.setError(null);
            firstNameLayout.setEndIconDrawable(null);

            firstNameLayout.setHint(firstNameLabel);
            firstNameEditText.setHint(firstNameHint);
            lastNameLayout.setHint(lastNameLabel);
            lastNameEditText.setHint(lastNameHint);

            lastNameLayout.setVisibility(VISIBLE);
            if (firstNameEditText.isFocused()) {
                // The watcher is removed before it is added again, because TextView keeps
                // duplicate watchers and repeated focus gains would otherwise stack copies.
                firstNameEditText.removeTextChangedListener(firstNameWatcher);
                firstNameEditText.addTextChangedListener(firstNameWatcher);
                // The watcher is already attached, so this setText also stores the trimmed value
                // through it. It also replaces the joined text, for example "Ann Lee", with the
                // first part alone, "Ann".
                firstName = firstName.trim();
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
            // The watchers are removed before validate() so that its setText of the joined name,
            // such as "Ann Lee", is not copied back into firstName.
            firstNameEditText.removeTextChangedListener(firstNameWatcher);
            lastNameEditText.removeTextChangedListener(lastNameWatcher);
            firstNameLayout.setHint(nameLabel);
            lastNameLayout.setVisibility(GONE);
            validate();
        }
    }

}
