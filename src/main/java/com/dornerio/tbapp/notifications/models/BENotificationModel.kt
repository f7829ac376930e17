package com.dornerio.tbapp.notifications.models

import android.app.PendingIntent
import androidx.annotation.Keep

/**
 * A backend push as its extraData JSON carries it (kept from shrinking so the field names
 * survive): texts, image addresses, channel, layout code (UI), link and the analytics category and
 * entity. The tap and delete intents are built on the device, never read from the payload.
 */
@Keep
data class BENotificationModel(
    val id: Int = 0,
    var title: String? = null,
    var mp_message: String? = null,
    var action: String? = null,
    var category: String? = null,
    val entityId: String? = null,
    val channel: BENotificationChannel? = null,
    val channelGroup: ChannelGroup? = null,
    val bitmap: String? = null,
    val bitmapBig: String? = null,
    val bitmapSmall: String? = null,
    val time: Long? = null,
    val isSticky: Boolean = false,
    val stickyTill: Long? = null,
    val UI: String? = null,
    val groupId: String? = null,
    val link: String? = null,
    val ctaText: String? = null
) {
    @Transient
    var pendingIntent: PendingIntent? = null

    @Transient
    var deletIntent: PendingIntent? = null
}
