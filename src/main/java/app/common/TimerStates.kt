package app.common

/**
 * TimerState by the names GetTimerLeftWithIncrementUseCase gives its flags (the flags first, so
 * that this form and the Java constructor differ): a remaining time close to its end shows the warning theme, a timer counting down its
 * buffer (the time after the assignment's duration) is overdue, a completed one is exhausted, and
 * the minutes counted last are its buffer time.
 */
fun TimerState(
    isRemainingTimeLessThanHalfHour: Boolean,
    isTimerStarted: Boolean,
    isTimerCompleted: Boolean,
    days: Int,
    hours: Int,
    minutes: Int,
    seconds: Int,
    testDuration: Int
): TimerState = JavaTimerState(days, hours, minutes, seconds, isRemainingTimeLessThanHalfHour, isTimerStarted,
    isTimerCompleted, testDuration)

private typealias JavaTimerState = TimerState
