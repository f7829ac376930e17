/*
 * Gson model of a similarity search: a list of matches, each with a question, a doubt, a type
 * string and a score, plus a flag for showing suggestions.
 */
package com.dornerio.tbapp.models.doubts.similarDoubts

import androidx.annotation.Keep
import com.dornerio.tbapp.allDoubts.DoubtsItem
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.google.gson.annotations.SerializedName

@Keep
data class SimilarDoubtsResponse(
    @SerializedName("doubtsAndQuestions")
    var doubtsAndQuestions: List<DoubtAndQuestions>,

    @SerializedName("showSuggestions")
    var showSuggestions: Boolean? = false

) {
    /**
     * One scored match; nothing in this class restricts what the type string may hold.
     */
    @Keep
    data class DoubtAndQuestions(
        @SerializedName("question")
        val question: SavedQuestionListData,

        @SerializedName("doubt")
        val doubt: DoubtsItem,

        @SerializedName("type")
        val type: String,

        @SerializedName("score")
        val score: Float

    )
}
