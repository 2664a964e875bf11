package h8;

import app.cache.engine.u_2;

import com.bumptech.glide.util.Preconditions;

/**
 * Holds a single object. Its size is always 1, and c() releases nothing.
 */
public abstract class b_2 implements u_2 {
   public final Object d;

   public b_2(Object obj) {
      this.d = Preconditions.checkNotNull(obj);
   }

   @Override
   public final int a() {
      return 1;
   }

   @Override
   public Class d() {
      return this.d.getClass();
   }

   @Override
   public final Object get() {
      return this.d;
   }

   @Override
   public void c() {
   }
}
