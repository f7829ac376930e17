/*
 * Describes one polled question's summary: its type, identifiers, range, stats, and the students
 * and rankers attached to it.
 */
package com.dornerio.tbapp.models.liveClassPolling.summary

import androidx.annotation.Keep

import com.dornerio.tbapp.models.liveClassPolling.RangeModel
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * stats stays an untyped JsonElement, so its shape is read later. The two show flags have no
 * SerializedName, so Gson matches them by field name. They, stats and the lists can all be
 * reassigned after parsing.
 */
@Keep
data class LivePollSummary(
    @SerializedName("co")
    val co: String?,
    @SerializedName("maco")
    val maco: List<Int>?,
    @SerializedName("eid")
    val eid: String?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("qType")
    val qType: String,
    @SerializedName("qid")
    val qid: String?,
    @SerializedName("range")
    val range: RangeModel?,
    @SerializedName("stats")
    var stats: JsonElement,
    @SerializedName("studentsDetail")
    var studentsDetail: List<StudentsDetail>?,
    @SerializedName("rankers")
    var ranker: List<Ranker>?,
    var showLeaderBoard: Boolean = true,
    var showMyInfoInLeaderBoard: Boolean = true
)
