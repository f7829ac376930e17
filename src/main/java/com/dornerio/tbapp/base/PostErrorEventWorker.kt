/*
 * Runs as a background job that turns a serialized error-state record back into event attributes
 * and reports it to analytics. It reads the input key "data", which is the key
 * BaseActivity.postErrorEvent writes, and reports success once tracking returns.
 */
package com.dornerio.tbapp.base

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.analytics.events.ErrorStateEvent

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes
import com.dornerio.tbapp.libs.SerializeDeserializeUtil

class PostErrorEventWorker(
    val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val data = inputData.getString("data")
        val errorMap = SerializeDeserializeUtil.deserialize(data, ErrorStateEventAttributes::class.java)
        Analytics.trackEvent(
            ErrorStateEvent(
                errorMap as ErrorStateEventAttributes
            ), appContext
        )
        return Result.success()

    }
}
