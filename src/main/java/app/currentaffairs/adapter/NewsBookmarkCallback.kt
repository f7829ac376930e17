package app.currentaffairs.adapter

/**
 * What a saved-news list does when a card is opened or its bookmark is removed.
 */
interface NewsBookmarkCallback {
    fun onBookmarkChanged(noteId: String, isBookmarked: Boolean, position: Int)
    fun openNote(noteId: String, position: Int)
}
