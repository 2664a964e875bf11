package z7;

import com.bumptech.glide.load.Key;

import android.content.Context;

import app.cache.engine.u_2;

/**
 * A resource transformation that is also a cache key, under the shrunk name h8/c_2 implements:
 * b(context, resource, width, height) gives the transformed resource.
 */
public interface k_2 extends Key {
    u_2 b(Context context, u_2 resource, int width, int height);
}
