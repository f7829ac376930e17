package com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.postSelectedGroupTag

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to saving the masterclass group the student picked.
 */
@Keep
data class MasterclassSelectedGroupTagResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: String?
)
