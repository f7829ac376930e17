/*
 * Fetches the top sticky announcement of a batch by reusing the notifications endpoint with a
 * fixed corpus and fixed paging values instead of caller-supplied ones.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.notifications.MentorshipNotificationsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class TopStickyAnnouncementRequest(
    private val repo: MentorshipRepoImpl,
    private val batchId: String
) {
    /**
     * Unlike AllNotificationsRequest, no fields argument is passed.
     */
    suspend operator fun invoke(): BaseResponse<MentorshipNotificationsData> {
        // Only the first sticky notification is requested.
        return repo.mentorshipService.getAllNotifications(
            batchId = batchId,
            corpus = "sticky",
            skip = 0,
            limit = 1
        )
    }
}
