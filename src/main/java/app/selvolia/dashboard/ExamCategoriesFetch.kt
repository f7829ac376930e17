/*
 * Wraps one suspend call that asks the repo's students repository for the target super group
 * response.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse

internal class ExamCategoriesFetch(
    private val repo: PreviousYearPaperRepo,
) {
    suspend operator fun invoke(): TargetSuperGroupResponse =
        repo.getStudentsRepo().getTargetSuperGroup("")
}
