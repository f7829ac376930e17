/*
 * A tab starts Idle, then holds either a Success with its items and paging flags or an
 * ErrorOccurred carrying the message to show.
 */
package com.dornerio.tbapp.mentorship.domain.models.notifications

/** The load state of one notifications tab. */
sealed class MentorshipNotificationCategoryUiState {

    object Idle : MentorshipNotificationCategoryUiState()

    data class Success(
        val items: List<MentorshipNotificationModel>,
        val hasMore: Boolean,
        val loadingMoreItems: Boolean,
        val skip: Int,
    ) : MentorshipNotificationCategoryUiState()

    data class ErrorOccurred(val errorMessage: String) : MentorshipNotificationCategoryUiState()
}
