/*
 * Binder interface, through IInterface, for reading int, long, boolean and string flag values by
 * name; each getter takes a default and a source code, and init receives an ObjectWrapper.
 */
package flags;

import android.os.IInterface;

public interface FlagProvider extends IInterface {
    int getIntFlagValue(String flag, int defaultValue, int source);

    void init(wrapper.ObjectWrapper app);

    long getLongFlagValue(String flag, long defaultValue, int source);

    boolean getBooleanFlagValue(String flag, boolean defaultValue, int source);

    String getStringFlagValue(String flag, String defaultValue, int source);
}
