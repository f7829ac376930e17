package listeners

/**
 * Host of the saved-news list: told when the bookmarked news has loaded or failed to load.
 */
interface NewsBookmarkListener {
    fun onDataLoaded()

    fun onError()
}
