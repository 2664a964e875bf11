package resources;

import com.sydenex.android.ccnamobileapp.R;

/**
 * Drawable ids the shared kit reads by name, written from its callers: the default trailing icon of
 * app.ui.widgets.ListItemWithIconButton (placeholder art in res/drawable).
 */
public final class Drawables {
    public static final int defaultIcon = R.drawable.kit_list_item_icon;

    private Drawables() {
    }
}
