package com.dornerio.tbapp.models.doubts.similarDoubts

import androidx.annotation.Keep
import com.dornerio.tbapp.models.misc.DoubtsItem
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import app.json.annotations.c_2

/**
 * Similar doubts and questions for a draft. showSuggestions defaults to false when absent.
 */
@Keep
data class SimilarDoubtsResponse(
    @c_2("doubtsAndQuestions")
    var doubtsAndQuestions: List<DoubtAndQuestions>,

    @c_2("showSuggestions")
    var showSuggestions: Boolean? = false

) {
    /**
     * One search hit carrying both a question and a doubt, none of them nullable.
     */
    @Keep
    data class DoubtAndQuestions(
        @c_2("question")
        val question: SavedQuestionListData,

        @c_2("doubt")
        val doubt: DoubtsItem,

        @c_2("type")
        val type: String,

        @c_2("score")
        val score: Float

    )
}
