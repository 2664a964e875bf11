/*
 * Exposes a public, mutable static version name string through a static getter.
 */
package app.version;

public abstract class VersionInfo {
    public static String versionName = "%VersionName%";

    public static String getVersionName() {
        return versionName;
    }
}
