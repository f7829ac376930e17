package com.dornerio.tbapp.select.velviRa

import android.os.CountDownTimer

/**
 * Counts the page's long-visit duration down once a second; when it runs out the fragment
 * records a long visit of the given length (in seconds).
 */
class ExpiryCountDownTimer(
    millisInFuture: Long,
    private val fragment: VelviRaFragment,
    private val timeSpent: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        fragment.trackPageDuration(timeSpent)
    }
}
