/*
 * Combines seven constraint controllers covering battery, storage and network conditions into one
 * view of which work specs may run. setWorkSpecs hands the same spec set to every controller. Each
 * controller reports changes back through this class. Met ids are filtered down to those that no
 * controller still blocks, then forwarded to the single callback. Every method after construction
 * holds one lock, so replacement, reset, checks and forwarding never interleave.
 */
package app.work.constraints;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;
import app.work.executor.TaskExecutor;
import app.fragment.util.Logger2;

/**
 * Tracks {@link WorkSpec}s and delivers their constraints state to a single {@link
 * WorkConstraintsCallback}.
 */
public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    /**
     * Log tag built with the shared logger prefix.
     */
    public static final String TAG = Logger2.tagWithPrefix("WorkConstraintsTracker");

    /**
     * May be null; the forwarding methods then do their work without reporting to anyone.
     */
    public final WorkConstraintsCallback callback;

    /**
     * Fixed array of seven controllers. The order decides which controller is checked and logged
     * first as blocking a spec.
     */
    public final ConstraintController<?>[] constraintTrackers;

    /**
     * Guards the controllers and the forwarding; the callback is invoked while this lock is held.
     */
    public final Object lock;

    /**
     * @param context      Any {@link Context}; its application context is handed to the controllers
     * @param taskExecutor The {@link TaskExecutor} handed to each constraint controller
     * @param callback     The callback that receives the constraints state, may be null
     */
    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        // Each controller gets the application context rather than the context passed in.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        // Create all controllers
        constraintTrackers =
                new ConstraintController<?>[]{
                        new BatteryChargingController(appContext, taskExecutor),
                        new BatteryNotLowController(appContext, taskExecutor),
                        new StorageNotLowController(appContext, taskExecutor),
                        new NetworkConnectedController(appContext, taskExecutor),
                        new NetworkUnmeteredController(appContext, taskExecutor),
                        new NetworkNotRoamingController(appContext, taskExecutor),
                        new NetworkMeteredController(appContext, taskExecutor),
                };
        lock = new Object();
    }

    /**
     * Resets the current workSpecs to track.
     *
     * @param workSpecs The new set of {@link WorkSpec}s to be tracked.
     */
    public void setWorkSpecs(Iterable<WorkSpec> workSpecs) {
        synchronized (lock) {
            // Callbacks are detached before the replace, so no controller reports while the others
            // still hold the old set. They are reattached only after every controller has the new
            // specs.
            for (ConstraintController<?> controller : constraintTrackers) {
                controller.setCallback(null);
            }
            for (ConstraintController<?> controller : constraintTrackers) {
                controller.replace(workSpecs);
            }
            for (ConstraintController<?> controller : constraintTrackers) {
                controller.setCallback(this);
            }
        }
    }

    /**
     * Resets tracking and clean up state.
     */
    public void reset() {
        synchronized (lock) {
            for (ConstraintController<?> controller : constraintTrackers) {
                // Each controller is reset in array order under the lock.
                controller.reset();
            }
        }
    }

    @Override
    public void onConstraintsMet(List<String> workSpecIds) {
        synchronized (lock) {
            // A controller's met report covers only its own constraint, so each id is checked
            // again against all controllers. For example, if charging is met for ids a and b but
            // the network controller still blocks b, only [a] is forwarded.
            List<String> mConstrainedWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                if (areConstraintsMet(workSpecId)) {
                    Logger2.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    mConstrainedWorkSpecIds.add(workSpecId);
                }
            }
            // An empty list is still forwarded when no id passes the check.
            if (this.callback != null) {
                this.callback.onConstraintsMet(mConstrainedWorkSpecIds);
            }
        }
    }

    @Override
    public void onConstraintsNotMet(List<String> workSpecIds) {
        synchronized (lock) {
            if (this.callback != null) {
                // Not-met ids are passed through unfiltered, because one failing controller is
                // enough to block them.
                this.callback.onConstraintsNotMet(workSpecIds);
            }
        }
    }

    public boolean areConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController<?> controller : constraintTrackers) {
                // The first controller in array order that still constrains the id decides the
                // result. If none does, the method returns true.
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    Logger2.get().debug(
                            TAG, String.format("Work %s constrained by %s", workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }
}
