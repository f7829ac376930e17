/*
 * Carries one analysis card's values as display strings, with a default for every field so an
 * empty card can be built.
 */
package com.dornerio.tbapp.models.testSeries.analysis

data class TestSeriesAnalysisCardData(
    val name: String = "",
    val scored: String = "",
    val total: String = "",
    val percentChange: String = "",
    val isImprovement: Boolean = false,
    val showImprovementCard: Boolean = false,
    val type: Int = -1,
    val infoTooltip: String = ""
) {
    /**
     * Allowed values for type; the default of -1 matches none of them.
     */
    companion object {
        const val AIR = 0
        const val ACCURACY = 1
        const val ATTEMPT = 2
        const val AVG_SCORE = 3
    }
}
