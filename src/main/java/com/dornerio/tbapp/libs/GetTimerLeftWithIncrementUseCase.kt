/*
 * Turns an assignment start time into a once-per-second countdown flow of TimerState. The end
 * moment is the start plus the buffer and duration minutes. While more than the duration remains,
 * it counts down to the start of the duration window, then counts down the rest, and finally emits
 * one completed state and ends. A missing or invalid start time yields a single null, and
 * unexpected errors yield a completed state with zero duration.
 */
package com.dornerio.tbapp.libs

import app.common.TimerState
import util.TimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel

class GetTimerLeftWithIncrementUseCase {

    /** An assignment's countdown: its duration, then its buffer for the submission, from its start. */
    fun getTimerFlow(assignmentStartTime: String?, durationInMinutes: Int, bufferSubmissionTime: Int): Flow<TimerState?> =
        invoke(assignmentStartTime, durationInMinutes, bufferSubmissionTime)

    operator fun invoke(
        testStartTime: String?,
        bufferTimeMinutes: Int,
        durationMinutes: Int
    ): Flow<TimerState?> = flow {
        // Records whether an exception came from the downstream emit, so the catch block rethrows
        // it instead of emitting again after the collector failed.
        var emitting = false
        suspend fun send(state: TimerState?) {
            emitting = true
            emit(state)
            emitting = false
        }
        try {
            if (testStartTime != null && LibsCommon.isValidServerDate(testStartTime)) {
                val date = LibsCommon.parseServerDate(testStartTime)
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = date.time
                    add(Calendar.MINUTE, bufferTimeMinutes + durationMinutes)
                }
                // Holds the duration, not the buffer, in milliseconds; whether the time left after
                // subtracting it is positive decides which state is sent.
                val bufferTimeMillis = durationMinutes * 60 * 1000

                while (true) {
                    val timeLeft = calendar.timeInMillis - System.currentTimeMillis()

                    if (timeLeft >= 0) {
                        // Example: start 10:00, buffer 5, duration 60 gives an end of 11:05; at
                        // 9:50 timeLeft is 75 minutes and 15 minutes show as not started, and at
                        // 10:05 the remainder reaches 0 and 60 minutes show as started.
                        val timeLeftAfterBuffer = timeLeft - bufferTimeMillis
                        if (timeLeftAfterBuffer > 0) {
                            // The warning flag turns true once timeLeft is under the duration plus
                            // 10 minutes, for example under 70 minutes for a 60-minute duration.
                            val impressionDuration = 10 * 60 * 1000 // 10 minutes

                            send(
                                TimerState(
                                    days = TimeUtils.days(timeLeftAfterBuffer).toInt(),
                                    hours = TimeUtils.hours(timeLeftAfterBuffer).toInt(),
                                    minutes = TimeUtils.minutes(timeLeftAfterBuffer).toInt(),
                                    seconds = TimeUtils.seconds(timeLeftAfterBuffer).toInt(),
                                    isRemainingTimeLessThanHalfHour = timeLeft < (bufferTimeMillis + impressionDuration),
                                    isTimerStarted = false,
                                    isTimerCompleted = false,
                                    testDuration = durationMinutes
                                )
                            )
                        } else {
                            // From the start of the window until the end, the full remaining time
                            // is shown, the timer counts as started and the warning flag is forced
                            // on.
                            send(
                                TimerState(
                                    days = TimeUtils.days(timeLeft).toInt(),
                                    hours = TimeUtils.hours(timeLeft).toInt(),
                                    minutes = TimeUtils.minutes(timeLeft).toInt(),
                                    seconds = TimeUtils.seconds(timeLeft).toInt(),
                                    isRemainingTimeLessThanHalfHour = true,
                                    isTimerStarted = true,
                                    isTimerCompleted = false,
                                    testDuration = durationMinutes
                                )
                            )
                        }
                    } else {
                        send(
                            TimerState(
                                days = 0,
                                hours = 0,
                                minutes = 0,
                                seconds = 0,
                                isRemainingTimeLessThanHalfHour = false,
                                isTimerStarted = false,
                                isTimerCompleted = true,
                                testDuration = durationMinutes
                            )
                        )
                        // The timer has run out, so the flow completes
                        break
                    }
                    // Ticks once per second; delay also lets the loop stop when the collector is
                    // cancelled.
                    kotlinx.coroutines.delay(1000)
                }
            } else {
                send(null)
            }
        } catch (e: Exception) {
            // Cancellation and collector failures must propagate; only other errors, such as a
            // parse failure, reach the fallback state.
            if (e is CancellationException || emitting) throw e
            e.printStackTrace()
            emit(
                TimerState(
                    days = 0,
                    hours = 0,
                    minutes = 0,
                    seconds = 0,
                    isRemainingTimeLessThanHalfHour = false,
                    isTimerStarted = false,
                    isTimerCompleted = true,
                    testDuration = 0
                )
            )
        }
    }
}
