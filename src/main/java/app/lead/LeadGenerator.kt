/*
 * Turns lead and event payloads into WorkManager one-time requests for LeadWorker. Each call
 * launches an IO coroutine, which serializes the payload to JSON with the shared Gson instance,
 * packs it into the request's input Data and enqueues it. Both kinds share one network constraint,
 * one tag and one expedited fallback, so they differ only in their input keys.
 */
package app.lead

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.gson.GsonProvider
import com.dornerio.tbapp.lead_module.LeadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object LeadGenerator {


    private val scope = CoroutineScope(Dispatchers.IO)
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    /**
     * The lock covers only the launch call. The requests are built later on IO threads outside the
     * lock, so they may be enqueued in a different order than the calls were made.
     */
    @Synchronized
    fun enqueue(data: LeadData) {
        scope.launch {
            when (data) {
                is LeadData.Post -> {
                    val leadData = data.lead.toJson()
                    val workData = Data.Builder().putString("tbAppPostLeadKey", leadData).build()

                    val workBuilder =
                        OneTimeWorkRequest.Builder(LeadWorker::class.java).setInputData(workData)

                    // If the expedited quota is used up, the request runs as ordinary work instead
                    // of being rejected. The CONNECTED constraint holds it until a network is
                    // available.
                    val work = workBuilder
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .addTag("LeadWorker")
                        .setConstraints(constraints)
                        .build()

                    WorkManager.getInstance(ReminderModule.application)
                        .enqueue(work)
                }

                is LeadData.Event -> {

                    val jsData = data.event.toJson()
                    // This branch builds a Data object with the event JSON and every property pair
                    // and enqueues it; properties must not be null or the !! throws inside
                    // the coroutine.
                    val eventData = Data.Builder()
                        .putString("eventIngestionPostLeadKey", jsData).apply {
                            // Each property becomes its own input key next to the event JSON, so a
                            // property named eventIngestionPostLeadKey would overwrite that JSON.
                            // Here map serves only as a loop.
                            data.properties!!.map { dProp ->
                                putString(dProp.key, dProp.value)
                            }
                        }.build()

                    val eventWork = OneTimeWorkRequest.Builder(LeadWorker::class.java)
                        .setInputData(eventData)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .addTag("LeadWorker")
                        .setConstraints(constraints)
                        .build()

                    WorkManager.getInstance(ReminderModule.application)
                        .enqueue(eventWork)
                }
            }
        }

    }

    /**
     * Serializes with the runtime class, so the fields of the concrete subtype are written, not
     * only those of the declared type.
     */
    private fun Any.toJson() : String {
       return GsonProvider.INSTANCE.getGson().toJson(this, this::class.java).toString()
    }

}
