package freestyle2;

import jk.Continuation;

/**
 * The continuation may accept T or any supertype of T.
 */
public interface Callback<T> {
    Object invoke(Continuation<? super T> continuation);
}
