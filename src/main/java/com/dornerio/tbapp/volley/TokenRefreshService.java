/*
 * JobIntentService that runs the token refresh in the background. enqueueRefresh queues work under
 * a job id read from resources, and onHandleWork calls fetchToken in blocking mode, which waits up
 * to 60 seconds and then schedules the next alarm.
 */
package com.dornerio.tbapp.volley;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.dornerio.tbapp.resource_module.R;

import app.config.AppPreferences;
import crash.CrashReporter;

public class TokenRefreshService extends JobIntentService {

    public static void enqueueRefresh(Context context, Intent workIntent) {
        // Any failure to enqueue is only reported to CrashReporter; in that case no refresh runs
        // and no new alarm is set.
        try {
            int JOB_ID = context.getResources().getInteger(R.integer.TOKEN_REFRESH_JOB_ID);
            enqueueWork(context, TokenRefreshService.class, JOB_ID, workIntent);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        AppPreferences.initInstance(getApplicationContext());
        ProfileApi profileApi = new ProfileApi();
        // onHandleWork runs on a background thread, which the blocking future wait in fetchToken
        // needs.
        profileApi.fetchToken(this, true);
    }
}
