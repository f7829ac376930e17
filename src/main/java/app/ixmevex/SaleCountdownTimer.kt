/*
 * Counts down in one-second steps, writing the remaining time as zero-padded hours:minutes:seconds
 * into textState, then stores initialMillis into millis when finished.
 */
package app.ixmevex

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit

internal class SaleCountdownTimer(
    private var textState: MutableState<String>,
    private val initialMillis: Long,
    private var millis: MutableState<Long>,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Minutes and seconds are the remainders left after whole hours and whole minutes are
        // taken out, and hours are never capped: 3,725,000 ms shows 01:02:05 and 90,000,000 ms
        // shows 25:00:00.
        textState.value = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            ),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            )
        )
    }

    override fun onFinish() {
        millis.value = initialMillis
    }
}
