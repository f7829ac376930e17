/*
 * Builds the data for one course detail page by calling several use cases in turn inside a cold
 * flow and merging their results into a single DalteViaPageUiModel. The goal info is fetched early
 * because the syllabus call, the pay-in-3 check and the overview copy all read it. The course
 * access state is applied last and decides which extra field the final model gets. Any exception
 * from any step ends the flow with one Error instead of a Success.
 */
package app.dalteVia

import app.config.GoalPromotionState
import app.courseaccess.CourseLoadState
import app.educator.usecases.AlnoLiaUseCase
import app.goal.GoalBottomStickyUseCase
import app.goalinfo.GetGoalInfoUseCase
import goals.GoalMeta
import com.dornerio.tbapp.analytics.RemoteConfigManager2 as RemoteConfigManager
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.goalpage.PayIn3ComponentUIModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.tb_super.ui.course.miveRo.models.DalteViaPageUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DalteViaDetailsRepository @Inject constructor(
    val superSyllabusUseCase: GetCourseSyllabusUseCase,
    val freeDemoDetailsUseCase: GetFreeDemoLessonsForDalteViaUseCase,
    val alnoLiaUseCase: AlnoLiaUseCase,
    val dalteViaOverviewUseCase: DalteViaOverviewUseCase,
    val accessInfoUseCase: GetCourseAccessInfoUseCase,
    val goalInfoUseCase: GetGoalInfoUseCase,
    val obreDexDiscountOfferCouponUseCase: ObreDexDiscountOfferCouponUseCase,
    val bottomStickyUseCase: GoalBottomStickyUseCase,
) {
    /**
     * Each collection reruns every call below one after another, not concurrently, and emits
     * exactly one value.
     */
    suspend fun getDalteViaDetails(courseId: String, goalId: String): Flow<RequestResult<Any?>> = flow {
        try {
            val dalteViaPageData = dalteViaOverviewUseCase.invoke(
                courseId,
                goalId,
                getClassFieldsMapPayload()
            )
            val demoLessonsListData = freeDemoDetailsUseCase(courseId)
            val courseAccessInfo = accessInfoUseCase.fetchAccessInfo(courseId)
            val goalInfo: GoalMeta? = goalInfoUseCase.getGoalInfo(goalId, getGoalFieldsMapPayload())
            // A missing goal or missing title becomes an empty name rather than null, because the
            // syllabus call takes a non-null name.
            val requiredGoalName = goalInfo?.goalTitle ?: ""
            val dalteViaSyllabus = superSyllabusUseCase.fetchSyllabus(courseId, goalId, requiredGoalName)

            val bottomStickyContent = bottomStickyUseCase.fetchBottomSticky(goalId)

            // Coupons stay null for any goal that RepoUtil.isExcludedGoal reports as excluded, and
            // the coupon use case is then never called.
            var coupons: ObreDexDiscountOfferCouponModel? = null
            if (!RepoUtil.isExcludedGoal(goalId)) {
                coupons = obreDexDiscountOfferCouponUseCase.invoke(goalId)
            }

            val payInEMIComponentDetails = RemoteConfigManager.getInstance().getPayInEmiComponentDetails()
            // The component is built only when remote config marks it visible, the goal info has a
            // non-empty title, the partner list is non-empty and the goal is not excluded. For
            // example, with visible true, a title present and an empty partner list, the result is
            // null.
            val payIn3ComponentModel: PayIn3ComponentUIModel? = if (
                payInEMIComponentDetails?.isVisible == true &&
                goalInfo != null &&
                !goalInfo.goalTitle.isNullOrEmpty()
            ) {
                val paymentPartners = goalInfo.allowedPaymentPartners
                if (!paymentPartners.isNullOrEmpty() && !RepoUtil.isExcludedGoal(goalId)) {
                    PayIn3ComponentUIModel(
                        goalTitle = goalInfo.goalTitle,
                        goalId = goalId,
                        paymentPartners = paymentPartners
                    )
                } else null
            } else null

            val goalDetailPageData = DalteViaPageUiModel(
                dalteViaSyllabus = dalteViaSyllabus,
                demoLessons = demoLessonsListData,
                staticContent = bottomStickyContent,
                overviewData = dalteViaPageData?.let {
                    // This positional copy passes every overview field back unchanged except two:
                    // the fetched goal title, which is null when goal info is missing, and the
                    // requested goalId. Because the arguments are positional, reordering the
                    // model's constructor parameters would silently shift values into the wrong
                    // fields.
                    it.copy(it.courseId, it.courseName, it.dalsaTia, it.materialLanguage, it.classFeatures, it.curriculumPdf,
                        goalInfo?.goalTitle, it.facultyBannerList, goalId, it.faqItemModel, it.promoEntityLessonId,
                        it.coachingName, it.instructors, it.isCourseDeListed, it.redirectCourseId, it.redirectReason,
                        it.ixbeVexPitchPoint, it.isClassTypeLiveClass)
                },
                goalInfo = goalInfo,
                faqItemModel = dalteViaPageData?.faqItemModel,
                redirectReason = dalteViaPageData?.redirectReason,
                dynamicCoupons = coupons,
                curriculumPdfUrl = goalInfo?.curriculum?.currPdf,
                payIn3ComponentUIModel = payIn3ComponentModel
            )

            // Only one state-specific change is applied. Loaded adds alnoLia, Enrolled sets
            // showGoToCourseDashboard, NotEnrolled sets showEnrollNow, and any other state leaves
            // the model as built.
            val finalGoalDetailData = when (courseAccessInfo) {
                is CourseLoadState.Loaded -> {
                    // A missing component state counts as not visible, because the check below
                    // compares the result with true.
                    val alnoLiaUrgencyStrip = GoalPromotionState.INSTANCE.getComponentStateItem("goalPageUrgencyStrip", "")
                    val isUrgencyStripVisible = alnoLiaUrgencyStrip?.isVisible == true
                    // The strip flag is passed together with its negation, so exactly one of the
                    // two flags is true.
                    val alnoLia = alnoLiaUseCase.getAlnoLia(
                        goalId,
                        isUrgencyStripVisible,
                        !isUrgencyStripVisible
                    )
                    goalDetailPageData.copy(
                        alnoLia = alnoLia
                    )
                }
                is CourseLoadState.Enrolled -> goalDetailPageData.copy(
                    showGoToCourseDashboard = true
                )
                is CourseLoadState.NotEnrolled -> goalDetailPageData.copy(
                    showEnrollNow = true
                )
                else -> goalDetailPageData
            }

            emit(RequestResult.Success(finalGoalDetailData))
        } catch (e: Exception) {
            // A failure in any call above is reported here, so no partial page model is ever
            // emitted.
            emit(RequestResult.Error(e))
        }
    }

    /*
        * Returns a string representing a map of fields required for the class API
     */
    private fun getClassFieldsMapPayload(): String {
        // The same literal is sent with every overview request. Editing its keys changes which
        // class fields that request asks for.
        return "{\"classes\":{\"pitchPoints\":1,\"purchaseInfo\":1,\"titles\":1,\"coachingName\":1,\"isDelisted\":1,\"promoEntityLessonId\":1,\"classInfo\":{\"classFeature\":{\"features\":{\"type\":1,\"count\":1}},\"faqs\":1,\"promotedMedia\":1},\"classProperties\":{\"languageInfo\":1,\"instructors\":1,\"languagesTags\":1,\"materialLangInfo\":1,\"curriculum\":{\"url\":1},\"redirect\":1,\"classType\":{\"type\":1}}}}"
    }

    /*
        Returns a string representing a map of fields required for the Goal API
     */
    private fun getGoalFieldsMapPayload(): String {
        return "{\"goal\":{\"_id\":1,\"properties\":{\"currPdf\":1,\"title\":1,\"pitch\":1,\"icon\":1,\"allowedPaymentPartners\":1,\"weGoalCategory\":1},\"currPdf\":1,\"brochurePdf\":1}}"
    }

}
