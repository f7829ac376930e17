package masterclassseries

/**
 * Posted on the event bus when the masterclass series list's "view more" is tapped: whether more
 * series should be shown.
 */
class ViewMoreFlag(private val showMore: Boolean, val type: String = "") {
    fun shouldShowMore(): Boolean = showMore

    /** The same flag, as the goal page's course list reads it (with [type] "all": the next page). */
    val isViewMore: Boolean get() = showMore
}
