/*
 * Loads a goal category's courses for one exam and turns them into one UI state. invoke asks the
 * repository first for the enrolled course data and then for the full course details. It maps each
 * response through its own converter into PerticularSuperCoursesDetails and wraps both lists in a
 * CourseDataUiState with loading cleared. The two converters fill the same fields from different
 * response shapes: one reads fields directly off each item, the other reads most of them from the
 * item's classProperties.
 */
package app.course.detail

import app.repo.supernotes.GalraVelCourseRepo
import com.dornerio.tbapp.models.testbookSelect.response.ClassesItem
import com.dornerio.tbapp.models.testbookSelect.response.ClassesItem1
import com.dornerio.tbapp.models.testbookSelect.response.PerticularSuperCoursesDetails
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.courseDetail.models.CourseDataUiState

class GetAllCoursesByGoalCategoryUseCase(private val repo: GalraVelCourseRepo) {

    /**
     * Maps enrolled-response items. A null list yields an empty list and null entries are skipped,
     * so the output can be shorter than the input. The enrollment flags are not read from the
     * item; every entry gets enroll false and unenroll true.
     */
    private fun toCourseDetails(responseData: List<ClassesItem1?>?): List<PerticularSuperCoursesDetails> {
        val listClassesItem = mutableListOf<PerticularSuperCoursesDetails>()
        responseData?.forEach {
            it?.let {
                val perticularSuperCoursesDetails = PerticularSuperCoursesDetails()
                perticularSuperCoursesDetails.id = it.id
                perticularSuperCoursesDetails.titles = it.titles
                perticularSuperCoursesDetails.courseBadge = it.courseBadge
                perticularSuperCoursesDetails.courseLogo = it.courseLogo
                perticularSuperCoursesDetails.totalModules = it.totalModules
                perticularSuperCoursesDetails.completedModules = it.completedModules
                perticularSuperCoursesDetails.enroll = false
                perticularSuperCoursesDetails.unenroll = true
                // Only the first instructor is kept, and no instructors leaves teacherName null,
                // whereas classType falls back to an empty string.
                perticularSuperCoursesDetails.teacherName = it.instructors?.getOrNull(0)?.name
                perticularSuperCoursesDetails.classType = it.classType?.type ?: ""
                perticularSuperCoursesDetails.courseCardBadgeDetails = it.courseCardBadgeDetails
                // Trimmed tag titles are joined by single spaces, so titles " Hindi" and "English
                // " give "Hindi English". A null title becomes an empty entry, so [null, "Hindi"]
                // gives " Hindi".
                perticularSuperCoursesDetails.language = if (it.languagesTags.isNullOrEmpty()) {
                    ""
                } else {
                    it.languagesTags?.joinToString(separator = " ") { languagesTag ->
                        (languagesTag.title ?: "").trim()
                    } ?: ""
                }
                listClassesItem.add(perticularSuperCoursesDetails)
            }
        }
        return listClassesItem
    }

    /**
     * Maps full-list items, reading the enrollment flags from the item itself and taking id from
     * its _id field.
     */
    private fun toCourseDetailsFromProperties(responseData: List<ClassesItem?>?): List<PerticularSuperCoursesDetails> {
        val listClassesItem = mutableListOf<PerticularSuperCoursesDetails>()
        responseData?.forEach {
            it?.let {
                val perticularSuperCoursesDetails = PerticularSuperCoursesDetails()
                perticularSuperCoursesDetails.id = it._id
                perticularSuperCoursesDetails.titles = it.titles
                // The badge is "liveBatch" only when showIxbeVexTag is true; false, null or
                // missing classProperties all give an empty badge.
                perticularSuperCoursesDetails.courseBadge =
                    if (it.classProperties?.showIxbeVexTag == true) {
                        "liveBatch"
                    } else {
                        ""
                    }
                perticularSuperCoursesDetails.courseLogo = it.courseLogo
                perticularSuperCoursesDetails.totalModules = it.totalModules
                perticularSuperCoursesDetails.completedModules = it.completedModules
                perticularSuperCoursesDetails.enroll = it.enrolled
                perticularSuperCoursesDetails.unenroll = it.unEnrolled
                perticularSuperCoursesDetails.teacherName =
                    it.classProperties?.instructors?.getOrNull(0)?.name
                perticularSuperCoursesDetails.classType = it.classProperties?.classType?.type ?: ""
                perticularSuperCoursesDetails.courseCardBadgeDetails = it.classProperties?.courseCardBadgeDetails
                perticularSuperCoursesDetails.language =
                    if (it.classProperties?.languagesTags.isNullOrEmpty()) {
                        ""
                    } else {
                        it.classProperties?.languagesTags?.joinToString(separator = " ") { languagesTag ->
                            (languagesTag.title ?: "").trim()
                        } ?: ""
                    }
                listClassesItem.add(perticularSuperCoursesDetails)
            }
        }
        return listClassesItem
    }

    suspend operator fun invoke(
        goalId: String,
        categoryId: String,
        examId: String,
        count: Int
    ): CourseDataUiState {

        // The two repository calls run one after the other in this coroutine. Either response may
        // be null, and the converters turn that into an empty list.
        val enrolledData = repo.getEnrolledCourseData(
            goalId,
            examId,
            categoryId
        )
        val allData = repo.getDalteViaDetails(goalId, examId, categoryId = categoryId)
        val allEnrolledCourses = toCourseDetails(enrolledData?.data?.classes)
        val allCourses = toCourseDetailsFromProperties(allData?.data?.classes)
        // An empty examId forces tabIndex to 0 whatever count is passed; for examId "e1" and count
        // 3 it is 3.
        val totalCount = if (examId == "") 0 else count

        return CourseDataUiState(
            enrolledCourseData = allEnrolledCourses,
            unEnrolledCourseData = allCourses,
            isLoading = false,
            tabIndex = totalCount,
            tabValue = examId
        )
    }
}
