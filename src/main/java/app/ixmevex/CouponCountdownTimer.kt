/*
 * Counts down from millisInFuture in one-second steps, writing each remaining time, formatted by
 * AppViewUtils.formatDuration, into textState, and stores initialMillis into millis when finished.
 */
package app.ixmevex

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import app.ui.dimens.AppViewUtils

internal class CouponCountdownTimer(
    private var textState: MutableState<String>,
    private val initialMillis: Long,
    private var millis: MutableState<Long>,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        textState.value = AppViewUtils.formatDuration(millisUntilFinished)
    }

    override fun onFinish() {
        millis.value = initialMillis
    }
}
