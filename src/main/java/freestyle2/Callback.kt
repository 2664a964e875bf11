/*
 * A zero-argument source of a value, called like a function from coroutines.
 */
package freestyle2

interface Callback<T> {
    /**
     * The operator form lets callers write callback() from suspending code.
     */
    suspend operator fun invoke(): T
}
