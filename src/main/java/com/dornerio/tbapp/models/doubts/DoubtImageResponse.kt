package com.dornerio.tbapp.models.doubts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Result of uploading a doubt's image: the stored image urls with their OCR info.
 */
@Keep
data class DoubtImageResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: UploadedImageData
)
