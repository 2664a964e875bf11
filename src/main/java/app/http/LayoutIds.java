/*
 * Holds three layout resource identifiers as mutable static integer fields.
 */
package app.http;

public abstract class LayoutIds {
    public static int layout7f0d0025 = 2131558437;
    public static int layout7f0d0026 = 2131558438;
    public static int layout7f0d0057 = 2131558487;

}
