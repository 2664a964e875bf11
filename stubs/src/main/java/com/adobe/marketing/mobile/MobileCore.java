/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/** Keeps the application, the registered extensions, the launch app id and the lifecycle state in memory. */
public final class MobileCore {
    static Application application;
    static final List<Class<? extends Extension>> extensions = new ArrayList<>();
    static String appId;
    static boolean inForeground;
    static int launches;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static synchronized void registerExtensions(List<Class<? extends Extension>> list, AdobeCallback<?> completion) {
        if (application == null) {
            throw new IllegalStateException("MobileCore.setApplication must be called first");
        }
        for (Class<? extends Extension> c : list) {
            if (!extensions.contains(c)) {
                extensions.add(c);
            }
        }
        if (completion != null) {
            completion.call(null);
        }
    }

    public static void configureWithAppId(String id) {
        appId = id;
    }

    public static synchronized void lifecycleStart(java.util.Map<String, String> additionalContextData) {
        if (!inForeground) {
            inForeground = true;
            launches++;
        }
    }

    public static synchronized void lifecyclePause() {
        inForeground = false;
    }
}
