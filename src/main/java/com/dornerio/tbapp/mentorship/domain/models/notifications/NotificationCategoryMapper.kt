package com.dornerio.tbapp.mentorship.domain.models.notifications

/**
 * The notification tabs of the mentorship notifications screen, in tab order; key is the value
 * sent as the notifications request's tab.
 */
object NotificationCategoryMapper {

    enum class NotificationCategory(val key: String, val label: String) {
        QUERY("query", "Queries"),
        ANNOUNCEMENT("announcement", "Announcements"),
        ACTIVITY("activity", "Activity"),
    }

    val categories: Array<NotificationCategory> = NotificationCategory.values()

    /** Unknown or null keys give QUERY, the screen's first tab. */
    fun parse(key: String?): NotificationCategory =
        NotificationCategory.values().firstOrNull { it.key == key } ?: NotificationCategory.QUERY
}
