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

    /** CCRoundedButtonWithLabel: color (0), end icon (1), enabled (2), text (3). */
    public static final int[] ROUNDED_BUTTON_WITH_LABEL = R.styleable.CCRoundedButtonWithLabel;

    /** CCTextInputLayoutBase: font file name (0). */
    public static final int[] CCTextInputLayout = R.styleable.CCTextInputLayout;
}
