/*
 * Builds the complete state for an individual educator page. Inside a flow it makes sequential
 * suspend calls for the educator's courses, profile, goal info, bottom-sticky model and purchase
 * state, then derives promotional lessons and similar educators from the profile. The flow emits
 * one value, and only after every call has returned. The same results are also gathered into an
 * ordered list of sections that can hold nulls. The order of that list depends on whether the
 * purchase state is NotPurchased. The list and the individual pieces are emitted together in one
 * RequestResult.Success that carries an IndividualEducatorPageUiState.
 */
package app.educator.usecases

import app.educator.usecases.FacultyProfileUseCase
import util.joinIds
import app.goal.GoalBottomStickyUseCase
import app.goalinfo.GetGoalInfoUseCase
import app.sylalia.GetSylaLiaUseCase
import app.garrirex.EducatorCourses
import app.garrirex.SuperGoalRequestCallBackModel
import app.garrirex.SylaLiaModel
import app.garrirex.SuperPitchModel
import app.garrirex.GarriRexState
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.IndividualEducatorPageUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetIndividualEducatorScreenUseCase(
    private val facultyProfileUseCase: FacultyProfileUseCase,
    private val coursesUseCase: EducatorCoursesUseCase,
    private val sylaLiaUseCase: GetSylaLiaUseCase,
    val similarEducatorsUseCase: GetSimilarEducatorsUseCase,
    val purchaseStateUseCase: PurchaseStateUseCase,
    val goalInfoUseCase: GetGoalInfoUseCase,
    private val getGoalBottomStickyUseCase: GoalBottomStickyUseCase

) {

        /**
         * Emits exactly one Success value and never emits a loading or error value, so an
         * exception thrown by any dependency is not caught here and reaches the collector.
         */
        suspend operator fun invoke(educatorId: String, goalId: String): Flow<RequestResult<Any>> = flow {
            // Entries may be null because a missing profile, course section, lessons, reviews or
            // similar educators are still added, so consumers see null slots in the section list.
            val data = arrayListOf<Any?>()
            // The positional arguments "0" and "4" are passed through unchanged, and the JSON
            // names the class fields requested for each course.
            val courses = coursesUseCase.getEducatorCourses(
                educatorId = educatorId,
                goalId = goalId,
                "0",
                "4",
                """
                {
                  "classes": {
                    "coachingName": 1,
                    "_id": 1,
                    "titles": 1,
                    "courseLogo": 1,
                    "classInfo": {
                      "classFeature": {
                        "features": {
                          "type": 1,
                          "count": 1
                        }
                      }
                    },
                    "classProperties":{
                      "courseBadge":1,
                      "courseCardBadgeDetails":1,
                      "languagesTags":{
                        "title":1
                      }
                    }
                  }
                }
            """.trimIndent()
            )
            val facultyProfile =
                facultyProfileUseCase.getFacultyProfileWithFollowStatus(educatorId, goalId)
            val goalInfo =
                goalInfoUseCase.getGoalInfo(
                    goalId,"""{"goal":{"_id":1,"properties":{"currPdf":1,"title":1,"pitch":1,"icon":1,"allowedPaymentPartners":1,"weGoalCategory":1},"currPdf":1,"brochurePdf":1}}"""
                )

            val goalBottomStickyModel = getGoalBottomStickyUseCase.fetchBottomSticky(goalId)

            val supers = facultyProfile?.review
            val purchaseState = purchaseStateUseCase.getPurchaseState(goalId)

            val isAhanTypeRevampUi =
                RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()

            // Keeps at most three courses and flags whether more exist. For example, four returned
            // courses give three kept and true, while three give all three and false. A null
            // result leaves the whole section null.
            val coursesSection = courses?.let {
                EducatorCourses(
                    it.take(3),
                    it.size > 3
                )
            }

            // Lessons are requested only when the profile exists and has promotional lesson ids;
            // otherwise lessons stays null.
            val lessons = facultyProfile?.promotionalLessonIds?.let {
                sylaLiaUseCase(
                    it,
                    request = """{"lessons":{"properties":{"name":1},"instructors":1,"modules":{"type":1,"id":1},"_id":1}}"""
                )
            }

            // Similar educators are fetched only when the profile lists them; otherwise this stays
            // null.
            val similarEducators =
                facultyProfile?.similarEducators?.let {
                    similarEducatorsUseCase.fetchSimilarEducators(
                        educatorIds = it.joinIds()
                    )
                }

            // The profile is the first section in every case, even when it is null.
            data.add(
                facultyProfile
            )

            val payIn3EmiModelPers =
                RemoteConfigManager2.getInstance().getPayInEmiComponentDetails()

            // The pay-in-3 section needs the remote config to mark it visible, goal info with a
            // non-empty icon, at least one allowed payment partner, and a goal that RepoUtil does
            // not exclude. The non-null assertion below relies on the partner check.
            if (payIn3EmiModelPers?.isVisible == true && goalInfo != null && !goalInfo.goalIcon.isNullOrEmpty()) {

                if (goalInfo.allowedPaymentPartners?.isNotEmpty() == true && !RepoUtil.isExcludedGoal(goalId)) {
                    data.add(
                        PayIn3ComponentUIModel(
                            goalTitle = goalInfo.goalTitle,
                            goalId = goalId,
                            paymentPartners = goalInfo.allowedPaymentPartners!!,
                        )
                    )
                }

            }

            // Lessons come before courses only when the goal is not purchased
            if (purchaseState is GarriRexState.NotPurchased) {
                // When lessons is null, a null entry is added rather than an empty SylaLiaModel.
                data.add(
                    lessons?.let {
                        SylaLiaModel(it)
                    }
                )
                data.add(coursesSection)
            } else {
                data.add(coursesSection)
                data.add(
                    lessons?.let {
                        SylaLiaModel(it)
                    }
                )
            }

            data.add(
                supers
            )
            // The request-callback and pitch sections appear only for NotPurchased. The pitch is
            // added even when goalInfo is null, while the callback entry becomes null in that
            // case.
            if (purchaseState is GarriRexState.NotPurchased) {
                data.add(
                    goalInfo?.let { SuperGoalRequestCallBackModel(null, it) }
                )
                data.add(
                    SuperPitchModel(
                        purchaseState = purchaseState,
                        goalMeta = goalInfo,
                        educatorName = facultyProfile?.name
                    )
                )
            }

            // Similar educators are always the last section added.
            data.add(
                similarEducators
            )

            // The profile and the course section are emitted both inside sectionData and as
            // separate fields of the state.
            emit(
                RequestResult.Success(
                    IndividualEducatorPageUiState(
                        facultyBio = facultyProfile,
                        educatorCourses = coursesSection,
                        goalFacultyInfo = goalInfo,
                        sectionData = data,
                        purchaseState = purchaseState,
                        goalBottomStickyModel = goalBottomStickyModel,
                        isAhanTypeRevampUi = isAhanTypeRevampUi,
                    )
                )
            )
        }

}
