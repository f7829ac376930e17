package attributes

/**
 * A test series (or a section's "view all") tapped: what was clicked, the series, the student's
 * target, the section type, the series' target, super group and group titles, and the screen.
 */
data class TestSeriesClickedAttributes(
    val category: String,
    val testSeriesId: String?,
    val testSeriesName: String?,
    val target: String?,
    val type: String,
    val superGroup: String?,
    val group: String?,
    val testType: String?,
    val segmentName: String,
    val screen: String
)
