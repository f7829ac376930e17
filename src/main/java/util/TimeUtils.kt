package util

/** A span of milliseconds broken into whole days and the hours, minutes and seconds left over. */
object TimeUtils {
    fun days(millis: Long): Long = millis / 86_400_000L

    fun hours(millis: Long): Long = millis / 3_600_000L % 24

    fun minutes(millis: Long): Long = millis / 60_000L % 60

    fun seconds(millis: Long): Long = millis / 1_000L % 60
}
