package com.dornerio.tbapp.models.courseVideo.reportVideo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A product's title in one language.
 */
@Keep
data class ProductTitle(
    @SerializedName("lang") val lang: String,
    @SerializedName("value") val value: String
)
