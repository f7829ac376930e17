/*
 * Wraps the doubt embed reply: the envelope carries server time, success and message, and data
 * holds the doubts, each with its counts, author, details and tags.
 */
package com.dornerio.tbapp.models.doubts

import androidx.annotation.Keep
import com.dornerio.tbapp.allDoubts.Details
import com.dornerio.tbapp.allDoubts.User
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag
import com.google.gson.annotations.SerializedName

/**
 * Doubts embedded for a test's subject analysis (doubt embed endpoint).
 */
@Keep
data class DoubtsResponseOnAnalysis(
    @SerializedName("curTime")
    val curTime: String? = "",
    @SerializedName("data")
    val data: Data?,
    @SerializedName("success")
    val success: Boolean? = false,
    @SerializedName("message")
    val message: String? = ""
) {
    /**
     * The list may be null and so may each entry in it, so readers must skip null doubts.
     */
    @Keep
    data class Data(
        @SerializedName("doubts")
        val doubts: List<Doubt?>?
    )

    /**
     * Every field is nullable and has no default, so a doubt missing any key still parses and that
     * field is null.
     */
    @Keep
    data class Doubt(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("entityId")
        val entityId: String?,
        @SerializedName("subjectId")
        val subjectId: String?,
        @SerializedName("answered")
        val answered: Boolean?,
        @SerializedName("upVotes")
        val upVotes: Int?,
        @SerializedName("liked")
        val liked: Boolean?,
        @SerializedName("isSolved")
        val isSolved: Boolean?,
        @SerializedName("details")
        val details: Details?,
        @SerializedName("answersCount")
        val answersCount: Int?,
        @SerializedName("user")
        val user: User?,
        @SerializedName("on")
        val on: String?,
        @SerializedName("addedToMyDoubt")
        val addedToMyDoubt: Boolean?,
        @SerializedName("tags")
        val tags: ArrayList<DoubtTag?>?
    )
}
