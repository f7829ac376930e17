/*
 * Runs media3 downloads as a foreground service and, as a DownloadManager listener, turns each
 * download state change into a notification. The manager comes from the shared
 * DownloadDependencies instance. onCreate builds the notification helper and registers the
 * listener, and onDestroy unregisters it, so the helper exists before any callback arrives. Each
 * download's request data is deserialized back into a ModuleItemViewType. On completion, notes,
 * replay chat and question info for that item are fetched in background coroutines.
 */
package com.dornerio.tbapp.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.Util
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.repo.repositories.RenriTecRepo
import com.dornerio.tbapp.repo.repositories.ReplayChatRepo
import com.dornerio.tbapp.repo.repositories.VideoNotesRepo
import com.dornerio.tbapp.repo.repositories.dependency.DownloadDependencies
import com.dornerio.tbapp.repo.repositories.dependency.DownloadNotificationHelper
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil

class VideoDownloadService : DownloadService(
        /* foregroundNotificationId= */ 1,
        /* foregroundNotificationUpdateInterval= */ 1000,
        /* channelId= */ "download_channel",
        /* channelNameResourceId= */ com.dornerio.tbapp.repo.R.string.exo_download_notification_channel_name,
        /* channelDescriptionResourceId= */ com.dornerio.tbapp.repo.R.string.exo_download_notification_channel_name),
        DownloadManager.Listener {
    private val replayChatRepo = ReplayChatRepo()
    private val videoNotesRepo = VideoNotesRepo()
    private val renriTecRepo = RenriTecRepo()
    /**
     * Holds the last intent action received; stays empty until an intent with an action arrives.
     */
    private var action: String = ""

    init {
        // Resets the shared per-download id counter each time an instance is created, keeping it
        // clear of foreground id 1.
        notificationId = 2
    }

    override fun getDownloadManager(): DownloadManager {
        return DownloadDependencies.getInstance(applicationContext).downloadManager
    }

    override fun onCreate() {
        super.onCreate()
        notificationHelper = DownloadNotificationHelper(this, "download_channel")
        downloadManager.addListener(this)
    }

    override fun onDestroy() {
        downloadManager.removeListener(this)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            intent.action?.let {
                // Intents without an action leave the previous value in place.
                action = intent.action!!
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        // Uses id 1, matching the constructor's foreground id, and summarises every current
        // download; notMetRequirements is not used.
        return notificationHelper!!.buildNotificationForDownloads(1, downloads)
    }

    @SuppressLint("MissingPermission")
    override fun getScheduler(): PlatformScheduler? {
        return if (Util.SDK_INT >= 21) {
            // On API 21 and above, a job with id 1 can restart the service when download
            // requirements are met; below that there is no scheduler.
            PlatformScheduler(this,  /* jobId= */1)
        } else null
    }

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: java.lang.Exception?) {
        super.onDownloadChanged(downloadManager, download, finalException)
        var notification: Notification
        val bundle = RepoUtil.companion.deserializeViewItem(download.request.data)
        // Downloads whose data does not deserialize to a ModuleItemViewType produce no
        // notification.
        val viewType = bundle as? ModuleItemViewType ?: return
        // Picks the notification by download state code; other states clear all notifications
        when (download.state) {
            // Download.STATE_COMPLETED: the three fetches are launched without waiting, so the
            // completion notification is posted before they finish.
            3 -> {
                downloadNotes(viewType.id)
                downloadReplayChat(viewType)
                downloadRenriTecQuestion(viewType.id, viewType)
                notification = notificationHelper!!.completeNotification(notificationId, viewType)
            }
            // Download.STATE_FAILED.
            4 -> notification = notificationHelper!!.errorNotification(notificationId, viewType)
            // Download.STATE_REMOVING posts nothing.
            5 -> return
            // Download.STATE_QUEUED: right after an add-download intent, a queued download clears
            // all notifications; otherwise it shows the paused notification with its progress.
            0 -> if (action != "androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD") {
                notification = notificationHelper!!.pausedNotification(notificationId, viewType, download.percentDownloaded.toLong(), download.bytesDownloaded, download.contentLength, download.request.id)
            } else {
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
                return
            }
            // Download.STATE_STOPPED.
            1 -> notification = notificationHelper!!.pausedNotification(notificationId, viewType, download.percentDownloaded.toLong(), download.bytesDownloaded, download.contentLength, download.request.id)
            else -> {
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
                return
            }
        }
        // Post-increment posts with the current id and then advances it. For example, the first
        // change uses 2 and the next uses 3, so each change adds a notification rather than
        // replacing one.
        NotificationUtil.setNotification(this, notificationId++, notification)
    }

    companion object {
        /**
         * Shared across instances and reset to 2 whenever a service instance is created.
         */
        var notificationId = 2
    }

    private fun downloadReplayChat(bundle: ModuleItemViewType) {
        // GlobalScope coroutines are not tied to the service lifecycle, and any exception is
        // discarded.
        GlobalScope.launch {
            try {
                replayChatRepo.downloadReplayChat(bundle, applicationContext)
            } catch (error: Exception) {
                error.toString()
            }
        }
    }

    private fun downloadNotes(id: String) {
        GlobalScope.launch {
            try {
                videoNotesRepo.getUserModuleNotes(id)
            } catch (error: Exception) {
            }
        }
    }

    /**
     * Null until onCreate; every `!!` use depends on onCreate having run first.
     */
    private var notificationHelper: DownloadNotificationHelper? = null

    private fun downloadRenriTecQuestion(id: String, type: ModuleItemViewType) {
        var courseId = ""
        var lessonId = ""
        var parentType = "class"
        var parentId = ""
        // Parent resolution: with courseId "c1" and an empty parentType, parentId becomes "c1" and
        // parentType "class". With no bundle, all ids stay empty and parentType stays "class".
        var bundle = type.selvoLiaModuleBundle
        if (bundle != null) {
            courseId = bundle.courseId ?: ""
        }
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.lessonId)) {
                lessonId = bundle.lessonId ?: ""
            }
        }
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.parentType)) {
                parentType = bundle.parentType ?: ""
                parentId = bundle.parentId ?: ""
            } else {
                parentId = courseId
                parentType = "class"
            }
        }
        // Runs detached from the service; failures are swallowed, and the caller gets no result
        // back.
        GlobalScope.launch {
            try {
                renriTecRepo.getEntityAndQuestionInfo(id, true, parentId, parentType, lessonId)
            } catch (error: Exception) {
                error.toString()
            }
        }
    }
}
