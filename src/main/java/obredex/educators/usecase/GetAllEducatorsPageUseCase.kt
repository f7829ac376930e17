/*
 * Builds the all-educators page for a goal by combining popular faculties, goal subjects, purchase
 * state and bottom-sticky data into one AllEducatorsPageModel. invoke fetches the four sources one
 * after another, turns subjects into TagStatsModel tags, and maps faculties through
 * mapToEducatorsPage, which uses buildPitchText for each educator's pitch line. Any exception
 * reaching invoke's catch becomes RequestResult.Error, while a failure building one educator is
 * only logged and that educator skipped.
 */
package obredex.educators.usecase

import app.educator.model.PopularEducatorsModel
import app.educator.model.PopularEducatorsSectionModel
import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import com.dornerio.tbapp.models.tb_super.faculty.AllEducatorPageData
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyMarketingPitch
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.domain.repo.AllEducatorRepositoryImpl
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models.AllEducatorsPageModel
import crash.CrashReporter

class GetAllEducatorsPageUseCase(
    private val allEducatorRepositoryImpl: AllEducatorRepositoryImpl,
    private val purchaseStateUseCase: PurchaseStateUseCase,
    private val getGoalBottomStickyUseCase: GoalBottomStickyUseCase
) {
    suspend operator fun invoke(goalId: String): RequestResult<AllEducatorsPageModel> {
        return try {
            var allEducatorsPageModel = AllEducatorsPageModel()
            // The loading state is built but not handed to anyone
            RequestResult.Loading<AllEducatorsPageModel>(allEducatorsPageModel)

            // The fetches run in this order, and one that throws stops the rest and yields Error.
            val result = allEducatorRepositoryImpl.getPopularGoalFaculties(goalId)
            val goalSubjectData = allEducatorRepositoryImpl.getGoalSubjects(goalId)
            val purchaseState = purchaseStateUseCase.getPurchaseState(goalId, false)
            val bottomStickyData = getGoalBottomStickyUseCase.fetchBottomSticky(goalId)

            // A null subject list gives a null subjectsList, but a subject with a null name or
            // subjectId throws at `!!`, turning the whole page into Error.
            val subjectsList = goalSubjectData?.subjects?.let { list ->
                list.map {
                    TagStatsModel(tagName = it.name!!, tagId = it.subjectId!!)
                }
            }
            // When the faculty result is null, popularFaculties stays null instead of holding an
            // empty section.
            val popularEducatorsSection = result?.let { mapToEducatorsPage(result) }
            allEducatorsPageModel = AllEducatorsPageModel(
                popularFaculties = popularEducatorsSection,
                subjectsList = subjectsList,
                purchaseState = purchaseState,
                goalBottomStickyData = bottomStickyData
            )
            return RequestResult.Success(allEducatorsPageModel)
        } catch (e: Exception) {
            RequestResult.Error(e)
        }
    }

    fun mapToEducatorsPage(data: AllEducatorPageData?): PopularEducatorsSectionModel {
        val facultiesList = arrayListOf<PopularEducatorsModel>()
        data?.faculties?.forEach {
            // The pitch is built outside the per-educator try, so a throw here is not skipped
            // locally and reaches invoke's catch instead.
            val pitchText = it.marketingProperties.pitch?.let { pitch -> buildPitchText(pitch) }
            try {
                val educator = PopularEducatorsModel(
                    it.facultyId,
                    it.properties.name,
                    it.properties.designation ?: "",
                    pitchText,
                    it.properties.photo,
                    it.properties.coaching ?: ""
                )
                facultiesList.add(educator)
            } catch (e: Exception) {
                CrashReporter.getInstance().logException(e)
            }
        }
        return PopularEducatorsSectionModel(
            facultiesList
        )
    }

    /**
     * Picks the first primary pitch, else the first pitch, else an empty string. For example, with
     * no primary items, [count 5, heading "Years"] gives "5 Years".
     */
    fun buildPitchText(pitch: List<GoalFacultyMarketingPitch>): String {
        for (pitchItem in pitch) {
            if (pitchItem?.isPrimary == true) {
                return "${pitchItem.count} ${pitchItem.heading}"
            }
        }
        val firstPitch = pitch.firstOrNull()
        return if (firstPitch != null) {
            "${firstPitch.count} ${firstPitch.heading}"
        } else {
            ""
        }
    }
}
