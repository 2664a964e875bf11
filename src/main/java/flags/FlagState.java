/*
 * Mutable holder for an initialized flag and a FlagProvider, starting as false and null.
 */
package flags;

public final class FlagState {
    public boolean initialized = false;
    public FlagProvider provider = null;
}
