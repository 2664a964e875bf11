package com.sydenex.android.ccnamobileapp.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayoutBase;
import com.sydenex.android.ccnamobileapp.common.components.ValidationListener;
import com.sydenex.android.ccnamobileapp.menu.common.listener.TextChangeListener;

/**
 * How the form bindings join a kit field to its view model, as the form layouts' expressions
 * do: the field's validation goes to the view model's listener as its text changes (its error
 * shows when it loses focus), its text changes to the view model's text listener, and loaded
 * values fill it.
 */
final class FormFieldBindings {
    private FormFieldBindings() {
    }

    static void validation(final CCTextInputLayoutBase field, ValidationListener listener) {
        field.setValidationListener(listener);
        EditText text = field.getEditText();
        if (text != null) {
            text.setOnFocusChangeListener((view, hasFocus) -> field.handleFocusChange(hasFocus));
        }
        field.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                field.validate();
            }
        });
    }

    static void textChanges(CCTextInputLayoutBase field, TextChangeListener listener) {
        field.addTextWatcher(TextChangeListener.watcher(listener));
    }

    /** Shows a loaded value (none leaves the field as it is). */
    static void show(CCTextInputLayoutBase field, String value) {
        field.setText(value);
    }
}
