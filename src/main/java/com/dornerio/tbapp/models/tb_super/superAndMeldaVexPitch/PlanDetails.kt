package com.dornerio.tbapp.models.tb_super.superAndMeldaVexPitch

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.misc.ProductPitch

/**
 * Only showUpgradeToTalneVik is a var, so it can change after construction while every other flag
 * is fixed.
 */
data class PlanDetails(
    val plans: List<ProductPitch>,
    val goalName: String = "",
    val showRecommendedOnSuper: Boolean = true,
    val showUpgradeToSuper: Boolean = false,
    val hasBestCoupon: Coupon? = null,
    var showUpgradeToTalneVik: Boolean = false,
)
