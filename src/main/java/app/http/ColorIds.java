/*
 * Holds one color resource identifier as a mutable static integer.
 */
package app.http;

public abstract class ColorIds {

    public static int colorId = 2131100433;

}
