package masterclassseries

/**
 * Posted on the event bus when the masterclass series list's "view more" is tapped: whether more
 * series should be shown.
 */
class ViewMoreFlag(private val showMore: Boolean) {
    fun shouldShowMore(): Boolean = showMore
}
