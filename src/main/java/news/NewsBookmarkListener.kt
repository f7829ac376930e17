package news

/** Date paging of the current-affairs cards: back to today, or the next batch. */
interface NewsBookmarkListener {
    fun resetDate()

    fun loadMore()
}
