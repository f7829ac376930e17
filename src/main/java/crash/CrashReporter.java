/*
 * Sends throwables, breadcrumb messages, custom keys, the user id and the collection switch to
 * Crashlytics through one lazily made shared instance. Every call looks Crashlytics up again, so a
 * FirebaseApp that is set up later is used from the next call on. recordException is the path for
 * throwables, and report, logException and log(Throwable) all forward to it.
 */
package crash;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's crash reporting, sent to Firebase Crashlytics. Where no FirebaseApp has been set up in
 * the process, reports go to the log instead.
 */
public class CrashReporter {
    private static final String TAG = "CrashReporter";
    /**
     * Created by the first getInstance call and kept for the rest of the process.
     */
    private static CrashReporter instance;

    public static CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    /**
     * Returns null instead of throwing when Crashlytics cannot be obtained, and each caller below
     * takes that null as the signal to fall back or to do nothing.
     */
    private FirebaseCrashlytics crashlytics() {
        try {
            return FirebaseCrashlytics.getInstance();
        } catch (IllegalStateException e) {
            // No default FirebaseApp in this process.
            return null;
        }
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.recordException(throwable);
        } else {
            // Without Crashlytics, the throwable goes to the error log with its stack trace under
            // the CrashReporter tag.
            Log.e(TAG, "non-fatal", throwable);
        }
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void logException(Throwable throwable) {
        recordException(throwable);
    }

    public void log(Throwable throwable) {
        recordException(throwable);
    }

    public void log(String message) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.log(message);
        } else {
            Log.i(TAG, message);
        }
    }

    public void setCustomKey(String key, String value) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.setCustomKey(key, value);
        } else {
            // The fallback writes one debug line of the form key = value, so a key "screen" with
            // the value "home" logs "screen = home".
            Log.d(TAG, key + " = " + value);
        }
    }

    /**
     * This method has no log fallback, so without Crashlytics the setting is dropped.
     */
    public void setCollectionEnabled(boolean enabled) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.setCrashlyticsCollectionEnabled(enabled);
        }
    }

    public void setUserId(String userId) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.setUserId(userId);
        } else {
            Log.d(TAG, "userId = " + userId);
        }
    }
}
