/*
 * Module entry read with Gson, each annotated field bound to the JSON key of the same name;
 * parentSectionId, dateForSorting and courseAccess are mutable so they can be set after parsing.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

import com.google.gson.annotations.SerializedName

/**
 * courseAccess defaults to true here, while Module's courseAccess defaults to false.
 */
data class ModuleObject(
    @SerializedName("id") val id: String,
    @SerializedName("order") val order: Int,
    @SerializedName("type") val type: String,
    @SerializedName("completeBy") val completeBy: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("availableForDownload") val availableForDownload: Boolean,
    @SerializedName("availableFrom") val availableFrom: String,
    @SerializedName("resourceUrls") val resourceUrls: List<List<ResourceObjects>>,
    var parentSectionId: String,
    var dateForSorting: String,
    var courseAccess: Boolean = true,
)
