package com.sydenex.android.ccnamobileapp.common.validation.rules;

import android.util.Patterns;

/**
 * The forms' field rules by id: 1001 a name or other text (not blank), 1002 an e-mail address, 1003
 * a new password (InputValidator), 1004 a birth date (MM/dd/yyyy, not in the future), 1005 a zip code
 * (5 digits), 1006 a phone number (10 digits, formatted or not), 1007 a street address (not blank),
 * 1008 a city (letters, spaces, dots, hyphens, apostrophes), 1009 a password to sign in with (not empty).
 */
public final class ErrorReporterFactory {
    private ErrorReporterFactory() {
    }

    public static ValidationRule create(int id) {
        switch (id) {
            case 1001:
            case 1007:
                return matching("(?s).*\\S.*");
            case 1002:
                return new ValidationRule() {
                    @Override
                    public boolean isValid(String text) {
                        return text != null && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
                    }
                };
            case 1003:
                return new InputValidator();
            case 1004:
                return new ValidationRule() {
                    @Override
                    public boolean isValid(String text) {
                        return DateUtils.parseBirthday(text) != null;
                    }
                };
            case 1005:
                return matching("\\s*\\d{5}\\s*");
            case 1006:
                return new ValidationRule() {
                    @Override
                    public boolean isValid(String text) {
                        return text != null && text.matches("[0-9()\\s.-]*") && text.replaceAll("\\D", "").length() == 10;
                    }
                };
            case 1008:
                return matching("\\s*[\\p{L}][\\p{L} .'-]*");
            case 1009:
                return matching("(?s).+");
            default:
                throw new IllegalArgumentException("no rule " + id);
        }
    }

    /** create under its other names. */
    public static ValidationRule createRule(int id) {
        return create(id);
    }

    public static ValidationRule getRule(int id) {
        return create(id);
    }

    private static ValidationRule matching(final String pattern) {
        return new ValidationRule() {
            @Override
            public boolean isValid(String text) {
                return text != null && text.matches(pattern);
            }
        };
    }
}
