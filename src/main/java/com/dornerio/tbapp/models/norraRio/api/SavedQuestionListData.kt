package com.dornerio.tbapp.models.norraRio.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.TipsAndTricksData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One saved question: its ids, source title, content, the concepts it is tagged with and its tips
 * video. data is replaced when the question is loaded in another language.
 */
@Keep
@Parcelize
data class SavedQuestionListData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("qid")
    val qid: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("data")
    var `data`: SavedQuestionData?,
    @SerializedName("globalConcepts")
    val globalConcepts: List<GlobalConcept>?,
    @SerializedName("tips")
    val tips: List<TipsAndTricksData>?
) : Parcelable {
    @SerializedName("updatedOn")
    var updatedOn: String? = null

    /** The student's reaction to the solution: 1 liked, -1 disliked, 0 none. */
    @SerializedName("vote")
    var vote: Int? = 0

    /** The languages the question is available in. */
    @SerializedName("languages")
    var languages: List<String>? = null

    /** The question type: "mcq", "mamcq" or numerical. */
    @IgnoredOnParcel
    @SerializedName("type")
    var type: String? = null

    /** How many students liked and disliked the solution. */
    @IgnoredOnParcel
    @SerializedName("likeCount")
    var likeCount: Int? = null
    @IgnoredOnParcel
    @SerializedName("disLikeCount")
    var disLikeCount: Int? = null

    /** Position marks and search score of a similar-question hit; not parcelled. */
    @IgnoredOnParcel
    var firstElement: Boolean = false
    @IgnoredOnParcel
    var lastElement: Boolean = false
    @IgnoredOnParcel
    var score: Float? = null
}
