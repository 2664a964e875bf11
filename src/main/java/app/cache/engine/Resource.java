/*
 * Shared contract for held resources: value, size, class and recycling.
 */
package app.cache.engine;

public interface Resource {
    Object get();

    int getSize();

    void recycle();

    Class getResourceClass();
}
