/*
 * Looks up super-group targets for the target id given at construction, using the repo's students
 * repository.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse

internal class SuperGroupTargetFetch(
    private val repo: PreviousYearPaperRepo,
    private val targetId: String,
) {
    suspend operator fun invoke(): SuperGroupTargets_PyPResponse =
        repo.getStudentsRepo().getSuperGroupTargets(targetId)
}
