package filters

/**
 * Callback for a tapped subject filter: whether it was already selected, the filter's id and the
 * course it filters.
 */
interface FilterListener {
    fun onFilterClicked(isSelected: Boolean, filterId: String, courseId: String)
}
