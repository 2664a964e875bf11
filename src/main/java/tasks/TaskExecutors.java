/*
 * Holds two shared executors, both created once in the static initializer: one posts to the main
 * thread and one runs directly on the caller.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class TaskExecutors {

    public static final Executor mainThreadExecutor;
    public static final Executor directExecutor;

    public TaskExecutors() {
    }

    static {
        mainThreadExecutor = new MainThreadExecutor();
        directExecutor = new DirectExecutor();
    }
}
