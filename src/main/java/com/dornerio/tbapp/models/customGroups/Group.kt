/*
 * Describes one group as parsed from JSON, with its id taken from the _id key and its classes and
 * metadata alongside.
 */
package com.dornerio.tbapp.models.customGroups

import com.google.gson.annotations.SerializedName

/**
 * Only classes and superGroups are nullable; superGroups is typed Any, so its contents have no
 * fixed structure here.
 */
data class Group(
    @SerializedName("classes")
    val classes: List<Classe>?,
    @SerializedName("createdBy")
    val createdBy: String,
    @SerializedName("createdOn")
    val createdOn: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("isHidden")
    val isHidden: Boolean,
    @SerializedName("stage")
    val stage: String,
    @SerializedName("superGroups")
    val superGroups: Any?,
    @SerializedName("title")
    val title: String,
    @SerializedName("updatedOn")
    val updatedOn: String
)
