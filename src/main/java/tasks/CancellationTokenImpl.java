package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * The token a CancellationTokenSource hands out: cancel() marks it and runs each registered
 * callback once; a callback registered after that runs at once.
 */
public final class CancellationTokenImpl extends CancellationToken {
    private final List<CancellationCallback> callbacks = new ArrayList<>();
    private boolean canceled;

    public void cancel() {
        List<CancellationCallback> toRun;
        synchronized (callbacks) {
            if (canceled) {
                return;
            }
            canceled = true;
            toRun = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (CancellationCallback callback : toRun) {
            callback.onCanceled();
        }
    }

    @Override
    public CancellationToken register(CancellationCallback callback) {
        synchronized (callbacks) {
            if (!canceled) {
                callbacks.add(callback);
                return this;
            }
        }
        callback.onCanceled();
        return this;
    }

    @Override
    public boolean isCancellationRequested() {
        synchronized (callbacks) {
            return canceled;
        }
    }
}
