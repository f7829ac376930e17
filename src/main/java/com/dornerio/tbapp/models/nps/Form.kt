package com.dornerio.tbapp.models.nps

import androidx.annotation.Keep
import app.json.annotations.AlternateNames

/**
 * The "_id" key maps to id. Only isMandatory and isMultiSelection have defaults (false), so they
 * are the only fields that can be left out when constructing a Form in code. They stay nullable.
 */
@Keep
data class Form(
    @field:AlternateNames("collection")
    val collection: String,
    @field:AlternateNames("createdOn")
    val createdOn: String,
    @field:AlternateNames("docId")
    val docId: String,
    @field:AlternateNames("globalForType")
    val globalForType: String,
    @field:AlternateNames("_id")
    val id: String,
    @field:AlternateNames("isActive")
    val isActive: Boolean,
    @field:AlternateNames("options")
    val options: List<Option>?,
    @field:AlternateNames("ratings")
    val ratings: List<Int>,
    @field:AlternateNames("heading")
    val heading: String?,
    @field:AlternateNames("title")
    val title: String,
    @field:AlternateNames("subtitle")
    val subtitle: String?,
    @field:AlternateNames("updatedOn")
    val updatedOn: String,
    @field:AlternateNames("nextQuestionId")
    val nextQuestionId: String?,
    val isMandatory: Boolean? = false,
    val isMultiSelection: Boolean? = false
)
