/*
 * Picks a video track by height band from the first mapped track group and pins it on a
 * DefaultTrackSelector; it also plays a bounce animation on a view. selectQualityOverride is the
 * entry point. It fetches the renderer-0 track groups, chooses an index with selectTrackForQuality
 * and hands that index to applyTrackOverride, which builds new selector parameters. Each band
 * selector keeps the tallest track inside its height band. When no track falls in the band, it
 * delegates to the next lower band, so HD falls back through SD and LD to the lowest band. No
 * state is kept between calls.
 */
package com.dornerio.video_module;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoResolutionUtil {
    public static final Companion Companion = new Companion(null);

    /**
     * Damped cosine easing whose output is 1 minus e^(-v/damping) times cos(frequency times v). It
     * gives 0 at v = 0 and then swings around 1 with shrinking amplitude. At v = 1 with the
     * defaults it is about 1 - 0.225 × 0.754 ≈ 0.83.
     */
    public static final class BounceInterpolator implements Interpolator {

        /**
         * A larger damping makes the swing decay more slowly, and a larger frequency packs more
         * swings into the 0 to 1 input range.
         */
        public double damping = 0.67d;
        public double frequency = 7.0d;

        @Override
        public float getInterpolation(float v) {
            return (float) ((-1) * Math.pow(Math.E, (-v) / this.damping) * Math.cos(this.frequency * v) + 1);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        // Index 0 also stands for "nothing found"; the tier selectors below fall back one tier lower when their range holds no track.
        public final int selectLowestTrack(TrackGroup trackGroup) {
            int candidate;
            int trackCount = trackGroup.length;
            int bestIndex = 0;
            int bestResolution = 0;
            for (int index = 0; index < trackCount; index++) {
                Format format = trackGroup.getFormat(index);
                Intrinsics.checkNotNullExpressionValue(format, "trackGroup.getFormat(i)");
                int resolution = format.height;
                // The strict comparison against a starting value of 0 skips tracks with no
                // positive height, such as Format.NO_VALUE (-1). When two tracks share a height,
                // the earlier index is kept.
                if (resolution <= 240 && resolution > bestResolution) {
                    candidate = index;
                    bestResolution = resolution;
                    bestIndex = candidate;
                }
            }
            return bestIndex;
        }

        public final int selectLdTrack(TrackGroup trackGroup) {
            int candidate;
            int trackCount = trackGroup.length;
            int bestIndex = 0;
            int bestResolution = 0;

            for (int index = 0; index < trackCount; index++) {
                Format format = trackGroup.getFormat(index);
                Intrinsics.checkNotNullExpressionValue(format, "trackGroup.getFormat(i)");
                int resolution = format.height;
                // The band runs from 240 to 360 inclusive, so a 240 track also counts for the
                // lowest band and a 360 track also counts for the SD band.
                if (240 <= resolution && resolution < 361 && resolution > bestResolution) {
                    candidate = index;
                    bestResolution = resolution;
                    bestIndex = candidate;
                }
            }
            // bestResolution stays 0 only when no track matched, and that is what triggers the
            // fallback to the band below.
            if (bestResolution != 0) {
                return bestIndex;
            }
            return selectLowestTrack(trackGroup);
        }

        public final int selectSdTrack(TrackGroup trackGroup) {
            int candidate;
            int trackCount = trackGroup.length;
            int bestIndex = 0;
            int bestResolution = 0;
            for (int index = 0; index < trackCount; index++) {
                Format format = trackGroup.getFormat(index);
                Intrinsics.checkNotNullExpressionValue(format, "trackGroup.getFormat(i)");
                int resolution = format.height;
                // Example: heights [144, 360, 1080] give index 1 here, since 360 is the tallest
                // height within 360 to 480.
                if (360 <= resolution && resolution < 481 && resolution > bestResolution) {
                    candidate = index;
                    bestResolution = resolution;
                    bestIndex = candidate;
                }
            }
            if (bestResolution != 0) {
                return bestIndex;
            }
            return selectLdTrack(trackGroup);
        }

        public final int selectHdTrack(TrackGroup trackGroup) {
            int candidate;
            int trackCount = trackGroup.length;
            int bestIndex = 0;
            int bestResolution = 0;

            for (int index = 0; index < trackCount; index++) {
                Format format = trackGroup.getFormat(index);
                Intrinsics.checkNotNullExpressionValue(format, "trackGroup.getFormat(i)");
                int resolution = format.height;
                if (480 <= resolution && resolution < 721 && resolution > bestResolution) {
                    candidate = index;
                    bestResolution = resolution;
                    bestIndex = candidate;
                }
            }
            // Example: heights [144, 360, 1080] find nothing in 480 to 720, because 1080 lies
            // above the band. The method falls back to selectSdTrack and returns index 1 for the
            // 360 track.
            if (bestResolution != 0) {
                return bestIndex;
            }
            return selectSdTrack(trackGroup);
        }

        // Quality levels: 1 = up to 240, 2 = 240-360, 3 = 360-480, 4 = 480-720; anything else gives index 0.
        public final int selectTrackForQuality(TrackGroup trackGroup, int quality) {
            if (quality == 1) {
                return selectLowestTrack(trackGroup);
            }
            if (quality == 2) {
                return selectLdTrack(trackGroup);
            }
            if (quality == 3) {
                return selectSdTrack(trackGroup);
            }
            if (quality != 4) {
                return 0;
            }
            return selectHdTrack(trackGroup);
        }


        public final TrackGroupArray findMappedTracks(DefaultTrackSelector defaultTrackSelector) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = defaultTrackSelector.getCurrentMappedTrackInfo();
            // Returns null before the selector has mapped any tracks; otherwise it returns only
            // the groups of renderer index 0.
            return mappedTrackInfo == null ? null : mappedTrackInfo.getTrackGroups(0);
        }

        public final void startBounceAnimation(Context context,View v, Animation.AnimationListener listener) {
            Intrinsics.checkNotNullParameter(v, "v");
            Animation loadAnimation = AnimationUtils.loadAnimation(context, com.dornerio.tbapp.resource_module.R.anim.long_bounce);
            // Replaces the duration declared in the long_bounce resource with 300 ms.
            loadAnimation.setDuration((long) 300.0d);
            // Replaces the resource's interpolator with BounceInterpolator.
            loadAnimation.setInterpolator(new BounceInterpolator());
            loadAnimation.setAnimationListener(listener);
            v.startAnimation(loadAnimation);
        }

        // An index of 0 clears the overrides instead of pinning a track.
        public final void applyTrackOverride(DefaultTrackSelector trackSelector, int index) {
            // Changes are collected on a builder and take effect only through setParameters at the
            // end.
            DefaultTrackSelector.Parameters.Builder buildUponParameters = trackSelector.buildUponParameters();
            Intrinsics.checkNotNullExpressionValue(buildUponParameters, "trackSelector.buildUponParameters()");
            TrackGroupArray trackGroups;
            // With no mapped track info, the method returns before setParameters, so the selector
            // keeps its current parameters and the cleared builder is discarded.
            if (trackSelector.getCurrentMappedTrackInfo() == null) {
                buildUponParameters.clearSelectionOverrides();
                return;
            } else {
                trackGroups = findMappedTracks(trackSelector);
                if (index == 0 || trackGroups == null) {
                    buildUponParameters.clearSelectionOverrides();
                } else {
                    // Pins renderer 0 to track group 0 and to the given track index within that
                    // group.
                    buildUponParameters.setSelectionOverride(0, trackGroups, new DefaultTrackSelector.SelectionOverride(0, index));
                }
            }
            trackSelector.setParameters(buildUponParameters.build());
        }

        public final void selectQualityOverride(DefaultTrackSelector trackSelector, int quality) {
            Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
            TrackGroupArray mappedTracks = findMappedTracks(trackSelector);
            TrackGroup trackGroup;
            // Only the first group of renderer 0 is considered. Without mapped tracks, the index
            // passed on is 0.
            if (mappedTracks != null) {
              trackGroup = mappedTracks.get(0);
            } else {
              trackGroup = null;
            }

            // Example: quality 2 on heights [144, 240, 360] yields index 2, since 360 is the
            // tallest height within the 240 to 360 band.
            applyTrackOverride(trackSelector, trackGroup != null ? selectTrackForQuality(trackGroup, quality) : 0);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
