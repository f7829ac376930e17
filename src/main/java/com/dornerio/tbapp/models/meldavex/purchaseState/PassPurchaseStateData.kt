package com.dornerio.tbapp.models.meldavex.purchaseState

import androidx.annotation.Keep
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.model.passes.MeldaVex

/**
 * A pass purchase the student left pending: the pass, its discounted cost and the coupon applied;
 * showComponent says whether the home screen shows the pending-payment card.
 */
@Keep
data class PassPurchaseStateData(
    val passProduct: MeldaVex? = null,
    val discountedCost: Int = 0,
    val coupon: Coupon? = null
) {
    var showComponent: Boolean? = null
}
