/*
 * Supplies process-wide RxJava schedulers for single-thread, computation, IO and new-thread work,
 * plus a trampoline scheduler that runs tasks on the calling thread. When the class loads, each
 * static field passes a Callable to the matching RxJavaPlugins init method. Each Callable returns
 * the scheduler from a nested holder class, so every field starts from one shared holder instance.
 * The getters pass the stored scheduler through RxJavaPlugins' on-hooks at every call, so a
 * handler installed later still takes effect. fromExecutor builds a scheduler outside this scheme.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Provides process-wide RxJava schedulers. They are built through RxJavaPlugins hooks, and
 * each getter passes its scheduler through the matching hook again.
 */
public final class Schedulers {

    /**
     * Single thread scheduler.
     */
    public static final Scheduler singleScheduler = RxJavaPlugins.initSingleScheduler(new app.scheduler.Schedulers.SingleCallable());

    /**
     * Computation thread scheduler.
     */
    public static final Scheduler computationScheduler = RxJavaPlugins.initComputationScheduler(new app.scheduler.Schedulers.ComputationCallable());

    /**
     * IO thread scheduler.
     */
    public static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new app.scheduler.Schedulers.IoCallable());

    /**
     * The default scheduler comes from TrampolineScheduler.instance, not from an init hook.
     */
    public static final Scheduler defaultScheduler = TrampolineScheduler.instance();

    /**
     * NewThreadScheduler Scheduler.
     */
    public static final Scheduler newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new app.scheduler.Schedulers.NewThreadCallable());

    public static Scheduler getComputationScheduler() {
        // With no computation handler installed in RxJavaPlugins, the stored scheduler comes back;
        // with one installed, its result is returned instead, checked on every call.
        return RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    /**
     * Wraps the executor in a new ExecutorScheduler on each call; nothing is cached, and no
     * RxJavaPlugins hook is applied to the result.
     */
    public static Scheduler fromExecutor(Executor executor) {
        // The false flag is passed to ExecutorScheduler along with the executor.
        return new ExecutorScheduler(executor, false);
    }

    public static Scheduler getIoScheduler() {
        // Same hook behaviour as the computation getter, applied to the IO scheduler.
        return RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    public static Scheduler getSingleScheduler() {
        // Same hook behaviour, applied to the single-thread scheduler.
        return RxJavaPlugins.onSingleScheduler(singleScheduler);
    }

    /**
     * Class initialization creates the scheduler once, on first access from the matching Callable,
     * and every later access returns that same instance; the other holders below work the same
     * way.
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

    /**
     * RxJavaPlugins' init method runs this Callable, directly or through an installed init
     * handler, while the outer class initializes; the other Callables below do the same for their
     * holders.
     */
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
