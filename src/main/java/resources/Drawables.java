package resources;

import com.sydenex.android.ccnamobileapp.R;

/**
 * Drawable ids the shared kit reads by name, written from its callers: the default trailing icon of
 * app.ui.widgets.ListItemWithIconButton (placeholder art in res/drawable).
 */
public final class Drawables {
    public static final int defaultIcon = R.drawable.kit_list_item_icon;

    /** The image shown while a Freestyle mix card's drink image loads and when it fails (FreestyleMixItem). */
    public static final int IMAGE_PLACEHOLDER = R.drawable.explore_image_placeholder;

    private Drawables() {
    }
}
