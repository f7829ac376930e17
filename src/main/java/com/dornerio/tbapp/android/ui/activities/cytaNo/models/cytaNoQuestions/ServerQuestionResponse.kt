/*
 * Immutable value carrying a question's qid, its marked option mo and a Long time.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions

data class ServerQuestionResponse(
    val qid: String,
    val mo: String,
    val time: Long
)
