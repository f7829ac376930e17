/*
 * Schedules background syncing of the user's saved question ids through JobIntentService.
 */
package com.dornerio.tbapp.android.vault.general;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.api.QuestionSyncRequest;
import com.dornerio.tbapp.general.UserSession;

public class SavedQuestionIdsSyncService extends JobIntentService {
    public static void enqueueWork(Context context, Intent intent) {
        try {
            // JobIntentService expects one fixed job id per service class, so it comes from a
            // resource.
            int jobId = context.getResources().getInteger(R.integer.SAVED_QUESTIONS_JOB_ID);
            JobIntentService.enqueueWork(context, SavedQuestionIdsSyncService.class, jobId, intent);
        }
        catch (Exception e){
            // Enqueue failures are reported to Crashlytics and swallowed.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    @Override
    protected void onHandleWork(Intent intent) {
        QuestionSyncRequest questionSyncRequest = new QuestionSyncRequest(false);
        // Ids are read when the work runs, not from the intent, so the latest set is sent.
        questionSyncRequest.syncSavedQuestionIds(this, UserSession.getSavedQuestionIds(), true);

    }

}
