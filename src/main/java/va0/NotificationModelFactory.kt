/*
 * Turns a WebEngage push into a CustomNotificationModel, and cancels posted notifications by id.
 * createNotificationModel takes the title, text and large icon from the push and every other field
 * from its custom data bundle. Each image url is downloaded on the calling thread, so building a
 * model blocks until all five images are read or fail. clearNotification is a top-level shortcut
 * to cancelNotification.
 */
package va0

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import com.dornerio.tbapp.notifications.notificationTypes.entity.CustomNotificationModel
import com.dornerio.tbapp.notifications.notificationTypes.utils.NotificationConstants
import com.webengage.sdk.android.actions.render.PushNotificationData
import java.net.URL

/**
 * Builds the custom notification model from a WebEngage push (texts from the push, the rest from
 * its custom data) and removes posted notifications.
 */
object NotificationModelFactory {

    /**
     * True on API level 24 and above; the SDK level is read again on each access.
     */
    @JvmStatic
    val isNougatOrLater: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    @JvmStatic
    fun createNotificationModel(data: PushNotificationData, pendingIntent: PendingIntent, deleteIntent: PendingIntent): CustomNotificationModel {
        // A push without custom data gets an empty bundle, so each getString below returns null
        // and the optional fields end up null or false.
        val custom = data.customData ?: Bundle()
        // The same variation id always hashes to the same notification id. time and stickyTill
        // stay null unless the text parses as a Long ("1700" gives 1700L, "soon" gives null).
        // sticky and dismiss are true only for the text "true" in any case.
        return CustomNotificationModel(
            id = data.variationId.hashCode(),
            title = data.title,
            msg = data.contentText,
            channel = NotificationConstants.importantChannel,
            channelGroup = NotificationConstants.updatesChannelGroup,
            action = custom.getString("action"),
            pendingIntent = pendingIntent,
            deletIntent = deleteIntent,
            bitmap = data.largerIcon,
            bitmapSmall = loadBitmap(custom.getString("imgSmall")),
            bitmapBig = loadBitmap(custom.getString("imgBig")),
            img1 = loadBitmap(custom.getString("img1")),
            img2 = loadBitmap(custom.getString("img2")),
            img3 = loadBitmap(custom.getString("img3")),
            deeplink1 = custom.getString("deeplink1"),
            deeplink2 = custom.getString("deeplink2"),
            deeplink3 = custom.getString("deeplink3"),
            time = custom.getString("time")?.toLongOrNull(),
            stickyTill = custom.getString("stickyTill")?.toLongOrNull(),
            isSticky = custom.getString("sticky").toBoolean(),
            dismiss = custom.getString("dismiss").toBoolean()
        )
    }

    /**
     * Nothing happens when the context gives no NotificationManager.
     */
    @JvmStatic
    fun cancelNotification(context: Context, id: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(id)
    }

    // A missing or unreadable image gives null, which the layouts replace by a fallback.
    private fun loadBitmap(url: String?): Bitmap? {
        // Null or empty urls skip the network.
        if (url.isNullOrEmpty()) return null
        return try {
            // use closes the stream even when decoding throws; decodeStream returns null for data
            // it cannot decode.
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Top-level form of cancelNotification for callers outside the object.
 */
fun clearNotification(context: Context, id: Int) = NotificationModelFactory.cancelNotification(context, id)
