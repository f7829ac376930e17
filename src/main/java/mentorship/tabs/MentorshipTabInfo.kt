package mentorship.tabs

/**
 * The tabs of the mentorship task list, one per due status, with the name each tab shows and the
 * label used in its texts.
 */
class MentorshipTabInfo {

    enum class DueStatusTab {
        IN_PROGRESS,
        DUE_TODAY,
        UPCOMING,
        OVERDUE,
        COMPLETED
    }

    companion object {
        /** The tab at a position of the tab row; a position outside it selects IN_PROGRESS. */
        fun fromIndex(index: Int): DueStatusTab =
            DueStatusTab.values().getOrElse(index) { DueStatusTab.IN_PROGRESS }

        fun getTabName(tab: DueStatusTab): String = when (tab) {
            DueStatusTab.IN_PROGRESS -> "Ongoing"
            DueStatusTab.DUE_TODAY -> "Due Today"
            DueStatusTab.UPCOMING -> "Upcoming"
            DueStatusTab.OVERDUE -> "Overdue"
            DueStatusTab.COMPLETED -> "Completed"
        }

        fun getLabel(tab: DueStatusTab): String = getTabName(tab).lowercase()
    }
}
