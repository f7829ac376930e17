package app.selvolia.dashboard

/**
 * Takes no arguments; the pass details come from studentsRepo for the current user.
 */
suspend fun LessonsExploreRepo.studentPassFetch() = studentsRepo.getUserPassDetails()
