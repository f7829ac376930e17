/*
 * Wraps one suspend call that loads the jump-back-in section from the repo's previous-year-paper
 * service.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.common.pyp.JumpBackInResponse

internal class JumpBackInFetch(
    private val repo: PreviousYearPaperRepo,
) {
    suspend operator fun invoke(): JumpBackInResponse =
        repo.getPreviousYearPaperService().getJumpBackInSection()
}
