package looper;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler that tasks.MainThreadExecutor posts listener calls to.
 */
public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
    }
}
