package utils

/** A time in milliseconds cut down to whole seconds, so times within the same second compare equal. */
fun normalizeTime(time: Long): Long = time / 1000
