/*
 * Lets DefaultExecutors swap how executors are built at runtime.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {

    ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorMode mode);
}
