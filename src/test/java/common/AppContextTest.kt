/*
 * Checks AppContext.isClassOver for a one-hour class given in nanoseconds: not over while it runs,
 * and over from start plus duration onward, the end instant included. Either time being null or
 * not a parseable timestamp counts as not over.
 */
package common

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppContextTest {

    private val oneHourNs = TimeUnit.HOURS.toNanos(1)

    @Test
    fun aClassIsOverOnceItsStartPlusDurationHasPassed() {
        // a one-hour class starting at 10:00 UTC is still running at 10:30 and over at 11:00
        assertFalse(AppContext.isClassOver("2024-03-05T10:30:00Z", "2024-03-05T10:00:00Z", oneHourNs))
        // The end instant itself already counts as over, so over and running meet without a gap.
        assertTrue(AppContext.isClassOver("2024-03-05T11:00:00Z", "2024-03-05T10:00:00Z", oneHourNs))
        assertTrue(AppContext.isClassOver("2024-03-05T12:15:00Z", "2024-03-05T10:00:00Z", oneHourNs))
    }

    @Test
    fun unparseableTimesCountAsNotOver() {
        assertFalse(AppContext.isClassOver(null, "2024-03-05T10:00:00Z", oneHourNs))
        assertFalse(AppContext.isClassOver("2024-03-05T12:00:00Z", "not a time", oneHourNs))
    }
}
