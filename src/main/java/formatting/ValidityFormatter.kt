package formatting

/** A validity (nanoseconds, as the backend sends it) as text: "1 Year", "3 Months", "10 Days". */
object ValidityFormatter {

    fun format(validity: Long): String {
        val (count, unit) = DurationFormatter.getDurationAndUnit(validity)
        return "$count $unit"
    }
}
