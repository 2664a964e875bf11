package freestyle2;

import kotlin.coroutines.Continuation;

/**
 * The continuation may accept T or any supertype of T.
 */
public interface Callback<T> {
    Object invoke(Continuation<? super T> continuation);
}
