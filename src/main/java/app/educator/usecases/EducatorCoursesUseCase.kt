/*
 * Fetches an educator's courses for a goal from the courses repo, passing the paging offsets and
 * query straight through. Each course becomes a CourseModel with its video class count as text,
 * its first language title and its card badge details. A null repo result stays null, and
 * exceptions are not caught here.
 */
package app.educator.usecases

import app.garrirex.CourseModel
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.tb_super.ui.common.usecases.GetVideoClassCountUseCase

class EducatorCoursesUseCase(
    private val coursesRepo: CoursesRepo,
    private val videoClassCountUseCase: GetVideoClassCountUseCase,
) {

    suspend fun getEducatorCourses(
        educatorId: String,
        goalId: String,
        skipOffset: String,
        limitOffset: String,
        query: String
    ): List<CourseModel>? {

        val courses = coursesRepo.getEducatorCourses(
            educatorId,
            goalId,
            skipOffset,
            limitOffset,
            query
        )?.map { course ->
            val videoClassCount =
                course.classInfo?.classFeature?.features?.let {
                    // The count is taken only when class features exist; a course without them
                    // falls back to 0, giving "0".
                    videoClassCountUseCase.countVideoClasses(it)
                }
                    ?: 0

            CourseModel(
                course.id,
                course.titles,
                course.courseLogo,
                videoClassCount.toString(),
                course.coachingName,
                "",
                course.classProperties?.languagesTags.let {
                    // Missing or empty tags give an empty string; otherwise the result is the
                    // first tag's title, which may itself be null.
                    if (it.isNullOrEmpty()) {
                        ""
                    } else {
                        course.classProperties?.languagesTags?.firstOrNull()?.title.let { langTags ->
                            langTags
                        }
                    }
                },
                course.getCardBadgeDetails(course)
            )
        }

        return courses
    }
}
