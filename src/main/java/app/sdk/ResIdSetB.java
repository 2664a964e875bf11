/*
 * Groups two mutable public static int values on an abstract class.
 */
package app.sdk;

public abstract class ResIdSetB {
    public static int firstId = 2131230961;
    public static int secondId = 2131230962;
}
