/*
 * Groups four mutable public static int values on an abstract class.
 */
package app.sdk;

public abstract class ResIdSetC {
    public static int firstId = 2131362170;
    public static int secondId = 2131362384;
    public static int thirdId = 2131362434;
    public static int fourthId = 2131362484;
}
