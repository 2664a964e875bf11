package app.cache.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Keeps a recycle that is triggered from inside another recycle off the current call stack.
 */
public class ResourceRecycler {
    public boolean isRecycling;

    public static final class RecycleHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) { // recycle message
                ((Resource) msg.obj).recycle();
                return true;
            }
            return false;
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleHandlerCallback());

    // Recycles at once, unless a recycle is already running or deferral is asked for; then posts to the main looper.
    public synchronized void recycle(Resource resource, boolean forceNextFrame) {
        // Java monitors are reentrant, so a nested call on the same thread gets through
        // synchronized. The flag sends that call to the main looper instead of recursing.
        if (isRecycling || forceNextFrame) {
            handler.obtainMessage(1, resource).sendToTarget();
        } else {
            isRecycling = true;
            resource.recycle();
            isRecycling = false;
        }
    }
}
