/*
 * Wraps the notification API calls for the current user, running each on the I/O dispatcher and
 * reading the user id from preferences at call time.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.NotificationApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.notification.NotificationCountResponse
import com.dornerio.tbapp.models.notification.NotificationDeleteResponse
import com.dornerio.tbapp.models.notification.NotificationResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class NotificationRepo : BaseRepo() {
    private val api: NotificationApi = getRetrofit().create(NotificationApi::class.java)

    /**
     * The caller's list position is stored on the response through setDeletePosition, so the
     * result carries which row was removed.
     */
    suspend fun deleteNotification(notificationId: String, position: Int): NotificationDeleteResponse? = withContext(ioDispatcher) {
        val response = async { api.deleteNotifications(AppPreferences.getUserId(), notificationId) }
        response.await().apply {
            setDeletePosition(position)
        }
        // Awaiting the same completed Deferred again returns the same object that was just given
        // the position.
        return@withContext response.await()
    }

    suspend fun getNotification(page: Int, limit: Int): NotificationResponse = withContext(ioDispatcher) {
        val response = async { api.getNotifications(AppPreferences.getUserId(), page, limit) }
        return@withContext response.await()
    }

    /**
     * refresh defaults to false and is passed to the API unchanged.
     */
    suspend fun getNotificationCount(refresh: Boolean = false): NotificationCountResponse? = withContext(ioDispatcher) {
        val response = async { api.getNotificationCount(AppPreferences.getUserId(), refresh) }
        return@withContext response.await()
    }
}
