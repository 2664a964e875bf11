/*
 * Four integer resource ids, written as literal ints in static fields.
 */
package app.di3;

public abstract class IntegerIds {
	public static int integer_a = 2131296264;
	public static int integer_b = 2131296265;
	public static int integer_c = 2131296266;
	public static int integer_d = 2131296267;
}
