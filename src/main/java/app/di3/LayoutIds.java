package app.di3;

/**
 * These are non-final fields. The values rise from layout_a to layout_c but are not consecutive.
 */
public abstract class LayoutIds {
	public static int layout_a = 2130903040;
	public static int layout_b = 2130903047;
	public static int layout_c = 2130903048;
}
