/*
 * Describes one target family entry by id, title and primary flag.
 */
package com.dornerio.tbapp.models.norreRen

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key _id into id.
 */
data class TargetFamilyData(
    @SerializedName("_id")
    val id: String = "",
    val isPrimary: Boolean = false,
    val title: String = ""
)
