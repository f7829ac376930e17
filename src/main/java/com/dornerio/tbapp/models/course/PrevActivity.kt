/*
 * Holds one activity record that Gson reads from JSON. Each property is bound to its JSON key
 * through SerializedName, and the id property accepts either an "id" key or an "_id" key.
 */
package com.dornerio.tbapp.models.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, whose field names Gson matches
 * by reflection; subjects and resources are the only properties without a default.
 */
@Keep
data class PrevActivity(
    @SerializedName("embedDisqus")
    val embedDisqus: Boolean = false,
    @SerializedName("availableForDownload")
    val availableForDownload: Boolean = false,
    @SerializedName("subjects")
    val subjects: List<String>?,
    @SerializedName("isDemoClass")
    val isDemoClass: Boolean = false,
    @SerializedName("resources")
    val resources: List<String>?,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("completeBy")
    val completeBy: String = "",
    @SerializedName("availableFrom")
    val availableFrom: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("customChat")
    val customChat: Boolean = false,
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName(value = "id", alternate = ["_id"])
    val id: String = "",
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("order")
    val order: Int = 0

)
