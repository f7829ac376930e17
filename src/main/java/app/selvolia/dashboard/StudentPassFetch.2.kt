package app.selvolia.dashboard

import com.dornerio.tbapp.models.events.UserPassDetailsData

/**
 * Fetches the current user's pass details through the student repository.
 */
internal class StudentPassFetch(
    private val repo: PreviousYearPaperRepo,
) {
    suspend operator fun invoke(): UserPassDetailsData =
        repo.getStudentRepo().fetchUserPassDetails()
}
