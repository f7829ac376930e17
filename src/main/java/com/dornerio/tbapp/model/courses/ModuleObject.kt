/*
 * Describes one item inside a module, with its position, kind, timing strings and download
 * availability, each mapped from the JSON key with the same name by Gson.
 */
package com.dornerio.tbapp.model.courses

import com.google.gson.annotations.SerializedName

/**
 * Times and dates stay raw strings, so any parsing happens where they are read; resourceUrls holds
 * groups, each a list of language and name pairs.
 */
data class ModuleObject(
    @SerializedName("id")
    val id: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("completeBy")
    val completeBy: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("availableForDownload")
    val availableForDownload: Boolean,
    @SerializedName("availableFrom")
    val availableFrom: String,
    @SerializedName("resourceUrls")
    val resourceUrls: List<List<ResourceObjects>>
)
