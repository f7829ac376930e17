package com.dornerio.tbapp.notifications.models

/**
 * A notification channel: its name, id, description and importance; idUpdate moves it to a
 * suffixed id (see NotificationDefaults.getChannelId).
 */
data class Channel(
    val name: String?,
    val id: Int?,
    val description: String?,
    val importance: Int,
    val idUpdate: Boolean
)
