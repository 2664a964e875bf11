/*
 * A task whose single outcome is claimed by the first of trySetResult, trySetException or
 * setCanceled, which flips complete under the lock; the throwing set* variants wrap the try forms.
 * Listeners are wrapped as dispatchers and queued in a TaskListenerQueue; every completion path,
 * and every listen() on a task that is already complete, drains that queue by passing this task to
 * the queued dispatchers, which post the real listener to its executor. continueWith,
 * continueWithTask and onSuccessTask each return a fresh TaskCompletionSource completed from this
 * task's outcome, and follow() lets one task mirror another. Overloads without an executor use the
 * main thread.
 */
package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task that TaskCompletionHelper completes: it holds one outcome (result, exception or
 * cancellation), set once, and runs each listener on its executor once the outcome is known, also
 * for listeners added after that.
 */
public final class TaskCompletionSource extends Task {
    /**
     * Guards complete, canceled, result and exception together, so readers see a consistent
     * outcome.
     */
    public final Object lock = new Object();
    public final TaskListenerQueue listeners = new TaskListenerQueue();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public final void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        // The drain runs after the lock is released, so dispatchers, and any listener run by a
        // direct executor, never execute while the lock is held.
        listeners.drain(this);
        return true;
    }

    public final boolean trySetException(Exception e) {
        // A failed task must carry a non-null exception: isSuccessful and getResult tell failure
        // from success only by exception != null.
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        listeners.drain(this);
        return true;
    }

    /**
     * Reports a lost race by returning false rather than throwing, unlike setResult and
     * setException.
     */
    public final boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listeners.drain(this);
        return true;
    }

    /** Queues the dispatcher and runs the queue at once if the outcome is already known. */
    private Task listen(TaskDispatcher dispatcher) {
        // The dispatcher is queued before complete is checked. A completion that lands in between
        // drains the queue itself, and an earlier completion is caught by the drain below, so no
        // listener is missed.
        listeners.enqueue(dispatcher);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listeners.drain(this);
        return this;
    }

    @Override
    public Task addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        // Every listener is dispatched whatever the outcome, and the filtering happens on the
        // executor: here onCanceled runs only if the task was canceled.
        return listen(task -> executor.execute(() -> {
            if (task.isCanceled()) {
                listener.onCanceled();
            }
        }));
    }

    @Override
    public Task addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        return listen(task -> executor.execute(() -> listener.onComplete(task)));
    }

    @Override
    public Task addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return listen(task -> executor.execute(() -> {
            // Not successful and not canceled means the task completed with an exception, so
            // getException() is non-null here.
            if (!task.isSuccessful() && !task.isCanceled()) {
                listener.onFailure(task.getException());
            }
        }));
    }

    @Override
    public Task addOnSuccessListener(OnSuccessListener listener) {
        return addOnSuccessListener(TaskExecutors.mainThreadExecutor, listener);
    }

    @Override
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return listen(task -> executor.execute(() -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        }));
    }

    @Override
    public Task continueWith(Continuation continuation) {
        return continueWith(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public Task continueWith(Executor executor, Continuation continuation) {
        // The continuation runs for any outcome. If this task failed with an IOException and the
        // continuation calls getResult(), that call throws an IllegalStateException wrapping it,
        // and next fails with that exception.
        TaskCompletionSource next = new TaskCompletionSource();
        addOnCompleteListener(executor, task -> {
            try {
                next.setResult(continuation.then(task));
            } catch (CancellationException e) {
                next.setCanceled();
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public Task continueWithTask(Continuation continuation) {
        return continueWithTask(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public Task continueWithTask(Executor executor, Continuation continuation) {
        TaskCompletionSource next = new TaskCompletionSource();
        addOnCompleteListener(executor, task -> {
            try {
                // Here a CancellationException thrown by the continuation fails next instead of
                // canceling it, and a returned task is mirrored through follow().
                next.follow((Task) continuation.then(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public Task onSuccessTask(SuccessContinuation continuation) {
        return onSuccessTask(TaskExecutors.mainThreadExecutor, continuation);
    }

    @Override
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskCompletionSource next = new TaskCompletionSource();
        addOnCompleteListener(executor, task -> {
            // A canceled or failed outcome passes to next unchanged, and the continuation is never
            // called.
            if (task.isCanceled()) {
                next.setCanceled();
            } else if (!task.isSuccessful()) {
                next.setException(task.getException());
            } else {
                try {
                    next.follow(continuation.then(task.getResult()));
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    /** Completes this task the way the given one completes; a null task counts as failure. */
    private void follow(Task other) {
        if (other == null) {
            setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // The direct executor makes next take the other task's outcome on whichever thread
        // delivers it, with no hop to the main thread.
        other.addOnCompleteListener(TaskExecutors.directExecutor, task -> {
            if (task.isCanceled()) {
                setCanceled();
            } else if (task.isSuccessful()) {
                setResult(task.getResult());
            } else {
                setException(task.getException());
            }
        });
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        // The checks run in a fixed order: not complete, then canceled, then failed; only a
        // successful task returns its result, which may be null.
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public Object getResult(Class exceptionType) {
        synchronized (lock) {
            // An exception of the requested type is rethrown as-is, even a checked one, instead of
            // being wrapped; any other outcome falls through to getResult().
            if (exception != null && exceptionType.isInstance(exception)) {
                TaskCompletionSource.<RuntimeException>throwAs(exception);
            }
        }
        return getResult();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void throwAs(Throwable t) throws E {
        throw (E) t;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // A task completed with a null result still counts as successful.
            return complete && !canceled && exception == null;
        }
    }
}
