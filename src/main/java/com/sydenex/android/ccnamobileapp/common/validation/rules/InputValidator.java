package com.sydenex.android.ccnamobileapp.common.validation.rules;

/**
 * The password rule: at least 8 characters with an upper-case letter, a lower-case letter and a
 * digit (the rule the password fields' suggestions list).
 */
public class InputValidator extends ValidationRule {
    @Override
    public boolean isValid(String password) {
        return password != null && password.length() >= 8 && password.matches("(?s).*[A-Z].*")
                && password.matches("(?s).*[a-z].*") && password.matches("(?s).*[0-9].*");
    }

    /** The text has a white-space character. */
    public static boolean containsSpace(String text) {
        return text != null && text.matches("(?s).*\\s.*");
    }
}
