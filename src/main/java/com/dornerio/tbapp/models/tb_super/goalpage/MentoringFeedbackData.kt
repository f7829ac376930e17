/*
 * Groups four string identifiers for mentoring feedback: a document ID, its collection, a type and
 * a session ID.
 */
package com.dornerio.tbapp.models.tb_super.goalpage

data class MentoringFeedbackData(
    val docId: String,
    val collection: String,
    val type: String,
    val sessionId: String
)
