/*
 * Pairs an untyped list of coupons with the selected coupon code, which defaults to an empty
 * string.
 */
package com.dornerio.tbapp.models.passes

data class RecommendedPlansCoupons(val listOfCoupons: List<Any?>, var selectedCouponCode: String = "")
