package study.module.config

/**
 * Writes a count of students the way the practice cards show it: as is below a thousand,
 * otherwise in thousands with one decimal (1500 -> "1.5K").
 */
object CountFormatter {
    fun format(count: Int): String =
        if (count < 1000) count.toString() else String.format("%.1fK", count / 1000.0)
}
