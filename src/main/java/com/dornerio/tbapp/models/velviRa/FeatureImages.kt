package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The feature images a course page shows in a row.
 */
@Keep
data class FeatureImages(
    @SerializedName("images")
    val images: List<Image>?
) {
    @Keep
    data class Image(
        @SerializedName("image")
        val image: String?
    )
}
