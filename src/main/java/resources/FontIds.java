package resources;

import com.sydenex.android.ccnamobileapp.R;

/**
 * Font resource ids of the theme's font family (theme.TextTheme), written from its caller: one per weight
 * (Normal, Bold, Medium, Black). The app's own font files are not in the tree; res/font holds Roboto copies.
 */
public final class FontIds {
    public static final int firstFont = R.font.app_font_regular;
    public static final int secondFont = R.font.app_font_bold;
    public static final int thirdFont = R.font.app_font_medium;
    public static final int fourthFont = R.font.app_font_black;

    private FontIds() {
    }
}
