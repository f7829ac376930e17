/*
 * Runs two timers and publishes their state through LiveData. A CountDownTimer subclass ticks each
 * second and pushes hh:mm:ss text, remaining seconds, a progress percentage, a once-only warning
 * and a finished flag. A coroutine counts up from a start second and posts mm:ss labels. Starting
 * a countdown cancels the previous one, and onCleared cancels both timers.
 */
package com.dornerio.tbapp.test

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class CountDownTimerViewModel : ViewModel() {

    private var timer: CountDownTimer? = null
    var duration: Long = 0
        private set
    var interval: Long = 0
        private set
    private var timeUnit: TimeUnit = TimeUnit.SECONDS
    private var job: Job? = null


    // LiveData for time left
    val timeText = MutableLiveData<String>()

    val remainingSeconds = MutableLiveData<Long>()

    val labelText = MutableLiveData<String>()

    val warningEvent = MutableLiveData<Boolean>()

    val progress = MutableLiveData<Int>()

    var warningShown = false

    val finishedEvent = MutableLiveData<Boolean>()

    var elapsedSeconds = 0L

    override fun onCleared() {
        cancelJob()
        cancelTimer()
        super.onCleared()
    }

    fun configure(duration: Long, interval: Long, timeUnit: TimeUnit) {
        this.duration = duration
        this.interval = interval
        this.timeUnit = timeUnit
    }

    /**
     * Only positive duration and interval start a new countdown. startCountDown resets
     * warningShown, so the old value is put back afterwards. The stored duration and interval are
     * zeroed in both cases.
     */
    fun restartTimer(duration: Long, interval: Long, timeUnit: TimeUnit, warningTimeSecs: Long = 0) {
        if (duration > 0 && interval > 0) {
            timer?.cancel()
            // A resumed countdown keeps whether its warning was already shown.
            val shown = warningShown
            startCountDown(duration, interval, timeUnit, warningTimeSecs)
            warningShown = shown
        }
        this.duration = 0
        this.interval = 0
    }

    fun startQuestionTimer(startSeconds: Long, offset: Int) {
        // A call made while the count-up coroutine is still running is ignored.
        if (job?.isActive == true) return

        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var seconds = startSeconds
                // Posts offset labels, one second apart. For example, startSeconds 75 shows
                // "01:15", then "01:16", and so on.
                repeat(offset) {
                    val minutes = seconds / 60
                    val secs = seconds % 60

                    val sb = StringBuilder()
                    if (minutes < 10) sb.append("").append("0")
                    sb.append(minutes).append(":");

                    if (secs < 10) sb.append("").append("0")
                    sb.append(secs)
                    val label: String = sb.toString()
                    // postValue is needed because this code runs on the IO dispatcher, not the
                    // main thread.
                    labelText.postValue(label)

                    // The post-increment stores the second just shown and then advances the
                    // counter.
                    elapsedSeconds = seconds++

                    delay(1000L)
                }
            }
        }
    }

    fun startCountDown(duration: Long, interval: Long, timeUnit: TimeUnit, warningTimeSecs: Long = 0) {
        timer?.cancel()
        warningShown = false
        // duration is read as seconds and converted to milliseconds. The tick period is fixed at
        // 1000 ms.
        timer = QuestionCountDown(interval, this, warningTimeSecs, duration * 1000)
        timer?.start()
    }

    fun cancelJob() {
        job?.cancel()
    }

    fun cancelTimer() {
        timer?.cancel()
    }

    class  QuestionCountDown(private val interval: Long, private val model: CountDownTimerViewModel, private val warningTimeSecs: Long,
                             millisInFuture: Long):
        CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {

            // An interval of zero would divide by zero in the progress formula, so the tick
            // reports finished instead.
            if (interval == 0L) {
                model.finishedEvent.value = true
                return
            }

            val timeLeft = millisUntilFinished / 1000
            // Uses integer percentage math. For example, interval 60 and timeLeft 45 give
            // (60-45)*100/60 = 25.
            val progress = (interval - timeLeft).toInt()*100/interval.toInt()

            /** Formatting and sending time text */

            model.timeText.value = formatDuration(timeLeft)
            model.progress.value = progress
            model.remainingSeconds.value = timeLeft

            /** Detecting warning time and showing it once */
            if (warningTimeSecs > 0 && timeLeft <= warningTimeSecs && !model.warningShown) {
                model.warningEvent.value = true
                model.warningShown = true
            }
        }

        override fun onFinish() {
            model.finishedEvent.value = true
        }
    }

    companion object {

        /** Formats seconds as hh:mm:ss */

        private fun formatDuration(seconds: Long): String {

            // For example, 3725 gives 1 h, 2 min, 5 s, which formats as "01:02:05". Hours above 99
            // print more digits.
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            val seconds = seconds % 60

            return StringBuilder().apply {
                if (hours < 10) append("").append("0")
                append(hours).append(":")

                if (minutes < 10) append("0")
                append(minutes).append(":")

                if (seconds < 10) append("0")
                append(seconds)
            }.toString()
        }
    }
}
