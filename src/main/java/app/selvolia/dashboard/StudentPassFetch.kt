/*
 * Offers two ways to get a user's pass details, each through a different repository.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.events.UserPassDetailsData

/**
 * Reads from studentsRepo on LessonsExploreRepo.
 */
suspend fun LessonsExploreRepo.studentPassFetch() = studentsRepo.getUserPassDetails()

/**
 * Callable wrapper whose only state is the injected repo.
 */
internal class StudentPassFetch(
    private val repo: PreviousYearPaperRepo,
) {
    // Reaches the student repository through PreviousYearPaperRepo.
    suspend operator fun invoke(): UserPassDetailsData =
        repo.getStudentRepo().fetchUserPassDetails()
}
