package coupon

import datetime.TimeFormatter
import formatting.ValidityFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

// The goal landing coupon's texts: the sale coupon's validity line and the old coupon's countdown.
class CouponTextTest {

    private fun days(n: Long) = TimeUnit.DAYS.toNanos(n)

    @Test
    fun validityIsShownInTheLargestWholeUnit() {
        assertEquals("1 Year", ValidityFormatter.format(days(365)))
        assertEquals("3 Months", ValidityFormatter.format(days(90)))
        assertEquals("45 Days", ValidityFormatter.format(days(45)))
    }

    @Test
    fun countdownKeepsCountingHoursPastADay() {
        val left = TimeUnit.HOURS.toMillis(49) + TimeUnit.MINUTES.toMillis(2) + TimeUnit.SECONDS.toMillis(5) + 999
        assertEquals("49:02:05", TimeFormatter.formatRemainingTime(left))
    }
}
