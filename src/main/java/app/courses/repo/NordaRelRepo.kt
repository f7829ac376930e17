/*
 * Loads the data for an exams screen and turns it into one ordered list of section headers and
 * items, and also passes target add and remove requests on to ExamRepo. getExamsData runs four
 * remote calls at once on the IO dispatcher and hands their results to buildItems. buildItems
 * fills the enrolledExams cache, which appendViewAll and getEnrolledExams then read.
 * getEnrolledExams only reflects a load once getExamsData has finished.
 */
package app.courses.repo

import android.content.res.Resources
import android.view.View
import com.dornerio.tbapp.models.common.DeleteTargetResponse
import com.dornerio.tbapp.model.common.PostTargetResponse
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.CoveredExamsResponse
import com.dornerio.tbapp.models.exam.examScreen.ImgTitleViewAllModel
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import com.dornerio.tbapp.models.onboarding.PopularCourses
import com.dornerio.tbapp.models.students.StudentTargetsResponse
import com.dornerio.tbapp.model.suggestedTargets.SuggestedTargetsResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.StudentsRepo
import com.dornerio.tbapp.repo.util.ExamScreenUtil
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class NordaRelRepo(private val resources: Resources) : BaseRepo() {

    private val courseRepo: CourseRepo = CourseRepo(resources)
    private val studentsRepo: StudentsRepo = StudentsRepo()
    private val onboardingService: OnboardingService = getRetrofit().create(OnboardingService::class.java)
    private val targetService: ExamRepo = ExamRepo(resources)
    /**
     * Only buildItems writes this. It stays null until the first load finishes, and it is set back
     * to null whenever a load returns no targets.
     */
    private var enrolledExams: List<Any>? = null

    /**
     * All four async calls start before any await, so the requests overlap. If one of them throws,
     * withContext cancels the others and this call throws instead of returning a partial list.
     */
    suspend fun getExamsData(viewAllClickListener: View.OnClickListener?) = withContext(ioDispatcher) {
        val coveredExamsResponseAsync = async {
            courseRepo.getCoveredExams(true)
        }

        val yourTargetsAsync = async {
            studentsRepo.getStudentTargets()
        }

        val popularCoursesRepoAsync = async {
            onboardingService.getPopularCourses("")
        }

        val suggestedTargetsResponseAsync = async {
            studentsRepo.getSuggestedTargets(ArrayList<String>())
        }

        buildItems(
            coveredExamsResponse = coveredExamsResponseAsync.await(),
            yourTargetsResponse = yourTargetsAsync.await(),
            popularCoursesResponse = popularCoursesRepoAsync.await(),
            suggestedTargetsResponse = suggestedTargetsResponseAsync.await(),
            viewAllClickListener = viewAllClickListener
        )
     }

    /**
     * Sections always come in this order: enrolled, popular, suggested, explore more. A section is
     * added only when its list is non-null and has at least one element. For example, if only the
     * suggested list is non-empty, the result is a suggested header followed by the targetsData
     * object.
     */
    private fun buildItems(
        coveredExamsResponse: CoveredExamsResponse,
        yourTargetsResponse: StudentTargetsResponse,
        popularCoursesResponse: PopularCourses,
        suggestedTargetsResponse: SuggestedTargetsResponse,
        viewAllClickListener: View.OnClickListener?
    ): List<Any?> {
        val itemsList = mutableListOf<Any>()

        if (yourTargetsResponse.studentTargetsData.targets.isNullOrEmpty().not()) {
            // Your Exams
            if(viewAllClickListener != null) {
                itemsList.add(
                    createHeaderWithAction(
                        R.string.your_enrolled_exams,
                        viewAllClickListener,
                        R.string.add_exams
                    )
                )
            } else {
                itemsList.add(createHeader(R.string.your_enrolled_exams))
            }

            // The enrolled-exams cache is set only when the targets are non-empty. Otherwise it
            // is cleared, and getEnrolledExams returns null.
            enrolledExams = yourTargetsResponse.studentTargetsData.targets.onEach {
                it.isEnrolled = true
            }.toList()
            // The cache has to be assigned before this call, because appendViewAll passes
            // enrolledExams to ExamScreenUtil.shouldAddViewAll. A size of 3 is passed here, not
            // -1, so the enrolled count is not used as the size.
            appendViewAll(3, itemsList)
        } else {
            enrolledExams = null
        }

        if (popularCoursesResponse.data?.targets.isNullOrEmpty().not()) {
            // Popular Exams
            itemsList.add(createHeader(R.string.popular_exam))
            // The whole data object becomes one list item, not one item per target.
            popularCoursesResponse.data?.let { itemsList.add(it) }
        }

        if (suggestedTargetsResponse.targetsData?.targets.isNullOrEmpty().not()) {
            //Suggestive Exams
            itemsList.add(createHeader(R.string.suggested_exams))
            suggestedTargetsResponse.targetsData?.let{ itemsList.add(it) }
        }

        if (coveredExamsResponse.data?.superGroup.isNullOrEmpty().not()) {
            // Explore More Exams
            itemsList.add(createHeader(R.string.explore_more_exam))
            // Unlike the two sections above, each super group becomes its own item, and null
            // groups are skipped.
            coveredExamsResponse.data?.superGroup?.forEach { group ->
                group?.let { itemsList.add(it) }
            }
        }

        return itemsList
    }

    /**
     * This delegates to ExamRepo and does not change the enrolledExams cache, which only changes
     * on the next getExamsData.
     */
    suspend fun postTarget(targetSlug : String): PostTargetResponse {
        return targetService.postTarget(targetSlug)
    }

    suspend fun deleteTarget(targetSlug: String): DeleteTargetResponse {
        return targetService.deleteTarget(targetSlug)
    }

    private fun createHeader(titleResId: Int): ImgTitleViewAllModel {
        return ImgTitleViewAllModel(
            title = resources.getString(titleResId)
        )
    }

    private fun createHeaderWithAction(titleResId: Int, viewAllClickListener: View.OnClickListener?, actionResId: Int): ImgTitleViewAllModel {
        return ImgTitleViewAllModel(
            title = resources.getString(titleResId),
            viewAllClickListener = viewAllClickListener,
            actionText = resources.getString(actionResId)
        )
    }

    // A size of -1 means the number of enrolled exams is used
    private fun appendViewAll(
        size: Int,
        itemsList: MutableList<Any>
    ): MutableList<Any> {
        // With size 3, listSize is 3. With -1 and five cached exams, it is 5. With -1 and an empty
        // cache, it is null.
        val listSize = if (size == -1) enrolledExams?.size else size
        if (ExamScreenUtil.shouldAddViewAll(listSize, itemsList, enrolledExams)) {
            itemsList.add(ViewAllModel())
        }
        return itemsList
    }

    fun getEnrolledExams(): List<Any>? {
        return enrolledExams
    }
}
