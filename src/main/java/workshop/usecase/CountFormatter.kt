package workshop.usecase

/**
 * Text helpers of the workshop cards: the enrolled count as the cards show it, and the key points
 * of a workshop's description (one a line).
 */
object CountFormatter {
    fun formatEnrolledCount(count: Int?): String = study.module.config.CountFormatter.format(count ?: 0)

    fun extractKeyPoints(description: String): List<String> =
        description.lines().map { it.trim() }.filter { it.isNotEmpty() }
}
