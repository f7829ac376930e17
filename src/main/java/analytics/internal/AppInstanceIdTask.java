/*
 * Holds a FirebaseAnalytics instance and, when called, passes it to FirebaseAnalytics.e and
 * returns zzl() of that result, so the lookup can be submitted wherever a Callable is accepted.
 */
package analytics.internal;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdTask(FirebaseAnalytics firebaseAnalytics) {
        this.analytics = firebaseAnalytics;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return FirebaseAnalytics.e(this.analytics).zzl();
    }
}
