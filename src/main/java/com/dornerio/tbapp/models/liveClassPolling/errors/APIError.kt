package com.dornerio.tbapp.models.liveClassPolling.errors

/** A live poll request that failed, with the question it was for. */
class APIError(
    message: String,
    val questionId: String?,
    val questionType: String
) : Exception(message) {
    val errorMsg: String? get() = message
    val qid: String? get() = questionId
    val type: String get() = questionType
}
