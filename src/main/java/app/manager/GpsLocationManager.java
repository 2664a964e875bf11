/*
 * Holds a region string behind a lazily created shared instance. The constructor sets it to null
 * and getRegion returns the field as it stands, so callers must handle a null region.
 */
package app.manager;

import app.logging.AppLogger;

public class GpsLocationManager {
    public static GpsLocationManager instance;

    public String region;

    public GpsLocationManager(){
        AppLogger.info("GpsLocationManager called :: ");
        this.region = null;
    }

    public static GpsLocationManager getInstance() {
        AppLogger.info(new StringBuilder().append("getInstance called").append(" :: ").toString());
        if (instance == null) {
            instance = new GpsLocationManager();
        }
        AppLogger.info("New object created for GpsLocationManager");
        return instance;
    }

    public String getRegion() {
        return this.region;
    }
}
