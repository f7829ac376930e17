package utils

/**
 * A colour the server sends as a "#RRGGBB"/"#AARRGGBB" string, parsed to its packed ARGB value;
 * null when it is missing or not a colour (written from the live-class card's calls, whose
 * callers fall back to a theme colour then).
 */
object ColorParser {
    fun parseColor(value: String?): Int? {
        if (value.isNullOrEmpty()) return null
        return try {
            android.graphics.Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
