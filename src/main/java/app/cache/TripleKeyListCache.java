/*
 * Caches a list for each combination of three classes, using the same borrowed-key lookup as
 * TripleKeyCache but with no empty sentinel. get returns null when no list has been stored for the
 * combination. put always stores a fresh TripleKey.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.key.TripleKey;

/**
 * Caches lists for a given combination of three classes.
 */
public class TripleKeyListCache {
  public final AtomicReference<TripleKey> reusableKey = new AtomicReference<>();
  public final w.a_2 cache = new w.a_2();

  @Nullable
  public List get(
      @NonNull Class<?> observableTClass,
      @NonNull Class<?> retrievableClass,
      @NonNull Class<?> transcodableClass) {
    // The spare key is taken exclusively. If another caller already holds it, a new key is built.
    TripleKey key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new TripleKey(observableTClass, retrievableClass, transcodableClass);
    } else {
      key.set(observableTClass, retrievableClass, transcodableClass);
    }

    List result;
    synchronized (cache) {
      result = (List) cache.get(key);
    }
    // The key is returned for the next lookup. It was never stored, so changing it later does not
    // affect cache entries.
    reusableKey.set(key);

    return result;
  }

  public void put(
      @NonNull Class<?> observableTClass,
      @NonNull Class<?> retrievableClass,
      @NonNull Class<?> transcodableClass,
      @NonNull List loaders) {
    synchronized (cache) {
      // Stored under a new key so later reuse of the borrowed key cannot alter this entry.
      cache.put(
          new TripleKey(observableTClass, retrievableClass, transcodableClass), loaders);
    }

  }
}
