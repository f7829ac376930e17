/*
 * Builds and posts the ongoing media-player notification. The constructor stores the context and
 * caches the NotificationManager in the companion, so removeNotifNow can cancel without an
 * instance. On Android O and later it also creates the channel, then builds the notification and
 * posts it. notifyUpdate fills a new RemoteViews with the title and play state, wires taps to
 * CAActivity and MediaPlayerService, and starts the service. Every post uses one fixed ID, so a
 * new instance replaces the earlier notification.
 */
package com.dornerio.tbapp.ca_module.model

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dornerio.tbapp.analytics.R
import com.dornerio.tbapp.ca_module.views.CAActivity

class MediaPlayerNotification(ctx: Context, mediaData: MediaPlayerData) : Notification() {

    internal var ctx: Context
    lateinit var builder: NotificationCompat.Builder

    companion object {
        /**
         * Shared by every instance; the most recently constructed one sets it.
         */
        internal var mNotificationManager: NotificationManager? = null

        private const val CHANNEL_ID = "ca_app_channel"
        private const val CHANNEL_NAME = "Current Affairs"
        /**
         * The single ID means at most one such notification is shown; removeNotif and
         * removeNotifNow both cancel it.
         */
        private const val NOTIFICATION_ID = 220

        fun removeNotifNow() {
            mNotificationManager?.cancel(NOTIFICATION_ID)
        }
    }

    init {
        this.ctx = ctx
        mNotificationManager = ctx.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val adTvChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)

            adTvChannel.setShowBadge(false)
            // The channel is silent. Once a channel exists, Android keeps its sound and importance
            // even if this code changes them.
            adTvChannel.setSound(null, null)
            adTvChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            adTvChannel.description = "Current Affairs App News Reader Notification"

            mNotificationManager!!.createNotificationChannel(adTvChannel)
        }
        createNotification(mNotificationManager, mediaData)
    }

    private fun canDeviceShowIcon(): Boolean {
        // The OnePlus and Samsung checks do not affect the result
        if (!(Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) && Build.VERSION.SDK_INT == Build.VERSION_CODES.O)) {
            Build.MANUFACTURER.equals("OnePlus", ignoreCase = true)
            Build.MANUFACTURER.equals("Samsung", ignoreCase = true)
        }
        // Returns false on Xiaomi or Nokia at API 26 and on every device at API 28, otherwise
        // true.
        return !((Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) && Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
                || (Build.MANUFACTURER.equals("Nokia", ignoreCase = true) && Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
                || (Build.VERSION.SDK_INT == Build.VERSION_CODES.P))
    }

    private fun createBuilder(data: MediaPlayerData): NotificationCompat.Builder {
        // setOnlyAlertOnce keeps later notify calls with the same ID from alerting again.
        builder = NotificationCompat.Builder(
            ctx,
            CHANNEL_ID
        )
            .setWhen(System.currentTimeMillis())
            .setContent(contentView)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.ic_notification)

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle()

        builder.setStyle(mediaStyle)

        builder.setColor(ContextCompat.getColor(ctx, com.dornerio.tbapp.resource_module.R.color.selector_bg_button))

        return builder
    }

    private fun createNotification(manager: NotificationManager?, data: MediaPlayerData) {
        // Builds only while the lateinit builder is unset; later updates reuse the same builder.
        if (!::builder.isInitialized) builder = createBuilder(data)
        notifyUpdate(data)
    }

    private fun generateActions(
        icon: Int,
        title: String,
        action: String
    ): NotificationCompat.Action {
        val intent = Intent(ctx, MediaPlayerService::class.java)
        intent.action = action
        // Request code 1 is shared, but the intents differ by action, so each action gets its own
        // PendingIntent.
        val pendingIntent =
            PendingIntent.getService(
                ctx, 1, intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        return NotificationCompat.Action(icon, title, pendingIntent)
    }

    private fun notifyUpdate(data: MediaPlayerData) {
        val contentView = RemoteViews(ctx.packageName, com.dornerio.tbapp.ca_module.R.layout.notification_media_player)

        setViews(contentView, data)

        val notificationIntent = Intent(ctx, CAActivity::class.java)
        // Brings an existing CAActivity to the front, clearing activities above it, instead of
        // stacking a new one.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingNotificationIntent =
            PendingIntent.getActivity(ctx, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)

        val spannableString = SpannableStringBuilder(data.title)
        // Colors the whole title; an empty title gives a zero-length span.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#363840")),
            0,
            data.title.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        val updatedNotif = builder.apply {
            setContentTitle(spannableString)
            setContentIntent(pendingNotificationIntent)
        }

        val serviceIntent = Intent(ctx, MediaPlayerService::class.java)

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later the start waits 200 ms on a Handler tied to the calling thread's
                // Looper. Without a Looper the Handler throws, and the outer catch absorbs it.
                Handler().postDelayed({
                    try {
                        ctx.startForegroundService(serviceIntent)
                    } catch (e: Exception) { "startService: ${e.message}" }
                }, 200)
            } else {
                ctx.startService(serviceIntent)
            }
        } catch (e: Exception) { "startService: ${e.message}" }

        // Set after the title and intent, so the fresh RemoteViews built above is the one that
        // gets displayed.
        updatedNotif.setCustomContentView(contentView)
        updatedNotif.setContentInfo(data.date)

        // Posting happens right away, before the delayed service start runs.
        mNotificationManager?.notify(NOTIFICATION_ID, updatedNotif.build())
    }

    private fun setViews(views: RemoteViews, data: MediaPlayerData) {
        views.setTextViewText(com.dornerio.tbapp.ca_module.R.id.news_title_tv, data.title)

        // Buffering takes priority. Otherwise playPauseStatus false shows the play icon and true
        // shows pause, so the true flag means playing.
        val playIcon = when {
            data.isBuffering -> com.dornerio.tbapp.resource_module.R.drawable.progress_share_notification
            !data.playPauseStatus -> com.dornerio.tbapp.resource_module.R.drawable.ic_play_notification
            else -> com.dornerio.tbapp.resource_module.R.drawable.ic_pause_notification
        }

        views.setImageViewResource(com.dornerio.tbapp.ca_module.R.id.pause_iv, playIcon)
        val pauseIntent = Intent(ctx, MediaPlayerService::class.java).apply {
            action = MediaPlayerService.ACTION_PLAY_PAUSE
        }

        // Tapping the icon sends ACTION_PLAY_PAUSE to MediaPlayerService; the notification layout
        // itself does not change state.
        views.setOnClickPendingIntent(
            com.dornerio.tbapp.ca_module.R.id.pause_iv,
            PendingIntent.getService(ctx, 0, pauseIntent, PendingIntent.FLAG_IMMUTABLE)
        )
    }

    fun removeNotif() {
        mNotificationManager?.cancel(NOTIFICATION_ID)
    }

    fun setOngoing(bool: Boolean) {
        // Only changes the builder; the shown notification stays as it is until it is built and
        // posted again.
        builder.setOngoing(bool)
    }
}
