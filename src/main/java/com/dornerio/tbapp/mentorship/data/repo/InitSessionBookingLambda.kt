/*
 * Wraps one suspending call that starts a mentorship session for a fixed session ID, so the
 * repository can run it as a no-argument block.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.mentorship.MentorshipInitSessionData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class InitSessionBookingLambda(
    private val repo: MentorshipRepoImpl,
    private val sessionID: String
) : suspend () -> BaseResponse<MentorshipInitSessionData> {

    override suspend fun invoke(): BaseResponse<MentorshipInitSessionData> {
        // The service is fetched from the repository each time the block runs.
        return MentorshipRepoImpl.getMentorshipServiceOf(repo).initMentorshipSession(sessionID)
    }
}
