package com.dornerio.tbapp.repo.repositories.dependency.trackSelection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import app.config.AppPreferences;

import com.dornerio.tbapp.models.selvoLia.download.DownloadSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lets the student pick the quality of a video download, one entry per download size (low, medium,
 * high). The chosen quality is stored and picks the video track of the first video track group:
 * 0 = low (up to 360p), 1 = medium (360p to 720p), 2 = high (above 720p), each falling back to the
 * next lower quality. Audio always takes track 0. It must be built through {@link Builder#build}.
 */
public final class TrackSelectionDialog extends DialogFragment {

    public static final Builder builder = new Builder();

    private MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    private DialogInterface.OnClickListener onClickListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private List<DownloadSize> downloadSizes = new ArrayList<>();
    private int quality;

    public TrackSelectionDialog() {
        // The listeners and track info are only set by the builder, so they are kept across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[downloadSizes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = downloadSizes.get(i).getName();
        }
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(names, quality, (dialog, which) -> quality = which)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    AppPreferences.saveVideoDownloadResolutionType(quality);
                    onClickListener.onClick(dialog, which);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Whether the renderer is left out of the download: one with no track groups has nothing to
     * select, every other one gets the overrides of {@link #getTrackOverrides}.
     */
    public boolean isRendererSelected(int rendererIndex) {
        return mappedTrackInfo.getTrackGroups(rendererIndex).length == 0;
    }

    /** The track of the chosen quality for video, track 0 for audio, none for other renderers. */
    public List<DefaultTrackSelector.SelectionOverride> getTrackOverrides(int rendererIndex) {
        int type = mappedTrackInfo.getRendererType(rendererIndex);
        if (type == C.TRACK_TYPE_VIDEO) {
            int track = trackIndexFor(mappedTrackInfo.getTrackGroups(rendererIndex).get(0), quality);
            return Collections.singletonList(new DefaultTrackSelector.SelectionOverride(0, track));
        }
        if (type == C.TRACK_TYPE_AUDIO) {
            return Collections.singletonList(new DefaultTrackSelector.SelectionOverride(0, 0));
        }
        return Collections.emptyList();
    }

    /** The tallest track of the quality tier, else of the tiers below it, else track 0. */
    private static int trackIndexFor(TrackGroup group, int quality) {
        int index = -1;
        int max = 0;
        for (int i = 0; i < group.length; i++) {
            int height = group.getFormat(i).height;
            boolean inTier = quality >= 2 ? height > 720 : quality == 1 ? height >= 360 && height <= 720 : height <= 360;
            if (inTier && height > max) {
                max = height;
                index = i;
            }
        }
        if (index == -1 && quality > 0) {
            return trackIndexFor(group, quality - 1);
        }
        return index == -1 ? 0 : index;
    }

    public static final class Builder {
        /**
         * A stored quality preselects the choice. The size, track selector and adaptive/multiple
         * flags are taken as the download flow passes them; the quality list is the download sizes.
         */
        public TrackSelectionDialog build(double size, MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
                                          DefaultTrackSelector trackSelector, boolean allowAdaptiveSelections,
                                          boolean allowMultipleOverrides, DialogInterface.OnClickListener onClickListener,
                                          DialogInterface.OnDismissListener onDismissListener,
                                          ArrayList<DownloadSize> downloadSizes) {
            TrackSelectionDialog dialog = new TrackSelectionDialog();
            dialog.mappedTrackInfo = mappedTrackInfo;
            dialog.onClickListener = onClickListener;
            dialog.onDismissListener = onDismissListener;
            if (downloadSizes != null) {
                dialog.downloadSizes = downloadSizes;
            }
            Integer stored = AppPreferences.getVideoDownloadResolutionType();
            dialog.quality = stored != null && stored >= 0 ? stored : 0;
            return dialog;
        }
    }
}
