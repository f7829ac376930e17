package com.dornerio.tbapp.models.misc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The body of a doubt, answer or comment: its text, the images attached to it and the size of the
 * first image (imageConfig).
 */
@Keep
data class Details(
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("imageConfig") val imageConfig: ImageConfig? = null
)
