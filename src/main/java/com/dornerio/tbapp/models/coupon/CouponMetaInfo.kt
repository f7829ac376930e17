/*
 * Coupon metadata that Gson maps from JSON; the header, discount and short-description fields may
 * be null.
 */
package com.dornerio.tbapp.models.coupon

import com.google.gson.annotations.SerializedName

data class CouponMetaInfo (
        val couponDesc: String,
        @SerializedName("code") val couponCode:String,
        @SerializedName("couponPaymentHeader") val couponPaymentHeader: String?,
        @SerializedName("discountType") val discountType: String?,
        @SerializedName("discountValue") val discountValue: Long?,
        @SerializedName("shortDesc") val shortDesc: String?
)
