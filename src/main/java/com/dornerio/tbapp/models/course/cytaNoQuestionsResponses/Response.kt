package com.dornerio.tbapp.models.course.cytaNoQuestionsResponses

import com.google.gson.annotations.SerializedName

/**
 * The student's stored answer to one practice question: the question id, the options marked on a
 * multiple-answer question (mmo), the time spent and the language it was answered in.
 */
data class Response(
    @SerializedName("qid")
    var qid: String,
    @SerializedName("mmo")
    var mmo: List<String>? = null,
    @SerializedName("time")
    var time: Long? = null,
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("mo")
    var mo: String? = null
)
