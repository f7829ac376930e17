/*
 * Checks DateUtils.TimeUtils.isLive at the edges of a one-hour window. A class is live from its
 * start instant inclusive until start plus the duration, exclusive, and not live when either time
 * is null or unparseable.
 */
package com.dornerio.tbapp.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class DateUtilsTimeUtilsTest {

    /**
     * isLive takes the duration in nanoseconds: one hour is 3,600,000,000,000.
     */
    private val oneHour = TimeUnit.HOURS.toNanos(1)

    @Test
    fun liveOnlyFromTheStartUntilTheDurationHasPassed() {
        val start = "2024-03-05T10:00:00Z"
        assertFalse(DateUtils.TimeUtils.isLive("2024-03-05T09:59:59Z", start, oneHour))
        assertTrue(DateUtils.TimeUtils.isLive("2024-03-05T10:00:00Z", start, oneHour))
        assertTrue(DateUtils.TimeUtils.isLive("2024-03-05T10:59:59Z", start, oneHour))
        // The instant exactly one hour after the start already counts as not live, so the window
        // is half-open.
        assertFalse(DateUtils.TimeUtils.isLive("2024-03-05T11:00:00Z", start, oneHour))
    }

    @Test
    fun unreadableTimesAreNotLive() {
        assertFalse(DateUtils.TimeUtils.isLive(null, "2024-03-05T10:00:00Z", oneHour))
        assertFalse(DateUtils.TimeUtils.isLive("2024-03-05T10:30:00Z", "soon", oneHour))
    }
}
