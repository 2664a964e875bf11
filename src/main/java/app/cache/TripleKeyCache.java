/*
 * Caches an s_2 result for each combination of three classes, keyed by TripleKey. A null result is
 * stored as the EMPTY sentinel, so a lookup that found nothing can be told apart from one never
 * cached: get returns null for the latter, and isEmptyResult identifies the former. Lookups borrow
 * one reusable key instead of allocating. put always stores a fresh key, because the reusable key
 * is changed on later lookups.
 */
package app.cache;

import androidx.annotation.NonNull;

import app.cache.engine.i_2;
import app.cache.engine.s_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.key.TripleKey;
import app.transcode.DefaultDecoder;

public class TripleKeyCache {

  /**
   * A sentinel compared by isEmptyResult. Callers should not treat it as a real result.
   */
  public static final s_2 EMPTY =
      new s_2(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new i_2(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new DefaultDecoder(),
                  null)),
          null);

  public final w.a_2 cache = new w.a_2();
  /**
   * Holds at most one spare key. getAndSet(null) gives it to only one caller, and any concurrent
   * caller builds its own key.
   */
  public final AtomicReference<TripleKey> reusableKey = new AtomicReference<>();

  public s_2 get(
      @NonNull Class<?> dataClass,
      @NonNull Class<?> decodeResourceClass,
      @NonNull Class<?> transcodeClass) {
    TripleKey key = acquireKey(dataClass, decodeResourceClass, transcodeClass);
    s_2 result;
    synchronized (cache) {
      result = (s_2) cache.get(key);
    }
    // The borrowed key was used only for the lookup and never stored, so handing it back for reuse
    // leaves cached entries unchanged.
    reusableKey.set(key);
    return result;
  }

  @NonNull
  public final TripleKey acquireKey(
      Class<?> dataClass,
      Class<?> decodeResourceClass,
      Class<?> transcodeClass) {
    TripleKey key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new TripleKey();
    }
    key.set(dataClass, decodeResourceClass, transcodeClass);
    return key;
  }

  public boolean isEmptyResult(
      s_2 result) {
    return EMPTY.equals(result);
  }

  public void put(
      Class<?> dataClass,
      Class<?> decodeResourceClass,
      Class<?> transcodeClass,
      s_2 result) {
    synchronized (cache) {
      cache.put(
          new TripleKey(dataClass, decodeResourceClass, transcodeClass),
          result == null ? EMPTY : result);
    }
  }
}
