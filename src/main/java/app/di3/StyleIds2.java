/*
 * Holds one style resource id as a fixed integer literal.
 */
package app.di3;

public abstract class StyleIds2 {
    public static int DefaultStyle = 2132148229;
}
