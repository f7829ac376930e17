/*
 * Holds the arguments of one notifications fetch for a batch and, when invoked, passes them
 * unchanged to the mentorship service held by the repo.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.notifications.MentorshipNotificationsData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class AllNotificationsRequest(
    private val repo: MentorshipRepoImpl,
    private val batchId: String,
    private val fields: String,
    private val skip: Int,
    private val limit: Int
) {
    /**
     * Each call issues a fresh service request and returns its response wrapper as is.
     */
    suspend operator fun invoke(): BaseResponse<MentorshipNotificationsData> {
        return repo.mentorshipService.getAllNotifications(
            batchId = batchId, fields = fields,
            skip = skip, limit = limit
        )
    }
}
