package com.dornerio.tbapp.models.common.pyp

import androidx.annotation.Keep

import app.json.annotations.AlternateNames

/**
 * The JSON key "_id" is mapped to the Kotlin property id here.
 */
@Keep
data class GroupInfo(
    @field:AlternateNames("_id") var id: String?,
    @field:AlternateNames("isPrimary") var isPrimary: Boolean?,
    @field:AlternateNames("title") var title: String?
)
