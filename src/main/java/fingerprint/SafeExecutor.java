/*
 * Runs small tasks so that any Throwable is reported through ExceptionNotifier and replaced by a
 * value, instead of reaching the caller. Every FingerprintGenerator getter relies on callOrDefault
 * for this.
 */
package fingerprint;

import com.simpl.android.fingerprint.commons.exception.ExceptionNotifier;

public class SafeExecutor {

    public interface Task2<T> {
        T compute();
    }

    public interface FallbackTask<T> {
        T recover(Throwable error);
    }

    /**
     * The default is returned only when compute throws, so a task that legitimately returns null
     * still yields null.
     */
    public static <T> T callOrDefault(Task2<T> task, T defaultValue) {
        try {
            return task.compute();
        } catch (Throwable e) {
            e.getMessage();
            reportException(e);
            return defaultValue;
        }
    }

    /**
     * The fallback receives the caught error and computes the replacement. An exception from
     * recover is not caught.
     */
    public static <T> T callOrFallback(Task2<T> task, FallbackTask<T> fallback) {
        try {
            return task.compute();
        } catch (Throwable e) {
            e.getMessage();
            reportException(e);
            return fallback.recover(e);
        }
    }

    /**
     * Reporting is wrapped in its own catch, so a failing notifier cannot break the fallback path.
     */
    public static void reportException(Throwable e) {
        try {
            ExceptionNotifier.getSharedInstance().send(e);
        } catch (Throwable ex) {
            ex.getMessage();
        }
    }

    /**
     * Used for side-effect tasks; the result and the null default are discarded.
     */
    public static void runSafely(Task2<Void> task) {
        callOrDefault(task, null);
    }
}
