/*
 * Proxy over an IBinder that passes ProxyBase a fixed descriptor string for the flag provider
 * interface.
 */
package flags;

import android.os.IBinder;

public final class FlagProviderClient extends ipc.ProxyBase implements FlagProvider {

    public FlagProviderClient(IBinder binder) {
        super(binder, "com.google.android.gms.flags.IFlagProvider");
    }

}
