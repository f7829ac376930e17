/*
 * Picks one of three subtask-status requests for a goal, unit and subtask, and sends it when
 * invoked.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.models.galveVan.response.BaseResponse

class SubmitSubtaskStatusLambda(
    private val isJustDone: Boolean,
    private val repo: MentorshipRepoImpl,
    private val goalId: String,
    private val unitId: String,
    private val subtaskId: String,
    private val needsComment: Boolean,
    private val comment: String
) : suspend () -> BaseResponse<Any> {

    override suspend fun invoke(): BaseResponse<Any> {
        val api = MentorshipRepoImpl.getMentorshipServiceOf(repo)
        // isJustDone takes precedence over needsComment, and its call sends no comment; otherwise
        // the comment goes to either the commented or the plain submit endpoint.
        return if (isJustDone) api.updateSubtaskStatus(goalId, unitId, subtaskId) else if (needsComment) api.submitSubtaskStatusWithComment(goalId, unitId, subtaskId, comment) else api.submitSubtaskStatus(goalId, unitId, subtaskId, comment)
    }
}
