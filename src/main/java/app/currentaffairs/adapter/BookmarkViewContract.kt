package app.currentaffairs.adapter

/**
 * What a news-card pager screen does for the cards it shows: paging, loading, quiz, article,
 * bookmark and gesture requests coming from the pager adapter and its card gestures.
 */
interface BookmarkViewContract {
    fun onPageSelected(position: Int, servesOn: String)
    fun loadMoreNews(servesOn: String, position: Int)
    fun loadNewsForDate(date: String, format: String)
    fun retry()
    fun onSpanClicked()
    fun openArticle(url: String, noteId: String)
    fun startQuiz(date: String)
    fun reviewQuiz(date: String)
    fun reattemptQuiz(date: String)
    fun updateBookmark(noteId: String, isSelected: Boolean)
    fun moveToNextDay()
    fun onSingleTap()
}
