package app.testseries.analysis

/**
 * Told when a super section of a test series is picked in the section list.
 */
interface TestSeriesStageListener {
    fun onSuperSectionSelected(superSectionId: String)
}
