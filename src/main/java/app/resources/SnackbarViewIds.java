package app.resources;

/**
 * The views inside a Material Snackbar that SnackbarUtils styles.
 */
public abstract class SnackbarViewIds {
    public static int SNACKBAR_TEXT = com.google.android.material.R.id.snackbar_text;
    public static int SNACKBAR_ACTION = com.google.android.material.R.id.snackbar_action;
}
