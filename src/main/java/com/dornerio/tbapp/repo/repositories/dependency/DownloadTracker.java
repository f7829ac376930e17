/*
 * Keeps an in-memory view of media3 offline downloads and turns their state changes into small
 * status codes for registered listeners. The constructor fills downloadsByUri from the
 * DownloadManager's index and attaches a DownloadManagerListener that keeps the map current. It
 * also registers a local broadcast receiver that records a progress percentage for each download
 * id. Pause, resume, remove and cancel are sent to VideoDownloadService as service intents.
 * startDownload builds a DownloadHelper that matches the manifest's content type and hands it,
 * with the shared listener set, to a new DownloadSession, releasing any earlier session first.
 */
package com.dornerio.tbapp.repo.repositories.dependency;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import com.dornerio.tbapp.models.selvoLia.download.DownloadSize;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.service.VideoDownloadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DownloadTracker {
    public static final Companion Companion = new Companion();
    /**
     * These three keys are mutable statics read through Companion at call time, so a sender of
     * progress broadcasts must use the same values as the receiver.
     */
    public static String downloadIdExtraKey = "downloadId";
    public static String progressAction = "progress_constant";
    public static String progressExtraKey = "progress";
    public final Context appContext;
    public final DataSource.Factory dataSourceFactory;
    /**
     * Null until the first startDownload call.
     */
    public DownloadSession currentSession;
    /**
     * Holds one entry per URI, and a later change to the same URI replaces it. It is filled from
     * the download index at construction, then updated by onDownloadChanged, and a removal
     * deletes the entry.
     */
    public final HashMap<Uri, Download> downloadsByUri;
    public final DownloadIndex downloadIndex;
    /**
     * Copy-on-write iteration lets listeners be added while a callback loop is running, and a
     * listener added twice is kept only once.
     */
    public final CopyOnWriteArraySet<DownloadListener> listeners;
    /**
     * Holds the last broadcast percentage for each download id. Entries are added by the progress
     * receiver and removed when a download completes.
     */
    public final HashMap<String, Integer> progressByDownloadId;

    public final class DownloadManagerListener implements DownloadManager.Listener {
        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download downloadItem) {
            // The URI entry is dropped before listeners are notified, so a listener that calls
            // getDownload during the callback already gets null.
            DownloadTracker.this.downloadsByUri.remove(downloadItem.request.uri);
            for (DownloadListener downloadListener : DownloadTracker.this.listeners) {
                String id = downloadItem.request.id;
                // Status -1 marks removal, and the percent is truncated by the int cast.
                downloadListener.onDownloadStatusChanged(id, -1, (int) downloadItem.getPercentDownloaded());
            }
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download downloadItem, Exception exception) {
            DownloadManager.Listener.super.onDownloadChanged(downloadManager, downloadItem, exception);
            DownloadTracker.this.downloadsByUri.put(downloadItem.request.uri, downloadItem);
            for (DownloadListener downloadListener : DownloadTracker.this.listeners) {
                // Translate the download state into the status code passed to listeners.
                int state = downloadItem.state;
                // Media3 states: 0 queued, 1 stopped, 2 downloading, 3 completed, 4 failed, 5
                // removing. A queued download with no progress reports 0, and one that is partly
                // done reports 1, the same as stopped. For example, queued at 37.8% gives status 1
                // with progress 37. A state not listed here, such as restarting, produces no
                // callback.
                if (state == 0) {
                    if (downloadItem.getPercentDownloaded() == 0.0f) {
                        String id = downloadItem.request.id;
                        downloadListener.onDownloadStatusChanged(id, 0, (int) downloadItem.getPercentDownloaded());
                    } else {
                        String id2 = downloadItem.request.id;
                        downloadListener.onDownloadStatusChanged(id2, 1, (int) downloadItem.getPercentDownloaded());
                    }
                } else if (state == 2) {
                    String id3 = downloadItem.request.id;
                    downloadListener.onDownloadStatusChanged(id3, 2, (int) downloadItem.getPercentDownloaded());
                } else if (state == 3) {
                    String id4 = downloadItem.request.id;
                    downloadListener.onDownloadStatusChanged(id4, 3, (int) downloadItem.getPercentDownloaded());
                    // Completion drops the broadcast progress, so getDownloadProgress returns 0
                    // afterwards.
                    DownloadTracker.this.progressByDownloadId.remove(downloadItem.request.id);
                } else if (state == 5) {
                    String id5 = downloadItem.request.id;
                    downloadListener.onDownloadStatusChanged(id5, -1, (int) downloadItem.getPercentDownloaded());
                } else if (state == 1) {
                    String id6 = downloadItem.request.id;
                    downloadListener.onDownloadStatusChanged(id6, 1, (int) downloadItem.getPercentDownloaded());
                } else if (state == 4) {
                    String id7 = downloadItem.request.id;
                    downloadListener.onDownloadStatusChanged(id7, 4, (int) downloadItem.getPercentDownloaded());
                }
            }
        }
    }

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        this.dataSourceFactory = dataSourceFactory;
        // The application context is used so that service intents and the local broadcast
        // registration do not depend on the caller's lifetime.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.listeners = new CopyOnWriteArraySet<>();
        this.downloadsByUri = new HashMap<>();
        this.progressByDownloadId = new HashMap<>();
        DownloadIndex index = downloadManager.getDownloadIndex();
        this.downloadIndex = index;
        // This must come after appContext is assigned, because the receiver is registered with
        // LocalBroadcastManager for that context.
        registerDownloadReceiver();
        downloadManager.addListener(new DownloadManagerListener());
        // This needs downloadIndex, which is assigned above.
        loadDownloads();
    }

    public final Download getDownload(Uri uri) {
        return this.downloadsByUri.get(uri);
    }

    public final void pauseDownloads() {
        DownloadService.sendPauseDownloads(this.appContext, VideoDownloadService.class, false);
    }

    public final void resumeDownloads() {
        DownloadService.sendResumeDownloads(this.appContext, VideoDownloadService.class, false);
    }

    public final DownloadRequest getDownloadRequest(Uri uri) {
        Download download = getDownload(uri);
        // Returns null for an unknown URI and also for a failed download (state 4), so a failed
        // download is treated as not downloaded.
        if (download == null || download.state == 4) {
            return null;
        }
        return download.request;
    }

    public final void registerDownloadReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is compared again here, but the IntentFilter below already fixes the
                // action as it was at registration time.
                if (Objects.equals(intent.getAction(), DownloadTracker.Companion.getProgressAction())) {
                    int intExtra = intent.getIntExtra(DownloadTracker.Companion.getProgressExtraKey(), 0);
                    String stringExtra = intent.getStringExtra(DownloadTracker.Companion.getDownloadIdExtraKey());
                    for (DownloadListener downloadListener : DownloadTracker.this.listeners) {
                        // The map is written inside the listener loop, so a broadcast that arrives
                        // while no listener is registered leaves progressByDownloadId unchanged. A
                        // broadcast without an id is ignored, and a missing progress extra counts
                        // as 0.
                        if (stringExtra != null) {
                            DownloadTracker.this.progressByDownloadId.put(stringExtra, Integer.valueOf(intExtra));
                            // Broadcast progress is always reported with status 2, meaning
                            // downloading.
                            downloadListener.onDownloadStatusChanged(stringExtra, 2, intExtra);
                        }
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this.appContext).registerReceiver(receiver, new IntentFilter(Companion.getProgressAction()));
    }

    public final void addListener(DownloadListener downloadListener) {
        this.listeners.add(downloadListener);
    }

    public final void removeDownload(String id) {
        // Unlike cancelDownload, this first sends a resume command and then the removal, as two
        // separate intents to the service.
        DownloadService.sendResumeDownloads(this.appContext, VideoDownloadService.class, false);
        DownloadService.sendRemoveDownload(this.appContext, VideoDownloadService.class, id, false);
    }

    public final void cancelDownload(String id) {
        DownloadService.sendRemoveDownload(this.appContext, VideoDownloadService.class, id, false);
    }

    public final void loadDownloads() {
        // The cursor is closed by try-with-resources even when reading fails.
        try (DownloadCursor downloadCursor = this.downloadIndex.getDownloads()) {
            while (downloadCursor.moveToNext()) {
                Download download = downloadCursor.getDownload();
                HashMap<Uri, Download> hashMap = this.downloadsByUri;
                Uri uri = download.request.uri;
                hashMap.put(uri, download);
            }
        } catch (Throwable ignored) {
            // Failures while reading the stored downloads are ignored.
        }
    }

    public final DownloadHelper createDownloadHelper(Uri uri, RenderersFactory renderersFactory) {
        DownloadHelper downloadHelper;
        // inferContentType maps to media3 constants: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4
        // other. For example, a URI ending in .mpd gives 0 and is built with the DASH MIME type.
        int contentType = Util.inferContentType(uri);
        if (contentType == 0) {
            return DownloadHelper.forMediaItem(new MediaItem.Builder().setUri(uri).setMimeType("application/dash+xml").build(), DownloadHelper.getDefaultTrackSelectorParameters(this.appContext), renderersFactory, this.dataSourceFactory, null);
        } else if (contentType == 1) {
            return DownloadHelper.forMediaItem(new MediaItem.Builder().setUri(uri).setMimeType("application/vnd.ms-sstr+xml").build(), DownloadHelper.getDefaultTrackSelectorParameters(this.appContext), renderersFactory, this.dataSourceFactory);
        } else if (contentType == 2) {
            return DownloadHelper.forMediaItem(new MediaItem.Builder().setUri(uri).setMimeType("application/x-mpegURL").build(), DownloadHelper.getDefaultTrackSelectorParameters(this.appContext), renderersFactory, this.dataSourceFactory, null);
        } else if (contentType != 4) {
            // This branch is reached for RTSP (3) or any other unrecognised value.
            throw new IllegalStateException("Unsupported type: " + contentType);
        } else {
            // Type 4 covers progressive files. They get a helper built only from the context and
            // the MediaItem, without this tracker's renderers or data source factory.
            downloadHelper = DownloadHelper.forMediaItem(this.appContext, new MediaItem.Builder().setUri(uri).build());
        }
        return downloadHelper;
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getDownloadIdExtraKey() {
            return DownloadTracker.downloadIdExtraKey;
        }

        public final String getProgressExtraKey() {
            return DownloadTracker.progressExtraKey;
        }

        public final String getProgressAction() {
            return DownloadTracker.progressAction;
        }
    }

    public interface DownloadListener {
        /**
         * Status codes: -1 removed or removing, 0 queued with no progress, 1 queued with progress
         * or stopped, 2 downloading, 3 completed, 4 failed. Progress is a truncated percentage.
         */
        void onDownloadStatusChanged(String id, int status, int progress);

        void onDownloadRemoved(String id);

        void onIdle();
    }

    /**
     * Returns 0 for an id that has no recorded broadcast progress, including a download that has
     * completed.
     */
    public final int getDownloadProgress(String moduleId) {
        Integer num = this.progressByDownloadId.get(moduleId);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Only one session exists at a time; a previous session is released before being replaced. The
     * duration argument is handed to the session as its total size.
     */
    public final void startDownload(String moduleId, double duration, String manifestUrl, FragmentManager fragmentManager, ModuleItemViewType moduleItemViewType, ArrayList<DownloadSize> list) {
        RenderersFactory renderersFactory = DownloadDependencies.instance.getInstance(this.appContext).buildRenderersFactory(this.appContext, false);
        DownloadHelper.getDefaultTrackSelectorParameters(this.appContext);
        Uri uri = Uri.parse(manifestUrl);
        DownloadSession downloadSession = this.currentSession;
        if (downloadSession != null) {
            downloadSession.release();
        }
        Context context = this.appContext;
        // The session receives the live listeners set rather than a snapshot, so listeners added
        // later are visible to it.
        this.currentSession = new DownloadSession(context, moduleId, fragmentManager, createDownloadHelper(uri, renderersFactory), duration, moduleItemViewType, this.listeners, list);
    }
}
