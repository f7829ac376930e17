/*
 * Suspending contract for sending a lead body, and an event-ingestion body with an optional body
 * type.
 */
package leadrepo

interface LeadRepo {
    suspend fun postLead(tbAppPostLeadBody: String)

    suspend fun postClickHouseLead(eventIngestionPostLeadBody: String, eventIngestionLeadBodyType: String?)
}
