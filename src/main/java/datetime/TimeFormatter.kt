package datetime

import java.util.Locale
import java.util.concurrent.TimeUnit

/** The time left on a countdown, as the app's offer timers show it. */
object TimeFormatter {

    /**
     * Hours, minutes and seconds as "HH:MM:SS"; hours are not wrapped at 24, so two days show
     * "48:00:00".
     */
    fun formatRemainingTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}
