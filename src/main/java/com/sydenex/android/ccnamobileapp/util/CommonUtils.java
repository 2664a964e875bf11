package com.sydenex.android.ccnamobileapp.util;

import android.content.Context;

import java.util.Locale;

/** Small checks the earlier code-entry screens make. */
public final class CommonUtils {
    /** A campaign pincode: 14 letters and digits (any case; spaces around are ignored). */
    public static final int PINCODE_LENGTH = 14;

    private CommonUtils() {
    }

    /** Whether the system font scale is the normal one or smaller (larger scales get roomier layouts). */
    public static boolean isNormalFontSize(Context context) {
        return context.getResources().getConfiguration().fontScale <= 1.0f;
    }

    /** Whether the text is a pincode's shape (a pasted code is checked before it fills the fields). */
    public static boolean isValidPincode(String code) {
        return code != null && code.trim().toUpperCase(Locale.ROOT).matches("[A-Z0-9]{" + PINCODE_LENGTH + "}");
    }
}
