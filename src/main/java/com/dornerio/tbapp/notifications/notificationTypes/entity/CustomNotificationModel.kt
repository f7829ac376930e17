package com.dornerio.tbapp.notifications.notificationTypes.entity

import android.app.PendingIntent
import android.graphics.Bitmap
import com.dornerio.tbapp.notifications.models.Channel
import com.dornerio.tbapp.notifications.models.ChannelGroup

/**
 * What the custom notification layouts show: texts, images with their deeplinks, the channel it is
 * posted on, its tap and delete intents, and the timer (time, in minutes) and sticky settings.
 */
data class CustomNotificationModel(
    val id: Int,
    var title: String?,
    val msg: String?,
    val channel: Channel,
    val channelGroup: ChannelGroup?,
    val action: String?,
    val pendingIntent: PendingIntent?,
    val deletIntent: PendingIntent?,
    var bitmap: Bitmap? = null,
    val bitmapSmall: Bitmap? = null,
    val bitmapBig: Bitmap? = null,
    val img1: Bitmap? = null,
    val img2: Bitmap? = null,
    val img3: Bitmap? = null,
    val deeplink1: String? = null,
    val deeplink2: String? = null,
    val deeplink3: String? = null,
    val time: Long? = null,
    val stickyTill: Long? = null,
    val isSticky: Boolean = false,
    val dismiss: Boolean = false
)
