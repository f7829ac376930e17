/*
 * Describes one NPS question that Gson reads from JSON. Its "_id" key maps to id, and its ratings
 * and optional options hold the choices offered.
 */
package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The false defaults for isMandatory and isMultiSelection take effect when the constructor is
 * called from Kotlin with those arguments omitted.
 */
@Keep
data class Form(
    @field:SerializedName("collection")
    val collection: String,
    @field:SerializedName("createdOn")
    val createdOn: String,
    @field:SerializedName("docId")
    val docId: String,
    @field:SerializedName("globalForType")
    val globalForType: String,
    @field:SerializedName("_id")
    val id: String,
    @field:SerializedName("isActive")
    val isActive: Boolean,
    @field:SerializedName("options")
    val options: List<Option>?,
    @field:SerializedName("ratings")
    val ratings: List<Int>,
    @field:SerializedName("heading")
    val heading: String?,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("subtitle")
    val subtitle: String?,
    @field:SerializedName("updatedOn")
    val updatedOn: String,
    @field:SerializedName("nextQuestionId")
    val nextQuestionId: String?,
    val isMandatory: Boolean? = false,
    val isMultiSelection: Boolean? = false
)
