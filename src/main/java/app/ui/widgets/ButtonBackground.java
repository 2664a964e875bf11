package app.ui.widgets;

/**
 * A call-to-action button's background style as the content's action style names it (written from its callers:
 * the Give tab's banner draws its button with a gradient when the style is GRADIANT).
 */
public enum ButtonBackground {
    GRADIANT
}
