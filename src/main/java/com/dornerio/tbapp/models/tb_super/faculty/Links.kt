package com.dornerio.tbapp.models.tb_super.faculty

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An educator's social media links; each may be absent.
 */
@Keep
data class Links(
    @SerializedName("youtube")
    val youtube: String? = null,
    @SerializedName("instagram")
    val instagram: String? = null,
    @SerializedName("telegram")
    val telegram: String? = null
)
