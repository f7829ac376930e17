/*
 * Turns the repository's sticky announcement response into the home's announcement model; success
 * must be exactly true and data present, or the result is null.
 */
package mentorship.usecase

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipHomeStickyAnnouncement

/**
 * The goal's top sticky announcement for the mentorship home; null when the request fails or
 * there is none.
 */
class GetMentorshipGlobalAnnouncementUseCase(
    private val repo: MentorshipRepoImpl,
) {
    suspend fun fetchGlobalAnnouncement(goalId: String?): MentorshipHomeStickyAnnouncement? {
        // A null goalId is sent as an empty string.
        val response = repo.getMentorshipTopStickyAnnouncement(goalId.orEmpty())
        if (response?.success != true) return null
        val notification = response.data ?: return null
        // A null or blank relative time leaves postedOn empty, and any other value T becomes "T
        // ago"; a missing creator gives an empty postedBy.
        val time = DateUtil.companion.formatTimeAgo(notification.postedOn, false)
        return MentorshipHomeStickyAnnouncement(
            id = notification.id,
            title = notification.title,
            postedOn = if (time.isNullOrBlank()) "" else "$time ago",
            notificationDetail = notification.detail,
            postedBy = notification.createdBy?.name.orEmpty(),
        )
    }
}
