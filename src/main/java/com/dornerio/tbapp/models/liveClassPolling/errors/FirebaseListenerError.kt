package com.dornerio.tbapp.models.liveClassPolling.errors

/** A Firebase subscription of the live poll that was cancelled. */
class FirebaseListenerError(message: String?, val qid: String? = null) : Exception(message) {
    val errorMsg: String? get() = message
}
