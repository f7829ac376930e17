package app.scheduler;

import io.reactivex.Scheduler;

/**
 * The app's RxJava schedulers, as the view models subscribe on them: the shared ones of
 * {@link Schedulers}, passed through RxJavaPlugins' hooks.
 */
public final class AppSchedulers {

    private AppSchedulers() {
    }

    /** The scheduler for blocking I/O (network, disk). */
    public static Scheduler io() {
        return Schedulers.getIoScheduler();
    }
}
