/*
 * Identity transformation: transform returns the resource untouched, and updateDiskCacheKey adds
 * nothing to the key. One shared instance is kept in b and returned by c.
 */
package h8;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class c_2 implements Transformation {
   public static final Transformation b = new c_2();

   public static c_2 c() {
      return (c_2)b;
   }

   @Override
   public Resource transform(Context context, Resource resource, int width, int height) {
      return resource;
   }

   @Override
   public void updateDiskCacheKey(MessageDigest digest) {
   }
}
