/*
 * Checks that the HD, SD and LD selectors return index 0 when tracks are listed tallest first and
 * the first track is the tallest one inside the tier. Each group is built from heights alone by
 * the same 16:9 H.264 format builder.
 */
package com.dornerio.video_module;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tracks listed highest resolution first, so a tier's best track can sit at index 0. */
@RunWith(RobolectricTestRunner.class)
public class VideoResolutionUtilTrackOrderTest {

    /**
     * Index i holds heights[i] at an integer 16:9 width.
     */
    private static TrackGroup tracks(int... heights) {
        Format[] formats = new Format[heights.length];
        for (int i = 0; i < heights.length; i++) {
            formats[i] = new Format.Builder().setId(String.valueOf(i)).setSampleMimeType(MimeTypes.VIDEO_H264)
                    .setWidth(heights[i] * 16 / 9).setHeight(heights[i]).build();
        }
        return new TrackGroup(formats);
    }

    @Test
    public void aTiersBestTrackAtIndexZeroIsPicked() {
        // Each list descends, so 720, 480 and 360 are each both the first track and the tallest
        // inside their tier's group.
        assertEquals(0, VideoResolutionUtil.Companion.selectHdTrack(tracks(720, 480, 360)));
        assertEquals(0, VideoResolutionUtil.Companion.selectSdTrack(tracks(480, 360, 240)));
        assertEquals(0, VideoResolutionUtil.Companion.selectLdTrack(tracks(360, 240)));
    }
}
