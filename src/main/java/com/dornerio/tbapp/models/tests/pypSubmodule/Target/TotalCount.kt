/*
 * Count of matching results as Gson reads it: a relation string and an integer value.
 */
package com.dornerio.tbapp.models.tests.pypSubmodule.Target

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TotalCount(
    @SerializedName("relation")
    val relation: String?,

    @SerializedName("value")
    val value: Int?
)
