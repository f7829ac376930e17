package mentorship.subjecttask.ui

/**
 * Keys of the bottom sheets the subject/task overview screen opens.
 */
enum class SubjectTaskSheetKey(val value: String) {
    DESCRIPTION("description"),
    MARK_COMPLETE("mark_complete")
}
