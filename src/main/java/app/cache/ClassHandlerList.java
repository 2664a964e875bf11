/*
 * Keeps ClassListener registrations, each tied to a class. find returns the first one whose class
 * is the requested class or a supertype of it, or null if none matches. Entries are checked in
 * registration order, so an earlier broad registration such as Object shadows later, more specific
 * ones. Both methods lock on the instance.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.codec.ClassListener;

public class ClassHandlerList {

  public final List<ListenerEntry<?>> handlers = new ArrayList<>();

  public synchronized <T> void register(Class<T> clazz, ClassListener<? super T> listener) {
    handlers.add(new ListenerEntry<>(clazz, listener));
  }

  @Nullable
  public synchronized <T> ClassListener<T> find(Class<T> clazz) {
    for (int i = 0, size = handlers.size(); i < size; i++) {
      ListenerEntry<?> current = handlers.get(i);
      if (current.handles(clazz)) {
        // Safe because entries are only added with a listener for T or a supertype of T.
        @SuppressWarnings("unchecked")
        ClassListener<T> result = (ClassListener<T>) current.listener;
        return result;
      }
    }

    return null;
  }

  public static final class ListenerEntry<T> {

    @NonNull
    public final Class<T> type;
    @NonNull
    public final ClassListener<T> listener;

    @SuppressWarnings("unchecked")
    public ListenerEntry(@NonNull Class<?> clazz, @NonNull ClassListener<? super T> listener) {
      this.type = (Class<T>) clazz;
      this.listener = (ClassListener<T>) listener;
    }

    public boolean handles(@NonNull Class<?> clazz) {
      // For example, an entry for Number handles Integer, but an entry for Integer does not handle
      // Number.
      return type.isAssignableFrom(clazz);
    }
  }
}
