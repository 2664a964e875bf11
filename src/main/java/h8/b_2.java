package h8;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * Holds a single object. Its size is always 1, and recycle() releases nothing.
 */
public abstract class b_2 implements Resource {
   public final Object d;

   public b_2(Object obj) {
      this.d = Preconditions.checkNotNull(obj);
   }

   @Override
   public final int getSize() {
      return 1;
   }

   @Override
   public Class getResourceClass() {
      return this.d.getClass();
   }

   @Override
   public final Object get() {
      return this.d;
   }

   @Override
   public void recycle() {
   }
}
