/*
 * Resource ids kept as static, non-final fields and grouped by screen: most read from the app's R
 * class, the view_ block holds literal ints, and two are String test tags. Reassigning a field at
 * runtime changes what every later reader sees. Many drawables are reachable through more than one
 * field here or in DrawableIds, so changing a resource affects each field that names it, and
 * drawable and view ids sit side by side.
 */
package app.di3;

/**
 * Abstract with only static members, so it cannot be instantiated directly and acts purely as a
 * holder.
 */
public abstract class ViewIds {
	// Freestyle Find (freestyle/find): the locate button, marker and list/map toggle icons.
	public static int locateFabActive = com.sydenex.android.ccnamobileapp.R.drawable.find_locate_active;
	/**
	 * The locate button has one drawable per state, active above and inactive here.
	 */
	public static int locateFabInactive = com.sydenex.android.ccnamobileapp.R.drawable.find_locate_inactive;
	public static int markerDefault = com.sydenex.android.ccnamobileapp.R.drawable.find_marker_default;
	public static int markerSelected = com.sydenex.android.ccnamobileapp.R.drawable.find_marker_selected;
	public static int toggleListIcon = com.sydenex.android.ccnamobileapp.R.drawable.find_toggle_list;
	public static int toggleMapIcon = com.sydenex.android.ccnamobileapp.R.drawable.find_toggle_map;
	// Shared kit (app/ui): the success snackbar icon and the expandable list item arrow.
	public static int ICON = com.sydenex.android.ccnamobileapp.R.drawable.kit_snackbar_icon;
	/**
	 * collapse_icon is the kit's arrow and a separate drawable from the profile's ic_collapse
	 * further down, so changing one leaves the other as it is.
	 */
	public static int collapse_icon = com.sydenex.android.ccnamobileapp.R.drawable.kit_collapse_icon;
	public static int countdownBackground = com.sydenex.android.ccnamobileapp.R.drawable.kit_countdown_background;
	// The core kit's text input layouts (core.components.edittext): the error end icon, dark and white themes.
	public static int errorIcon = com.sydenex.android.ccnamobileapp.R.drawable.ic_textfield_error;
	/**
	 * The white variant is its own drawable, so editing the dark icon does not change it.
	 */
	public static int errorIconWhite = com.sydenex.android.ccnamobileapp.R.drawable.ic_textfield_error_white;
	// Onboarding pages, home tab icons (selected: *Icon, unselected: *Title) and the app-state screen (shell).
	public static int welcomeImage = com.sydenex.android.ccnamobileapp.R.drawable.onboarding_welcome;
	public static int footerImage = com.sydenex.android.ccnamobileapp.R.drawable.onboarding_footer;
	public static int rewardsImage = com.sydenex.android.ccnamobileapp.R.drawable.onboarding_rewards;
	public static int notificationsImage = com.sydenex.android.ccnamobileapp.R.drawable.onboarding_notifications;
	public static int buttonIcon = com.sydenex.android.ccnamobileapp.R.drawable.navigation_guide_button;
	/**
	 * appStateImage is the one entry here for the app-state screen; the four images above it and
	 * buttonIcon serve onboarding.
	 */
	public static int appStateImage = com.sydenex.android.ccnamobileapp.R.drawable.app_state_image;
	/**
	 * Each tab has a pair of drawables, both images despite the Title name: for explore,
	 * exploreIcon reads ic_tab_explore and exploreTitle reads ic_tab_explore_off, and the other
	 * tabs follow the same pattern.
	 */
	public static int exploreIcon = com.sydenex.android.ccnamobileapp.R.drawable.ic_tab_explore;
	public static int exploreTitle = com.sydenex.android.ccnamobileapp.R.drawable.ic_tab_explore_off;
	public static int giveIcon = com.sydenex.android.ccnamobileapp.R.drawable.ic_tab_give;
	public static int giveTitle = com.sydenex.android.ccnamobileapp.R.drawable.ic_tab_give_off;
	public static int freestyleIcon = com.sydenex.android.ccnamobileapp.R.drawable.ic_tab_freestyle;
	public static int freestyleTitle = com.sydenex.android.ccnamobileapp.R.drawable.ic_tab_freestyle_off;
	public static int rewardsIcon = com.sydenex.android.ccnamobileapp.R.drawable.ic_tab_rewards;
	public static int rewardsTitle = com.sydenex.android.ccnamobileapp.R.drawable.ic_tab_rewards_off;
	public static int profileIcon = com.sydenex.android.ccnamobileapp.R.drawable.ic_tab_profile;
	/**
	 * The pairs cover five tabs: explore, give, freestyle, rewards and profile.
	 */
	public static int profileTitle = com.sydenex.android.ccnamobileapp.R.drawable.ic_tab_profile_off;

    // Named ids used by the Freestyle screens and their bases (resources of this app)
    public static int SNACKBAR_ICON = com.sydenex.android.ccnamobileapp.R.drawable.freestyle_ic_info;
    /**
     * SNACKBAR_ICON above uses freestyle_ic_info, not the kit's icon held in ICON, and this back
     * icon is freestyle_ic_back, not the shared ic_back behind ic_nav_back.
     */
    public static int scan_help_navigation_icon = com.sydenex.android.ccnamobileapp.R.drawable.freestyle_ic_back;
	/**
	 * The view_ fields hold literal ints rather than R references, so they keep these values if
	 * the resource table is rebuilt. They are declared by name, but their values rise in another
	 * order, view_a to view_z, then view_A to view_Z, then view_a0 to view_z0, then view_A0, with
	 * no two equal.
	 */
	public static int view_A = 2131230976;
	/**
	 * view_A0 is declared beside view_A yet holds the largest value in the block, 2131231196, one
	 * more than view_z0.
	 */
	public static int view_A0 = 2131231196;
	public static int view_B = 2131230977;
	public static int view_C = 2131230981;
	public static int view_D = 2131230982;
	public static int view_E = 2131230989;
	public static int view_F = 2131230990;
	public static int view_G = 2131230991;
	public static int view_H = 2131230992;
	public static int view_I = 2131230993;
	public static int view_J = 2131230994;
	public static int view_K = 2131230995;
	public static int view_L = 2131230996;
	public static int view_M = 2131230997;
	public static int view_N = 2131230998;
	public static int view_O = 2131231011;
	public static int view_P = 2131231015;
	public static int view_Q = 2131231016;
	public static int view_R = 2131231025;
	public static int view_S = 2131231027;
	public static int view_T = 2131231028;
	public static int view_U = 2131231032;
	public static int view_V = 2131231033;
	public static int view_W = 2131231035;
	public static int view_X = 2131231038;
	public static int view_Y = 2131231039;
	public static int view_Z = 2131231040;
	/**
	 * view_a, at 2131230846, is the smallest literal in the block and starts its value order.
	 */
	public static int view_a = 2131230846;
	/**
	 * view_a0 is one more than view_Z (2131231041 against 2131231040), so the 0 series picks up
	 * where the capitals stop.
	 */
	public static int view_a0 = 2131231041;
	public static int view_b = 2131230849;
	public static int view_b0 = 2131231042;
	public static int view_c = 2131230850;
	public static int view_c0 = 2131231044;
	public static int view_d = 2131230851;
	public static int view_d0 = 2131231045;
	public static int view_e = 2131230852;
	public static int view_e0 = 2131231053;
	public static int view_f = 2131230853;
	public static int view_f0 = 2131231055;
	public static int view_g = 2131230856;
	public static int view_g0 = 2131231056;
	public static int view_h = 2131230860;
	public static int view_h0 = 2131231057;
	public static int view_i = 2131230877;
	public static int view_i0 = 2131231058;
	public static int view_j = 2131230878;
	public static int view_j0 = 2131231060;
	public static int view_k = 2131230879;
	public static int view_k0 = 2131231061;
	public static int view_l = 2131230881;
	public static int view_l0 = 2131231063;
	public static int view_m = 2131230922;
	public static int view_m0 = 2131231065;
	public static int view_n = 2131230924;
	public static int view_n0 = 2131231125;
	public static int view_o = 2131230925;
	public static int view_o0 = 2131231138;
	public static int view_p = 2131230929;
	public static int view_p0 = 2131231139;
	public static int view_q = 2131230931;
	public static int view_q0 = 2131231140;
	public static int view_r = 2131230948;
	public static int view_r0 = 2131231141;
	public static int view_s = 2131230951;
	public static int view_s0 = 2131231145;
	public static int view_t = 2131230952;
	public static int view_t0 = 2131231146;
	public static int view_u = 2131230955;
	public static int view_u0 = 2131231151;
	public static int view_v = 2131230959;
	public static int view_v0 = 2131231155;
	public static int view_w = 2131230963;
	public static int view_w0 = 2131231163;
	public static int view_x = 2131230964;
	public static int view_x0 = 2131231165;
	public static int view_y = 2131230974;
	public static int view_y0 = 2131231177;
	/**
	 * view_z is one below view_A (2131230975 against 2131230976), linking the lowercase run to the
	 * capitals.
	 */
	public static int view_z = 2131230975;
	public static int view_z0 = 2131231195;

	// Profile tab (profile): the sections' expand/collapse icons, the link-row icon, the footer art.
	public static int ic_expand = com.sydenex.android.ccnamobileapp.R.drawable.ic_expand;
	/**
	 * ic_expand and ic_collapse are drawables separate from the kit's collapse_icon, so the
	 * profile and kit arrows can differ.
	 */
	public static int ic_collapse = com.sydenex.android.ccnamobileapp.R.drawable.ic_collapse;
	/**
	 * q0 holds the ic_link drawable id.
	 */
	public static int q0 = com.sydenex.android.ccnamobileapp.R.drawable.ic_link;
	public static int logo = com.sydenex.android.ccnamobileapp.R.drawable.profile_logo;
	public static int footer_background = com.sydenex.android.ccnamobileapp.R.drawable.profile_footer_background;

	// Explore feed cards and promotions (explore): image and logo placeholders, the Freestyle card's art,
	// the prize pager's arrows and the call-to-action icons.
	public static int imagePlaceholder = com.sydenex.android.ccnamobileapp.R.drawable.explore_image_placeholder;
	// Give cause detail: the carousel's fallback image and the second section's button variant (its widget draws every variant alike).
	public static int fallbackImage = com.sydenex.android.ccnamobileapp.R.drawable.image_placeholder;
	/**
	 * Unlike its neighbours this is a plain 0, not a resource reference; 0 equals
	 * Resources.ID_NULL, which names no resource.
	 */
	public static int secondaryButtonId = 0;
	/**
	 * placeholderImageId and placeholderRes repeat imagePlaceholder: all three read
	 * explore_image_placeholder, while fallbackImage reads the shared image_placeholder instead.
	 */
	public static int placeholderImageId = com.sydenex.android.ccnamobileapp.R.drawable.explore_image_placeholder;
	public static int placeholderRes = com.sydenex.android.ccnamobileapp.R.drawable.explore_image_placeholder;
	public static int logoPlaceholder = com.sydenex.android.ccnamobileapp.R.drawable.explore_logo_placeholder;
	/**
	 * heroImageRes and secondaryImageRes are two distinct drawables for the Freestyle card.
	 */
	public static int heroImageRes = com.sydenex.android.ccnamobileapp.R.drawable.explore_freestyle_hero;
	public static int secondaryImageRes = com.sydenex.android.ccnamobileapp.R.drawable.explore_freestyle_secondary;
	/**
	 * ctaButtonId holds a drawable, explore_button_icon, not a view id.
	 */
	public static int ctaButtonId = com.sydenex.android.ccnamobileapp.R.drawable.explore_button_icon;
	public static int arrowPrevious = com.sydenex.android.ccnamobileapp.R.drawable.explore_arrow_previous;
	public static int arrowNext = com.sydenex.android.ccnamobileapp.R.drawable.explore_arrow_next;
	// Contact us (profile): test tags of the form buttons.
	public static String continueButton = "contact_us_continue";
	/**
	 * submitFeedbackButton and continueButton are the only String fields in the class; every other
	 * field is an int.
	 */
	public static String submitFeedbackButton = "contact_us_submit";
	// Freestyle mix builder and editor (mixesanddrinks screens, their fragments and adapters)
	public static int beveragesGridView = com.sydenex.android.ccnamobileapp.R.id.beverages_grid;
	/**
	 * beveragesGridView and brandsListView are view ids from R.id, unlike the explore drawables
	 * before them.
	 */
	public static int brandsListView = com.sydenex.android.ccnamobileapp.R.id.brands_list;
	/**
	 * flavorPlaceholder is a drawable set among view ids, so read the R class in each initializer
	 * before using a field of this group.
	 */
	public static int flavorPlaceholder = com.sydenex.android.ccnamobileapp.R.drawable.mix_flavor_placeholder;
	public static int fragmentContainer = com.sydenex.android.ccnamobileapp.R.id.fragment_container;
	/**
	 * ic_nav_back and ic_nav_close read the same drawables as DrawableIds.icBack and icClose.
	 */
	public static int ic_nav_back = com.sydenex.android.ccnamobileapp.R.drawable.ic_back;
	public static int ic_nav_close = com.sydenex.android.ccnamobileapp.R.drawable.ic_close;
	/**
	 * image has no number; image_1 to image_3, item_1 to item_3 and progress_1 to progress_3 form
	 * three numbered triples of separate R.id entries.
	 */
	public static int image = com.sydenex.android.ccnamobileapp.R.id.image;
	public static int image_1 = com.sydenex.android.ccnamobileapp.R.id.image_1;
	public static int image_2 = com.sydenex.android.ccnamobileapp.R.id.image_2;
	public static int image_3 = com.sydenex.android.ccnamobileapp.R.id.image_3;
	public static int item_1 = com.sydenex.android.ccnamobileapp.R.id.item_1;
	public static int item_2 = com.sydenex.android.ccnamobileapp.R.id.item_2;
	public static int item_3 = com.sydenex.android.ccnamobileapp.R.id.item_3;
	public static int progress_1 = com.sydenex.android.ccnamobileapp.R.id.progress_1;
	public static int progress_2 = com.sydenex.android.ccnamobileapp.R.id.progress_2;
	public static int progress_3 = com.sydenex.android.ccnamobileapp.R.id.progress_3;
	public static int progress_bar = com.sydenex.android.ccnamobileapp.R.id.progress_bar;
	/**
	 * nextButton resolves to R.id.save_button, not to an id named after the field.
	 */
	public static int nextButton = com.sydenex.android.ccnamobileapp.R.id.save_button;
	/**
	 * slot_empty_background and slot_filled_background read the same drawables as
	 * DrawableIds.slotEmpty and slotFilled.
	 */
	public static int slot_empty_background = com.sydenex.android.ccnamobileapp.R.drawable.mix_slot_empty;
	public static int slot_filled_background = com.sydenex.android.ccnamobileapp.R.drawable.mix_slot_filled;
	// Freestyle favourite-drink picker (mixesanddrinks.NewDrinksActivity)
	public static int title = com.sydenex.android.ccnamobileapp.R.id.title;
	// Freestyle: My Freestyle (mixesanddrinks.MyFreestyleActivity, its mixes and drinks lists, their adapters and the mix card)
	public static int actionButton = com.sydenex.android.ccnamobileapp.R.id.action_button;
	/**
	 * beverageFallback and defaultIcon match DrawableIds.ic_no_image and ic_action_button, and
	 * beveragePlaceholder reads image_placeholder, the same drawable as fallbackImage above.
	 */
	public static int beverageFallback = com.sydenex.android.ccnamobileapp.R.drawable.fs_ic_no_image;
	public static int beveragePlaceholder = com.sydenex.android.ccnamobileapp.R.drawable.image_placeholder;
	public static int defaultIcon = com.sydenex.android.ccnamobileapp.R.drawable.fs_ic_action_button;
	/**
	 * Every field from here to the end of the class is an R.id view id.
	 */
	public static int delete_btn = com.sydenex.android.ccnamobileapp.R.id.delete_btn;
	public static int detailText = com.sydenex.android.ccnamobileapp.R.id.detail_text;
	public static int drag_handle = com.sydenex.android.ccnamobileapp.R.id.drag_handle;
	public static int drinksEmptyView = com.sydenex.android.ccnamobileapp.R.id.drinks_empty_view;
	public static int drinksListView = com.sydenex.android.ccnamobileapp.R.id.drinks_list_view;
	public static int emptyImage = com.sydenex.android.ccnamobileapp.R.id.empty_image;
	public static int errorView = com.sydenex.android.ccnamobileapp.R.id.error_view;
	public static int headingText = com.sydenex.android.ccnamobileapp.R.id.heading_text;
	public static int tryAgainButton = com.sydenex.android.ccnamobileapp.R.id.try_again_button;
}
