/*
 * Holds one mutable public static int value on an abstract class.
 */
package app.sdk;

public abstract class ResIdSetD {
    public static int firstId = 2131558430;
}
