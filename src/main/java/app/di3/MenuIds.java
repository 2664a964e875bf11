package app.di3;

/**
 * By value the order is menu_a through menu_z, then menu_A through menu_F. For example, menu_z is
 * 2131558493 and menu_A is 2131558496. The numbers skip, so each must be kept as given rather than
 * computed. These are non-final and reassignable.
 */
public abstract class MenuIds {
	// Freestyle Find (freestyle/find): the activity, fragment and list row layouts.
	public static int activityLocation = com.sydenex.android.ccnamobileapp.R.layout.activity_location;
	public static int fragmentFind = com.sydenex.android.ccnamobileapp.R.layout.fragment_find;
	public static int itemDispenser = com.sydenex.android.ccnamobileapp.R.layout.item_dispenser;
	public static int itemMessage = com.sydenex.android.ccnamobileapp.R.layout.item_dispenser_message;
	// Debug screen (debug/DebugActivity): its layout and a log line.
	public static int activityDebug = com.sydenex.android.ccnamobileapp.R.layout.activity_debug;
	public static int logListItem = com.sydenex.android.ccnamobileapp.R.layout.debug_log_item;
	// The onboarding navigation guide's player layout (shell).
	public static int videoPlayerLayout = com.sydenex.android.ccnamobileapp.R.layout.onboarding_video_player;

    // Named ids used by the Freestyle screens and their bases (resources of this app)
    public static int activity_base = com.sydenex.android.ccnamobileapp.R.layout.activity_base;
    public static int activity_toolbar_base = com.sydenex.android.ccnamobileapp.R.layout.activity_toolbar_base;
    public static int activity_scanning_help = com.sydenex.android.ccnamobileapp.R.layout.activity_scanning_help;
	public static int menu_A = 2131558496;
	public static int menu_B = 2131558498;
	public static int menu_C = 2131558501;
	public static int menu_D = 2131558502;
	public static int menu_E = 2131558503;
	public static int menu_F = 2131558523;
	public static int menu_a = 2131558429;
	public static int menu_b = 2131558430;
	public static int menu_c = 2131558431;
	public static int menu_d = 2131558433;
	public static int menu_e = 2131558434;
	public static int menu_f = 2131558435;
	public static int menu_g = 2131558439;
	public static int menu_h = 2131558442;
	public static int menu_i = 2131558450;
	public static int menu_j = 2131558467;
	public static int menu_k = 2131558468;
	public static int menu_l = 2131558472;
	public static int menu_m = 2131558473;
	public static int menu_n = 2131558474;
	public static int menu_o = 2131558475;
	public static int menu_p = 2131558477;
	public static int menu_q = 2131558478;
	public static int menu_r = 2131558483;
	public static int menu_s = 2131558484;
	public static int menu_t = 2131558485;
	public static int menu_u = 2131558486;
	public static int menu_v = 2131558488;
	public static int menu_w = 2131558489;
	public static int menu_x = 2131558490;
	public static int menu_y = 2131558491;
	public static int menu_z = 2131558493;
	// Freestyle mix builder and editor (mixesanddrinks screens, their fragments and adapters)
	public static int fragment_base = com.sydenex.android.ccnamobileapp.R.layout.fragment_base;
	public static int q = com.sydenex.android.ccnamobileapp.R.layout.fragment_new_mix;
	// Freestyle: My Freestyle (mixesanddrinks.MyFreestyleActivity, its mixes and drinks lists, their adapters and the mix card)
	public static int activity_my_freestyle = com.sydenex.android.ccnamobileapp.R.layout.fs_activity_my_freestyle;
	public static int dashboardMixThree = com.sydenex.android.ccnamobileapp.R.layout.fs_dashboard_mix_three;
	public static int dashboardMixTwo = com.sydenex.android.ccnamobileapp.R.layout.fs_dashboard_mix_two;
	public static int fragmentMixes = com.sydenex.android.ccnamobileapp.R.layout.fs_fragment_mixes;
	public static int roundedButtonWithLabel = com.sydenex.android.ccnamobileapp.R.layout.fs_rounded_button_with_label;
}
