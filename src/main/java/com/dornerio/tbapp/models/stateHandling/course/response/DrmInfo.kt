package com.dornerio.tbapp.models.stateHandling.course.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Where a DRM-protected video's content id and manifest are.
 */
@Keep
data class DrmInfo(@field:SerializedName("contentId") val contentId: String,
                   @field:SerializedName("manifestUrl") val manifestUrl: String)
