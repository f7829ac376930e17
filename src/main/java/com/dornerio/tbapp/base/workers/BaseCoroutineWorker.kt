/*
 * Base for WorkManager coroutine workers: doWork delegates to the subclass's performWork, and
 * getForegroundInfo pairs a shared notification id with an ongoing "Syncing" notification. The
 * notification carries a cancel action bound to this worker's id. On Android O and later, it first
 * creates a low-importance channel.
 */
package com.dornerio.tbapp.base.workers

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dornerio.tbapp.resource_module.R
import java.util.Date
import kotlin.random.Random

/**
 * This is the base class for all coroutine workers
 *
 * It is responsible for setting up notification for all workers
 *
 * Subclasses must implement [performWork] method
 *
 */
abstract class BaseCoroutineWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    companion object {
        //* Taking random notification Id
        private val notificationId: Int = Random(Date().time).nextInt(100000, Int.MAX_VALUE)
    }

    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {
        return performWork()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(notificationId, buildNotification())
    }

    /**
     * Child classes must implement this method
     */
    abstract suspend fun performWork(): Result

    fun buildNotification(): Notification {
        val title = this.applicationContext.getString(R.string.cancel)

        // The cancel action's pending intent comes from WorkManager for this.id, so tapping it
        // cancels only this worker's request.
        return NotificationCompat.Builder(this.applicationContext, "imp_app_updates_and_sync")
            .setContentTitle("Syncing your activities...")
            .setSmallIcon(R.drawable.ic_tb_notification_logo)
            .setTicker("Syncing your activities...")
            .setOngoing(true)
            .addAction(R.drawable.ic_super_cross, title, WorkManager.getInstance(this.applicationContext).createCancelPendingIntent(this.id))
            .also { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) it.setChannelId(createChannel("imp_app_updates_and_sync", "Important App Updates and Sync").id) }
            .build()
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, channelName: String): NotificationChannel {
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        notificationManager.createNotificationChannel(chan)
        return chan
    }
}
