/*
 * Extension on LessonsExploreRepo that forwards course and schedule ids to
 * classProgressRepo.getScheduleProgress.
 */
package app.selvolia.dashboard

suspend fun LessonsExploreRepo.classProgressFetch(
    courseId: String,
    scheduleId: String,
) = classProgressRepo.getScheduleProgress(courseId, scheduleId)
