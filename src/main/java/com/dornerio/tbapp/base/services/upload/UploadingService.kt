/*
 * Runs a foreground service that shows one upload notification and is driven by intent actions,
 * not by binding. onCreate fetches the notification manager and creates the channel. ACTION_UPLOAD
 * builds the notification and enters the foreground. ACTION_COMPLETE rewrites that same
 * notification to a finished state and stops the service. Both steps share the builder and manager
 * fields, so completion can update the notification only after an upload start has created the
 * builder.
 */
package com.dornerio.tbapp.base.services.upload

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import com.dornerio.tbapp.resource_module.R

class UploadingService : Service() {
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager


    /**
     * Stores the builder in the field as well as returning it, so later updates change the same
     * notification; the progress bar starts indeterminate.
     */
    fun createNotificationBuilder(message : String): NotificationCompat.Builder {
        notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(message)
            .setProgress(100, 0, true)
            .setSmallIcon(R.drawable.ic_tb_notification_logo)
            .setOngoing(true)
        return notificationBuilder
    }

    fun createNotificationChannel() {
        // Notification channels exist only from API 26, so nothing is created on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(CHANNEL_ID, "File Upload Service Channel", importance).apply {
                description = "This is the channel for File Upload Service for Assignments."
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Switches the bar to determinate at the given percent of 100 and clears ongoing, so the
     * finished notification can be dismissed; alert-once keeps the update from sounding again.
     */
    fun updateNotification(message: String, progress: Int) {
        notificationBuilder.setContentTitle(message)
            .setProgress(100, progress, false)
            .setOngoing(false)
            .setOnlyAlertOnce(true)
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_UPLOAD -> {
                val fileName = intent?.getStringExtra("fileName")
                // Without a file name extra, nothing is shown and the service does not enter the
                // foreground.
                if (fileName != null) {
                    startForeground(NOTIFICATION_ID, createNotificationBuilder("Uploading...").build())
                }
            }
            ACTION_COMPLETE -> {
                // Completion can arrive with no prior upload start, leaving the builder unset; the
                // service then stops without touching the notification. DETACH keeps the finished
                // notification visible after leaving the foreground.
                if (::notificationBuilder.isInitialized) {
                    updateNotification("Uploaded Successfully", 100)
                    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
                }
                stopSelf()
            }
        }

        return START_NOT_STICKY
    }

    override fun stopService(name: Intent?): Boolean {
        notificationManager.cancel(NOTIFICATION_ID)
        return super.stopService(name)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        private const val CHANNEL_ID = "MediaUploadTestbook"
        private const val NOTIFICATION_ID = 273588

        private const val ACTION_UPLOAD = "action_upload"
        private const val ACTION_COMPLETE = "action_complete"

    }
}
