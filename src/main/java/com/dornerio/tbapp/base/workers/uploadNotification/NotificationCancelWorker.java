/*
 * A WorkManager job that dismisses one notification. Its ID comes from the job's input data under
 * the key "id". The job looks up the system NotificationManager through the context it was built
 * with, cancels that ID when the manager is found, and reports success in every case.
 */
package com.dornerio.tbapp.base.workers.uploadNotification;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCancelWorker extends Worker {

    public final Context context;

    public final WorkerParameters workerParams;

    public NotificationCancelWorker(@NonNull Context context,@NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        this.context = context;
        this.workerParams = workerParams;
    }

    @NonNull
    @Override
    public Result doWork() {
        // A request enqueued without "id" falls back to 0, so the job then cancels notification 0.
        int uploadPdfNotificationId = getInputData().getInt("id", 0);
        NotificationManager notificationManager = null;
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        Object systemService = this.context.getSystemService("notification");
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
        }
        // When no NotificationManager is returned, nothing is cancelled, and the job still reports
        // success below.
        if (notificationManager != null) {
            notificationManager.cancel(uploadPdfNotificationId);
        }
        // Success is returned on both paths, so WorkManager never retries this job.
        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }
}
