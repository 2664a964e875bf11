package com.sydenex.android.ccnamobileapp.util.form.validation;

import app.validation2.EmailValidator;
import app.validation2.MinLengthValidator;
import app.validation2.PhoneValidator;
import app.validation2.ZipCodeValidator;

/**
 * The kit's field rules by code: 1001 name, 1002 e-mail, 1003 password, 1004 birthday, 1005 zip
 * code, 1006 phone, 1007 street address, 1008 city. E-mail, zip code, phone and street address
 * are the app's own rules (app.validation2); an unknown code accepts everything.
 */
public final class ValidatorFactory {
    public static final int NAME = 1001;
    public static final int EMAIL = 1002;
    public static final int PASSWORD = 1003;
    public static final int BIRTHDAY = 1004;
    public static final int ZIP_CODE = 1005;
    public static final int PHONE = 1006;
    public static final int STREET_ADDRESS = 1007;
    public static final int CITY = 1008;

    private ValidatorFactory() {
    }

    public static Validator create(int code) {
        switch (code) {
            case NAME:
            case CITY:
                return new PatternValidator("[\\p{L}][\\p{L} .'\\-]*");
            case EMAIL:
                return wrap(new EmailValidator());
            case PASSWORD:
                return new PasswordValidator();
            case BIRTHDAY:
                return new BirthdayValidator();
            case ZIP_CODE:
                return wrap(new ZipCodeValidator());
            case PHONE:
                return wrap(new PhoneValidator());
            case STREET_ADDRESS:
                return wrap(new MinLengthValidator());
            default:
                return new Validator() {
                    @Override
                    public boolean validate(String text) {
                        return true;
                    }
                };
        }
    }

    private static Validator wrap(final app.validation2.Validator rule) {
        return new Validator() {
            @Override
            public boolean validate(String text) {
                return text != null && rule.isValid(text);
            }
        };
    }

    /** The trimmed text matches the pattern as a whole. */
    static final class PatternValidator extends Validator {
        private final java.util.regex.Pattern pattern;

        PatternValidator(String regex) {
            pattern = java.util.regex.Pattern.compile(regex);
        }

        @Override
        public boolean validate(String text) {
            return text != null && pattern.matcher(text.trim()).matches();
        }
    }

    /** At least 8 characters with an upper-case letter, a lower-case letter and a digit. */
    static final class PasswordValidator extends Validator {
        @Override
        public boolean validate(String text) {
            return text != null && text.length() >= 8 && text.matches(".*[A-Z].*")
                    && text.matches(".*[a-z].*") && text.matches(".*[0-9].*");
        }
    }
}
