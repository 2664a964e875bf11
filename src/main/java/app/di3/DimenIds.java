/*
 * Dimension resource ids in static, non-final fields, most read from the app's R.dimen and ten
 * written as literal ints.
 */
package app.di3;

public abstract class DimenIds {
    // Named ids used by the Freestyle screens and their bases (resources of this app)
    public static int underlineDefault = com.sydenex.android.ccnamobileapp.R.dimen.cc_underline_default;
    /**
     * underlineDefault and underlineThickness read two different R.dimen entries, so each can
     * change on its own.
     */
    public static int underlineThickness = com.sydenex.android.ccnamobileapp.R.dimen.cc_underline_thickness;
    public static int app_bar_elevation = com.sydenex.android.ccnamobileapp.R.dimen.app_bar_elevation;
    public static int SNACKBAR_ICON_PADDING = com.sydenex.android.ccnamobileapp.R.dimen.freestyle_snackbar_icon_padding;
    public static int scan_circle_radius = com.sydenex.android.ccnamobileapp.R.dimen.scan_circle_radius;
    public static int scan_help_bottom_margin_top = com.sydenex.android.ccnamobileapp.R.dimen.scan_help_bottom_margin_top;
    public static int scan_help_image_margin_top = com.sydenex.android.ccnamobileapp.R.dimen.scan_help_image_margin_top;
    public static int scan_help_margin_start = com.sydenex.android.ccnamobileapp.R.dimen.scan_help_margin_start;
	/**
	 * These ten literals are not tied to R.dimen, so they keep their values if the resource table
	 * is rebuilt with new numbers.
	 */
	public static int dimen_a = 2131165276;
	public static int dimen_b = 2131165426;
	public static int dimen_c = 2131165427;
	public static int dimen_d = 2131165428;
	public static int dimen_e = 2131165854;
	public static int dimen_f = 2131166075;
	public static int dimen_g = 2131166099;
	public static int dimen_h = 2131166136;
	public static int dimen_i = 2131166145;
	public static int dimen_j = 2131166146;
	// Freestyle mix builder and editor (mixesanddrinks screens, their fragments and adapters)
	public static int e = com.sydenex.android.ccnamobileapp.R.dimen.mix_pie_flavor_size;
	/**
	 * flavorSize reads mix_flavor_size, a separate entry from the pie flavour size held in e.
	 */
	public static int flavorSize = com.sydenex.android.ccnamobileapp.R.dimen.mix_flavor_size;
}
