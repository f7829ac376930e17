package app.apay.callbacks;

import android.app.Activity;

import com.amazon.apay.hardened.manager.InstrumentationManager;

import timber.log.Timber;

/**
 * Finishes the activity on an uncaught exception, logs crashes coming from the
 * Amazon Pay SDK and then hands the exception to the default uncaught exception handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Activity activity;

    public CrashHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            if (throwable != null) {
                // Only throwables whose toString contains this package name are logged. Every
                // throwable still finishes the activity.
                if (throwable.toString().contains("com.amazon.apay.hardened")) {
                    Timber.d(throwable, "ExceptionHandler:uncaughtException invoked");
                    InstrumentationManager.b.logCrashEvent(throwable);
                }
            }

            // This runs for a null throwable as well.
            this.activity.finish();
        } catch (Exception ignored) {
            // the default handler is still invoked below
        } finally {
            // The default handler is read at the time of the crash. If this handler were installed
            // as the default, it would call itself here.
            final Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (exceptionHandler != null && throwable != null) {
                exceptionHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
