/*
 * Prepares one media item for download through Media3's DownloadHelper, selects tracks and queues
 * the download with VideoDownloadService. The constructor starts preparation with this session as
 * callback; onPrepared builds a TrackSelectionDialog over the first period's track info and either
 * applies a stored resolution choice at once or shows the dialog, whose click calls
 * applySelectedTracks. applySelectedTracks sets selections per period and starts the download,
 * which marks the session started so that closing the dialog no longer reports the module as
 * removed to the shared listeners.
 */
package com.dornerio.tbapp.repo.repositories.dependency;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import app.config.AppPreferences;

import com.dornerio.tbapp.models.selvoLia.download.DownloadSize;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.repo.repositories.dependency.trackSelection.TrackSelectionDialog;
import com.dornerio.tbapp.service.VideoDownloadService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates and displays a {@link TrackSelectionDialog} to determine a selection for a media download.
 */
public final class DownloadSession implements DownloadHelper.Callback, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Passed to the dialog when onPrepared builds it.
     */
    public double totalSize;
    /**
     * Shared listener set; copy-on-write iteration lets listeners be added or removed while
     * callbacks run.
     */
    public final CopyOnWriteArraySet<DownloadTracker.DownloadListener> listeners;
    public final FragmentManager fragmentManager;
    public final Context context;
    public final DownloadHelper downloadHelper;
    /**
     * Set in onPrepared and cleared in onDismiss; applySelectedTracks needs it non-null.
     */
    public TrackSelectionDialog dialog;
    public final ArrayList<DownloadSize> downloadSizes;
    /**
     * Track info for period 0 only, also used for the renderer count of every other period.
     */
    public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public final ModuleItemViewType moduleItemViewType;
    public final String moduleId;
    /**
     * Set by startDownload before the request is sent; once true, onDismiss leaves listeners
     * untouched.
     */
    private boolean downloadStarted;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Dismissing the dialog resets every listener to state -1 and reports the module as
        // removed, then releases the helper. Listeners are left alone once a download was queued.
        DownloadTracker.DownloadListener downloadListener;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        Iterator<DownloadTracker.DownloadListener> it = this.listeners.iterator();
        while (!this.downloadStarted && it.hasNext()) {
            downloadListener = it.next();
            downloadListener.onDownloadStatusChanged(this.moduleId, -1, 0);
            downloadListener.onDownloadRemoved(this.moduleId);
        }
        this.dialog = null;
        this.downloadHelper.release();
    }

    @Override
    public void onPrepared(DownloadHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        // Only period 0 is mapped; its track info drives both the dialog and the renderer loop in
        // applySelectedTracks.
        MappingTrackSelector.MappedTrackInfo trackInfo = this.downloadHelper.getMappedTrackInfo(0);
        Intrinsics.checkNotNullExpressionValue(trackInfo, "downloadHelper.getMapped\u2026Info(/* periodIndex= */0)");
        this.mappedTrackInfo = trackInfo;
        TrackSelectionDialog.Builder builder = TrackSelectionDialog.builder;
        double size = this.totalSize;
        if (trackInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mappedTrackInfo");
            trackInfo = null;
        }
        this.dialog = builder.build(size, trackInfo, new DefaultTrackSelector(this.context), false, true, this, this, this.downloadSizes);
        // Only the sign of the stored value is checked; the dialog built above is still needed,
        // since applySelectedTracks reads renderer choices and overrides from it.
        Number resolutionKey = AppPreferences.getVideoDownloadResolutionType();
        Intrinsics.checkNotNullExpressionValue(resolutionKey, "getVideoDownloadResolutionKey()");
        // A stored resolution skips the dialog
        if (resolutionKey.intValue() >= 0) {
            applySelectedTracks();
            return;
        }
        // If show throws, the exception is dropped and no download is queued from this call.
        try {
            TrackSelectionDialog trackSelectionDialog = this.dialog;
            Intrinsics.checkNotNull(trackSelectionDialog);
            trackSelectionDialog.show(this.fragmentManager, null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows a generic toast only; listeners are not told.
     */
    @Override
    public void onPrepareError(DownloadHelper helper, IOException e) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(e, "e");
        Toast.makeText(this.context.getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
    }

    /**
     * The button index is not checked, so any click routed here applies the selection and starts
     * the download.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        applySelectedTracks();
    }

    public final DownloadRequest createDownloadRequest() {
        // The request id is the module id and its data is the serialized module item, which
        // DownloadNotificationHelper reads back for names and course links.
        DownloadRequest request = this.downloadHelper.getDownloadRequest(this.moduleId, RepoUtil.companion.serializeViewItemToBytes(this.moduleItemViewType));
        Intrinsics.checkNotNullExpressionValue(request, "downloadHelper.getDownlo\u2026lize(moduleItemViewType))");
        return request;
    }

    /**
     * Default-argument bridge: with bit 0 of mask set, the request argument is ignored and one is
     * built by createDownloadRequest.
     */
    public static void startDownload$default(DownloadSession downloadSession, DownloadRequest downloadRequest, int mask, Object unused) {
        downloadSession.startDownload((mask & 1) != 0 ? downloadSession.createDownloadRequest() : downloadRequest);
    }

    public final void startDownload(DownloadRequest downloadRequest) {
        // Set first, so a dismissal after this point keeps the listeners' state.
        this.downloadStarted = true;
        Iterator<DownloadTracker.DownloadListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onIdle();
        }
        // Queues through Media3's DownloadService without asking for a foreground start.
        DownloadService.sendAddDownload(this.context, VideoDownloadService.class, downloadRequest, false);
    }

    public final void applySelectedTracks() {
        // Each period is cleared before selections are added, so repeated calls do not stack. For
        // every renderer the dialog reports as not selected, the default parameters plus that
        // renderer's overrides are added.
        int periodCount = this.downloadHelper.getPeriodCount();
        for (int periodIndex = 0; periodIndex < periodCount; periodIndex++) {
            this.downloadHelper.clearTrackSelections(periodIndex);
            MappingTrackSelector.MappedTrackInfo trackInfo = this.mappedTrackInfo;
            if (trackInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mappedTrackInfo");
                trackInfo = null;
            }
            int rendererCount = trackInfo.getRendererCount();
            for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
                TrackSelectionDialog trackSelectionDialog = this.dialog;
                Intrinsics.checkNotNull(trackSelectionDialog);
                if (!trackSelectionDialog.isRendererSelected(rendererIndex)) {
                    DownloadHelper helper = this.downloadHelper;
                    DefaultTrackSelector.Parameters parameters = DownloadHelper.getDefaultTrackSelectorParameters(this.context);
                    TrackSelectionDialog selectionDialog = this.dialog;
                    Intrinsics.checkNotNull(selectionDialog);
                    helper.addTrackSelectionForSingleRenderer(periodIndex, rendererIndex, parameters, selectionDialog.getTrackOverrides(rendererIndex));
                }
            }
        }
        // Mask 1 makes the bridge build the request from the module data.
        startDownload$default(this, null, 1, null);
    }

    /**
     * Releases the helper first, then dismisses the dialog only while it is visible.
     */
    public final void release() {
        this.downloadHelper.release();
        TrackSelectionDialog trackSelectionDialog = this.dialog;
        if (trackSelectionDialog != null && trackSelectionDialog.isVisible()) {
            trackSelectionDialog.dismiss();
        }
    }

    /**
     * Every argument except downloadSizes is null-checked; preparation starts here, so onPrepared
     * or onPrepareError follows on this session.
     */
    public DownloadSession(Context context, String moduleId, FragmentManager fragmentManager, DownloadHelper downloadHelper, double totalSize, ModuleItemViewType moduleItemViewType, CopyOnWriteArraySet<DownloadTracker.DownloadListener> listeners, ArrayList<DownloadSize> downloadSizes) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(moduleId, "moduleId");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(downloadHelper, "downloadHelper");
        Intrinsics.checkNotNullParameter(moduleItemViewType, "moduleItemViewType");
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        this.context = context;
        this.moduleId = moduleId;
        this.fragmentManager = fragmentManager;
        this.downloadHelper = downloadHelper;
        this.moduleItemViewType = moduleItemViewType;
        this.listeners = listeners;
        this.downloadSizes = downloadSizes;
        downloadHelper.prepare(this);
        this.totalSize = totalSize;
    }
}
