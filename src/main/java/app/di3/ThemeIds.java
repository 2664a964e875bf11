package app.di3;

public abstract class ThemeIds {
    /**
     * Non-final, so it is read at runtime and may be reassigned.
     */
    public static int DefaultTheme = 2132017440;
}
