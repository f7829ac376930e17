/*
 * Checks VideoResolutionUtil's track choice for each quality tier on TrackGroups of 16:9 H.264
 * formats built from heights alone. With heights 240, 360, 480 and 720, each tier picks its own
 * index. With only 1080 and 144, the SD and LD tiers both fall to the 144 track.
 */
package com.dornerio.video_module;

import static org.junit.Assert.assertEquals;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The quality tiers the video player picks a track from, and their fall-back to a lower tier. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class VideoResolutionUtilTest {

    /**
     * One format per height, with its id equal to its index and an integer width of height*16/9,
     * e.g. 360 gives 640 and 240 gives 426; a height's position in the arguments is its track
     * index.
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
    public void eachTierPicksTheTallestTrackInsideIt() {
        VideoResolutionUtil.Companion util = VideoResolutionUtil.Companion;
        // Index order follows height order here, so the expected 3, 2, 1, 0 are the 720, 480, 360
        // and 240 tracks.
        TrackGroup group = tracks(240, 360, 480, 720);
        assertEquals(3, util.selectHdTrack(group));
        assertEquals(2, util.selectSdTrack(group));
        assertEquals(1, util.selectLdTrack(group));
        assertEquals(0, util.selectLowestTrack(group));
    }

    @Test
    public void anEmptyTierFallsBackTierByTier() {
        VideoResolutionUtil.Companion util = VideoResolutionUtil.Companion;
        // No track between 360 and 480 or between 240 and 360: SD falls through LD to the lowest tier.
        TrackGroup group = tracks(1080, 144);
        // Index 1 is the 144 track; the 1080 track at index 0 is chosen by neither SD nor LD.
        assertEquals(1, util.selectSdTrack(group));
        assertEquals(1, util.selectLdTrack(group));
    }
}
