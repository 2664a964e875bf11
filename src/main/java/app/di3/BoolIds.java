package app.di3;

/**
 * These are non-final, so they are not compile-time constants and any code may reassign them.
 */
public abstract class BoolIds {
	public static int bool_a = 2131886082;
	public static int bool_b = 2131886086;
	public static int bool_c = 2131886088;
	public static int bool_d = 2131886089;
}
