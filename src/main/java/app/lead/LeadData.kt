package app.lead

import com.dornerio.tbapp.models.tb_super.PostLeadBody

/**
 * What LeadGenerator enqueues: a lead posted to the app's backend, or an event for event ingestion
 * with its properties.
 */
sealed class LeadData {

    class Post(val lead: PostLeadBody) : LeadData()

    class Event(val event: Any, val properties: Map<String, String>?) : LeadData()
}
