/*
 * Holds one style resource id as a literal int.
 */
package app.di3;

public abstract class StyleIds {
	public static int style_a = 2131427403;
}
