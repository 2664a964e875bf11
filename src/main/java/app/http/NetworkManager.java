/*
 * Runs HTTP requests on a shared fixed-size thread pool and records them by tag. One process-wide
 * instance is exposed through getInstance, getSharedInstance and the companion, and all three
 * return the same object. A caller must run one of the init methods before enqueue, because the
 * executor stays null until then and enqueued requests are stored but never started.
 * Initialization also creates the process-wide OperationLog used for request snapshots, while
 * addOperation sends each attempt record to the debug log instead.
 */
package app.http;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class NetworkManager implements Serializable {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public static final NetworkManager instance = new NetworkManager();
    public static final Companion Companion = companion;
    public static final NetworkManager defaultInstance = instance;
    public static RetryPolicy retryPolicy;
    public static OperationLog snapshotLog;
    public ExecutorService executor;
    public int threadCount = 5;
    /**
     * Keyed by tag; Hashtable rejects a null tag or request with NullPointerException, and a
     * repeated tag replaces the earlier entry.
     */
    public final Hashtable operations = new Hashtable();

    public static final NetworkManager getInstance() {
        return defaultInstance;
    }

    public static final NetworkManager getSharedInstance() {
        return companion.getInstance();
    }


    public void enqueue(HttpRequest operation, String tag) {
        operation.setRequestName(tag);

        this.operations.put(tag, operation);

        Executor executor = this.executor;
        if (executor != null) {
            executor.execute(operation);
        }
    }

    // Bit 2 of mask selects the default snapshot log size
    public static void initExecutor$default(NetworkManager networkManager, int threads, int snapshotLogSize, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: init");
        } else {
            // initThreads passes mask 2, so its placeholder size of 0 becomes 50.
            if ((mask & 2) != 0) {
                snapshotLogSize = 50;
            }
            networkManager.initExecutor(threads, snapshotLogSize);
        }
    }

    public final void initThreads(int threads) {
        initExecutor$default(this, threads, 0, 2, null);
    }

    public final void initExecutor(int threads, int snapshotLogSize) {
        // Zero or a negative count keeps the previous value, which is 5 unless changed, so
        // initExecutor(0, n) builds a 5-thread pool.
        if (threads > 0) {
            this.threadCount = threads;
        }

        this.executor = Executors.newFixedThreadPool(this.threadCount);

        // The size only takes effect on the first call; later calls get the existing log.
        snapshotLog = OperationLog.companion.getOrCreate(snapshotLogSize);
    }

    /** One attempt of a request (method, attempt number, times, status, endpoint), for the log. */
    public static void addOperation(org.json.JSONObject attempt) {
        app.logging.AppLogger.instance.logDebug("Network attempt: " + attempt);
    }

    public final void initExecutor(int threads) {
        initThreads(threads);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NetworkManager getInstance() {
            return NetworkManager.getInstance();
        }
    }
}
