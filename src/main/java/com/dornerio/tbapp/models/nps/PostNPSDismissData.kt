/*
 * Gson fills this dismiss response, reading each property from the JSON key named in its
 * SerializedName.
 */
package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these reflected fields.
 */
@Keep
data class PostNPSDismissData(@field:SerializedName("curTime") val curTime: String,

                              @field:SerializedName("data") val data: DataDismiss,

                              @field:SerializedName("message") val message: String,

                              @field:SerializedName("success") val success: Boolean
)
