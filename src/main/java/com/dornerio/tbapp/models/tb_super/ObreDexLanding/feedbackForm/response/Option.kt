package com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One answer option of a goal feedback question. Removed or inactive options are not shown.
 */
@Keep
data class Option(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("isRemoved")
    val isRemoved: Boolean? = null,
    @SerializedName("active")
    val active: Boolean? = null
)
