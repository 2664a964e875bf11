package app.di3;

/**
 * This field is non-final, so it is not a compile-time constant and any code may reassign it.
 */
public abstract class DrawableIds {
	public static int drawable_a = 2130837538;
}
