/*
 * Builds the system notifications for video downloads from one shared NotificationCompat.Builder,
 * in four forms: in progress, paused, failed and complete. buildNotificationForDownloads condenses
 * a list of Media3 downloads into one progress value, broadcasts it in-process and hands off to
 * buildNotification, while the complete, error and paused entry points pass fixed arguments.
 * buildNotification picks a configure method by its type argument, each configure method fills
 * custom RemoteViews, a tap target and flags on the builder, and the builder is then built.
 * Because the builder is reused, any flag or intent a configure method does not set keeps the
 * value left by an earlier call.
 */
package com.dornerio.tbapp.repo.repositories.dependency;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.exoplayer.offline.Download;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.repo.R;
import com.dornerio.tbapp.service.VideoDownloadService;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadNotificationHelper {
    public static final Companion Companion = new Companion(null);
    /**
     * Type codes that buildNotification compares against its type argument; they are not drawable
     * resources.
     */
    public static int canceledIcon = 4;
    public static int completeIcon = 3;
    public static int errorIcon = 2;
    public static int progressIcon = 1;
    /**
     * Defaults to 0 and is the type buildNotificationForDownloads passes; buildNotification tests
     * it before the other codes, so a value equal to one of them would send that code to the
     * progress layout too.
     */
    public static int startForegroundNotificationId;
    /**
     * Used for the RemoteViews package name, colors, PendingIntents and the local broadcast.
     */
    public final Context appContext;
    /**
     * One builder per helper, changed by every configure method and built again on each call.
     */
    public final NotificationCompat.Builder notificationBuilder;

    /**
     * The builder gets the passed context and channel id; every later lookup goes through the
     * application context.
     */
    public DownloadNotificationHelper(Context context, String channelId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.notificationBuilder = new NotificationCompat.Builder(context, channelId);
    }

    /**
     * Averages percent done over downloads in state 7 or 2, but takes module data, byte counts and
     * id from the last such download in the list. Unknown percentages add nothing to the sum yet
     * still count in the divisor: one download at 40% and one unknown give 40 / 2 = 20. The int
     * cast truncates, so 99.9 becomes 99.
     */
    public final Notification buildNotificationForDownloads(int notificationId, List<Download> downloads) {
        Intrinsics.checkNotNullParameter(downloads, "downloads");
        ModuleItemViewType moduleItemViewType = new ModuleItemViewType();
        boolean found = false;
        int size = downloads.size();
        boolean hasBytes = false;
        // Stays true only if every active download reports -1.
        boolean allPercentUnknown = true;
        boolean anyBytesDownloaded = false;
        float percentSum = 0.0f;
        int activeCount = 0;
        String downloadId = "";
        long downloadedBytes = 0;
        long totalBytes = 0;
        // An empty list, or one with no download in state 7 or 2, leaves found false. The default
        // notification then still uses the progress layout, with empty module data.
        for (int index = 0; index < size; index++) {
            Download download = downloads.get(index);
            // Only downloads in state 7 or 2 are shown; state 5 is skipped
            if (download.state != 5 && (download.state == 7 || download.state == 2)) {
                float percent = download.getPercentDownloaded();
                // -1 marks an unknown percentage
                if (percent != -1.0f) {
                    percentSum += percent;
                    allPercentUnknown = false;
                }
                // hasBytes is declared outside the loop and never reset, so once any active
                // download has bytes, anyBytesDownloaded stays true for the rest of the list.
                if (download.getBytesDownloaded() > 0) {
                    hasBytes = true;
                }
                anyBytesDownloaded |= hasBytes;
                activeCount++;
                // createDownloadRequest in DownloadSession stores a serialized ModuleItemViewType
                // as request data; this reads it back, and a result of any other type keeps the
                // previous value.
                Object dataForUri = RepoUtil.companion.deserializeViewItem(download.request.data);
                if (dataForUri instanceof ModuleItemViewType) {
                    moduleItemViewType = (ModuleItemViewType) dataForUri;
                }
                // Overwritten on each match, so bytes and id describe only the last active
                // download while progress covers all of them.
                downloadedBytes = download.getBytesDownloaded();
                totalBytes = download.contentLength;
                String requestId = download.request.id;
                Intrinsics.checkNotNullExpressionValue(requestId, "download.request.id");
                downloadId = requestId;
                found = true;
            }
        }
        // With no active download these stay 0 and true, no broadcast is sent and the notification
        // gets an empty id and zero bytes.
        int progress = 0;
        boolean indeterminate = true;
        if (found) {
            progress = (int) (percentSum / ((float) activeCount));
            // Indeterminate only when no percentage is known but some bytes arrived; all unknown
            // with no bytes gives a determinate value of 0.
            indeterminate = allPercentUnknown && anyBytesDownloaded;
        }
        if (found) {
            // Listeners hear progress only when an active download exists.
            broadcastProgress(progress, downloadId);
            return buildNotification(notificationId, 100, progress, indeterminate, startForegroundNotificationId, downloadedBytes, totalBytes, downloadId, moduleItemViewType);
        }
        return buildNotification(notificationId, 100, progress, indeterminate, startForegroundNotificationId, downloadedBytes, totalBytes, downloadId, moduleItemViewType);
    }

    /**
     * Sends an in-process broadcast whose action is DownloadTracker's download id key, with extras
     * progress and downloadId; only receivers registered with LocalBroadcastManager for that
     * action get it.
     */
    public final void broadcastProgress(int progress, String downloadId) {
        Intent intent = new Intent(DownloadTracker.Companion.getDownloadIdExtraKey());
        intent.putExtra("progress", progress);
        intent.putExtra("downloadId", downloadId);
        LocalBroadcastManager.getInstance(this.appContext).sendBroadcast(intent);
    }

    /**
     * Max, progress and bytes are zero because the complete branch reads only the module data; the
     * empty id is not used there either.
     */
    public final Notification completeNotification(int notificationId, ModuleItemViewType moduleItemViewType) {
        Intrinsics.checkNotNullParameter(moduleItemViewType, "moduleItemViewType");
        return buildNotification(notificationId, 0, 0, false, completeIcon, 0, 0, "", moduleItemViewType);
    }

    /**
     * Same zero arguments as completeNotification; the error branch also reads only the module
     * data.
     */
    public final Notification errorNotification(int notificationId, ModuleItemViewType moduleItemViewType) {
        Intrinsics.checkNotNullParameter(moduleItemViewType, "moduleItemViewType");
        return buildNotification(notificationId, 0, 0, false, errorIcon, 0, 0, "", moduleItemViewType);
    }

    /**
     * The long progress is cast to int; the canceledIcon type selects the paused layout, which
     * offers resume and cancel.
     */
    public final Notification pausedNotification(int notificationId, ModuleItemViewType moduleItemViewType, long progress, long downloadedBytes, long totalBytes, String downloadId) {
        Intrinsics.checkNotNullParameter(moduleItemViewType, "moduleItemViewType");
        Intrinsics.checkNotNullParameter(downloadId, "downloadId");
        return buildNotification(notificationId, 100, (int) progress, false, canceledIcon, downloadedBytes, totalBytes, downloadId, moduleItemViewType);
    }

    /**
     * Checks startForegroundNotificationId first, then canceledIcon, errorIcon and completeIcon; a
     * type matching none leaves the builder as the previous call left it and only sets the
     * priority. Max, progress, bytes and id reach only the progress and paused branches.
     */
    public final Notification buildNotification(int notificationId, int max, int progress, boolean indeterminate, int type, long downloadedBytes, long totalBytes, String downloadId, ModuleItemViewType moduleItemViewType) {
        if (type == startForegroundNotificationId) {
            configureProgressNotification(notificationId, moduleItemViewType, max, progress, indeterminate, downloadedBytes, totalBytes, downloadId);
        } else if (type == canceledIcon) {
            configurePausedNotification(notificationId, moduleItemViewType, max, progress, indeterminate, downloadedBytes, totalBytes, downloadId);
        } else if (type == errorIcon) {
            configureErrorNotification(notificationId, moduleItemViewType);
        } else if (type == completeIcon) {
            configureCompleteNotification(notificationId, moduleItemViewType);
        }
        this.notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
        Notification notification = this.notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "notificationBuilder.build()");
        return notification;
    }

    /**
     * Sets both custom views: the expanded one with bytes, pause and cancel, the collapsed one
     * with the percent only.
     */
    public final void configureProgressNotification(int notificationId, ModuleItemViewType moduleItemViewType, int max, int progress, boolean indeterminate, long downloadedBytes, long totalBytes, String downloadId) {
        RemoteViews progressViews = progressViews(moduleItemViewType, max, progress, downloadId, indeterminate, downloadedBytes, totalBytes);
        RemoteViews collapsedProgressViews = collapsedProgressViews(moduleItemViewType, progress, indeterminate);
        StringBuilder builder = new StringBuilder().append("demoapp://home/courses/");
        SelvoLiaModuleBundle selvoLiaModuleBundle = moduleItemViewType.getSelvoLiaModuleBundle();
        Uri parse = Uri.parse(builder.append(selvoLiaModuleBundle == null ? null : selvoLiaModuleBundle.getCourseId()).append("/downloads").toString());
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"demoapp://home/\u2026le?.courseId}/downloads\")");
        setContentIntent(parse);
        this.notificationBuilder.setCustomBigContentView(progressViews);
        this.notificationBuilder.setCustomContentView(collapsedProgressViews);
        this.notificationBuilder.setSmallIcon(notificationId);
        // Ongoing keeps the notification from being swiped away while running; only-alert-once
        // keeps repeated progress updates silent.
        this.notificationBuilder.setOngoing(true);
        this.notificationBuilder.setOnlyAlertOnce(true);
        // DecoratedCustomViewStyle wraps the custom views in the system header and frame.
        this.notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        this.notificationBuilder.setColor(ContextCompat.getColor(this.appContext, com.dornerio.tbapp.analytics.R.color.testbook_blue));
        this.notificationBuilder.setSmallIcon(com.dornerio.tbapp.analytics.R.drawable.ic_notification);
    }

    /**
     * Differs from the progress version in its expanded layout, which carries resume instead of
     * pause, and in being dismissable and auto-cancelled on tap.
     */
    public final void configurePausedNotification(int notificationId, ModuleItemViewType moduleItemViewType, int max, int progress, boolean indeterminate, long downloadedBytes, long totalBytes, String downloadId) {
        RemoteViews pausedViews = pausedViews(moduleItemViewType, max, progress, downloadId, indeterminate, downloadedBytes, totalBytes);
        RemoteViews collapsedProgressViews = collapsedProgressViews(moduleItemViewType, progress, indeterminate);
        StringBuilder builder = new StringBuilder().append("demoapp://home/courses/");
        SelvoLiaModuleBundle selvoLiaModuleBundle = moduleItemViewType.getSelvoLiaModuleBundle();
        Uri parse = Uri.parse(builder.append(selvoLiaModuleBundle == null ? null : selvoLiaModuleBundle.getCourseId()).append("/downloads").toString());
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"demoapp://home/\u2026le?.courseId}/downloads\")");
        setContentIntent(parse);
        this.notificationBuilder.setCustomBigContentView(pausedViews);
        this.notificationBuilder.setCustomContentView(collapsedProgressViews);
        this.notificationBuilder.setSmallIcon(notificationId);
        this.notificationBuilder.setOngoing(false);
        this.notificationBuilder.setOnlyAlertOnce(true);
        this.notificationBuilder.setAutoCancel(true);
        this.notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        this.notificationBuilder.setColor(ContextCompat.getColor(this.appContext, com.dornerio.tbapp.analytics.R.color.testbook_blue));
        this.notificationBuilder.setSmallIcon(com.dornerio.tbapp.analytics.R.drawable.ic_notification);
    }

    /**
     * Uses one layout for both sizes and sets no content intent or auto-cancel, so those stay as
     * the last other configuration left them on the builder.
     */
    public final void configureErrorNotification(int notificationId, ModuleItemViewType moduleItemViewType) {
        RemoteViews remoteViews = new RemoteViews(this.appContext.getPackageName(), R.layout.notification_video_download_error);
        int courseNameId = R.id.course_name_tv;
        SelvoLiaModuleBundle selvoLiaModuleBundle = moduleItemViewType.getSelvoLiaModuleBundle();
        remoteViews.setTextViewText(courseNameId, selvoLiaModuleBundle == null ? null : selvoLiaModuleBundle.getModuleName());
        this.notificationBuilder.setCustomBigContentView(remoteViews);
        this.notificationBuilder.setCustomContentView(remoteViews);
        this.notificationBuilder.setSmallIcon(notificationId);
        this.notificationBuilder.setOngoing(false);
        this.notificationBuilder.setOnlyAlertOnce(true);
        this.notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        this.notificationBuilder.setColor(ContextCompat.getColor(this.appContext, com.dornerio.tbapp.analytics.R.color.testbook_blue));
        this.notificationBuilder.setSmallIcon(com.dornerio.tbapp.analytics.R.drawable.ic_notification);
    }

    public final void configureCompleteNotification(int notificationId, ModuleItemViewType moduleItemViewType) {
        RemoteViews remoteViews = new RemoteViews(this.appContext.getPackageName(), R.layout.notification_video_download_complete);
        int courseNameId = R.id.course_name_tv;
        SelvoLiaModuleBundle selvoLiaModuleBundle = moduleItemViewType.getSelvoLiaModuleBundle();
        remoteViews.setTextViewText(courseNameId, selvoLiaModuleBundle == null ? null : selvoLiaModuleBundle.getModuleName());
        StringBuilder builder = new StringBuilder().append("demoapp://home/downloads?courseId=");
        SelvoLiaModuleBundle courseBundle = moduleItemViewType.getSelvoLiaModuleBundle();
        Uri parse = Uri.parse(builder.append(courseBundle == null ? null : courseBundle.getCourseId()).toString());
        Intrinsics.checkNotNullExpressionValue(parse, "parse(\"demoapp://home/\u2026ModuleBundle?.courseId}\")");
        setContentIntent(parse);
        this.notificationBuilder.setCustomBigContentView(remoteViews);
        this.notificationBuilder.setCustomContentView(remoteViews);
        this.notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        this.notificationBuilder.setSmallIcon(notificationId);
        this.notificationBuilder.setOngoing(false);
        this.notificationBuilder.setOnlyAlertOnce(true);
        this.notificationBuilder.setAutoCancel(true);
        this.notificationBuilder.setColor(ContextCompat.getColor(this.appContext, com.dornerio.tbapp.analytics.R.color.testbook_blue));
        this.notificationBuilder.setSmallIcon(com.dornerio.tbapp.analytics.R.drawable.ic_notification);
    }

    /**
     * Wraps an implicit VIEW intent for the URI, so whichever activity handles the scheme opens.
     * Request code 0 is shared, but intents with different data are distinct PendingIntents;
     * FLAG_IMMUTABLE is added from API 23, where the flag exists.
     */
    public final void setContentIntent(Uri uri) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent activity = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.getActivity(this.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(this.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.notificationBuilder.setContentIntent(activity);
    }

    /**
     * Text and bar are set only when progress is above 0; at 0 the layout defaults show, so the
     * indeterminate flag has no effect then. Bytes become whole mebibytes by dividing by 1048576
     * and truncating: progress 42 with 157286400 of 367001600 bytes gives 42% (150 Mb  /  350 Mb).
     */
    public final RemoteViews progressViews(ModuleItemViewType moduleItemViewType, int max, int progress, String downloadId, boolean indeterminate, long downloadedBytes, long totalBytes) {
        RemoteViews remoteViews = new RemoteViews(this.appContext.getPackageName(), R.layout.notification_video_download_progress);
        int courseNameId = R.id.course_name_tv;
        SelvoLiaModuleBundle selvoLiaModuleBundle = moduleItemViewType.getSelvoLiaModuleBundle();
        remoteViews.setTextViewText(courseNameId, selvoLiaModuleBundle == null ? null : selvoLiaModuleBundle.getModuleName());
        if (progress > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(progress);
            sb.append("% (");
            sb.append((int) (downloadedBytes / 1048576.0));
            sb.append(" Mb  /  ");
            sb.append((int) (totalBytes / 1048576.0));
            sb.append(" Mb)");
            String progressText = sb.toString();
            remoteViews.setTextViewText(R.id.progress_data_tv, progressText);
            remoteViews.setProgressBar(R.id.progress_pb, max, progress, indeterminate);
        }
        setPauseAction(remoteViews);
        setCancelAction(remoteViews, downloadId);
        return remoteViews;
    }

    /**
     * Shows only the percent, as 42 %, on a bar fixed at max 100 whatever max the caller used.
     */
    public final RemoteViews collapsedProgressViews(ModuleItemViewType moduleItemViewType, int progress, boolean indeterminate) {
        RemoteViews remoteViews = new RemoteViews(this.appContext.getPackageName(), R.layout.notification_video_download_progress_collapsed);
        int courseNameId = R.id.course_name_tv;
        SelvoLiaModuleBundle selvoLiaModuleBundle = moduleItemViewType.getSelvoLiaModuleBundle();
        remoteViews.setTextViewText(courseNameId, selvoLiaModuleBundle == null ? null : selvoLiaModuleBundle.getModuleName());
        if (progress > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(progress);
            sb.append(" %");
            remoteViews.setTextViewText(R.id.progress_data_tv, sb.toString());
            remoteViews.setProgressBar(R.id.progress_pb, 100, progress, indeterminate);
        }
        return remoteViews;
    }

    /**
     * Same text and bar rules as progressViews, with a resume button in place of pause.
     */
    public final RemoteViews pausedViews(ModuleItemViewType moduleItemViewType, int max, int progress, String downloadId, boolean indeterminate, long downloadedBytes, long totalBytes) {
        RemoteViews remoteViews = new RemoteViews(this.appContext.getPackageName(), R.layout.notification_video_download_paused);
        int courseNameId = R.id.course_name_tv;
        SelvoLiaModuleBundle selvoLiaModuleBundle = moduleItemViewType.getSelvoLiaModuleBundle();
        remoteViews.setTextViewText(courseNameId, selvoLiaModuleBundle == null ? null : selvoLiaModuleBundle.getModuleName());
        if (progress > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(progress);
            sb.append("% (");
            sb.append((int) (downloadedBytes / 1048576.0));
            sb.append(" Mb  /  ");
            sb.append((int) (totalBytes / 1048576.0));
            sb.append(" Mb)");
            String progressText = sb.toString();
            remoteViews.setTextViewText(R.id.progress_data_tv, progressText);
            remoteViews.setProgressBar(R.id.progress_pb, max, progress, indeterminate);
        }
        setResumeAction(remoteViews);
        setCancelAction(remoteViews, downloadId);
        return remoteViews;
    }

    /**
     * Sends Media3's pause action to VideoDownloadService, which pauses every download it manages,
     * not only the one shown.
     */
    public final void setPauseAction(RemoteViews remoteViews) {
        Intent intent = new Intent(this.appContext, VideoDownloadService.class);
        intent.setAction("androidx.media3.exoplayer.downloadService.action.PAUSE_DOWNLOADS");
        PendingIntent service = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.getService(this.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getService(this.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.pause_tv, service);
    }

    /**
     * Resume likewise applies to all downloads of the service.
     */
    public final void setResumeAction(RemoteViews remoteViews) {
        Intent intent = new Intent(this.appContext, VideoDownloadService.class);
        intent.setAction("androidx.media3.exoplayer.downloadService.action.RESUME_DOWNLOADS");
        PendingIntent service = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.getService(this.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getService(this.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.resume_tv, service);
    }

    /**
     * content_id is the key Media3's REMOVE_DOWNLOAD action reads for the download to remove.
     * Extras do not tell PendingIntents apart, so with request code 0 and FLAG_UPDATE_CURRENT each
     * call updates the single cancel PendingIntent to carry the newest id.
     */
    public final void setCancelAction(RemoteViews remoteViews, String downloadId) {
        Intent intent = new Intent(this.appContext, VideoDownloadService.class);
        intent.putExtra("content_id", downloadId);
        intent.setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD");
        PendingIntent service = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.getService(this.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getService(this.appContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.cancel_tv, service);
    }

    /**
     * Holds no members; the marker constructor delegates to the plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
