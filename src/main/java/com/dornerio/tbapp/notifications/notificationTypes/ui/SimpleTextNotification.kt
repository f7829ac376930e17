/*
 * Posts a plain text notification built from a CustomNotificationModel on top of the shared
 * NotificationDefaults builder. A missing title or bitmap is filled in on the model itself. Active
 * notifications are then scanned to decide whether this one is the group summary, and the builder
 * is filled with text and posted, which also makes sure its channel and group exist.
 */
package com.dornerio.tbapp.notifications.notificationTypes.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import app.config.AppPreferences
import com.dornerio.tbapp.notifications.notificationTypes.entity.CustomNotificationModel
import com.dornerio.tbapp.notifications.weNotifications.NotificationDefaults
import com.dornerio.tbapp.resource_module.R

class SimpleTextNotification : NotificationDefaults() {

    fun showNotification(context: Context, customNotificationModel: CustomNotificationModel) {
        // Even with notifications switched off in preferences, the notification still goes through
        // when the model's action is "general".
        if (!AppPreferences.isNotificationEnabled() && !isGeneralAction(customNotificationModel)) {
            return
        }

        if (customNotificationModel.title.isNullOrEmpty()) {
            customNotificationModel.title = context.getString(R.string.app_name_tb)
        }

        if (customNotificationModel.bitmap == null) {
            customNotificationModel.bitmap = loadDefaultBitmap(context)
        }

        // Stays true only when no active notification shares the model's non-empty groupId, so the
        // first notification of a group becomes its summary and later ones do not; before M it
        // always stays true.
        var shouldAlert = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val activeNotifications: Array<StatusBarNotification> = manager.activeNotifications
            for (item in activeNotifications) {
                val group = item.notification.group
                if (!group.isNullOrEmpty() && item.notification.group == customNotificationModel.groupId) {
                    shouldAlert = false
                }
            }
        }

        val builder = buildNotificationBuilder(context, customNotificationModel)
        // A null builder means nothing is posted; this happens with a null context or an empty
        // channel id.
        builder?.apply {
            this.setGroup(customNotificationModel.groupId)
                .setGroupSummary(shouldAlert)
                .setContentTitle(customNotificationModel.title)
                .setContentText(customNotificationModel.msg)
                .setStyle((NotificationCompat.BigTextStyle()).bigText(customNotificationModel.msg))

            postNotification(context, this, customNotificationModel)
        }
    }
}
