package analyticsdata

/**
 * What a current-affairs analytics event reports: the action taken, the title of the item it was
 * taken on, and the category or screen it happened in.
 */
data class NewsAnalyticsData(
    val action: String,
    val title: String,
    val category: String
)
