package com.dornerio.tbapp.notifications.models

/**
 * A notification channel group; idUpdate moves it to a suffixed id (see
 * NotificationDefaults.getChannelGroupId).
 */
data class ChannelGroup(
    val cGroupname: String?,
    val cGroupId: Int?,
    val idUpdate: Boolean,
    val cGroupDescription: String?
)
