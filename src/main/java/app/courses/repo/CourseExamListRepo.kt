/*
 * Builds the mixed list of rows for a course's exam screen: title headings, the student's enrolled
 * exams, an optional view-all row and the course's exam targets. getCourseExamContentData fetches
 * course content and student targets together, then appends the enrolled section before the full
 * target section. getMoreCoveredExam fetches content again and appends only targets. Every path
 * writes into the shared items list, which nothing here clears, so later calls add rows after
 * earlier ones.
 */
package app.courses.repo

import android.content.res.Resources
import androidx.annotation.StringRes
import com.dornerio.tbapp.models.dashboard.CourseExamContentList
import com.dornerio.tbapp.models.exam.examScreen.ImgTitleViewAllModel
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.util.ExamScreenUtil
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CourseExamListRepo(val resources: Resources) : BaseRepo() {
    private val courseRepo = CourseRepo(resources)
    private val studentsRepo = StudentsRepo()
    /**
     * Holds rows of different model types; it is returned as-is, not copied, so callers see later
     * appends.
     */
    val items: MutableList<Any> = mutableListOf()
    var enrolledExams: List<Any>? = null
        private set

    /**
     * The resource text and extraTitle are always joined by one space, so "All" with "JEE" gives
     * "All JEE" and the default empty extraTitle leaves a trailing space.
     */
    fun buildTitleModel(@StringRes id: Int, extraTitle: String = "") = ImgTitleViewAllModel(
        heading = "${resources.getString(id)} $extraTitle"
    )

    /**
     * A null or empty targets list adds nothing and leaves enrolledExams unchanged.
     */
    fun addEnrolledExams(studentTargetsResponse: StudentTargetsResponse) {
        studentTargetsResponse.studentTargetsData.targets?.let { content ->
            if (content.isNotEmpty()) {
                items.add(buildTitleModel(R.string.your_enrolled_exams))
                // toList copies the list but not its elements, so the isEnrolled flags set next
                // are also seen through enrolledExams.
                enrolledExams = content.toList()
                content.forEach { it.isEnrolled = true }
                // The view-all row is appended only when transferBatch returns true.
                if (ExamScreenUtil.Companion.transferBatch(null, items, enrolledExams))
                    items.add(ViewAllModel())
            }
        }
    }

    private fun addTargetItems(
        courseExamContentList: CourseExamContentList?,
        showTitle: Boolean,
        title: String
    ) {
        // Adds nothing when the content, its data or its targets are null or empty; null entries
        // inside the list are skipped one by one.
        if (courseExamContentList?.data?.targets?.isNotEmpty() == true) {
            if (showTitle)
                items.add(buildTitleModel(R.string.all_title, title))
            courseExamContentList.data?.targets?.forEach { target ->
                target?.let {
                    items.add(it)
                }
            }
        }
    }

    private fun buildExamItems(
        courseExamContentList: CourseExamContentList,
        studentTargetsResponse: StudentTargetsResponse,
        title: String
    ): List<Any> {
        // The enrolled section goes in first, so it sits above the all-targets heading.
        addEnrolledExams(studentTargetsResponse)
        addTargetItems(courseExamContentList, true, title)
        return items
    }

    suspend fun getCourseExamContentData(
        courseCode: String,
        title: String,
        exam: Long
    ): List<Any> = withContext(ioDispatcher) {
        // Both requests run at the same time
        val courseExamContentList = async { courseRepo.getCourseExamContent(courseCode, exam) }
        val studentTargetsResponse = async { studentsRepo.getStudentTargetsResponse(courseCode) }
        // await rethrows a failure from either request, so nothing is built unless both succeed.
        buildExamItems(
            courseExamContentList = courseExamContentList.await(),
            studentTargetsResponse = studentTargetsResponse.await(),
            title = title)
    }

    suspend fun getMoreCoveredExam(
        courseCode: String,
        exam: Long
    ) = withContext(ioDispatcher) {

        // A failed request adds no items
        val courseExamContentList = async {
            // Any Exception becomes null, which addTargetItems treats as no content, leaving items
            // unchanged.
            try {
                courseRepo.getCourseExamContent(courseCode, exam)
            } catch (exception: Exception) {
                null
            }
        }.await()
        addTargetItems(courseExamContentList, false, "")
    }
}
