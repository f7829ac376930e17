/*
 * Gson fills this referred-users reply by JSON key: a success flag and a data wrapper holding the
 * conversions list, all nullable.
 */
package com.dornerio.tbapp.models.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The students the user referred.
 */
@Keep
data class ReferredUserResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("data") val data: Data? = null
) {
    @Keep
    data class Data(
        @SerializedName("conversions") val conversions: List<Conversion>? = null
    )
}
