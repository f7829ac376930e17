/*
 * Reads video-watch progress from classProgressRepo, either through a bound fetcher or through a
 * repo extension.
 */
package com.dornerio.tbapp.repo.repositories

/**
 * Fetches the student's video-watch progress.
 */
internal class WatchProgressFetcher(
    private val repo: CourseVideoRepo,
    private val courseId: String,
    private val entityId: String,
) {
    /**
     * The third ID is always null and the final flag is always false.
     */
    suspend fun fetch(): Long? =
        repo.classProgressRepo.getVideoWatchProgress(
            courseId,
            entityId,
            null,
            false,
        )
}

/**
 * Takes nullable IDs, including a module ID, and always sets the final flag to true.
 */
internal suspend fun CourseVideoRepo.WatchProgressFetcher(
    courseId: String?,
    subjectId: String?,
    moduleId: String?
): Long = classProgressRepo.getVideoWatchProgress(
        courseId,
        subjectId,
        moduleId,
        true
    )
