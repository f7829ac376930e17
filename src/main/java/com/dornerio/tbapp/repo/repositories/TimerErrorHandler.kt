package com.dornerio.tbapp.repo.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornerio.tbapp.models.liveClassPolling.Que
import com.dornerio.tbapp.models.liveClassPolling.errors.APIError
import listeners.FirebaseListener

/**
 * Records a timer error and reports it for the given question to the listener
 */
internal class TimerErrorHandler(private val listener: FirebaseListener<Que>, private val que: Que) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.let {
            FirebaseCrashlytics.getInstance().recordException(error)
            // Null question id or type become empty strings; a message-less error gets a fixed
            // label.
            listener.onError(APIError(error.message?: "startTimerTillWaitTime-error", que.id?:"", que.type ?: ""))
        }
    }
}
