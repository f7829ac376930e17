package com.dornerio.tbapp.models.liveClassPolling.errors

/** A Firebase subscription of the live poll that was cancelled. */
class FirebaseListenerError(message: String?) : Exception(message)
