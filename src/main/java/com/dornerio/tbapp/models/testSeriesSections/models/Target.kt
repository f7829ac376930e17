/*
 * Gson-mapped target with an optional logo; isSelected and isPrimary have no serialized name and
 * default to false.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Target(
    @SerializedName("_id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("logo")
    var logo : String?= null,
    var isSelected:Boolean = false,
    var isPrimary:Boolean = false
)
