package app.di3;

/**
 * These are non-final and reassignable. The values rise with the letter suffix, so dimen_a is the
 * lowest.
 */
public abstract class DimenIds {
	public static int dimen_a = 2131165276;
	public static int dimen_b = 2131165426;
	public static int dimen_c = 2131165427;
	public static int dimen_d = 2131165428;
	public static int dimen_e = 2131165854;
	public static int dimen_f = 2131166075;
	public static int dimen_g = 2131166099;
	public static int dimen_h = 2131166136;
	public static int dimen_i = 2131166145;
	public static int dimen_j = 2131166146;
}
