package app.di3;

/**
 * These are non-final, so they are not compile-time constants and any code may reassign them.
 */
public abstract class BoolIds {
	// The onboarding navigation guide's video and its subtitles, raw resources (shell).
	public static int navigationGuideVideo = com.sydenex.android.ccnamobileapp.R.raw.navigation_guide_video;
	public static int navigationGuideSubtitles = com.sydenex.android.ccnamobileapp.R.raw.navigation_guide_subtitles;

	public static int bool_a = 2131886082;
	public static int bool_b = 2131886086;
	public static int bool_c = 2131886088;
	public static int bool_d = 2131886089;
}
