package res;

/**
 * Drawable ids the content cards name (written from its callers, app.cards.CommonContentCard): the
 * image placeholder and the call-to-action icon.
 */
public final class Drawables {
    public static final int placeholderImage = com.sydenex.android.ccnamobileapp.R.drawable.explore_image_placeholder;
    public static final int buttonIcon = com.sydenex.android.ccnamobileapp.R.drawable.explore_button_icon;

    private Drawables() {
    }
}
