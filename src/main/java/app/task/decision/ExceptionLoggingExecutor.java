/*
 * Thread pool whose afterExecute hook looks for a failure after each task. A failure either
 * arrives directly as t or, for Future-based tasks, is pulled out by calling get on a finished,
 * non-cancelled future, which wraps the task's exception in ExecutionException. A message is kept
 * only for unchecked failures.
 */
package app.task.decision;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExceptionLoggingExecutor extends ThreadPoolExecutor {

    @Override
    public void afterExecute(Runnable runnable, Throwable t) {
        String m = null;
        Throwable e = null;

        if (t != null) {
            m = t.getMessage();
            e = t;
        } else if (runnable instanceof Future<?>) {
            try {
                Future<?> future = (Future<?>) runnable;
                // get cannot block here because the future is already done.
                if (future.isDone() && !future.isCancelled()) {
                    future.get();
                }
            } catch (CancellationException ce) {
                e = ce;
            } catch (InterruptedException ie) {
                // The interrupt flag is set again so the pool thread keeps its interrupted status.
                Thread.currentThread().interrupt();
            } catch (ExecutionException ee) {
                e = ee.getCause();
            }
            // Checked causes leave m null, so they skip the final step.
            if ((e instanceof RuntimeException) || (e instanceof Error)) {
                m = e.getMessage();
            }
        }
        if (m != null) {
            e.getClass();
        }
    }

    public ExceptionLoggingExecutor(int corePoolSize,
                                    int maximumPoolSize,
                                    long keepAliveTime,
                                    TimeUnit unit,
                                    BlockingQueue<Runnable> workQueue,
                                    String clientIdentifier) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

}
