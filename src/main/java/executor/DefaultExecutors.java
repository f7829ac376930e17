/*
 * Keeps a process-wide, replaceable executor factory whose default builds fixed-size thread pools.
 * Callers get the active factory through getFactory, which reads the volatile currentFactory, so a
 * replacement is seen by later calls on any thread. Each pool is wrapped so callers cannot resize
 * or reconfigure it.
 */
package executor;

import android.annotation.SuppressLint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultExecutors {
    public static final ExecutorFactory defaultFactory = new DefaultExecutorFactory();

    public static volatile ExecutorFactory currentFactory = defaultFactory;

    public static class DefaultExecutorFactory implements ExecutorFactory {
        // Fixed-size pool whose idle threads time out after 60 seconds.
        @SuppressLint("ThreadPoolCreation")
        public ExecutorService newThreadPool(int maxThreads, ThreadFactory threadFactory, ExecutorMode
                mode) {
            int maximumPoolSize = maxThreads;
            // Because the queue is unbounded, extra tasks wait instead of being rejected;
            // maxThreads below 1 makes this constructor throw IllegalArgumentException.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(maximumPoolSize, maximumPoolSize, 60L,
                    TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
            // Core size equals max, so without this no idle thread would ever time out.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            return Executors.unconfigurableExecutorService
                    (threadPoolExecutor);
        }

        @Override
        public ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorMode mode) {
            return newThreadPool(1, threadFactory, mode);
        }
    }

    public static ExecutorFactory getFactory() {
        return currentFactory;
    }

}
