/*
 * Gson-mapped target group whose id comes from the JSON key _id.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TargetGroup(
    @SerializedName("_id")
    val id: String,
    @SerializedName("title")
    val title: String
)
