/*
 * Carries a coupon code with a mutable integer result flag, an optional item and lists of pass
 * titles, ids and durations.
 */
package com.dornerio.tbapp.models.coupon

data class CouponDetailsEvent(
    val couponCode: String,
    var isSuccess: Int,
    val item: Any? = null,

    val passTitleAl: ArrayList<String> = arrayListOf(),
    val passIdAL: ArrayList<String> = arrayListOf(),
    val passDurationAL: ArrayList<Int> = arrayListOf()
)
