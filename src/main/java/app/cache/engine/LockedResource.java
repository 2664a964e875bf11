/*
 * Wraps a Resource so that it cannot be recycled while locked, and reuses the wrappers through a
 * shared pool. obtain takes a wrapper and locks it around the given resource, and the accessors
 * delegate to that resource. Once both recycle and unlock have been called, in either order, the
 * inner resource is recycled and the wrapper is returned to the pool.
 */
package app.cache.engine;

import app.cache.pool.Pools;
import app.cache.pool.StateVerifier;
import app.cache.util.Preconditions;
import app.util.Pool;

public final class LockedResource implements Resource, Pools.Poolable {
    public static final Pool<LockedResource> pool = Pools.newPool(20, new Pools.Factory<LockedResource>() {
        @Override
        public LockedResource create() {
            return new LockedResource();
        }
    });

    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public Resource resource;
    public boolean locked;
    public boolean pendingRecycle;

    public static LockedResource obtain(Resource r) {
        LockedResource result = Preconditions.checkNotNull(pool.acquire());
        result.init(r);
        return result;
    }

    public final void init(Resource r) {
        pendingRecycle = false;
        locked = true;
        resource = r;
    }

    public synchronized void unlock() {
        stateVerifier.verifyNotRecycled();
        // A second unlock throws, so each obtain allows at most one unlock.
        if (!locked) throw new IllegalStateException("Already unlocked");
        locked = false;
        if (pendingRecycle) recycle();
    }

    @Override
    public Class getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public Object get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    // While locked, recycling is only remembered and done on unlock.
    @Override
    public synchronized void recycle() {
        stateVerifier.verifyNotRecycled();

        pendingRecycle = true;
        if (locked) return;
        resource.recycle();
        release();
    }

    @Override
    public StateVerifier getStateVerifier() {
        return stateVerifier;
    }

    public final void release() {
        // Clearing the field means the pooled wrapper holds no reference to the recycled resource
        // until init sets a new one.
        resource = null;
        pool.release(this); // return this wrapper to the pool
    }
}
