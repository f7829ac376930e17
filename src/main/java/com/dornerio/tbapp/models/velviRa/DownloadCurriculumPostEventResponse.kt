package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a curriculum-download event; the download starts only on success.
 */
@Keep
data class DownloadCurriculumPostEventResponse(
    @SerializedName("success")
    val success: Boolean
)
