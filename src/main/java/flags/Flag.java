/*
 * An abstract named flag with an integer index and a default value, plus a factory for its only
 * shown subclass, BooleanFlag, that takes a Boolean default.
 */
package flags;

public abstract class Flag
{
    public final int                 index;
    public final String              flagName;
    public final Object              defaultValue;

    public Flag(int index, String flagName, Object defaultValue)
    {
        this.index        = index;
        this.flagName     = flagName;
        this.defaultValue = defaultValue;
        // Registration happens in the constructor, so every Flag, including each BooleanFlag made
        // by createBooleanFlag, is added to the shared registry as soon as it is built.
        FlagManager.getRegistry().register(this);
    }

    public static Flag.BooleanFlag createBooleanFlag(int index, String name, Boolean defaultValue)
    {
        return new Flag.BooleanFlag(index, name, defaultValue);
    }

    public static class BooleanFlag extends Flag
    {
        public BooleanFlag(int index, String name, Boolean defaultVal)
        {
            super(index, name, defaultVal);
        }
    }
}
