/*
 * Extension that loads one course entity through productsRepo.getCourseEntitySpecificResponse.
 */
package app.selvolia.dashboard

/**
 * Arguments shift by one: examId becomes courseId, courseId becomes subjectId, and entityType is
 * always empty.
 */
suspend fun LessonsExploreRepo.lessonModuleFetch(
    examId: String,
    courseId: String,
    contentId: String,
) =
    productsRepo.getCourseEntitySpecificResponse(
        courseId = examId,
        subjectId = courseId,
        entityId = contentId,
        entityType = ""
    )
