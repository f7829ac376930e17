package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields map to the JSON keys named in SerializedName; nextQuestionId is null when the payload leaves it out.
 */
@Keep
data class Option(@field:SerializedName("active") val active: Boolean,

                  @field:SerializedName("_id") val id: String,

                  @field:SerializedName("text") val text: String,

                  @field:SerializedName("nextQuestionId") val nextQuestionId: String? = null
)
