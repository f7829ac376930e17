/*
 * Holds an immutable snapshot of a countdown: days, hours, minutes and seconds, three display
 * flags and a buffer time. equals and hashCode use all eight fields, so two snapshots with the
 * same values compare equal and hash alike.
 */
package app.common;

public final class TimerState {
    public final int days;
    public final int hours;
    public final int minutes;
    public final int seconds;
    public final boolean isTimerExhausted;
    public final boolean isWarningTheme;
    public final boolean isInOverdueState;
    public final int bufferTime;

    /**
     * The three flags come in the order warning theme, overdue, exhausted, which differs from the
     * field order, so callers must pass them in that position.
     */
    public TimerState(int days, int hours, int minutes, int seconds, boolean isWarningTheme, boolean isInOverdueState, boolean isTimerExhausted, int bufferTime) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.isTimerExhausted = isTimerExhausted;
        this.isWarningTheme = isWarningTheme;
        this.isInOverdueState = isInOverdueState;
        this.bufferTime = bufferTime;
    }

    public final int getBufferTime() {
        return bufferTime;
    }

    public final int getHours() {
        return hours;
    }

    public final int getMinutes() {
        return minutes;
    }

    public final int getSeconds() {
        return seconds;
    }

    public final boolean isTimerExhausted() {
        return isTimerExhausted;
    }

    public final boolean isWarningTheme() {
        return isWarningTheme;
    }

    public final boolean isInOverdueState() {
        return isInOverdueState;
    }

    @Override
    public String toString() {
        return "DateTimeTimerObject(days=" + this.days + ", hours=" + this.hours + ", minutes=" + this.minutes + ", seconds=" + this.seconds + ", warningTheme=" + this.isWarningTheme + ", isInOverdueState=" + this.isInOverdueState + ", timerExhausted=" + this.isTimerExhausted + ", bufferTime=" + this.bufferTime + ")";
    }

    @Override
    public int hashCode() {
        // Each field is added and the sum multiplied by 31, with booleans counted as 1 or 0, and
        // int overflow wraps; with only bufferTime set to 5 the result is 5, and with only seconds
        // set to 1 it is 31 × 31 × 31 × 31 = 923,521.
        int result = this.days * 31;
        result = (result + this.hours) * 31;
        result = (result + this.minutes) * 31;
        result = (result + this.seconds) * 31;
        int warningTheme = this.isWarningTheme ? 1 : 0;

        result = (result + warningTheme) * 31;
        int overdueState = this.isInOverdueState ? 1 : 0;

        result = (result + overdueState) * 31;
        int timerExhausted = this.isTimerExhausted ? 1 : 0;

        result = (result + timerExhausted) * 31;
        return result + this.bufferTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimerState)) {
            return false;
        } else {
            TimerState that = (TimerState)other;
            // Fields are compared one by one, and the first difference returns false.
            if (this.days != that.days) {
                return false;
            } else if (this.hours != that.hours) {
                return false;
            } else if (this.minutes != that.minutes) {
                return false;
            } else if (this.seconds != that.seconds) {
                return false;
            } else if (this.isWarningTheme != that.isWarningTheme) {
                return false;
            } else if (this.isInOverdueState != that.isInOverdueState) {
                return false;
            } else if (this.isTimerExhausted != that.isTimerExhausted) {
                return false;
            } else {
                return this.bufferTime == that.bufferTime;
            }
        }
    }
}
