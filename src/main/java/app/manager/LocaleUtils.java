/*
 * Reads the first, highest-priority locale from the system Resources configuration and logs it;
 * getLocales needs Android API level 24 or later.
 */
package app.manager;

import android.content.res.Resources;

import java.util.Locale;

import app.logging.AppLogger;

public abstract class LocaleUtils {

    public static Locale getConfiguredLocale(){
        AppLogger.info(" Get configured regions");
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        AppLogger.info("Regions " + locale);
        return locale;
    }
}
