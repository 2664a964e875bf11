/*
 * Holds one mutable public static int value on an abstract class.
 */
package app.sdk;

public abstract class ResIdSetF {
    public static int firstId = 2132148230;
}
