package com.sydenex.android.ccnamobileapp.common.validation.rules;

/** ErrorReporterFactory's rules under the name the prize address form uses. */
public final class ValidationRuleFactory {
    private ValidationRuleFactory() {
    }

    public static ValidationRule create(int id) {
        return ErrorReporterFactory.create(id);
    }
}
