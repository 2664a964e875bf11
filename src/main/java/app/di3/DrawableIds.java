package app.di3;

/**
 * This field is non-final, so it is not a compile-time constant and any code may reassign it.
 */
public abstract class DrawableIds {
	public static int drawable_a = 2130837538;
	// Freestyle mix builder and editor (mixesanddrinks screens, their fragments and adapters)
	public static int a = com.sydenex.android.ccnamobileapp.R.animator.mix_pie_entry;
	public static int gradient_background = com.sydenex.android.ccnamobileapp.R.drawable.mix_gradient_background;
	public static int icBack = com.sydenex.android.ccnamobileapp.R.drawable.ic_back;
	public static int icClose = com.sydenex.android.ccnamobileapp.R.drawable.ic_close;
	public static int slotEmpty = com.sydenex.android.ccnamobileapp.R.drawable.mix_slot_empty;
	public static int slotFilled = com.sydenex.android.ccnamobileapp.R.drawable.mix_slot_filled;
}
