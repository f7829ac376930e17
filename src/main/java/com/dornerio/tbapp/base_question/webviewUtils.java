/*
 * Turns a count of seconds into text through the TimeFormatter held in the static Companion field:
 * either a zero-padded mm:ss clock or a phrase such as "2min 5sec", chosen by formatDuration's
 * flag.
 */
package com.dornerio.tbapp.base_question;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class webviewUtils {
    public static final TimeFormatter Companion = new TimeFormatter(null);

    public static final class TimeFormatter {
        public TimeFormatter() {
        }

        public TimeFormatter(DefaultConstructorMarker marker) {
            this();
        }

        public final String formatClock(int timeInSeconds) {
            int min = timeInSeconds / 60;
            int sec = timeInSeconds % 60;
            // Minutes and seconds are padded to two digits, but minutes are never cut, so 125
            // gives "02:05" and 6000 gives "100:00".
            String result = min < 10 ? ("0" + min) : ("" + min);
            result = result + ":";
            result = sec < 10 ? (result + "0" + sec) : result + sec;
            return result;
        }

        public final String formatDurationText(int timeInSeconds) {
            int min = timeInSeconds / 60;
            int sec = timeInSeconds % 60;
            // Minutes are left out when zero: 65 gives "1min 5sec", while 45 gives "45sec".
            return min > 0 ? (min + "min " + sec + "sec") : (sec + "sec");
        }

        public final String formatDuration(int timeInSeconds, boolean formatText) {
            return formatText ? this.formatDurationText(timeInSeconds) : this.formatClock(timeInSeconds);
        }
    }
}
