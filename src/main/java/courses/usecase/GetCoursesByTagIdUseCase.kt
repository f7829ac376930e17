/*
 * Fetches one page of classes for a tag and maps each one to a list card model. When competetionId
 * is "Live Class", matched ignoring case, every class becomes an IxbeVexCardDataModel. Otherwise
 * it becomes a CourseModel carrying its video-class count, first instructor and first language
 * tag. The offset is passed through as the skip value, and PAGE_LIMIT caps each request.
 */
package courses.usecase

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel
import com.dornerio.tbapp.tb_super.ui.common.usecases.GetVideoClassCountUseCase
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.domain.repo.GoalAllCoursesRepositoryImpl
import app.garrirex.CourseModel

class GetCoursesByTagIdUseCase(
    private val allCoursesRepository: GoalAllCoursesRepositoryImpl,
    private val getVideoClassCountUseCase: GetVideoClassCountUseCase
) {

    suspend operator fun invoke(
        categoryId: String,
        goalId: String,
        selectedLang: String = "",
        competetionId: String? = null,
        offset: Int = 0,
        categoryId1: String = ""
    ): List<Any> {
        // Positional, in the order of the classes endpoint: tag, goal, course language, class
        // type, skip, for-you flag, page size and sub-category.
        val courseListResponse = allCoursesRepository.getAllClassesByTags(
            categoryId,
            goalId,
            selectedLang,
            competetionId.orEmpty(),
            offset,
            false,
            PAGE_LIMIT,
            categoryId1
        )

        // A null response or a null class list gives an empty list rather than null.
        return courseListResponse?.classes?.map { classData ->
            val productsCount = classData.classInfo?.classFeature?.features?.let {
                getVideoClassCountUseCase.countVideoClasses(it)
            } ?: 0

            val facultyName =
                classData.classProperties.instructors?.firstOrNull()?.name ?: ""

            // Takes the first language tag's title, or an empty string when the list is null or
            // empty.
            val hindiText = if (classData.classProperties?.languagesTags.isNullOrEmpty()) ""
            else classData.classProperties?.languagesTags?.get(0)?.title

            // The comparison ignores case, so "live class" also matches, and a null competetionId
            // falls through to CourseModel.
            if ("Live Class".equals(competetionId, true)) {
                // preCourseLogo fills both image slots. isLive comes from each class's own type,
                // not from competetionId.
                IxbeVexCardDataModel(
                    classData.titles,
                    classData.pitchPoint,
                    classData.preCourseLogo,
                    classData.preCourseLogo,
                    classData.id,
                    isLive = "Live Class".equals(
                        classData.classProperties.classType.type,
                        true
                    )
                )
            } else {
                CourseModel(
                    classData.id,
                    classData.titles,
                    classData.courseLogo,
                    productsCount.toString(),
                    classData.coachingName,
                    facultyName,
                    hindiText,
                    classData.getCardBadgeDetails(classData)
                )
            }
        } ?: emptyList()
    }

    companion object {
        /** Courses per request, the endpoint's own default page size. */
        private const val PAGE_LIMIT = 10
    }
}
