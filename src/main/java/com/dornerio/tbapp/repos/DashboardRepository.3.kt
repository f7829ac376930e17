/*
 * Prepares data for the dashboard screens. It formats the first subscription of a goal as a price
 * string and loads skill programs. It also assembles the practice section as an ordered list of
 * titles and cards, and picks the first masterclass lesson for a sticky card. prepareSequencesData
 * is the only method here that writes preferences: it saves the goal landing page's component
 * sequences, goal id and menu.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import android.text.TextUtils
import app.api2.DashboardApi
import app.api2.GoalApi
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.DashboardStickyComponentData
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.getLessons.MasterclassLessonsResponse
import com.dornerio.tbapp.models.misc.ComponentSequenceResponse
import com.dornerio.tbapp.models.misc.GoalLandingVersionWiseUIComponentsList
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.practice.PracticeTitleDashboard
import com.dornerio.tbapp.models.practice.models.CombinedPractice
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import com.dornerio.tbapp.models.galveVan.response.RecentLanneVexResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.CoursesRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import app.config.AppPreferences
import formatter.DurationFormatter
import json.JsonConverter
import payment.BasePaymentService
import app.repo.galvevan.ChapterRepository
import app.repo.galvevan.PurchaseFlags

/**
 * Both resources and chapterRepository are used only while building practice data: one supplies
 * the "view others" action text and the other supplies each practice card's status line.
 */
class DashboardRepository(
    private val resources: Resources,
    val dashboardService: DashboardApi,
    val testBookSelectRepo: TestBookSelectRepo,
    val coursesRepo: CoursesRepo,
    val chapterRepository: ChapterRepository,
) : BaseRepo() {

    companion object

    /**
     * None of the lateinit fields are set by the constructor, so reading one before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var paymentService: BasePaymentService

    lateinit var dashboardApi: DashboardApi

    lateinit var goalApi: GoalApi

    /**
     * Returns an empty string when the call yields null or the subscription list is null or empty.
     * Otherwise it formats the first subscription as it comes, with no sorting. The first value of
     * the triple is truncated to an integer and joined with a slash to the second value; for
     * example, 499.9 and "month" become "499/month".
     */
    suspend fun getLowestSubscriptionPrice(selectedProgramId: String): String = AlnoLiaPageRepo().getGoalSubscriptions(
        goalId = selectedProgramId,
        includeAll = true,
    )?.let { response ->
        if (response.data?.subscriptions.isNullOrEmpty()) return@let ""
        val subscription = response.data?.subscriptions?.firstOrNull()
        // The empty check above has already returned for a null or empty list, so at least one
        // entry exists here.
        val frequencyAndFeesTriple = DurationFormatter.getFrequencyAndFees(subscription!!)
        return@let "${frequencyAndFeesTriple.first.toInt()}/${frequencyAndFeesTriple.second}"
    } ?: ""

    suspend fun getNewProgramSkillCourses(): List<Any?>? {
        val skillCourses = safeAsync {
            // With no service available the async block yields null, and that null is what
            // buildProgramCards receives.
            val endPoint = coursesService ?: return@safeAsync null
            endPoint.getAllPrograms(
                null,
                true,
                0L,
                testbook_select_show_category = true,
                isLanguageSet = true,
                selectedName = testbookSelectSelectedName,
            )
        }

        // The await suspends until the program request has finished.
        return buildProgramCards(skillCourses.await())
    }

    /**
     * Sections are added in a fixed order, each as a title followed by its card: the next or
     * continue practice, then the recent chapters, then the subject grid. Any section can be
     * missing, so the result may be an empty list.
     */
    fun buildCombinedPractice(
        recentPractices: BaseResponse<RecentLanneVexResponse>?,
        viewOthers: BaseResponse<SubjectsResponse>?,
        continueChapterResponse: BaseResponse<ContinueChapterResponse>?
    ): CombinedPractice {
        val combinedPracticeList = mutableListOf<Any>()
        var nextPractice: LanneVexCard? = null
        // A card is made only when a recent practice exists. Missing ids and titles become "",
        // missing languages become an empty list, and a missing completed student count becomes a
        // progress of 0.
        recentPractices?.data?.practice?.let { practice ->
            nextPractice = LanneVexCard(
                officialExamId = practice.sectionId ?: "",
                testId = practice.id,
                examName = practice.sectionTitle ?: "",
                title = practice.title ?: "",
                firstStatusText = practice.chapterTitle,
                secondStatusText = chapterRepository.getPracticeStatusText(practice),
                firstDetailsText = practice.accuracy.toString(),
                secondsDetailsText = practice.speed,
                firstDetailsIconText = practice.accuracyStage,
                secondDetailsIconText = practice.speedStage,
                questionsCount = practice.quesCount,
                completedQuestionsCount = practice.completedQuestionsCount,
                filteredStudentImage = practice.studentImages,
                analysisText = practice.iconUrl.toString(),
                contentType = practice.type,
                languages = practice.languages ?: arrayListOf(),
                progress = practice.completedStudentCount ?: 0,
                isPrevent = practice.preventStartPopupData,
                isDemo = PurchaseFlags.isDemo(practice.purchaseInfo),
                isFree = PurchaseFlags.isFree(practice.purchaseInfo)
            )
        }

        // This is recorded before the grid section because it changes that section's title to
        // "more practice for you".
        val shouldShowNextPractice = nextPractice != null

        nextPractice?.let {
            // Progress holds completedStudentCount, so a count of 0 shows the "next practice"
            // title and any other value shows "continue practice".
            combinedPracticeList.add(
                PracticeTitleDashboard(
                    title = if (it.progress == 0) R.string.next_practice else R.string.continue_practice,
                    actionTitle = "",
                )
            )
            combinedPracticeList.add(it)
        }
        val subjectsRecentPracticeCard = buildContinueChapterCard(continueChapterResponse)

        // The chapter card and its title are added only when the card holds at least one simple
        // card.
        if (!subjectsRecentPracticeCard.listOfSimpleCard.isNullOrEmpty()) {
            combinedPracticeList.add(
                PracticeTitleDashboard(
                    title = R.string.recent_practice_chapters,
                    actionTitle = "",
                )
            )
            combinedPracticeList.add(subjectsRecentPracticeCard)
        }

        // A null grid leaves the whole "practice for you" section out.
        val practiceForYou = getGalveVanRepository().buildSubjectGridData(
            viewOthers,
            arrayListOf(),
        )
        practiceForYou?.let {
            // This is the only title in the list that gets action text, and it is read from
            // resources.
            combinedPracticeList.add(
                PracticeTitleDashboard(
                    title = if (shouldShowNextPractice) R.string.more_practice_for_you else R.string.practice_for_you,
                    actionTitle = resources.getString(R.string.view_others),
                )
            )
            combinedPracticeList.add(it)
        }

        return CombinedPractice(combinedPracticeList)
    }

    fun prepareSequencesData(response: ComponentSequenceResponse) {
        // Only the first parent component is read. A null or empty list yields null and all three
        // sequences become empty.
        val component = response.data.parentComponents?.firstOrNull()
        // A sequence is built only when the component's type is "goalLandingPage". Hidden items
        // are dropped and the rest are sorted by order, ascending. For example, orders 3, 1 and 2
        // with order 2 hidden become 1, 3. The sort is stable, so items with equal order keep the
        // order they arrived in.
        val v1Sequences: List<UIComponent> =
            if (component != null && component.type == "goalLandingPage") {
                component.componentSequences.filter { item -> !item.isHidden }
                    .sortedBy { it.order }
            } else {
                listOf()
            }
        // The same rule applies to v2, and a null sequencesV2 gives an empty list.
        val v2Sequences: List<UIComponent> =
            if (component?.sequencesV2 != null && component.type == "goalLandingPage") {
                component.sequencesV2!!.filter { item -> !item.isHidden }
                    .sortedBy { it.order }
            } else {
                listOf()
            }
        // The same rule applies to v3, and a null sequencesV3 gives an empty list.
        val v3Sequences: List<UIComponent> =
            if (component?.sequencesV3 != null && component.type == "goalLandingPage") {
                component.sequencesV3!!.filter { item -> !item.isHidden }
                    .sortedBy { it.order }
            } else {
                listOf()
            }
        // The goal id is read without the type check, and an absent id or component gives "".
        val goalId = response.data.parentComponents?.firstOrNull()?.goalId ?: ""
        val goalLandingVersionWiseUIComponentsList = GoalLandingVersionWiseUIComponentsList(
            v1Sequences,
            v2Sequences,
            v3Sequences,
            goalId,
            response.data.v2Menu
        )

        // Each non-empty part is stored as JSON in the preferences
        goalLandingVersionWiseUIComponentsList.v1Sequence?.apply {
            // An empty list skips the write, so this call leaves any value already stored for v1
            // unchanged.
            if (this.isNotEmpty()) {
                AppPreferences.saveV1Sequences(
                    JsonConverter.getInstance().toJson(goalLandingVersionWiseUIComponentsList.v1Sequence)
                )
            }
        }
        goalLandingVersionWiseUIComponentsList.v2Sequence?.apply {
            // The same skip applies to v2, leaving any stored v2 value unchanged when the list is
            // empty.
            if (this.isNotEmpty()) {
                AppPreferences.saveV2Sequences(
                    JsonConverter.getInstance().toJson(goalLandingVersionWiseUIComponentsList.v2Sequence)
                )
            }
        }
        goalLandingVersionWiseUIComponentsList.v3Sequence?.apply {
            // The same skip applies to v3, leaving any stored v3 value unchanged when the list is
            // empty.
            if (this.isNotEmpty()) {
                AppPreferences.saveV3Sequences(
                    JsonConverter.getInstance().toJson(goalLandingVersionWiseUIComponentsList.v3Sequence)
                )
            }
        }
        goalLandingVersionWiseUIComponentsList.goalId?.apply {
            // The goal id is saved as a plain string rather than JSON, and only when it is
            // non-empty.
            if (!TextUtils.isEmpty(this)) {
                AppPreferences.saveGoalId(goalLandingVersionWiseUIComponentsList.goalId)
            }
        }

        // The menu comes straight from the response, so it is saved even when the component type
        // is not "goalLandingPage".
        goalLandingVersionWiseUIComponentsList.v2MenuList?.apply {
            if (this.isNotEmpty()) {
                AppPreferences.saveV2Menu(
                    JsonConverter.getInstance().toJson(goalLandingVersionWiseUIComponentsList.v2MenuList)
                )
            }
        }
    }

    /**
     * Returns null when the lesson list is null or empty. Otherwise only the first lesson feeds
     * the card.
     */
    fun buildMasterclassStickyData(masterclassLessonsResponse: MasterclassLessonsResponse): DashboardStickyComponentData? {
        val lessons = masterclassLessonsResponse.data?.lessonList.takeIf { !it.isNullOrEmpty() } ?: return null
        val firstLesson = lessons.getOrNull(0) ?: return null

        // Only the first instructor is read, and the image becomes "" when there are no
        // instructors or the image is null.
        val instructorsItem = firstLesson.instructors?.getOrNull(0)
        // When several modules are live classes, the last one is used
        val liveClassModule = firstLesson.modules?.lastOrNull { it.type == "Live Class" }
        // Arguments are positional, so their order must match the constructor of
        // DashboardStickyComponentData. Nullable strings fall back to "", except the final video
        // link, which is passed as it is and may be null. The flag before that link is true only
        // for a non-null, non-empty link.
        return DashboardStickyComponentData(
            if (firstLesson.instructors.isNullOrEmpty() || instructorsItem == null) "" else instructorsItem.image
                ?: "",
            firstLesson.mcSeriesName ?: "",
            firstLesson.isVideoModuleLive,
            firstLesson.activityTags?.getOrNull(0)?.title ?: "",
            firstLesson._id ?: "",
            firstLesson.mcSeriesId ?: "",
            liveClassModule?.id ?: "",
            firstLesson.groupingTags?.getOrNull(0)?.tagID.orEmpty(),
            firstLesson.groupingTags?.getOrNull(0)?.title ?: "",
            firstLesson.mcSeriesName ?: "",
            firstLesson.isSeriesEnrolledByUser,
            liveClassModule?.name ?: "",
            firstLesson.properties?.lessonName ?: "",
            !firstLesson.youtubeVideoLinkIfExists.isNullOrEmpty(),
            firstLesson.youtubeVideoLinkIfExists
        )
    }
}
