/*
 * Describes one test section read from JSON: its question count, time, mark bounds, title, and the
 * qualifying and isMAMCQOnly flags.
 */
package com.dornerio.tbapp.models.tests.instructions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle keys missing from the JSON.
 */
@Keep
data class Section(
    @SerializedName("instructions")
    val instructions: Any?,
    @SerializedName("isMAMCQOnly")
    val isMAMCQOnly: Boolean?,
    @SerializedName("isQualifyingSection")
    val isQualifyingSection: Boolean?,
    @SerializedName("maxM")
    val maxM: Float?,
    @SerializedName("minM")
    val minM: Float?,
    @SerializedName("qCount")
    val qCount: Int?,
    @SerializedName("SNo")
    val sNo: Int?,
    @SerializedName("time")
    val time: Int?,
    @SerializedName("title")
    val title: String?
)
