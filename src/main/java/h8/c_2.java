package h8;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import z7.k_2;

/**
 * Returns the resource unchanged and adds nothing to the cache key digest. One shared instance is
 * used.
 */
public final class c_2 implements k_2 {
   public static final k_2 b = new c_2();

   public static c_2 c() {
      return (c_2)b;
   }

   @Override
   public Resource b(Context context, Resource resource, int width, int height) {
      return resource;
   }

   @Override
   public void updateDiskCacheKey(MessageDigest digest) {
   }
}
