package com.sydenex.android.ccnamobileapp.util.form.validation;

/** The kit's field rules by code (see {@link ValidatorFactory}), as plain input checks. */
public final class InputValidatorFactory {
    private InputValidatorFactory() {
    }

    public static InputValidator create(int code) {
        return ValidatorFactory.create(code);
    }
}
