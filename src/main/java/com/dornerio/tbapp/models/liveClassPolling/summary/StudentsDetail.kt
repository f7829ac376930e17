package com.dornerio.tbapp.models.liveClassPolling.summary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The current student's answer to a poll question: mo is the marked option, mamo the options
 * marked on a multiple-answer question.
 */
@Keep
data class StudentsDetail(
    @SerializedName("sid")
    val id: String? = null,
    @SerializedName("mo")
    val mo: String? = null,
    @SerializedName("mamo")
    val mamo: List<String>? = null,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("tt")
    val tt: Int? = null
)
