package com.sydenex.android.ccnamobileapp.common.validation.rules;

/** A rule a field's text must meet. */
public abstract class ValidationRule {
    public abstract boolean isValid(String text);

    /** isValid under its other name. */
    public boolean validate(String text) {
        return isValid(text);
    }
}
