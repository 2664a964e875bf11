/*
 * Provides a lazily created shared instance whose construction sets the shared network engine to
 * one thread, like the other manager constructors. A new object is built only while the static
 * field is null.
 */
package app.manager;

import app.http.NetworkManager;
import app.logging.AppLogger;

public class CaloriesManager {
    public static CaloriesManager instance;

    public CaloriesManager(){
        AppLogger.info("CaloriesManager called :: " );
        /* change the no of threads for network call  */
        NetworkManager.getSharedInstance().initThreads(1);
        AppLogger.info("NetworkEngine object created with no of Threads :1");
    }

    public static CaloriesManager getInstance() {
        AppLogger.info(new StringBuilder().append("getInstance called").append(" :: ").toString());
        if (instance == null) {
            instance = new CaloriesManager();
        }
        AppLogger.info("New object created for CaloriesManager");
        return instance;
    }
}
