/*
 * Runs the token refresh as queued background work. startRefreshJob enqueues the incoming intent
 * under a job id read from resources, and onHandleWork later fetches a fresh token through
 * ProfileApi.
 */
package com.dornerio.tbapp;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import crash.CrashReporter;
import com.dornerio.tbapp.volley.ProfileApi;
import app.config.AppPreferences;

public class TokenRefreshService extends JobIntentService {

    public static void startRefreshJob(Context context, Intent data) {
        try {
            int id = context.getResources().getInteger(R.integer.TOKEN_REFRESH_JOB_ID);
            enqueueWork(context, TokenRefreshService.class, id, data);
        } catch (Exception exception) {
            // Any failure while reading the id or enqueueing is reported here instead of thrown,
            // so the calling receiver does not crash.
            CrashReporter.getInstance().logException(exception);
        }
    }

    @Override
    protected void onHandleWork(Intent data) {
        // Runs on a JobIntentService worker thread, so the network fetch stays off the main
        // thread.
        AppPreferences.initInstance(getApplicationContext());
        new ProfileApi().fetchToken(this, true);
    }
}
