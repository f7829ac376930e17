package pricing

import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.utils.DateUtils

/**
 * A plan's price per month, by the rule the app uses for passes (RepoUtil.pricePerMonth): the cost
 * scaled to a 30-day month with integer division, e.g. 999 over 90 days gives 333, with "month" as
 * the unit the card shows after the "/".
 */
object SubscriptionPricing {
    fun getPerMonthPrice(subscription: AlnoLia): Pair<Int, String> {
        val durationInDays = DateUtils.validityToDays(subscription.validity)
        return Pair(30 * subscription.cost / durationInDays, "month")
    }
}
