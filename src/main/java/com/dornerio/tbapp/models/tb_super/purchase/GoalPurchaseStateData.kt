package com.dornerio.tbapp.models.tb_super.purchase

import androidx.annotation.Keep
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.CRMBDDealModel
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCRMBDDetailsModel

/**
 * A goal purchase left pending: the subscription chosen, its discounted cost, the coupon applied
 * and whether the EMI down payment is pitched.
 */
@Keep
data class GoalPurchaseStateData(
    val subscription: AlnoLia? = null,
    val pitchEMI: Boolean? = null,
    val discountedCost: Int = 0,
    val coupon: Coupon? = null
) {
    /** Whether the goal page shows the pending purchase; and the CRM deal pitched for it, if any. */
    var showComponent: Boolean? = null
    var crmPitchType: String? = null
    var crmBdDealModel: CRMBDDealModel = CRMBDDealModel()
    var crmBdDetailsModel: GoalCRMBDDetailsModel = GoalCRMBDDetailsModel()
}
