package com.dornerio.tbapp.models.courseVideo.notes.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Result of uploading a note or report screenshot: the url the image is stored under.
 */
@Keep
data class UploadImageResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val imageUrl: ImageUrl = ImageUrl()
) {
    @Keep
    data class ImageUrl(
        @SerializedName("url") val url: String = ""
    )
}
