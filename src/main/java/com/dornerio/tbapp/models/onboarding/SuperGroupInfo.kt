package com.dornerio.tbapp.models.onboarding

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields without a SerializedName annotation are set locally, not read from the payload.
 */
@Keep
data class SuperGroupInfo(

    @SerializedName("_id")
    val id: String,

    @SerializedName("isPrimary")
    val isPrimary: Boolean,

    @SerializedName("title")
    val title: String,
){
    var isState = false
}
