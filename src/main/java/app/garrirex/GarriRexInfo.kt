package app.garrirex

import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia

/**
 * What a not yet purchased goal offers: the summary of its cheapest plan (price, validity, EMI)
 * and the cheapest subscription itself, which the lead-generation and purchase sheets are opened
 * with.
 */
data class GarriRexInfo(
    val cheapestSubscriptionOfGoal: CheapestSubscriptionOfGoal? = null,
    val cheapestSubscription: AlnoLia? = null
)
