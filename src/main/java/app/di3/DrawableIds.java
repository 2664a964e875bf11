/*
 * Drawable-related resource ids in static, non-final fields: one literal int, the rest read from
 * the app's R class for the mix builder and My Freestyle screens.
 */
package app.di3;

public abstract class DrawableIds {
	public static int drawable_a = 2130837538;
	// Freestyle mix builder and editor (mixesanddrinks screens, their fragments and adapters)
	public static int a = com.sydenex.android.ccnamobileapp.R.animator.mix_pie_entry;
	/**
	 * The field a above reads R.animator, not R.drawable, so it names an animator although the
	 * class holds drawables otherwise.
	 */
	public static int gradient_background = com.sydenex.android.ccnamobileapp.R.drawable.mix_gradient_background;
	public static int icBack = com.sydenex.android.ccnamobileapp.R.drawable.ic_back;
	public static int icClose = com.sydenex.android.ccnamobileapp.R.drawable.ic_close;
	/**
	 * slotEmpty and slotFilled, like icBack and icClose, are the same drawables as ViewIds'
	 * slot_empty_background, slot_filled_background, ic_nav_back and ic_nav_close.
	 */
	public static int slotEmpty = com.sydenex.android.ccnamobileapp.R.drawable.mix_slot_empty;
	public static int slotFilled = com.sydenex.android.ccnamobileapp.R.drawable.mix_slot_filled;
	// Freestyle: My Freestyle (mixesanddrinks.MyFreestyleActivity, its mixes and drinks lists, their adapters and the mix card)
	public static int drinks_large_icon = com.sydenex.android.ccnamobileapp.R.drawable.fs_drinks_large_icon;
	public static int ic_action_button = com.sydenex.android.ccnamobileapp.R.drawable.fs_ic_action_button;
	public static int ic_no_image = com.sydenex.android.ccnamobileapp.R.drawable.fs_ic_no_image;
	/**
	 * ic_placeholder reads the shared image_placeholder rather than an fs_ drawable.
	 */
	public static int ic_placeholder = com.sydenex.android.ccnamobileapp.R.drawable.image_placeholder;
	public static int ic_rounded_button_background = com.sydenex.android.ccnamobileapp.R.drawable.rounded_button_type0;
	public static int ic_rounded_button_disabled_background = com.sydenex.android.ccnamobileapp.R.drawable.fs_rounded_button_disabled;
}
