/*
 * With no @SerializedName, any Gson mapping relies on the JSON keys matching qid, mo and time
 * exactly.
 */
package com.dornerio.tbapp.models.course.cytaNoQuestions

data class ServerQuestionResponse(
    val qid : String,
    val mo : String,
    val time : Long
)
