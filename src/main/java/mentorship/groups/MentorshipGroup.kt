package mentorship.groups

/**
 * One dated group of a grouped mentorship list: its heading and the range of the list's items it
 * covers, from startIndex for itemCount items.
 */
data class MentorshipGroup(
    val title: String,
    val startIndex: Int,
    val itemCount: Int
)
