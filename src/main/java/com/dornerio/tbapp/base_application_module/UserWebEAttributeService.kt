/*
 * Started service that fetches user attribute properties from a repository on an IO coroutine. It
 * forwards each non-empty, non-zero value to the WebEngage analytics provider as a user detail.
 * Every start command launches one fetch in the service's own scope, and onDestroy cancels
 * whatever is still running. The service cannot be bound.
 */
package com.dornerio.tbapp.base_application_module

import android.app.Service
import android.content.Intent
import android.os.IBinder

import app.analytics.events.AnalyticsEventParam

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.repo.repositories.WebEAttributeSyncRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UserWebEAttributeService : Service() {
    /**
     * With a SupervisorJob, one failed launch does not cancel the scope, so later start commands
     * can still launch fetches.
     */
    private val job: Job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)
    private val repository by lazy { WebEAttributeSyncRepo() }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onBind(intent: Intent?): IBinder? = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            try {
                val response = repository.getWebEProperties()
                if (response.success) {
                    // If data or prop is null, or the response is not successful, no attributes
                    // are sent.
                    response.data?.prop?.forEach {
                        // Skip empty or zero-valued attributes
                        if (it.value is String && ((it.value as String).isBlank() || it.value == "0")) return@forEach
                        else if (it.value is Int && it.value == 0) return@forEach
                        else if (it.value is Long && it.value == 0L) return@forEach
                        else if (it.value is Double && (it.value as Double) == 0.0) return@forEach
                        // Only the types checked above are filtered. For example, the String "0"
                        // and the Double 0.0 are skipped, but the String "0.0" and a Float 0f are
                        // still sent.
                        Analytics.updateUserDetails(
                            AnalyticsEventParam(it.key, it.value),
                            Analytics.AnalyticsProvider.WEB_ENGAGE
                        )
                    }
                }
            } catch (e: Exception) {
                // A failed fetch is only logged. Nothing is retried until the next start command.
                e.printStackTrace()
            }
        }
        // The system does not recreate this service after killing it unless a new start intent
        // arrives.
        return START_NOT_STICKY
    }
}
