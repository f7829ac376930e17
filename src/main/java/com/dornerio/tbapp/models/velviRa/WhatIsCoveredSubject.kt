package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One subject a course covers: its id and the name shown as its tab title.
 */
@Keep
data class WhatIsCoveredSubject(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?
)
