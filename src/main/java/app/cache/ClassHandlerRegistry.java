/*
 * Stores Handler registrations by class. find returns the first handler registered for the
 * requested class or one of its supertypes, or null when none matches. Matching follows
 * registration order, so the earliest compatible registration always wins. Both methods lock on
 * the instance.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.codec.Handler;

public class ClassHandlerRegistry {

  public final List<HandlerEntry<?>> handlers = new ArrayList<>();

  public synchronized <T> void register(Class<T> clazz, Handler<? super T> handler) {
    handlers.add(new HandlerEntry<>(clazz, handler));
  }

  @Nullable
  public synchronized <T> Handler<T> find(Class<T> clazz) {
    // The list is scanned in insertion order, and the first match ends the search.
    for (HandlerEntry<?> entry : handlers) {
      if (entry.handles(clazz)) {
        @SuppressWarnings("unchecked")
        Handler<T> result = (Handler<T>) entry.handler;
        return result;
      }
    }

    return null;
  }

  public static final class HandlerEntry<T> {

    @NonNull
    public final Class<T> handledType;
    @NonNull
    public final Handler<T> handler;

    @SuppressWarnings("unchecked")
    public HandlerEntry(@NonNull Class<?> clazz, @NonNull Handler<? super T> handler) {
      this.handledType = (Class<T>) clazz;
      this.handler = (Handler<T>) handler;
    }

    public boolean handles(@NonNull Class<?> clazz) {
      // For example, a handler for CharSequence matches a request for String, but not the other
      // way round.
      return handledType.isAssignableFrom(clazz);
    }
  }
}
