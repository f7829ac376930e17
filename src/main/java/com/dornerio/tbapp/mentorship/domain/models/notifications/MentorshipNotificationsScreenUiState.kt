package com.dornerio.tbapp.mentorship.domain.models.notifications

/** The three notification tabs' states. */
data class MentorshipNotificationsScreenUiState(
    val queryCategoryUiState: MentorshipNotificationCategoryUiState,
    val announcementCategoryUiState: MentorshipNotificationCategoryUiState,
    val activityCategoryUiState: MentorshipNotificationCategoryUiState,
) {
    /** In NotificationCategoryMapper.categories order (the tab order). */
    fun asList(): List<MentorshipNotificationCategoryUiState> =
        listOf(queryCategoryUiState, announcementCategoryUiState, activityCategoryUiState)
}
