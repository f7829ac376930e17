package analytics.internal;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool for analytics work whose sizing is fixed whatever the caller asks for.
 */
public final class AnalyticsExecutor extends ThreadPoolExecutor {
    // pool sizes and keep-alive are fixed; only the unit and queue are taken from the caller
    public AnalyticsExecutor(FirebaseAnalytics firebaseAnalytics, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        // Core 0 and max 1 give at most one worker thread, which ends after 30 idle units of the
        // caller's time unit.
        super(0, 1, 30L, timeUnit, blockingQueue);
    }
}
