/*
 * Acts as a singleton that stores the Application object and passes one-time WorkManager requests
 * to WorkManagerHelper. initApplication or setApplication must run before getApplication, which
 * otherwise throws an UninitializedPropertyAccessException naming "application". The Application
 * sits in a static field, so every caller shares the one value.
 */
package renritec;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import app.ui.dimens.WorkManagerHelper;

public final class RenriTecScheduler {
    /**
     * Public and static, so it is shared process-wide and can also be assigned directly; it is
     * null until set.
     */
    public static Application application;
    public static final RenriTecScheduler instance;
    public static final String moduleName;

    static {
        // Created once during class initialisation; instance is the object callers use.
        RenriTecScheduler renriTecScheduler = new RenriTecScheduler();
        instance = renriTecScheduler;
        moduleName = "LiveQuestionPollingModule";
    }

    /**
     * Reads the static field once into a local, so the null check and the returned value refer to
     * the same object even if another thread assigns the field in between.
     */
    public final Application getApplication() {
        Application currentApplication = application;
        if (currentApplication != null) {
            return currentApplication;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        return null;
    }

    public final String getModuleName() {
        return moduleName;
    }

    /**
     * workRequest, context and workerName must be non-null; callback may be null. newWorkRequest
     * is passed through unchanged to WorkManagerHelper.
     */
    public final void enqueue(OneTimeWorkRequest workRequest, Context context, String workerName, boolean newWorkRequest, ExistingWorkPolicy callback) {
        Intrinsics.checkNotNullParameter(workRequest, "workRequest");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerName, "workerName");
        // The scheduler's last optional argument keeps its default value
        WorkManagerHelper.enqueueWorker$default(WorkManagerHelper.INSTANCE, workRequest, context, workerName, newWorkRequest, callback, null, 32, null);
    }


    /**
     * Has the same effect as setApplication; both reject null before storing, and a later call
     * replaces the earlier Application.
     */
    public final void initApplication(Application newApplication) {
        Intrinsics.checkNotNullParameter(newApplication, "application");
        setApplication(newApplication);
    }

    public final void setApplication(Application newApplication) {
        Intrinsics.checkNotNullParameter(newApplication, "<set-?>");
        application = newApplication;
    }
}
