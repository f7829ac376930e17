/*
 * Reads web-engagement properties from a repository and copies them into analytics user details,
 * one update per property. A lifecycle-bound coroutine fetches the response; if it succeeded and
 * carries a property map, blank or "0" strings and zero Int, Long or Double values are dropped and
 * every other entry is sent to the WEB_ENGAGE provider.
 */
package com.dornerio.tbapp.lazymanager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.analytics.events.AnalyticsEventParam
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.repo.repositories.WebEAttributeSyncRepo
import kotlinx.coroutines.launch

class UserWebEAttributeSyncManager {
    /**
     * Built on the first sync call and reused by later calls on the same instance.
     */
    private val repo by lazy {
        WebEAttributeSyncRepo()
    }

    fun sync(lifecycle: Lifecycle) {
        // The coroutine belongs to the lifecycle's scope, so it is cancelled when that lifecycle
        // is destroyed.
        lifecycle.coroutineScope.launch {
            try {
                val response = repo.getWebEProperties()
                // An unsuccessful response, null data or a null property map sends nothing.
                if (response.success) {
                    val responseData = response.data
                    responseData?.prop?.let { properties ->
                        for ((k, getProperty) in properties) {

                            // Empty or zero values are not sent as user attributes
                            if (getProperty is String) {
                                // Only the exact string "0" is skipped, so " 0 " or "0.0" is still
                                // sent.
                                if (getProperty.isBlank() || getProperty == "0") {
                                    continue
                                }
                            }

                            if (getProperty is Int) {
                                if (getProperty == 0) {
                                    continue
                                }
                            }

                            if (getProperty is Long) {
                                if (getProperty == 0L) {
                                    continue
                                }
                            }

                            if (getProperty is Double) {
                                if (getProperty == 0.0) {
                                    continue
                                }
                            }

                            Analytics.updateUserDetails(
                                    AnalyticsEventParam(
                                            k,
                                            getProperty,
                                    ),
                                    Analytics.AnalyticsProvider.WEB_ENGAGE
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure midway stops the loop, but properties already sent stay sent.
                e.printStackTrace()
            }
        }
    }
}
