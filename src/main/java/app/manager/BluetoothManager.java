/*
 * Holds only a lazily created shared instance that logs when constructed; unlike the network
 * managers, its constructor leaves the network thread count unchanged.
 */
package app.manager;

import app.logging.AppLogger;

public class BluetoothManager {
    public static BluetoothManager instance;

    public BluetoothManager(){
        AppLogger.info("BluetoothManager called :: " );
    }

    public static BluetoothManager getInstance() {
        AppLogger.info(new StringBuilder().append("getInstance called").append(" :: ").toString());
        if (instance == null) {
            instance = new BluetoothManager();
        }
        AppLogger.info("New object created for BluetoothManager");
        return instance;
    }
}
