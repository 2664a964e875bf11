package app.di3;

public abstract class ThemeIds {
    // Named ids used by the Freestyle screens and their bases (resources of this app)
    public static int scanning_help_theme = com.sydenex.android.ccnamobileapp.R.style.ScanningHelpTheme;
    /**
     * Non-final, so it is read at runtime and may be reassigned.
     */
    public static int DefaultTheme = 2132017440;
}
