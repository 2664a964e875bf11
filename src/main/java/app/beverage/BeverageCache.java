/*
 * Holds a version string and a beverages string. equals and hashCode look only at the version, so
 * two instances with the same version but different beverage text are equal and land in the same
 * hash bucket.
 */
package app.beverage;

public class BeverageCache {
    public String beverages;

    public String version;

    public BeverageCache(String version, String beverages) {
        this.version = version;
        this.beverages = beverages;
    }

    public String getBeverages() {
        return this.beverages;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BeverageCache that = (BeverageCache) o;

        if (!version.equals(that.version)) return false;
        return true;
    }

    public int hashCode() {
        return version != null ? version.hashCode() : 0;
    }

    public String toString() {
        return "BeverageCache {"
                + "version=" + version
                + ", beverages='" + beverages
                + '\'' + '}';
    }
}
