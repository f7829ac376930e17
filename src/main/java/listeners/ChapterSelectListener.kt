package listeners

/**
 * Host of the saved-question subject and chapter lists: told when a chapter is picked, when there is
 * nothing to show, and when an expanded subject list is collapsed again.
 */
interface ChapterSelectListener {
    fun onChapterSelected(chapterId: String)

    fun onShowEmptyState() {}

    fun onSubjectsCollapsed() {}

    /** The last page of the list was loaded. */
    fun onNoMoreData() {}

    fun onChaptersCleared() {}
}
