/*
 * Implements LeadRepo over a LeadService created from BaseRepo's retrofit. Both calls run on
 * ioDispatcher and return nothing, so errors reach the caller only as thrown exceptions.
 */
package com.dornerio.tbapp.lead_module.repo

import com.dornerio.tbapp.models.tb_super.PostLeadBody
import com.dornerio.tbapp.network.BaseRepo
import app.gson.GsonProvider
import kotlinx.coroutines.withContext
import leadapi.LeadService
import leadrepo.LeadRepo

class LeadRepoImpl: BaseRepo(), LeadRepo {

    private val leadService = retrofit.create(LeadService::class.java)

    override suspend fun postClickHouseLead(eventIngestionPostLeadBody: String, eventIngestionLeadBodyType: String?) {
        withContext(ioDispatcher) {
            // The full endpoint URL is passed per call; the body string and type go through
            // unchanged, including a null type.
            leadService.postEvent(
                    "https://eventingestion.example/api/v1/events",
                    eventIngestionLeadBodyType,
                    eventIngestionPostLeadBody
            )
        }
    }

    override suspend fun postLead(tbAppPostLeadBody: String) {
        withContext(ioDispatcher) {
            // Malformed JSON makes Gson throw here, before any network call.
            val jsonBody = GsonProvider.INSTANCE.getGson().fromJson<PostLeadBody>(tbAppPostLeadBody, PostLeadBody::class.java)
            leadService.postLead(
                    jsonBody
            )
        }
    }
}
