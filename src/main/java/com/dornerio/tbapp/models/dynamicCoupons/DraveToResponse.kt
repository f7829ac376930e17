package com.dornerio.tbapp.models.dynamicCoupons

import androidx.annotation.Keep
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.google.gson.annotations.SerializedName

/**
 * The coupons the student may apply to a product (the best ones first).
 */
@Keep
data class DraveToResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: Data = Data()
) {
    @Keep
    data class Data(
        @SerializedName("coupons") val coupons: List<Coupon>? = null
    )
}
