package z7;

import com.bumptech.glide.load.Key;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource transformation that is also a cache key, under the shrunk name h8/c_2 implements:
 * b(context, resource, width, height) gives the transformed resource.
 */
public interface k_2 extends Key {
    Resource b(Context context, Resource resource, int width, int height);
}
