/*
 * Checks that SubscriptionPricing.getPerMonthPrice scales a plan's cost to thirty days of its
 * validity, dropping any remainder, and labels the result "month".
 */
package pricing

import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class SubscriptionPricingTest {

    /**
     * Only cost and validity vary; validity is given in nanoseconds, so a 90-day plan carries
     * TimeUnit.DAYS.toNanos(90), and oldCost equals cost.
     */
    private fun plan(cost: Int, days: Long) = AlnoLia(
        id = "plan", title = "Plan", description = "", type = "", goalId = "goal",
        isJuspayTrans = false, oldCost = cost, cost = cost, releaseDate = "", offers = null,
        priceWithoutCoupon = null, validity = TimeUnit.DAYS.toNanos(days), goalProperties = null,
        emis = null, bookBuckets = null, isEmiAvailable = null
    )

    @Test
    fun perMonthPriceScalesTheCostToThirtyDaysWithIntegerDivision() {
        // 30 * 999 / 90 = 333, shown as "333/month"
        assertEquals(Pair(333, "month"), SubscriptionPricing.getPerMonthPrice(plan(999, 90)))
        // a one-year plan: 30 * 4999 / 365 = 410 (truncated)
        assertEquals(Pair(410, "month"), SubscriptionPricing.getPerMonthPrice(plan(4999, 365)))
    }
}
