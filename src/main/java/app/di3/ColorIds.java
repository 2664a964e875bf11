package app.di3;

/**
 * These are non-final, so they are not compile-time constants and can be reassigned. The values
 * rise from color_a to color_n.
 */
public abstract class ColorIds {
	// Freestyle Find (freestyle/find): the cluster and open-now colours.
	public static int clusterColor = com.sydenex.android.ccnamobileapp.R.color.find_cluster;
	public static int open_now_text = com.sydenex.android.ccnamobileapp.R.color.find_open_now_text;
	// Shared kit (app/ui): custom tabs toolbar.
	public static int customTabsToolbar = com.sydenex.android.ccnamobileapp.R.color.kit_custom_tabs_toolbar;
    // Named ids used by the Freestyle screens and their bases (resources of this app)
    public static int SNACKBAR_BACKGROUND = com.sydenex.android.ccnamobileapp.R.color.freestyle_snackbar_background;
    public static int SNACKBAR_TEXT = com.sydenex.android.ccnamobileapp.R.color.freestyle_snackbar_text;
    public static int dialogButton = com.sydenex.android.ccnamobileapp.R.color.freestyle_dialog_button;
    public static int circle_overlay_color = com.sydenex.android.ccnamobileapp.R.color.circle_overlay_color;
	public static int color_a = 2131099675;
	public static int color_b = 2131099706;
	public static int color_c = 2131099708;
	public static int color_d = 2131099713;
	public static int color_e = 2131099719;
	public static int color_f = 2131099739;
	public static int color_g = 2131099782;
	public static int color_h = 2131099789;
	public static int color_i = 2131099804;
	public static int color_j = 2131100818;
	public static int color_k = 2131100822;
	public static int color_l = 2131100840;
	public static int color_m = 2131100841;
	public static int color_n = 2131100845;
	// Rewards tab: the toolbar of its Custom Tabs.
	public static int toolbarColor = com.sydenex.android.ccnamobileapp.R.color.rewards_toolbar;
	// Freestyle mix builder and editor (mixesanddrinks screens, their fragments and adapters)
	public static int pieBackground = com.sydenex.android.ccnamobileapp.R.color.mix_pie_background;
	public static int sliderHandle = com.sydenex.android.ccnamobileapp.R.color.mix_slider_handle;
	// Freestyle: My Freestyle (mixesanddrinks.MyFreestyleActivity, its mixes and drinks lists, their adapters and the mix card)
	public static int defaultButtonColor = com.sydenex.android.ccnamobileapp.R.color.fs_button;
	public static int disabledTextColor = com.sydenex.android.ccnamobileapp.R.color.fs_button_text_disabled;
	public static int enabledTextColor = com.sydenex.android.ccnamobileapp.R.color.fs_button_text;
	public static int tab_selected = com.sydenex.android.ccnamobileapp.R.color.fs_tab_selected;
	public static int tab_unselected = com.sydenex.android.ccnamobileapp.R.color.fs_tab_unselected;
}
