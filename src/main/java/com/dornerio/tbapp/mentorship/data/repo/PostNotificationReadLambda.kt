/*
 * Packages a request that marks one notification with the given status as a suspending no-argument
 * block run against the mentorship service.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class PostNotificationReadLambda(
    private val repo: MentorshipRepoImpl,
    private val id: String,
    private val status: String
) : suspend () -> BaseResponse<Any> {

    override suspend fun invoke(): BaseResponse<Any> {
        return MentorshipRepoImpl.getMentorshipServiceOf(repo).markNotificationRead(id, status)
    }
}
