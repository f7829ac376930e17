/*
 * Describes one entry nested in a Module, with its completion, start, end and availability times
 * kept as unparsed strings, plus a download flag.
 */
package com.dornerio.tbapp.models.courses

import com.google.gson.annotations.SerializedName

/**
 * resourceUrls is a list of lists, and each inner list holds language-tagged ResourceObjects
 * entries.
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
