package com.sydenex.android.ccnamobileapp.util.form.validation;

/** A kit field's rule: {@link #validate} is true when the text is acceptable. */
public abstract class Validator implements InputValidator {
    public abstract boolean validate(String text);

    @Override
    public boolean isValid(String text) {
        return validate(text);
    }
}
