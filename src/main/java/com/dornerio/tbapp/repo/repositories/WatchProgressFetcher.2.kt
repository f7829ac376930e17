package com.dornerio.tbapp.repo.repositories

/**
 * Ids may be null; the fixed true flag is passed through unchanged to the progress repo.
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
