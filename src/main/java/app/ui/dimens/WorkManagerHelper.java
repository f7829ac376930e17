/*
 * Singleton that enqueues one-time WorkManager requests for four known worker types and cancels
 * them all. enqueueWorker resolves the type from its constant name. Unique requests go under that
 * name with the given policy. Other requests are enqueued only when hasActiveWork finds no running
 * or queued work tagged with the type's worker class name. cancelAllWorkers clears both the unique
 * names and the tags, matching the two enqueue paths.
 */
package app.ui.dimens;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

public final class WorkManagerHelper {
    public static final WorkManagerHelper INSTANCE = new WorkManagerHelper();

    public enum WorkerType {
        POST_MODULE_NOTES("PostModuleNotesWorker"),
        NETWORK_CHANGE("NetworkChangeWorker"),
        SYNC_LIVE_POLL("SyncRenriTecSubmittedAnswersWorker"),
        NOTIFICATION_CANCEL("NotificationCancelWorker");

        /**
         * Used as the WorkManager tag to look up and cancel non-unique work of this type.
         */
        public final String workerClassName;

        WorkerType(String workerClassName) {
            this.workerClassName = workerClassName;
        }

        public static WorkerType[] allValues() {
            return new WorkerType[]{POST_MODULE_NOTES, NETWORK_CHANGE, SYNC_LIVE_POLL, NOTIFICATION_CANCEL};
        }

        public final String getWorkerClassName() {
            return this.workerClassName;
        }
    }

    public final void enqueueWorker(OneTimeWorkRequest workRequest, Context context, String workerName, boolean isUnique, ExistingWorkPolicy existingWorkPolicy, Long timeoutMillis) {
        Intrinsics.checkNotNullParameter(workRequest, "workRequest");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerName, "workerName");
        // workerName must be a constant name such as POST_MODULE_NOTES; anything else throws
        // IllegalArgumentException before anything is enqueued.
        WorkerType workerType = WorkerType.valueOf(workerName);
        // A unique request without a policy falls through to the duplicate check below.
        if (isUnique && existingWorkPolicy != null) {
            WorkManager.getInstance(context).enqueueUniqueWork(workerType.name(), existingWorkPolicy, workRequest);
            return;
        }
        if (!hasActiveWork(workerType.getWorkerClassName(), context, timeoutMillis != null ? timeoutMillis.longValue() : 500L)) {
            WorkManager.getInstance(context).enqueue(workRequest);
        }
    }

    /**
     * Kotlin default-argument entry: mask bit 32 drops timeoutMillis, so enqueueWorker uses 500
     * ms.
     */
    public static void enqueueWorker$default(WorkManagerHelper workManagerHelper, OneTimeWorkRequest workRequest, Context context, String workerName, boolean isUnique, ExistingWorkPolicy existingWorkPolicy, Long timeoutMillis, int mask, Object ignored) {
        workManagerHelper.enqueueWorker(workRequest, context, workerName, isUnique, existingWorkPolicy, (mask & 32) != 0 ? null : timeoutMillis);
    }

    public final boolean hasActiveWork(String workerName, Context context, long timeoutMillis) {
        try {
            // Blocks the caller for up to timeoutMillis; a timeout or failure lands in the catch
            // and reports no active work, so the request is enqueued.
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosByTag(workerName).get(timeoutMillis, TimeUnit.MILLISECONDS);
            boolean active = false;
            Iterator it = infos.iterator();
            while (it.hasNext()) {
                WorkInfo.State state = ((WorkInfo) it.next()).getState();
                Intrinsics.checkNotNullExpressionValue(state, "workInfo.state");
                // BLOCKED, SUCCEEDED, FAILED and CANCELLED states do not count, and an empty list
                // stays false.
                if (active || state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED) {
                    active = true;
                }
            }
            return active;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void cancelAllWorkers(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        for (WorkerType workerType : WorkerType.values()) {
            WorkManager.getInstance(context).cancelUniqueWork(workerType.name());
            WorkManager.getInstance(context).cancelAllWorkByTag(workerType.getWorkerClassName());
        }
    }
}
