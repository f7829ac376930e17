package com.dornerio.tbapp.models.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A student the user referred: who, how far they got (stage "success" once they bought), what
 * the user earned, and whether the user has reminded them (kept on the device only).
 */
@Keep
data class Conversion(
    @SerializedName("sid") val sid: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("stage") val stage: String? = null,
    @SerializedName("paytmAmount") val paytmAmount: String? = null
) {
    @Transient
    var reminded: Boolean = false
}
