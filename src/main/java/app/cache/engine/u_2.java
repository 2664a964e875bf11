package app.cache.engine;

/**
 * Resource under the shrunk name its copied implementers use: a() is getSize, c() recycle and
 * d() getResourceClass.
 */
public interface u_2 extends Resource {
    int a();

    void c();

    Class d();

    @Override
    default int getSize() {
        return a();
    }

    @Override
    default void recycle() {
        c();
    }

    @Override
    default Class getResourceClass() {
        return d();
    }
}
