package com.dornerio.tbapp.notifications.notificationTypes.entity

import android.app.PendingIntent
import android.graphics.Bitmap
import com.dornerio.tbapp.notifications.models.Channel
import com.dornerio.tbapp.notifications.models.ChannelGroup

/**
 * What the custom notification layouts show: texts, images with their deeplinks, the channel it is
 * posted on, its tap and delete intents, and the timer (time, in minutes) and sticky settings; for
 * a backend push also its layout code (UI), group, link and button text.
 */
data class CustomNotificationModel(
    val channel: Channel,
    val channelGroup: ChannelGroup?,
    val id: Int,
    val pendingIntent: PendingIntent?,
    val deletIntent: PendingIntent?,
    var bitmap: Bitmap? = null,
    val bitmapBig: Bitmap? = null,
    val bitmapSmall: Bitmap? = null,
    val msg: String?,
    var title: String?,
    val time: Long? = null,
    val isSticky: Boolean = false,
    val stickyTill: Long? = null,
    val img1: Bitmap? = null,
    val UI: String? = null,
    val groupId: String? = null,
    val link: String? = null,
    val ctaText: String? = null,
    val action: String?,
    val img2: Bitmap? = null,
    val img3: Bitmap? = null,
    val deeplink1: String? = null,
    val deeplink2: String? = null,
    val deeplink3: String? = null,
    val dismiss: Boolean = false
)
