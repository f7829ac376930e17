/*
 * Tests two derived flags of MasterclassUILessonItem. The first says whether a lesson is live by
 * its schedule, judged against the current clock. The second says whether the lesson plays as a
 * YouTube video. Every case builds the item through the lesson helper and varies only the start,
 * the end and the YouTube link.
 */
package com.dornerio.tbapp.masterclass.v2.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MasterclassUILessonItemTest {

    /**
     * Formats epoch milliseconds as a timestamp with milliseconds and no zone suffix. The
     * formatter is pinned to UTC, so the text does not depend on the machine's time zone.
     */
    private fun iso(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(millis))

    /**
     * Every field except start, end and the YouTube link is fixed, so each assertion isolates one
     * input.
     */
    private fun lesson(start: String?, end: String?, youtubeLink: String?) = MasterclassUILessonItem(
        _id = "l1", lessonName = "Lesson", startTime = start, endTime = end, days = null, mcSeriesId = "s1",
        mcSeriesName = "Series", reminderFlag = false, isSeriesEnrolledByUser = true, isForYou = null,
        instructorImage = null, instructorName = null, tags = null, pitchCID = null, videoStreamStatus = null,
        videoID = null, totalVideos = null, showOptions = false, isVideoModuleLive = false,
        youtubeVideoLinkIfExists = youtubeLink, classId = null, className = null, moduleLiveClassName = null,
        isTypeClass = false,
    )

    @Test
    fun aLessonIsLiveOnlyBetweenItsScheduledStartAndEnd() {
        // Times are taken relative to the real clock, with an hour of margin on each side, so the
        // cases hold on whatever day the test runs.
        val now = System.currentTimeMillis()
        val hour = 3_600_000L
        assertTrue(lesson(iso(now - hour), iso(now + hour), null).isLiveAsPerLessonSchedule)
        // A window that ended an hour ago and one that opens in an hour both lie outside the
        // present.
        assertFalse(lesson(iso(now - 2 * hour), iso(now - hour), null).isLiveAsPerLessonSchedule)
        assertFalse(lesson(iso(now + hour), iso(now + 2 * hour), null).isLiveAsPerLessonSchedule)
        // no schedule at all is never live
        assertFalse(lesson(null, null, null).isLiveAsPerLessonSchedule)
    }

    @Test
    fun onlyALessonWithAYouTubeLinkPlaysOnYouTube() {
        assertTrue(lesson(null, null, "https://youtu.be/x").isYoutubeVideo)
        // An empty link counts as no link, the same as null.
        assertFalse(lesson(null, null, "").isYoutubeVideo)
        assertFalse(lesson(null, null, null).isYoutubeVideo)
    }
}
