package com.dornerio.tbapp.models.testbookSelect.premium

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Whether the student holds a select premium plan.
 */
@Keep
data class TbSelectUserPremiumStatusResponse(
    @SerializedName("data")
    val `data`: Data?
) {
    @Keep
    data class Data(
        @SerializedName("isPremium")
        val isPremium: Boolean?
    )
}
