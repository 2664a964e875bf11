/*
 * Abstract token that accepts cancellation callbacks and reports whether cancellation was
 * requested.
 */
package tasks;

public abstract class CancellationToken {

    public abstract  CancellationToken  register(CancellationCallback callback);
    public abstract boolean isCancellationRequested();
}
