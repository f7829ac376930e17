package formatting

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.utils.DateUtils

/**
 * A subscription's validity as a number and a unit, in the largest whole unit: 365 days give
 * (1, "Year"), 90 days (3, "Months"), 10 days (10, "Days").
 */
object DurationFormatter {

    fun getValidity(subscription: AlnoLia): Pair<Int, String> = getDurationAndUnit(subscription.validity)

    /** The same for a validity in nanoseconds, as the backend sends it. */
    fun getDurationAndUnit(validity: Long): Pair<Int, String> {
        val days = DateUtils.validityToDays(validity)
        return when {
            days >= 365 && days % 365 == 0 -> unit(days / 365, "Year")
            days >= 30 && days % 30 == 0 -> unit(days / 30, "Month")
            else -> unit(days, "Day")
        }
    }

    /** The unit name for a count: "day" for 1, "days" otherwise. */
    fun pluralize(name: String, count: Long): String = if (count == 1L) name else name + "s"

    /** A coupon's discount with its code, worded as the discount offer card words it: "FLAT 20% OFF" or "FLAT ₹ 20 OFF", then the code; empty without one. */
    fun formatCoupon(coupon: Coupon?): String = coupon?.let {
        (if (it.discountType == "percent") "FLAT ${it.discountValue}% OFF" else "FLAT ₹ ${it.discountValue} OFF") + " " + it.code.orEmpty()
    }.orEmpty()

    /** A lesson's duration (nanoseconds) as minutes and seconds, as DateUtils.formatDuration gives it. */
    fun formatDuration(duration: Long): String = DateUtils.formatDuration(duration)

    private fun unit(count: Int, name: String): Pair<Int, String> =
        Pair(count, if (count == 1) name else name + "s")
}
