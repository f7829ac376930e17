package com.dornerio.tbapp.models.masterclassmodule.remind

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to setting or clearing a reminder: whether a reminder is now set.
 */
@Keep
data class RemindMeModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val details: Details
) {
    @SerializedName("message")
    val message: String? = null

    @Keep
    data class Details(
        @SerializedName("reminderFlag")
        val reminderFlag: Boolean
    )
}
