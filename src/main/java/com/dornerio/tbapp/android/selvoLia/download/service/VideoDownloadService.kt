/*
 * Runs ExoPlayer's download service on the download manager from VideoDownloadFactory and posts a
 * notification on each download state change. onCreate builds the NotificationHelper that all
 * notification calls rely on. onStartCommand records the latest intent action before handing the
 * intent to the base service. onDownloadChanged reads that action to decide whether a queued
 * download gets a progress notification.
 */
package com.dornerio.tbapp.android.selvoLia.download.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.ModuleItemViewType
import com.dornerio.tbapp.android.selvoLia.download.NotificationHelper
import com.dornerio.tbapp.android.selvoLia.download.VideoDownloadFactory
import com.dornerio.tbapp.general.Common

/**
 * The foreground notification uses id 1, refreshes at the default interval and posts to the
 * "download_channel" channel.
 */
class VideoDownloadService: DownloadService (
        1,
        DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
        CHANNEL_ID,
        R.string.exo_download_notification_channel_name
) {

    companion object {
        /**
         * This counter lives in the companion, so all service instances share it. It starts at 2
         * so per-download notifications never take the foreground id 1.
         */
        private var notificationId = 2
        private const val CHANNEL_ID = "download_channel"
    }

    init {
        // Each new service instance resets the counter, so ids restart at 2 and a new notification
        // replaces an earlier one with the same id.
        notificationId = 2
    }

    /**
     * Holds the most recent non-null intent action. A null action leaves the previous value in
     * place.
     */
    private var downloadAction: String = ""

    /**
     * PlatformScheduler relies on JobScheduler, which needs API 21. Older devices get no
     * scheduler.
     */
    override fun getScheduler(): PlatformScheduler? = if (Util.SDK_INT >= 21) PlatformScheduler(this, 1) else null
    override fun getDownloadManager(): DownloadManager = VideoDownloadFactory.getInstance(applicationContext).getDownloadManager()

    private var notificationHelper: NotificationHelper? = null


    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        // notificationHelper is only set in onCreate, so this assertion depends on onCreate having
        // run first.
        return notificationHelper!!.buildForegroundNotification(R.drawable.ic_tb_notification_logo, downloads)
    }

    override fun onCreate() {
        super.onCreate()
        notificationHelper = NotificationHelper(this, CHANNEL_ID)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val downloadAction = intent.action
            if (downloadAction != null) {
                this.downloadAction = downloadAction
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDownloadChanged(download: Download?) {
        // The request's custom data is deserialized and cast to the dashboard item that the
        // notification describes.
        val item = Common.deserialize(download?.request?.data) as ModuleItemViewType
        val notification: Notification = if (download != null && download.state == Download.STATE_COMPLETED) {
            notificationHelper!!.buildCompletedNotification(R.drawable.ic_tb_notification_logo, item)
        } else if (download != null && download.state == Download.STATE_FAILED) {
            notificationHelper!!.buildFailedNotification(R.drawable.ic_tb_notification_logo, item)
        } else if (download != null && download.state == Download.STATE_QUEUED && downloadAction != DownloadService.ACTION_ADD_DOWNLOAD) {
            notificationHelper!!.buildProgressNotification(R.drawable.ic_tb_notification_logo, item, download.percentDownloaded.toLong(), download.bytesDownloaded, download.contentLength, download.request.id)
        } else if (download != null && download.state == Download.STATE_STOPPED) {
            notificationHelper!!.buildProgressNotification(R.drawable.ic_tb_notification_logo, item, download.percentDownloaded.toLong(), download.bytesDownloaded, download.contentLength, download.request.id)
        } else {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            return
        }
        // Each notification takes the next id, so successive notifications stack instead of
        // replacing each other.
        NotificationUtil.setNotification(this, notificationId++, notification)
    }

}
