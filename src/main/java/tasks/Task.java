/*
 * Abstract result of asynchronous work: callers query its state and its result or exception,
 * attach success, failure, cancel or completion listeners, and chain follow-on work. Each
 * registration and chaining method returns a Task, and most come in pairs, with and without an
 * Executor argument.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class Task
{
    public abstract Task addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract Task addOnCompleteListener(OnCompleteListener listener);

    public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener listener);

    public abstract Task addOnFailureListener(OnFailureListener listener);

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task addOnSuccessListener(OnSuccessListener listener);

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener listener);

    /**
     * continueWith and continueWithTask both take a Continuation, whose then receives the whole
     * Task and not just its result.
     */
    public abstract Task continueWith(Continuation continuation);

    public abstract Task continueWith(Executor executor, Continuation continuation);

    public abstract Task continueWithTask(Continuation continuation);

    public abstract Task continueWithTask(Executor executor, Continuation continuation);


    public abstract Exception getException();

    public abstract Object getResult();

    public abstract Object getResult(Class exceptionType);

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * onSuccessTask takes a SuccessContinuation, which receives the result and must return the
     * next Task, as ContinuationRunner does with it.
     */
    public abstract Task onSuccessTask(SuccessContinuation continuation);

    public abstract Task onSuccessTask(Executor executor, SuccessContinuation continuation);


}
