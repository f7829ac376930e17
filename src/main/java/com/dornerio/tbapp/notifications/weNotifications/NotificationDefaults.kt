/*
 * Builds a NotificationCompat.Builder with shared styling, makes sure the channel group and
 * channel exist, and posts the result. Channel and group ids come from the model, with a fixed
 * suffix added when its idUpdate flag is set. Creating either one first deletes older entries
 * whose ids contain the base id followed by an underscore. Sticky and timed notifications schedule
 * alarms through NotificationDismissBroadcast, which later clears or reposts the notification with
 * the same id.
 */
package com.dornerio.tbapp.notifications.weNotifications

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.R
import com.dornerio.tbapp.notifications.notificationTypes.entity.CustomNotificationModel
import com.dornerio.tbapp.notifications.notificationTypes.services.NotificationDismissBroadcast
import com.dornerio.tbapp.notifications.notificationTypes.utils.NotificationConstants
import java.util.Date

abstract class NotificationDefaults {

    @SuppressLint("WrongConstant")
    fun postNotification(context: Context, builder: NotificationCompat.Builder, customModel: CustomNotificationModel) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        customModel.channel
        // The group is ensured before the channel because createChannel points the new channel at
        // this group id.
        ensureChannelGroup(context, customModel)
        ensureChannel(context, customModel)
        // The model id is the notification id, so posting again with the same id replaces the
        // earlier notification.
        manager.notify(customModel.id, builder.build())
    }

    protected fun isNougatOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    protected fun buildDismissIntent(context: Context, id: Int): PendingIntent {
        val intent = Intent(context, NotificationDismissBroadcast::class.java)
        intent.action = "dismiss"
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("id", id)
        val actionType = NotificationDismissBroadcast.getDismissType()
        intent.putExtra(NotificationConstants.actionKey, actionType)
        // This uses the same request code as a dismiss alarm for this id, but the "dismiss" action
        // keeps the two PendingIntents apart. The receiver reads the id and the action key, then
        // clears the notification.
        return PendingIntent.getBroadcast(context, id + actionType, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Context must be non-null, since a null fails the cast to NotificationManager; the other
     * channel helpers use the same cast. Below O, createChannel does nothing.
     */
    fun ensureChannel(context: Context?, model: CustomNotificationModel) {
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = manager.getNotificationChannel(getChannelId(model))
            if (channel == null) createChannel(context, model)
        } else {
            createChannel(context, model)
        }
    }

    fun ensureChannelGroup(context: Context?, model: CustomNotificationModel) {
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotificationChannelGroup exists only from P, so on O and O_MR1 the group is recreated
        // on every post, and the stale-group cleanup runs again each time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val channelGroup = manager.getNotificationChannelGroup(getChannelGroupId(model))
            if (channelGroup == null) createChannelGroup(context, model)
        } else {
            createChannelGroup(context, model)
        }
    }

    fun buildNotificationBuilder(context: Context?, notificationModel: CustomNotificationModel): NotificationCompat.Builder? {
        context?.let {
            // An id whose text is empty yields no builder; a null id passes this check.
            if (notificationModel.channel.id?.toString()?.isEmpty() == true) {
                return null
            }
            return NotificationCompat.Builder(it, getChannelId(notificationModel)).apply {
                setWhen(System.currentTimeMillis())
                setColor(ContextCompat.getColor(it, R.color.testbook_blue))
                setSmallIcon(R.drawable.ic_notification)
                setPriority(Notification.PRIORITY_HIGH)
                setCategory(NotificationCompat.CATEGORY_PROMO)
                setWhen(Date().time)
                setOnlyAlertOnce(true)
                setAutoCancel(true)
                setShowWhen(true)
                setOngoing(notificationModel.isSticky)
                setDeleteIntent(notificationModel.deletIntent)
                setContentIntent(notificationModel.pendingIntent)
                // A sticky notification is ongoing. When stickyTill is above zero minutes, a
                // repost alarm fires after that many minutes and reposts the notification with its
                // flags cleared, so it is no longer ongoing.
                if (notificationModel.isSticky) {
                    val stickyTime = notificationModel.stickyTill ?: 0
                    if (stickyTime > 0) scheduleRepostAlarm(it, "${notificationModel.channel.id}", notificationModel.stickyTill ?: 0, notificationModel.id)
                }
            }
        }
        // Reached only when context is null.
        return null
    }

    fun createChannel(context: Context?, model: CustomNotificationModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = if (model.channel.idUpdate)
                "${model.channel.id}_8090004"
            else
                "${model.channel.id}"

            // The name and description pass through fromHtml and toString, so any HTML markup in
            // them shows as plain text.
            val channel = NotificationChannel(channelId, HtmlCompat.fromHtml("${model.channel.name}", HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), NotificationManager.IMPORTANCE_HIGH)
            val vibrationEnabled = AppPreferences.isVibrationEnabled()
            // With the preference on, the pattern is zero delay then 300 ms of vibration. With it
            // off, the pattern is {0, 0}, so vibration stays enabled but is empty.
            val vibrationPattern = longArrayOf(0, if (vibrationEnabled) 300 else 0)
            channel.apply {
                description = model.channel.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
                group = getChannelGroupId(model)
                this.vibrationPattern = vibrationPattern
                shouldVibrate()
                enableVibration(true)
            }
            val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Stale channels are deleted before the new one is created. Deleting afterwards would
            // remove a suffixed channel just made, since its id contains the base id plus an
            // underscore.
            deleteStaleChannels(context, model)
            manager.createNotificationChannel(channel)
        }
    }

    fun createChannelGroup(context: Context?, model: CustomNotificationModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelGroup = NotificationChannelGroup(getChannelGroupId(model), "${model.channelGroup?.cGroupname}")

            // A channel group description can only be set from P onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                channelGroup.apply {
                    description = model.channelGroup?.cGroupDescription
                }
            }

            val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            deleteStaleChannelGroups(context, model)

            manager.createNotificationChannelGroup(channelGroup)
        }
    }

    fun deleteStaleChannels(context: Context?, model: CustomNotificationModel) {
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        for (channel in manager.notificationChannels) {
            // Channels match by substring, not by prefix. For channel id "promo" this deletes
            // "promo_8090004" and also "sale_promo_x", but not "promo" itself.
            if (channel != null && channel.id.contains("${model.channel.id}_")) {
                manager.deleteNotificationChannel(channel.id)
            }
        }
    }

    fun deleteStaleChannelGroups(context: Context?, model: CustomNotificationModel) {
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        for (channelGroup in manager.notificationChannelGroups) {
            if (channelGroup != null && channelGroup.id.contains("${model.channelGroup?.cGroupId}_")) {
                manager.deleteNotificationChannelGroup(channelGroup.id)
            }
        }
    }

    fun getChannelGroupId(model: CustomNotificationModel): String {
        return if (model.channelGroup?.idUpdate == true)
            "${model.channelGroup?.cGroupId}_8090004"
        else
            "${model.channelGroup?.cGroupId}"
    }

    /**
     * For channel id "promo" this returns "promo_8090004" when idUpdate is set, and "promo"
     * otherwise; createChannel builds the same string.
     */
    fun getChannelId(model: CustomNotificationModel): String {
        return if (model.channel.idUpdate)
            "${model.channel.id}_8090004"
        else
            "${model.channel.id}"
    }

    fun loadDefaultBitmap(context: Context): Bitmap? {
        return BitmapFactory.decodeResource(context.resources, com.dornerio.tbapp.resource_module.R.drawable.bg_black_select)
    }

    fun isGeneralAction(customNotificationModel: CustomNotificationModel): Boolean {
        return customNotificationModel.action == "general"
    }

    private fun scheduleRepostAlarm(context: Context, channelId: String, delay: Long, id: Int) {
        if (delay <= 0) return
        // stickyTill is in minutes, and multiplying by 60,000 turns it into milliseconds. For
        // example, 30 minutes becomes an alarm 1,800,000 ms from now.
        NotificationDismissBroadcast.scheduleDismissAlarm(context, delay * 1000 * 60, id, NotificationDismissBroadcast.getRepostType())
    }

    fun scheduleDismiss(context: Context, delay: Long, repostDelay: Long, id: Int, channelId: String = "") {
        if (delay <= 0) return
        // Here delay is also minutes converted to milliseconds. The dismiss alarm clears the
        // notification with this id when it fires, and a zero or negative delay schedules nothing.
        NotificationDismissBroadcast.scheduleDismissAlarm(context, delay * 1000 * 60, id, NotificationDismissBroadcast.getDismissType())
    }
}
