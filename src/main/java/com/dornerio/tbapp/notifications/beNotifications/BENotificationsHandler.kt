/*
 * Turns a backend push data map into a displayed notification. parseModel reads the JSON under
 * "extraData" into a BENotificationModel, overlays a few top-level keys and attaches a
 * PendingIntent. showNotification then records a received event, converts the model with
 * toCustomModel (channel defaults filled, bitmaps fetched) and hands it to a layout class chosen
 * by its UI code. Nothing is stored between calls, and every function sits on the companion
 * object, so callers use it without an instance.
 */
package com.dornerio.tbapp.notifications.beNotifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.analytics.events.NotificationEvent
import app.ui.dimens.AppViewUtils
import com.google.common.reflect.TypeToken
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.NotificationEventAttributes
import com.dornerio.tbapp.deeplink.AppDeepLinkRouter
import com.dornerio.tbapp.notifications.models.BENotificationModel
import com.dornerio.tbapp.notifications.models.Channel
import com.dornerio.tbapp.notifications.notificationTypes.entity.CustomNotificationModel
import com.dornerio.tbapp.notifications.notificationTypes.ui.CustomBannerNotification
import com.dornerio.tbapp.notifications.notificationTypes.ui.CustomBannerTimerNotification
import com.dornerio.tbapp.notifications.notificationTypes.ui.CustomTimerNotification
import com.dornerio.tbapp.notifications.notificationTypes.ui.SimpleTextNotification
import com.dornerio.tbapp.notifications.notificationTypes.ui.TextButtonNotification
import app.gson.GsonProvider
import androidx.core.app.TaskStackBuilder

class BENotificationsHandler {
    companion object {

        /**
         * Returns silently when the context is null or parsing yields null, so such a payload is
         * neither tracked nor shown. Tracking runs before the layout class is built, so the event
         * is sent before any display work.
         */
        fun showNotification(context: Context?, data: Map<String, Any>) {
            if (context == null) return
            val notificationModel = parseModel(context, data)
            if (notificationModel != null && context != null) {
                trackReceived(notificationModel, context)

                val customeNotificationModel = toCustomModel(notificationModel)

                // The UI code picks the layout; unknown codes fall back to plain text
                when(customeNotificationModel.UI ?: "0"){
                    "2" -> {
                        CustomBannerNotification().showNotification(context, customeNotificationModel)
                    }

                    "3" -> {
                        CustomBannerTimerNotification().showNotification(context, customeNotificationModel)
                    }

                    "1" -> {
                        CustomTimerNotification().showNotification(context, customeNotificationModel)
                    }

                    "5" -> {
                        // Code "5" maps to the same layout as the else branch, and a null UI
                        // becomes "0", which also lands in the else branch.
                        SimpleTextNotification().showNotification(context, customeNotificationModel)
                    }

                    "6" -> {
                        TextButtonNotification().showNotification(context, customeNotificationModel)
                    }
                    else -> {
                        SimpleTextNotification().showNotification(context, customeNotificationModel)
                    }
                }
            }
        }

        /**
         * Copies the parsed fields into the display model, resolving the channel and loading the
         * three bitmaps. The unnamed null argument fills the constructor slot between stickyTill
         * and UI.
         */
        fun toCustomModel(notificationModel: BENotificationModel): CustomNotificationModel {
            var beCustomChannel = Channel(
                "Important Updates",
                251,
                "Get Important Updates from ExamPrep",
                4,
                true
            )

            // Each null channel field takes the same default as the no-channel case; idUpdate is
            // copied as is. For example, a channel with only cid = 300 keeps the default name,
            // description and priority 4 but uses id 300.
            beCustomChannel = notificationModel.channel?.let{
                Channel(
                    it.cname ?: "Important Updates",
                    it.cid ?: 251,
                    it.cdescription ?: "Get Important Updates from ExamPrep",
                    it.cpriority ?: 4,
                    it.idUpdate,
                )
            } ?: beCustomChannel

            // Each bitmap field goes through AppViewUtils.fetchBitmap, and each result fills the
            // matching field of the display model.
            val bitmapBig = AppViewUtils.fetchBitmap(notificationModel.bitmapBig)
            val bitmapSmall = AppViewUtils.fetchBitmap(notificationModel.bitmapSmall)
            val bitmapComplete = AppViewUtils.fetchBitmap(notificationModel.bitmap)

            return CustomNotificationModel(
                channel = beCustomChannel,
                channelGroup = notificationModel.channelGroup,
                id = notificationModel.id,
                pendingIntent = notificationModel.pendingIntent,
                deletIntent = notificationModel.deletIntent,
                bitmap = bitmapComplete,
                bitmapBig = bitmapBig,
                bitmapSmall = bitmapSmall,
                msg = notificationModel.mp_message,
                title = notificationModel.title,
                time = notificationModel.time,
                isSticky = notificationModel.isSticky,
                stickyTill = notificationModel.stickyTill,
                null,
                UI = notificationModel.UI,
                groupId = notificationModel.groupId,
                link = notificationModel.link,
                ctaText = notificationModel.ctaText,
                action = notificationModel.action,
            )
        }

        /**
         * Sends "notification_received" with label "push"; a null category or entityId is sent as
         * an empty string. Category is the value after parseModel's eventType override.
         */
        fun trackReceived(notificationModel: BENotificationModel, context: Context) {
            Analytics.trackEvent(NotificationEvent(NotificationEventAttributes().apply {
                this.label = "push"
                this.category = notificationModel.category ?: ""
                this.entityId = notificationModel.entityId ?: ""
            }, "notification_received"), context)
        }


        /**
         * Returns null when Gson throws on the extraData string. Each override value read below is
         * cast to String, so those keys must hold strings.
         */
        fun parseModel(context: Context?, data: Map<String, Any>): BENotificationModel? {
            val gson = GsonProvider.instance()
            // extraData carries the JSON payload; top-level keys override its fields
            val notificationModel: BENotificationModel = try {
                gson.fromJson<BENotificationModel>(
                    data["extraData"].toString(),
                    object : TypeToken<BENotificationModel>() {}.type
                )
            } catch (e: Exception) {
                return null
            }
            if(data.containsKey("action")){
                notificationModel.action = data["action"] as String
            }
            if(data.containsKey("title")){
                notificationModel.title = data["title"] as String
            }
            if(data.containsKey("mp_message")){
                notificationModel.mp_message = data["mp_message"] as String
            }
            // eventType is stored as category, which trackReceived and the PendingIntent extras
            // then read.
            if(data.containsKey("eventType")){
                notificationModel.category = data["eventType"] as String
            }
            // Built after the overrides so that the intent extras carry the final category.
            notificationModel.pendingIntent = buildPendingIntent(context, notificationModel)
            return notificationModel
        }

        /**
         * Targets the model's link when it is non-empty, otherwise a fixed home deep link, and
         * returns null unless AppDeepLinkRouter.isTestbookUri accepts that uri. With request code
         * 0, notifications whose intents match (same uri) share one PendingIntent, and
         * FLAG_UPDATE_CURRENT makes the later extras replace the earlier ones.
         */
        fun buildPendingIntent(context: Context?, notificationModel: BENotificationModel): PendingIntent? {
            val intent = Intent(Intent.ACTION_VIEW)
            var uri = Uri.parse("examprep://app.example/home")
            if (notificationModel.link?.isNotEmpty() == true) {
                uri = Uri.parse(notificationModel.link.toString())
            }
            intent.data = uri
            intent.putExtra("isFromBENotification", true)
            intent.putExtra("category", notificationModel.category ?: "")
            intent.putExtra("entityId", notificationModel.entityId ?: "")
            intent.putExtra("label", "push")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // context must be non-null on this branch, because it is dereferenced with !! once the
            // uri is accepted.
            val taskStackBuilder = if (AppDeepLinkRouter.isTestbookUri(uri)) {
                TaskStackBuilder.create(context!!).addNextIntent(intent)
            } else {
                return null
            }
            return if (isMarshmallowOrLater()) {
                // FLAG_IMMUTABLE is only available from API 23
                taskStackBuilder.getPendingIntent(0,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else taskStackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        fun isMarshmallowOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M


        /**
         * A missing "action" key or any value other than "general" gives false; TbFCMService shows
         * a backend notification only when this is true.
         */
        fun isGeneralAction(data: Map<String, Any>): Boolean {
            return data.containsKey("action") && data["action"] == "general"
        }

    }
}
