package com.dornerio.tbapp.models.dynamicCoupons

import com.dornerio.tbapp.android.courses.allCourses.model.Coupon

/**
 * Discount offer card of a goal: the coupon on offer, the plan's old and discounted cost and
 * validity, and the look of the card (colour, image, UI type, title, description).
 */
data class ObreDexDiscountOfferCouponModel(
    val coupon: Coupon,
    val oldCost: Int,
    val cost: Int,
    val validity: Long,
    val bottomBgColor: String?,
    val promotionalBgImage: String?,
    val uiType: String,
    val title: String?,
    val description: String? = null
)
