/*
 * Holds a nullable type string, read from the JSON key type.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MetaData(
    @SerializedName("type")
    val type: String?
)
