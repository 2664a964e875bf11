/*
 * Holds Android string resource ids as public static ints, grouped by screen: find, debug, shared
 * dialog buttons, onboarding, profile, explore, contact us, rewards and the mix screens. Most
 * fields copy an id from the app's generated R.string class when this class is initialized, while
 * the STR_ and str_ runs hold bare integer literals instead. No field is final, so every read sees
 * the current value, and an assignment from anywhere changes what all later readers get. Several
 * fields share one resource, and each copy is its own variable, so reassigning one leaves its twin
 * on the old id.
 */
package app.di3;

/**
 * Declared abstract and holding nothing but static fields, so code reads it only through the class
 * name.
 */
public abstract class StringIds2 {
	// Freestyle Find (freestyle/find): permission dialogs, search hints and the details sheet.
	public static int cancel = com.sydenex.android.ccnamobileapp.R.string.find_cancel;
	/**
	 * Each field in this group reads the R.string key formed by prefixing find_ to its name in
	 * snake case, e.g. currentLocationHint reads find_current_location_hint and open_now reads
	 * find_open_now.
	 */
	public static int currentLocationHint = com.sydenex.android.ccnamobileapp.R.string.find_current_location_hint;
	public static int locationPermissionTitle = com.sydenex.android.ccnamobileapp.R.string.find_location_permission_title;
	public static int mapAreaHint = com.sydenex.android.ccnamobileapp.R.string.find_map_area_hint;
	public static int noDispensersAction = com.sydenex.android.ccnamobileapp.R.string.find_no_dispensers_action;
	public static int noDispensersMessage = com.sydenex.android.ccnamobileapp.R.string.find_no_dispensers_message;
	public static int openSettings = com.sydenex.android.ccnamobileapp.R.string.find_open_settings;
	public static int open_now = com.sydenex.android.ccnamobileapp.R.string.find_open_now;
	public static int permissionContinue = com.sydenex.android.ccnamobileapp.R.string.find_permission_continue;
	/**
	 * Permission texts come in pairs, a general one and a dispenser one (find_permission_denied
	 * and find_permission_denied_dispenser here, the rationale pair below), so each context has to
	 * pick the matching field of its pair.
	 */
	public static int permissionDenied = com.sydenex.android.ccnamobileapp.R.string.find_permission_denied;
	public static int permissionDeniedDispenser = com.sydenex.android.ccnamobileapp.R.string.find_permission_denied_dispenser;
	public static int permissionRationale = com.sydenex.android.ccnamobileapp.R.string.find_permission_rationale;
	public static int permissionRationaleDispenser = com.sydenex.android.ccnamobileapp.R.string.find_permission_rationale_dispenser;
	/**
	 * Only the resource id is stored here; the text behind the key is obtained by resolving this
	 * id against the app's resources, like every other string id in this class.
	 */
	public static int placesApiKey = com.sydenex.android.ccnamobileapp.R.string.find_places_api_key;
	public static int searchAreaHint = com.sydenex.android.ccnamobileapp.R.string.find_search_area_hint;
	public static int visit_website = com.sydenex.android.ccnamobileapp.R.string.find_visit_website;
	// Debug screen (debug/DebugActivity); the reset dialog takes its message, then its action button.
	public static int debugTitle = com.sydenex.android.ccnamobileapp.R.string.debug_title;
	/**
	 * Every debug field reads a debug_ key whose snake-case tail follows the field name, apart
	 * from the reset dialog pair further down.
	 */
	public static int versionLabel = com.sydenex.android.ccnamobileapp.R.string.debug_version_label;
	public static int environmentLabel = com.sydenex.android.ccnamobileapp.R.string.debug_environment_label;
	public static int clearLogs = com.sydenex.android.ccnamobileapp.R.string.debug_clear_logs;
	public static int reset = com.sydenex.android.ccnamobileapp.R.string.debug_reset;
	public static int networkLogs = com.sydenex.android.ccnamobileapp.R.string.debug_network_logs;
	public static int fetchRemoteConfig = com.sydenex.android.ccnamobileapp.R.string.debug_fetch_remote_config;
	/**
	 * The field named for the title carries debug_reset_dialog_message and the next one carries
	 * debug_reset_dialog_action, so the resource key, not the field name, tells which text each
	 * one holds.
	 */
	public static int resetDialogTitle = com.sydenex.android.ccnamobileapp.R.string.debug_reset_dialog_message;
	public static int resetDialogMessage = com.sydenex.android.ccnamobileapp.R.string.debug_reset_dialog_action;
	public static int logsSubject = com.sydenex.android.ccnamobileapp.R.string.debug_logs_subject;
	public static int noEmailClients = com.sydenex.android.ccnamobileapp.R.string.debug_no_email_clients;
	// Shared kit (app/ui): alert dialog buttons. The dialog's "dismiss" slot is its positive button (it reports 1, which
	// callers act on), so it defaults to the confirming label and the "confirm" slot (2) to the cancelling one.
	public static int dismissLabel = com.sydenex.android.ccnamobileapp.R.string.kit_confirm;
	/**
	 * Since these two are plain static ints, assigning a new label for one dialog also changes it
	 * for every dialog built afterwards, until the value is assigned back.
	 */
	public static int confirmLabel = com.sydenex.android.ccnamobileapp.R.string.kit_dismiss;
	// Onboarding pager and navigation guide (shell).
	public static int introPagesTextButton = com.sydenex.android.ccnamobileapp.R.string.onboarding_intro_text_button;
	/**
	 * The onboarding fields all read onboarding_ keys; the intro-page buttons drop the word pages,
	 * so introPagesTextButton maps to onboarding_intro_text_button.
	 */
	public static int introPagesPrimaryButton = com.sydenex.android.ccnamobileapp.R.string.onboarding_intro_primary_button;
	public static int welcomeTitle = com.sydenex.android.ccnamobileapp.R.string.onboarding_welcome_title;
	public static int welcomeHeadline = com.sydenex.android.ccnamobileapp.R.string.onboarding_welcome_headline;
	public static int welcomeMessage = com.sydenex.android.ccnamobileapp.R.string.onboarding_welcome_message;
	public static int welcomeImageDescription = com.sydenex.android.ccnamobileapp.R.string.onboarding_welcome_image_description;
	public static int footerImageDescription = com.sydenex.android.ccnamobileapp.R.string.onboarding_footer_image_description;
	public static int rewardsTitle = com.sydenex.android.ccnamobileapp.R.string.onboarding_rewards_title;
	public static int rewardsMessage = com.sydenex.android.ccnamobileapp.R.string.onboarding_rewards_message;
	public static int causesTitle = com.sydenex.android.ccnamobileapp.R.string.onboarding_causes_title;
	public static int freestyleTitle = com.sydenex.android.ccnamobileapp.R.string.onboarding_freestyle_title;
	/**
	 * The notifications page has its own title, message and text and primary buttons, mirroring
	 * the intro pages' button pair.
	 */
	public static int notificationsTitle = com.sydenex.android.ccnamobileapp.R.string.onboarding_notifications_title;
	public static int notificationsMessage = com.sydenex.android.ccnamobileapp.R.string.onboarding_notifications_message;
	public static int notificationsTextButton = com.sydenex.android.ccnamobileapp.R.string.onboarding_notifications_text_button;
	public static int notificationsPrimaryButton = com.sydenex.android.ccnamobileapp.R.string.onboarding_notifications_primary_button;
	public static int consentMessage = com.sydenex.android.ccnamobileapp.R.string.onboarding_consent_message;
	public static int navigationGuideTitle = com.sydenex.android.ccnamobileapp.R.string.onboarding_navigation_guide_title;
	/**
	 * The navigation guide has one primary button plus an alternate text and primary button pair,
	 * each its own resource, and a separate description string for its button.
	 */
	public static int navigationGuidePrimaryButton = com.sydenex.android.ccnamobileapp.R.string.onboarding_navigation_guide_primary_button;
	public static int navigationGuideAlternateTextButton = com.sydenex.android.ccnamobileapp.R.string.onboarding_navigation_guide_alternate_text_button;
	public static int navigationGuideAlternatePrimaryButton = com.sydenex.android.ccnamobileapp.R.string.onboarding_navigation_guide_alternate_primary_button;
	public static int navigationGuideButtonDescription = com.sydenex.android.ccnamobileapp.R.string.onboarding_navigation_guide_button_description;

    // Named ids used by the Freestyle screens and their bases (resources of this app)
    public static int offline_message = com.sydenex.android.ccnamobileapp.R.string.offline_message;
    /**
     * The title font is named by a string resource, so resolving this id yields text rather than a
     * typeface.
     */
    public static int toolbar_title_font = com.sydenex.android.ccnamobileapp.R.string.toolbar_title_font;
    /**
     * Though spelled like a constant, DISMISS is as reassignable as the rest and reads
     * freestyle_dismiss, a different resource from the kit_dismiss and kit_confirm labels above.
     */
    public static int DISMISS = com.sydenex.android.ccnamobileapp.R.string.freestyle_dismiss;
    /**
     * The three mix errors cover the mix limit, an offensive name and a name already in use;
     * genericError below reads its own freestyle_generic_error key.
     */
    public static int mixLimitReachedError = com.sydenex.android.ccnamobileapp.R.string.mix_limit_reached_error;
    public static int mixOffensiveNameError = com.sydenex.android.ccnamobileapp.R.string.mix_offensive_name_error;
    public static int mixNameExistsError = com.sydenex.android.ccnamobileapp.R.string.mix_name_exists_error;
    public static int genericError = com.sydenex.android.ccnamobileapp.R.string.freestyle_generic_error;
    /**
     * The scan help screen takes a title, a description and a separate toolbar title from three
     * resources.
     */
    public static int scan_help_title = com.sydenex.android.ccnamobileapp.R.string.scan_help_title;
    public static int scan_help_description = com.sydenex.android.ccnamobileapp.R.string.scan_help_description;
    public static int scan_help_toolbar_title = com.sydenex.android.ccnamobileapp.R.string.scan_help_toolbar_title;
    /**
     * Miles and yards are two separate resources, so choosing the unit happens wherever these ids
     * are used, not here.
     */
    public static int distanceMilesFormat = com.sydenex.android.ccnamobileapp.R.string.freestyle_distance_miles;
    public static int distanceYardsFormat = com.sydenex.android.ccnamobileapp.R.string.freestyle_distance_yards;
    /**
     * From here through str_z4 every field holds a bare integer literal rather than an R.string
     * reference, so these values stay fixed when the resource table is regenerated, while the
     * named fields above follow it.
     */
    public static int STR_A = 2131951690;
    public static int STR_A0 = 2131951832;
    public static int STR_A1 = 2131951905;
    public static int STR_A2 = 2131952160;
    public static int STR_A3 = 2131952312;
    public static int STR_A4 = 2131952473;
    /**
     * The values rise with the suffix inside each letter, e.g. STR_A, STR_A0, STR_A1 up to STR_A4,
     * and for one suffix they rise from A to Z; no two literals in these runs are equal.
     */
    public static int STR_B = 2131951691;
    public static int STR_B0 = 2131951834;
    public static int STR_B1 = 2131951906;
    public static int STR_B2 = 2131952165;
    public static int STR_B3 = 2131952313;
    public static int STR_B4 = 2131952474;
    public static int STR_C = 2131951692;
    public static int STR_C0 = 2131951835;
    public static int STR_C1 = 2131951907;
    public static int STR_C2 = 2131952175;
    public static int STR_C3 = 2131952314;
    public static int STR_C4 = 2131952475;
    public static int STR_D = 2131951693;
    public static int STR_D0 = 2131951836;
    public static int STR_D1 = 2131951908;
    public static int STR_D2 = 2131952195;
    public static int STR_D3 = 2131952315;
    public static int STR_D4 = 2131952476;
    public static int STR_E = 2131951694;
    public static int STR_E0 = 2131951838;
    public static int STR_E1 = 2131951909;
    public static int STR_E2 = 2131952196;
    public static int STR_E3 = 2131952316;
    public static int STR_E4 = 2131952477;
    public static int STR_F = 2131951695;
    public static int STR_F0 = 2131951839;
    public static int STR_F1 = 2131951921;
    public static int STR_F2 = 2131952197;
    public static int STR_F3 = 2131952317;
    public static int STR_F4 = 2131952478;
    public static int STR_G = 2131951696;
    public static int STR_G0 = 2131951840;
    public static int STR_G1 = 2131951922;
    public static int STR_G2 = 2131952198;
    public static int STR_G3 = 2131952318;
    public static int STR_G4 = 2131952479;
    public static int STR_H = 2131951697;
    public static int STR_H0 = 2131951841;
    public static int STR_H1 = 2131951927;
    public static int STR_H2 = 2131952203;
    public static int STR_H3 = 2131952319;
    public static int STR_H4 = 2131952480;
    public static int STR_I = 2131951698;
    public static int STR_I0 = 2131951842;
    public static int STR_I1 = 2131951930;
    public static int STR_I2 = 2131952205;
    public static int STR_I3 = 2131952320;
    public static int STR_I4 = 2131952481;
    public static int STR_J = 2131951699;
    public static int STR_J0 = 2131951844;
    public static int STR_J1 = 2131951932;
    public static int STR_J2 = 2131952206;
    public static int STR_J3 = 2131952321;
    /**
     * From STR_J on, each uppercase letter stops at suffix 3, so STR_J4 through STR_Z4 do not
     * exist and any reference to them fails to compile.
     */
    public static int STR_K = 2131951700;
    public static int STR_K0 = 2131951845;
    public static int STR_K1 = 2131951933;
    public static int STR_K2 = 2131952207;
    public static int STR_K3 = 2131952322;
    public static int STR_L = 2131951701;
    public static int STR_L0 = 2131951846;
    public static int STR_L1 = 2131951934;
    public static int STR_L2 = 2131952208;
    public static int STR_L3 = 2131952323;
    public static int STR_M = 2131951702;
    public static int STR_M0 = 2131951847;
    public static int STR_M1 = 2131951935;
    public static int STR_M2 = 2131952209;
    public static int STR_M3 = 2131952324;
    public static int STR_N = 2131951703;
    public static int STR_N0 = 2131951848;
    public static int STR_N1 = 2131951936;
    public static int STR_N2 = 2131952216;
    public static int STR_N3 = 2131952325;
    public static int STR_O = 2131951704;
    public static int STR_O0 = 2131951849;
    public static int STR_O1 = 2131951937;
    public static int STR_O2 = 2131952217;
    public static int STR_O3 = 2131952326;
    public static int STR_P = 2131951705;
    public static int STR_P0 = 2131951850;
    public static int STR_P1 = 2131951938;
    public static int STR_P2 = 2131952218;
    public static int STR_P3 = 2131952327;
    public static int STR_Q = 2131951706;
    public static int STR_Q0 = 2131951851;
    public static int STR_Q1 = 2131951940;
    public static int STR_Q2 = 2131952220;
    public static int STR_Q3 = 2131952329;
    public static int STR_R = 2131951707;
    public static int STR_R0 = 2131951852;
    public static int STR_R1 = 2131951941;
    public static int STR_R2 = 2131952221;
    public static int STR_R3 = 2131952331;
    public static int STR_S = 2131951708;
    public static int STR_S0 = 2131951853;
    public static int STR_S1 = 2131951942;
    public static int STR_S2 = 2131952222;
    public static int STR_S3 = 2131952332;
    public static int STR_T = 2131951709;
    public static int STR_T0 = 2131951854;
    public static int STR_T1 = 2131951944;
    public static int STR_T2 = 2131952223;
    public static int STR_T3 = 2131952333;
    public static int STR_U = 2131951710;
    public static int STR_U0 = 2131951855;
    public static int STR_U1 = 2131951945;
    public static int STR_U2 = 2131952224;
    public static int STR_U3 = 2131952342;
    public static int STR_V = 2131951711;
    public static int STR_V0 = 2131951856;
    public static int STR_V1 = 2131951946;
    public static int STR_V2 = 2131952229;
    public static int STR_V3 = 2131952347;
    public static int STR_W = 2131951712;
    public static int STR_W0 = 2131951857;
    public static int STR_W1 = 2131951948;
    public static int STR_W2 = 2131952230;
    public static int STR_W3 = 2131952348;
    public static int STR_X = 2131951713;
    public static int STR_X0 = 2131951858;
    public static int STR_X1 = 2131951949;
    public static int STR_X2 = 2131952231;
    public static int STR_X3 = 2131952352;
    public static int STR_Y = 2131951715;
    public static int STR_Y0 = 2131951859;
    public static int STR_Y1 = 2131951950;
    public static int STR_Y2 = 2131952232;
    public static int STR_Y3 = 2131952356;
    public static int STR_Z = 2131951716;
    public static int STR_Z0 = 2131951860;
    public static int STR_Z1 = 2131951954;
    public static int STR_Z2 = 2131952280;
    public static int STR_Z3 = 2131952359;
    /**
     * The lowercase run gives every letter all six suffixes, and for each suffix its values lie
     * below those of the uppercase run, e.g. str_z is one less than STR_A.
     */
    public static int str_a = 2131951617;
    public static int str_a0 = 2131951732;
    public static int str_a1 = 2131951861;
    public static int str_a2 = 2131951955;
    public static int str_a3 = 2131952282;
    public static int str_a4 = 2131952360;
    public static int str_b = 2131951647;
    public static int str_b0 = 2131951743;
    public static int str_b1 = 2131951862;
    public static int str_b2 = 2131951956;
    public static int str_b3 = 2131952287;
    public static int str_b4 = 2131952361;
    public static int str_c = 2131951654;
    public static int str_c0 = 2131951744;
    public static int str_c1 = 2131951863;
    public static int str_c2 = 2131951957;
    public static int str_c3 = 2131952288;
    public static int str_c4 = 2131952366;
    public static int str_d = 2131951655;
    public static int str_d0 = 2131951745;
    public static int str_d1 = 2131951864;
    public static int str_d2 = 2131951959;
    public static int str_d3 = 2131952289;
    public static int str_d4 = 2131952368;
    public static int str_e = 2131951657;
    public static int str_e0 = 2131951746;
    public static int str_e1 = 2131951865;
    public static int str_e2 = 2131951961;
    public static int str_e3 = 2131952290;
    public static int str_e4 = 2131952387;
    public static int str_f = 2131951658;
    public static int str_f0 = 2131951747;
    public static int str_f1 = 2131951867;
    public static int str_f2 = 2131951964;
    public static int str_f3 = 2131952291;
    public static int str_f4 = 2131952388;
    public static int str_g = 2131951659;
    public static int str_g0 = 2131951748;
    public static int str_g1 = 2131951868;
    public static int str_g2 = 2131951965;
    public static int str_g3 = 2131952292;
    public static int str_g4 = 2131952390;
    public static int str_h = 2131951660;
    public static int str_h0 = 2131951749;
    public static int str_h1 = 2131951869;
    public static int str_h2 = 2131951966;
    public static int str_h3 = 2131952293;
    public static int str_h4 = 2131952395;
    public static int str_i = 2131951661;
    public static int str_i0 = 2131951757;
    public static int str_i1 = 2131951870;
    public static int str_i2 = 2131951968;
    public static int str_i3 = 2131952294;
    public static int str_i4 = 2131952400;
    public static int str_j = 2131951662;
    public static int str_j0 = 2131951758;
    public static int str_j1 = 2131951871;
    public static int str_j2 = 2131951984;
    public static int str_j3 = 2131952295;
    public static int str_j4 = 2131952406;
    public static int str_k = 2131951663;
    public static int str_k0 = 2131951759;
    public static int str_k1 = 2131951872;
    public static int str_k2 = 2131951985;
    public static int str_k3 = 2131952296;
    public static int str_k4 = 2131952408;
    public static int str_l = 2131951664;
    public static int str_l0 = 2131951760;
    public static int str_l1 = 2131951873;
    public static int str_l2 = 2131951990;
    public static int str_l3 = 2131952297;
    public static int str_l4 = 2131952415;
    public static int str_m = 2131951665;
    public static int str_m0 = 2131951764;
    public static int str_m1 = 2131951874;
    public static int str_m2 = 2131952002;
    public static int str_m3 = 2131952298;
    public static int str_m4 = 2131952419;
    public static int str_n = 2131951666;
    public static int str_n0 = 2131951768;
    public static int str_n1 = 2131951876;
    public static int str_n2 = 2131952003;
    public static int str_n3 = 2131952299;
    public static int str_n4 = 2131952420;
    public static int str_o = 2131951668;
    public static int str_o0 = 2131951791;
    public static int str_o1 = 2131951878;
    public static int str_o2 = 2131952039;
    public static int str_o3 = 2131952300;
    public static int str_o4 = 2131952428;
    public static int str_p = 2131951672;
    public static int str_p0 = 2131951794;
    public static int str_p1 = 2131951880;
    public static int str_p2 = 2131952040;
    public static int str_p3 = 2131952301;
    public static int str_p4 = 2131952429;
    public static int str_q = 2131951676;
    public static int str_q0 = 2131951795;
    public static int str_q1 = 2131951886;
    public static int str_q2 = 2131952042;
    public static int str_q3 = 2131952302;
    public static int str_q4 = 2131952430;
    public static int str_r = 2131951679;
    public static int str_r0 = 2131951803;
    public static int str_r1 = 2131951887;
    public static int str_r2 = 2131952043;
    public static int str_r3 = 2131952303;
    public static int str_r4 = 2131952431;
    public static int str_s = 2131951681;
    public static int str_s0 = 2131951809;
    public static int str_s1 = 2131951888;
    public static int str_s2 = 2131952046;
    public static int str_s3 = 2131952304;
    public static int str_s4 = 2131952432;
    public static int str_t = 2131951682;
    public static int str_t0 = 2131951810;
    public static int str_t1 = 2131951889;
    public static int str_t2 = 2131952085;
    public static int str_t3 = 2131952305;
    public static int str_t4 = 2131952443;
    public static int str_u = 2131951684;
    public static int str_u0 = 2131951817;
    public static int str_u1 = 2131951890;
    public static int str_u2 = 2131952086;
    public static int str_u3 = 2131952306;
    public static int str_u4 = 2131952445;
    public static int str_v = 2131951685;
    public static int str_v0 = 2131951818;
    public static int str_v1 = 2131951891;
    public static int str_v2 = 2131952087;
    public static int str_v3 = 2131952307;
    public static int str_v4 = 2131952457;
    public static int str_w = 2131951686;
    public static int str_w0 = 2131951819;
    public static int str_w1 = 2131951893;
    public static int str_w2 = 2131952088;
    public static int str_w3 = 2131952308;
    public static int str_w4 = 2131952460;
    public static int str_x = 2131951687;
    public static int str_x0 = 2131951821;
    public static int str_x1 = 2131951895;
    public static int str_x2 = 2131952152;
    public static int str_x3 = 2131952309;
    public static int str_x4 = 2131952466;
    public static int str_y = 2131951688;
    public static int str_y0 = 2131951830;
    public static int str_y1 = 2131951903;
    public static int str_y2 = 2131952155;
    public static int str_y3 = 2131952310;
    public static int str_y4 = 2131952468;
    public static int str_z = 2131951689;
    public static int str_z0 = 2131951831;
    public static int str_z1 = 2131951904;
    public static int str_z2 = 2131952156;
    public static int str_z3 = 2131952311;
    public static int str_z4 = 2131952471;

    /** The platform name at the head of the backend user agent. */
    public static int platformName = com.sydenex.android.ccnamobileapp.R.string.platform_name;

    // Profile tab (profile): its rows and switches, the FAQ page's title, the avatar snackbar.
    public static int L3 = com.sydenex.android.ccnamobileapp.R.string.profile_edit_account;
    /**
     * Like L3, each short-named field here takes one profile_ key; the name gives no hint, so the
     * key on the right is the only guide to which row or switch it labels.
     */
    public static int v3 = com.sydenex.android.ccnamobileapp.R.string.profile_change_avatar;
    public static int B0 = com.sydenex.android.ccnamobileapp.R.string.profile_change_email;
    public static int u3 = com.sydenex.android.ccnamobileapp.R.string.profile_change_password;
    public static int Q3 = com.sydenex.android.ccnamobileapp.R.string.profile_preferences_survey;
    public static int K3 = com.sydenex.android.ccnamobileapp.R.string.profile_do_not_sell;
    public static int J3 = com.sydenex.android.ccnamobileapp.R.string.profile_delete_account;
    public static int M3 = com.sydenex.android.ccnamobileapp.R.string.profile_faq;
    public static int N3 = com.sydenex.android.ccnamobileapp.R.string.profile_notifications_switch;
    /**
     * o3 and N3 read the two switch labels, while n3 reads profile_replay_onboarding.
     */
    public static int o3 = com.sydenex.android.ccnamobileapp.R.string.profile_biometric_switch;
    public static int n3 = com.sydenex.android.ccnamobileapp.R.string.profile_replay_onboarding;
    /**
     * The avatar snackbar draws on three ids: the success text, the error text and the retry
     * action label.
     */
    public static int avatarSuccessId = com.sydenex.android.ccnamobileapp.R.string.profile_avatar_updated;
    public static int avatarErrorId = com.sydenex.android.ccnamobileapp.R.string.profile_avatar_error;
    public static int avatarActionId = com.sydenex.android.ccnamobileapp.R.string.profile_avatar_retry;

	// Explore feed and promotion card (explore).
	public static int error_dialog_title = com.sydenex.android.ccnamobileapp.R.string.error_dialog_title;
	/**
	 * Reads error_dialog_default_message, the same key the rewards group's errorMessage reads
	 * further down.
	 */
	public static int error_dialog_message = com.sydenex.android.ccnamobileapp.R.string.error_dialog_default_message;
	/**
	 * Explore's own texts: a sign-in label and the notification dialog's title and message.
	 */
	public static int signIn = com.sydenex.android.ccnamobileapp.R.string.explore_sign_in;
	public static int dialogTitle = com.sydenex.android.ccnamobileapp.R.string.explore_notification_dialog_title;
	public static int dialogMessage = com.sydenex.android.ccnamobileapp.R.string.explore_notification_dialog_message;

	// Contact us (profile).
	public static int errorAlertTitle = com.sydenex.android.ccnamobileapp.R.string.contact_us_error_title;
	/**
	 * Contact us fields all read contact_us_ keys, e.g. errorAlertMessage reads
	 * contact_us_error_message.
	 */
	public static int errorAlertMessage = com.sydenex.android.ccnamobileapp.R.string.contact_us_error_message;
	public static int discardChangesTitle = com.sydenex.android.ccnamobileapp.R.string.contact_us_discard_title;
	public static int discardChangesMessage = com.sydenex.android.ccnamobileapp.R.string.contact_us_discard_message;
	/**
	 * In the discard-changes dialog the positive button carries the discard text and the negative
	 * one the keep-editing text, so these generic names follow the button roles, not their words.
	 */
	public static int positiveButtonText = com.sydenex.android.ccnamobileapp.R.string.contact_us_discard;
	public static int negativeButtonText = com.sydenex.android.ccnamobileapp.R.string.contact_us_keep_editing;
	public static int feedbackPrompt = com.sydenex.android.ccnamobileapp.R.string.contact_us_feedback_prompt;
	public static int feedbackHint = com.sydenex.android.ccnamobileapp.R.string.contact_us_feedback_hint;
	public static int submitButtonText = com.sydenex.android.ccnamobileapp.R.string.contact_us_submit;
	/**
	 * The exit dialog has its own title, message, confirm and cancel texts, apart from the discard
	 * dialog above.
	 */
	public static int exitDialogTitle = com.sydenex.android.ccnamobileapp.R.string.contact_us_exit_title;
	public static int exitDialogMessage = com.sydenex.android.ccnamobileapp.R.string.contact_us_exit_message;
	public static int exitDialogConfirm = com.sydenex.android.ccnamobileapp.R.string.contact_us_exit_confirm;
	public static int exitDialogCancel = com.sydenex.android.ccnamobileapp.R.string.contact_us_exit_cancel;
	/**
	 * The age dialog offers a call button and a cancel button besides its title and message.
	 */
	public static int ageDialogTitle = com.sydenex.android.ccnamobileapp.R.string.contact_us_age_title;
	public static int ageDialogMessage = com.sydenex.android.ccnamobileapp.R.string.contact_us_age_message;
	public static int ageDialogCall = com.sydenex.android.ccnamobileapp.R.string.contact_us_age_call;
	public static int ageDialogCancel = com.sydenex.android.ccnamobileapp.R.string.contact_us_age_cancel;
	public static int personalDetailsTitle = com.sydenex.android.ccnamobileapp.R.string.contact_us_details_title;
	public static int personalDetailsSubtitle = com.sydenex.android.ccnamobileapp.R.string.contact_us_details_subtitle;
	/**
	 * Each form field gets a label, a hint and an error id, for first name, last name and email in
	 * turn.
	 */
	public static int firstNameLabel = com.sydenex.android.ccnamobileapp.R.string.contact_us_first_name;
	public static int firstNameHint = com.sydenex.android.ccnamobileapp.R.string.contact_us_first_name_hint;
	public static int firstNameError = com.sydenex.android.ccnamobileapp.R.string.contact_us_first_name_error;
	public static int lastNameLabel = com.sydenex.android.ccnamobileapp.R.string.contact_us_last_name;
	public static int lastNameHint = com.sydenex.android.ccnamobileapp.R.string.contact_us_last_name_hint;
	public static int lastNameError = com.sydenex.android.ccnamobileapp.R.string.contact_us_last_name_error;
	public static int emailLabel = com.sydenex.android.ccnamobileapp.R.string.contact_us_email;
	public static int emailHint = com.sydenex.android.ccnamobileapp.R.string.contact_us_email_hint;
	public static int emailError = com.sydenex.android.ccnamobileapp.R.string.contact_us_email_error;
	/**
	 * Birth date has a label and a hint but no *_error field; the two date messages sit just
	 * below, after the continue button.
	 */
	public static int birthDateLabel = com.sydenex.android.ccnamobileapp.R.string.contact_us_birth_date;
	public static int birthDateHint = com.sydenex.android.ccnamobileapp.R.string.contact_us_birth_date_hint;
	public static int continueButton = com.sydenex.android.ccnamobileapp.R.string.contact_us_continue;
	/**
	 * Spelled like constants, these two are still reassignable like every other field here.
	 */
	public static int W_DOB_MIN_LENGTH = com.sydenex.android.ccnamobileapp.R.string.contact_us_dob_min_length;
	public static int X_INVALID_DATE = com.sydenex.android.ccnamobileapp.R.string.contact_us_invalid_date;
	// Rewards tab: the sign-in error alert.
	public static int errorTitle = com.sydenex.android.ccnamobileapp.R.string.error_dialog_title;
	/**
	 * errorTitle and errorMessage read the same resources as error_dialog_title and
	 * error_dialog_message in the explore group; as separate fields, reassigning one pair leaves
	 * the other untouched.
	 */
	public static int errorMessage = com.sydenex.android.ccnamobileapp.R.string.error_dialog_default_message;
	// Freestyle mix builder and editor (mixesanddrinks screens, their fragments and adapters)
	public static int w2 = com.sydenex.android.ccnamobileapp.R.string.mix_name_missing;
	public static int O2 = com.sydenex.android.ccnamobileapp.R.string.mix_snackbar_ok;
	public static int A2 = com.sydenex.android.ccnamobileapp.R.string.mix_needs_two_drinks;
	public static int dialog_yes = com.sydenex.android.ccnamobileapp.R.string.mix_dialog_yes;
	public static int dialog_no = com.sydenex.android.ccnamobileapp.R.string.mix_dialog_no;
	public static int discard_changes_title = com.sydenex.android.ccnamobileapp.R.string.mix_discard_title;
	public static int discard_changes_message = com.sydenex.android.ccnamobileapp.R.string.mix_discard_message;
	public static int edit_mix_title = com.sydenex.android.ccnamobileapp.R.string.mix_edit_title;
	public static int mix_add_more_hint = com.sydenex.android.ccnamobileapp.R.string.mix_add_more_drinks;
	public static int mix_empty_hint = com.sydenex.android.ccnamobileapp.R.string.mix_empty_hint;
	/**
	 * Reads mix_no_internet, a key of its own, distinct from the ones offline_message and
	 * networkError read.
	 */
	public static int no_internet_connection = com.sydenex.android.ccnamobileapp.R.string.mix_no_internet;
	// Freestyle: My Freestyle (mixesanddrinks.MyFreestyleActivity, its mixes and drinks lists, their adapters and the mix card)
	public static int authErrorTitle = com.sydenex.android.ccnamobileapp.R.string.fs_auth_error_title;
	/**
	 * This group mixes fs_ keys with the mix_ dialog keys and sync_network_error.
	 */
	public static int deleteMixMessage = com.sydenex.android.ccnamobileapp.R.string.fs_delete_mix_message;
	public static int deleteMixTitle = com.sydenex.android.ccnamobileapp.R.string.fs_delete_mix_title;
	public static int makeMix = com.sydenex.android.ccnamobileapp.R.string.fs_make_mix;
	public static int mixesFetchError = com.sydenex.android.ccnamobileapp.R.string.fs_mixes_fetch_error;
	public static int networkError = com.sydenex.android.ccnamobileapp.R.string.sync_network_error;
	/**
	 * no, ok and yes point at the same resources as dialog_no, O2 and dialog_yes above, yet each
	 * is its own field, so relabeling one copy leaves the other as it was.
	 */
	public static int no = com.sydenex.android.ccnamobileapp.R.string.mix_dialog_no;
	public static int ok = com.sydenex.android.ccnamobileapp.R.string.mix_snackbar_ok;
	public static int saveChanges = com.sydenex.android.ccnamobileapp.R.string.fs_save_changes;
	public static int yes = com.sydenex.android.ccnamobileapp.R.string.mix_dialog_yes;
}
