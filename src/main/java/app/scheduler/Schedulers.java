package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import plugins.AccessInfoUseCase;
import schedulers.DynamicCouponUseCase;
import schedulers.FeatureGate;

/**
 * Provides process-wide RxJava schedulers. They are built through AccessInfoUseCase hooks, and
 * each getter passes its scheduler through the matching hook again.
 */
public final class Schedulers {

    /**
     * Single thread scheduler.
     */
    public static final Scheduler singleScheduler = AccessInfoUseCase.initSingleScheduler(new app.scheduler.Schedulers.SingleCallable());

    /**
     * Computation thread scheduler.
     */
    public static final Scheduler computationScheduler = AccessInfoUseCase.initComputationScheduler(new app.scheduler.Schedulers.ComputationCallable());

    /**
     * IO thread scheduler.
     */
    public static final Scheduler ioScheduler = AccessInfoUseCase.initIoScheduler(new app.scheduler.Schedulers.IoCallable());

    /**
     * The default scheduler comes from FeatureGate.getInstance, not from an init hook.
     */
    public static final Scheduler defaultScheduler = FeatureGate.getInstance();

    /**
     * NewThreadScheduler Scheduler.
     */
    public static final Scheduler newThreadScheduler = AccessInfoUseCase.initNewThreadScheduler(new app.scheduler.Schedulers.NewThreadCallable());

    public static Scheduler getComputationScheduler() {
        return AccessInfoUseCase.onComputationScheduler(computationScheduler);
    }

    public static Scheduler fromExecutor(Executor executor) {
        // The false flag is passed to DynamicCouponUseCase along with the executor.
        return new DynamicCouponUseCase(executor, false);
    }

    public static Scheduler getIoScheduler() {
        return AccessInfoUseCase.onIoScheduler(ioScheduler);
    }

    public static Scheduler getSingleScheduler() {
        return AccessInfoUseCase.onSingleScheduler(singleScheduler);
    }

    /**
     * The holder classes use lazy initialisation: each scheduler is created only when its holder
     * class is first used.
     */
    public static final class NewThreadHolder {

        /**
         * Scheduler.
         */
        public static final Scheduler scheduler = new NewThreadScheduler();
    }

    public static final class IoHolder {

        /**
         * Scheduler.
         */
        public static final Scheduler scheduler = new IoScheduler();
    }

    public static final class ComputationHolder {

        /**
         * Scheduler.
         */
        public static final Scheduler scheduler = new ComputationScheduler();
    }

    public static final class SingleHolder {

        /**
         * Scheduler.
         */
        public static final Scheduler scheduler = new SingleScheduler();
    }

    public static final class SingleCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return app.scheduler.Schedulers.SingleHolder.scheduler;
        }
    }

    public static final class ComputationCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return app.scheduler.Schedulers.ComputationHolder.scheduler;
        }
    }

    public static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return app.scheduler.Schedulers.IoHolder.scheduler;
        }
    }

    public static final class NewThreadCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return app.scheduler.Schedulers.NewThreadHolder.scheduler;
        }
    }


}
