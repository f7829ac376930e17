/*
 * Groups several text fields, a list of strings, a flag and a count into one mutable value holder.
 */
package com.dornerio.tbapp.base_tb_super.quataTec.data

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class SuperCardPrePurchaseUiData(
    var customPitch: ArrayList<String> = arrayListOf(),
    var goalTitle: String = "",
    var actualCostText: String = "",
    var discountPercentText: String = "",
    var costAfterDiscountText: String = "",
    var purchaseTenureText: String = "",
    var commaSeparatedTargetsToBeDisplayed: String = "",
    var moreTargetCountCTA: String = "",
    var hasEmiData: Boolean = false,
    var numberOfEMIs: Int = 0,
    var emiPlanCost: String = "",
    var recentlyViewedGoalTitle: String = ""
)
