package com.dornerio.tbapp.notifications.notificationTypes.services

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import com.dornerio.tbapp.notifications.notificationTypes.utils.NotificationConstants
import va0.NotificationModelFactory
import va0.clearNotification

/**
 * Receives alarm broadcasts that carry an "id" and an action type, and either clears or reposts
 * the notification with that id.
 */
class NotificationDismissBroadcast : BroadcastReceiver() {

    companion object {

        private const val ACTION_DISMISS = 1
        private const val ACTION_REPOST = 2

        fun scheduleDismissAlarm(context: Context, delay: Long, id: Int, actionType: Int) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, NotificationDismissBroadcast::class.java)
            intent.putExtra("id", id)
            intent.putExtra(NotificationConstants.actionKey, actionType)
            intent.action = "${NotificationDismissBroadcast::class.java.name}.$id.$actionType"

            // Request code is id + actionType, so a dismiss and a repost alarm for the same id
            // stay distinct PendingIntents; id 5 gives 6 for dismiss and 7 for repost. The intent
            // action carries both id and action type, so different ids with an equal sum stay distinct.
            val pendingIntent = PendingIntent.getBroadcast(context, id + actionType, intent, PendingIntent.FLAG_IMMUTABLE)
            // The trigger time is absolute wall-clock time, so delay is in milliseconds from now.
            alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(System.currentTimeMillis() + delay, pendingIntent), pendingIntent)
        }

        fun getDismissType(): Int {
            return ACTION_DISMISS
        }

        fun getRepostType(): Int {
            return ACTION_REPOST
        }
    }

    // Posts the active notification with this id again with its flags cleared.
    fun repostNotification(context: Context, id: Int) {
        // Reading active notifications is skipped below Nougat, so a repost does nothing there.
        if (!NotificationModelFactory.isNougatOrLater) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val notification: StatusBarNotification? = manager?.activeNotifications?.firstOrNull { it.id == id }
        val notif = notification?.notification
        if (notif != null) {
            // Resetting every flag also drops ongoing and auto-cancel, so the reposted
            // notification is no longer sticky.
            notif.flags = 0
            NotificationManagerCompat.from(context).notify(id, notif)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // getInt returns 0 when the key is absent, so id is null only when the intent or its
        // extras are null.
        val id = intent?.extras?.getInt("id")
        val actionType = intent?.extras?.getInt(NotificationConstants.actionKey)
        if (context == null || id == null) {
            return
        }
        // Any action type other than dismiss or repost is ignored.
        if (actionType != null && actionType == getDismissType()) {
            clearNotification(context, id)
        } else if (actionType != null && actionType == getRepostType()) {
            repostNotification(context, id)
        }
    }
}
