/*
 * Background worker that posts lead payloads passed in its input data. An app lead body, if
 * present, is posted first, then an event-ingestion body with its optional type.
 */
package com.dornerio.tbapp.lead_module

import android.content.Context
import androidx.work.WorkerParameters
import com.dornerio.tbapp.base.workers.BaseCoroutineWorker
import com.dornerio.tbapp.lead_module.repo.LeadRepoImpl
import leadrepo.LeadRepo

class LeadWorker (
        appContext: Context,
        workerParams: WorkerParameters
) : BaseCoroutineWorker(appContext, workerParams) {
    val repo: LeadRepo = LeadRepoImpl()
    override suspend fun performWork() = postLeadBody()

    private suspend fun postLeadBody(): Result {
        // A missing key yields null, which skips that request.
        val tbAppPostLeadBody: String? = inputData.getString("tbAppPostLeadKey")
        val eventIngestionPostLeadBody: String? = inputData.getString("eventIngestionPostLeadKey")
        return try {
            //for app request
            tbAppPostLeadBody?.let {
                // If this throws, the event-ingestion post is never attempted.
                repo.postLead(it)
            }
            //for event ingestion request
            eventIngestionPostLeadBody?.let {
                val eventIngestionLeadBodyType = inputData.getString("eventIngestionPostLeadTypeKey")
                repo.postClickHouseLead(it, eventIngestionLeadBodyType)
            }

            return try{Result.success()} catch (e: Exception) {
                Result.failure()
            }
        } catch (e: Exception) {
            // Any exception returns failure rather than retry, so this run is not repeated.
            return Result.failure()
        }
    }

}
