package com.sydenex.android.ccnamobileapp;

/**
 * Attribute sets of the earlier generation's kit (common.components), in the order the views read
 * them by index.
 */
public final class ComponentStyleable {
    private ComponentStyleable() {
    }

    /** CCRoundedButton: text (0), icon (1), iconPadding (2), enabled (3), showText (4), size (5). */
    public static final int[] ROUNDED_BUTTON = R.styleable.CCRoundedButton;

    /** CCTextInputLayoutBase: font file name (0). */
    public static final int[] CCTextInputLayout = R.styleable.CCTextInputLayout;
}
