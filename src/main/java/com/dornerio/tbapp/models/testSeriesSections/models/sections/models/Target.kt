/*
 * Gson maps a target: the JSON key "_id" fills id. Both fields are mutable vars.
 */
package com.dornerio.tbapp.models.testSeriesSections.models.sections.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Target(
    @SerializedName("_id")
    var id: String,
    @SerializedName("title")
    var title: String
)
