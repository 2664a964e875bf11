/*
 * Executor that posts each runnable to a MainLooperHandler bound to the main looper instead of
 * running it on the caller.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import looper.MainLooperHandler;

public final class MainThreadExecutor implements Executor {

    public final Handler handler = new MainLooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable run) {
        this.handler.post(run);
    }
}
