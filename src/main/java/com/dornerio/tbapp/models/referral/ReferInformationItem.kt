package com.dornerio.tbapp.models.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The referral a student came in through: who referred them, the discount it gives, and its
 * code and type (for example "DIRECT_DISCOUNT").
 */
@Keep
data class ReferInformationItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("discount") val discount: Int? = null,
    @SerializedName("referType") val referType: String? = null,
    @SerializedName("referralCode") val referralCode: String? = null
)
