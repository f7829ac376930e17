package com.dornerio.tbapp.models.myAnswer

import androidx.annotation.Keep
import com.dornerio.tbapp.allDoubts.Details
import com.dornerio.tbapp.allDoubts.DoubtTag
import com.dornerio.tbapp.allDoubts.User
import com.google.gson.annotations.SerializedName

/** The doubt an answer of the student's answers list belongs to. */
@Keep
data class Doubt(
    @SerializedName("_id") val id: String? = "",
    val entityId: String? = "",
    val entityType: String? = "",
    val subjectId: String? = "",
    val answered: Boolean? = false,
    val upVotes: Int? = 0,
    val liked: Boolean? = false,
    val isSolved: Boolean? = false,
    val details: Details? = null,
    val answersCount: Int? = 0,
    val user: User? = null,
    val on: String? = "",
    val addedToMyDoubt: Boolean? = false,
    @SerializedName("tags") val doubtTag: ArrayList<DoubtTag>? = null,
    val maSubjectName: String? = ""
)
