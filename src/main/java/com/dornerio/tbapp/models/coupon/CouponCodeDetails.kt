/*
 * Holds a coupon lookup result that Gson maps from the JSON keys products, coupon and
 * isReferralApplied.
 */
package com.dornerio.tbapp.models.coupon

import com.google.gson.annotations.SerializedName

data class CouponCodeDetails(

        @SerializedName("products") val couponData: List<CouponData>,
        @SerializedName("coupon") val couponMetaInfo: CouponMetaInfo,
        @SerializedName("isReferralApplied") val isReferralApplied: Boolean?,
)
