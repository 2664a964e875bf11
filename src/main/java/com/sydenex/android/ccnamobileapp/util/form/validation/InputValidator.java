package com.sydenex.android.ccnamobileapp.util.form.validation;

/** Says whether a field's text is acceptable. */
public interface InputValidator {
    boolean isValid(String text);
}
