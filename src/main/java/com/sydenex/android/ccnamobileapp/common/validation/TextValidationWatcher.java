package com.sydenex.android.ccnamobileapp.common.validation;

import android.text.Editable;
import android.text.TextWatcher;

import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;

/** Checks a field's text against its rule after every change and tells the callback whether it is valid. */
public class TextValidationWatcher implements TextWatcher {
    /**
     * Told after every change whether the text is valid, under one name whose default hands it on
     * to the other names the screens implement it under.
     */
    public interface ValidationCallback {
        default void onValidityChanged(boolean valid) {
            onValidationChanged(valid);
        }

        default void onValidationChanged(boolean valid) {
            onValidationResult(valid);
        }

        default void onValidationResult(boolean valid) {
            onValidated(valid);
        }

        default void onValidated(boolean valid) {
        }
    }

    private final ValidationRule rule;
    private final ValidationCallback callback;

    public TextValidationWatcher(ValidationRule rule, ValidationCallback callback) {
        this.rule = rule;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        callback.onValidityChanged(rule.isValid(text.toString()));
    }
}
