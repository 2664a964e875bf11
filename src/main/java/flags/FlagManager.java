/*
 * Holds one process-wide FlagManager whose registry and state are shared; getRegistry reaches the
 * registry through getInstance, which reads the static field under the class lock.
 */
package flags;

public final class FlagManager {
    public static FlagManager instance = new FlagManager();
    public final FlagRegistry registry = new FlagRegistry();
    public final FlagState state = new FlagState();

    public static FlagRegistry getRegistry() {
        return getInstance().registry;
    }

    public static FlagManager getInstance() {
        synchronized (FlagManager.class) {
            return instance;
        }
    }
}
