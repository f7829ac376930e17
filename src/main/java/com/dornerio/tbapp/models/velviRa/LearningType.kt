/*
 * Gson model for a learning type, with nullable id and name strings.
 */
package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LearningType(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
)
