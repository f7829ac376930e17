/*
 * Builds the list of cards shown after a test attempt: the mini analysis, attempt chips, the
 * reattempt card, pass notices, the goal card, recommendations or scholarship rewards, the
 * leaderboard and the referral card. Each public load runs on the repo's ioDispatcher and fetches
 * the test state first. It then sets the shared attemptNo and starts the remaining requests
 * concurrently with async. Every result goes to buildPassesList or buildRewardsList, which modify
 * the fetched models in place and append them in display order. attemptNo and superGroupId are
 * instance state that later requests read, so the mini analysis must be requested after attemptNo
 * is set, and the masterclass lessons only after superGroupId has been taken from the mini
 * analysis. goalCardId and goalCardTitle stay behind on the instance for callers after a list is
 * built.
 */
package app.testpromotion

import android.content.res.Resources
import android.text.TextUtils
import app.api2.PassService
import app.api2.ScholarshipTestApi
import app.config.AppPreferences
import app.selvolia.dashboard.MeldaVexBottomSheetRepository
import app.scholarship.GetScholarshipsUseCase
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.models.course.allCourses.PopularCoursesResponse
import com.dornerio.tbapp.models.course.allCourses.ScholarshipPopularCourse
import com.dornerio.tbapp.models.course.allCourses.ScholarshipThanksCourseHeadingResponse
import com.dornerio.tbapp.models.courses.AllPopularClasses
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonsModel
import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import com.dornerio.tbapp.models.tests.ReattemptResumeStateResponse
import com.dornerio.tbapp.models.testbookSelect.premium.TbSelectUserPremiumStatusResponse
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import com.dornerio.tbapp.models.tests.leaderboard.GetLeaderBoardData as LeaderBoardData
import com.dornerio.tbapp.models.tests.leaderboard.LeaderboardItem
import com.dornerio.tbapp.models.scholarshipTest.rewards.Outlier
import com.dornerio.tbapp.models.scholarshipTest.rewards.OutlierResponse
import com.dornerio.tbapp.models.scholarshipTest.rewards.ScholarshipKindRewardHeading
import com.dornerio.tbapp.models.scholarshipTest.rewards.ScholarshipPassWon
import com.dornerio.tbapp.models.scholarshipTest.rewards.ScholarshipRewardWonHeading
import com.dornerio.tbapp.models.scholarshipTest.rewards.ScholarshipRewards
import com.dornerio.tbapp.models.scholarshipTest.rewards.ScholarshipSelectWon
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.models.testbookSelect.TBSelectUniqueFeaturesModel
import com.dornerio.tbapp.models.tests.ReattemptResumeStateData
import com.dornerio.tbapp.models.tests.analysis2.AttemptChipItem
import com.dornerio.tbapp.models.tests.analysis2.AttemptsChipsData
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem
import com.dornerio.tbapp.models.tests.miniAnalysis.MiniAnalysisResponse
import com.dornerio.tbapp.models.tests.recommend.RecommendResponse
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.models.viewType.SectionTitleViewType2
import com.dornerio.tbapp.models.viewType.TbSelectUniqueFeatureHeading
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.AllMasterclassSeriesRepo
import com.dornerio.tbapp.repo.repositories.DoubtsRepo
import com.dornerio.tbapp.repo.repositories.ProductsRepo
import com.dornerio.tbapp.repo.repositories.ReferralsRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.utils.PassUtil
import workshop.usecase.GetWorkshopsUseCase
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Creates its sub-repositories and two Retrofit services when it is constructed, and passes
 * resources on to the select and bottom sheet repositories. The instance keeps mutable state
 * between loads. Two loads running at the same time on one instance would overwrite each other's
 * attemptNo, superGroupId, goalCardId and goalCardTitle.
 */
class TestPromotionRepo(val resources: Resources) : BaseRepo() {
    val referralsRepo: ReferralsRepo = ReferralsRepo()
    private val productsRepo: ProductsRepo = ProductsRepo()
    private val doubtsRepo: DoubtsRepo = DoubtsRepo()
    private val studentRepo = StudentRepo()
    private val allMasterclassSeriesRepo = AllMasterclassSeriesRepo()
    /**
     * Both services are built from the Retrofit instance that BaseRepo's getRetrofit returns.
     * passService serves only the passes page request. testPromotionService serves the test state,
     * reattempt state, mini analysis, recommendations, target and scholarship requests.
     */
    private val passService = getRetrofit().create(PassService::class.java)
    private val testPromotionService = getRetrofit().create(ScholarshipTestApi::class.java)
    private val meldaVexBottomSheetRepository = MeldaVexBottomSheetRepository(resources)
    private val testBookSelectRepo = TestBookSelectRepo(resources)
    /**
     * Starts empty. Each load overwrites it with the id of the first target super group when the
     * mini analysis carries one. MasterclassLessonsFetcher sends it, so lessons requested before
     * it is set would go out with an empty group id, or with the group of a previous load.
     */
    var superGroupId = ""
    /**
     * Built lazily, so the workshop use case is only created the first time a load needs it. That
     * happens only when the goal id matches the active selected target ids.
     */
    private val getWorkshopsUseCase: GetWorkshopsUseCase by lazy {
        WorkshopsRepoProvider()
    }
    /**
     * Lazy like the workshop use case, and fetched from the provider's shared instance on first
     * use by ScholarshipsFetcher.
     */
    private val getScholarshipsUseCase: GetScholarshipsUseCase by lazy {
        ScholarshipsRepoProvider.instance()
    }
    /**
     * Lazy as well. It is first created by the goal lookup in getRecommendedSuperPasses, which
     * each of the three loads starts.
     */
    private val tellaNiaRepo: TellaNiaRepo by lazy { TellaNiaRepoProvider() }
    /**
     * Set from the first quataTec entry of the goal data, only when buildPassesList adds a goal
     * card; otherwise it keeps its previous value. It becomes "" when that entry or its id is
     * missing. buildRewardsList never writes it.
     */
    var goalCardId = ""
        private set
    /**
     * The attempt the screen shows. Loads set it before the mini analysis is fetched, because
     * MiniAnalysisFetcher sends this field. createAttemptChips also compares against it to pick
     * the selected chip.
     */
    var attemptNo: Int = 1
    /**
     * Set together with goalCardId, from the title in the properties of the same first quataTec
     * entry, with "" as the fallback.
     */
    var goalCardTitle = ""
        private set
    /**
     * A JSON object of field names, each mapped to 1, sent with the passes page request. Because
     * it is a getter, a new string is built on every read.
     */
    private val passFieldsQuery: String
        get() =
            "{\"_id\":1,\"activeGlobalPasses\":1,\"examCountInfo\":1,\"examCountInfoInt\":1,\"mockTests\":1,\"onlineCourses\":1,\"title\":1,\"totalPYPCount\":1,\"type\":1}"
    /**
     * The same shape of JSON object, nested per kind of recommended item (test series, quizzes,
     * premium classes and entities), sent with the recommendations request.
     */
    private val testSeriesFields: String
        get() =
            "{\"items\":{\"testSeries\":{\"details\":{\"id\":1,\"hasSkippableSections\":1,\"name\":1,\"description\":1,\"languages\":1,\"features\":{\"title\":1,\"subtitle\":1,\"iconUrl\":1},\"exam\":{\"id\":1},\"course\":{\"id\":1},\"icon\":1,\"showSyllabus\":1,\"sections\":{\"id\":1,\"name\":1,\"shortName\":1,\"subsections\":{\"id\":1,\"name\":1,\"paidTestCount\":1,\"freeTestCount\":1,\"tests\":1}},\"paidTestCount\":1,\"freeTestCount\":1,\"canPurchaseThrough\":1,\"slug\":1,\"isFree\":1,\"target\":{\"_id\":1,\"title\":1},\"targetGroup\":{\"_id\":1,\"title\":1},\"targetSuperGroup\":{\"_id\":1,\"title\":1},\"faqDetails\":1},\"studentStats\":1},\"quizzes\":{\"labelTags\":1,\"id\":1,\"onClickPopup\":1,\"onClickPopupForReattempt\":1,\"title\":1,\"course\":{\"id\":1},\"isFree\":1,\"questionCount\":1,\"duration\":1,\"availTill\":1,\"availFrom\":1,\"totalMark\":1,\"isLive\":1,\"isQuiz\":1,\"status\":1,\"startTime\":1,\"endTime\":1,\"description\":1,\"servesOn\":1,\"languages\":1,\"isAnalysisGenerated\":1,\"registeredCount\":1,\"scholarshipId\":1,\"image\":1},\"premiumClasses\":{\"_id\":1,\"description\":1,\"oldCost\":1,\"cost\":1,\"availTill\":1,\"quantity\":1,\"numPurchased\":1,\"courseLogo\":1,\"titles\":1,\"classProperties\":1,\"classInfo\":{\"courseSellingImage\":1,\"facultiesImage\":1,\"subjectWiseSyllabus\":1,\"classFeature\":1,\"whyTakeThisCourse\":1,\"preRequisites\":1,\"faqs\":1},\"isDemoModuleAvail\":1,\"isPremium\":1},\"entities\":{\"_id\":1,\"name\":1,\"courses\":1,\"type\":1,\"hostingMedium\":1,\"embedChat\":1,\"url\":1,\"m3u8\":1,\"createdOn\":1,\"updatedOn\":1,\"duration\":1,\"instructors\":1,\"learningType\":1,\"languages\":1,\"availableFrom\":1,\"startTime\":1,\"tags\":1,\"resourceUrls\":1,\"aspectRatio\":1,\"target\":1}}}"
    /**
     * Wraps the chips from createAttemptChips in one AttemptsChipsData row. Both list builders
     * call it only when more than one attempt has been completed, so a first attempt shows no
     * chips.
     */
    private fun addAttemptChips(attemptNo: Int, list: MutableList<Any>) {
        val attemptList = createAttemptChips(attemptNo)
        val attemptChipsData = AttemptsChipsData(attemptList)
        list.add(attemptChipsData)
    }

    /**
     * Adds the lessons details only when the response succeeded and holds at least one lesson.
     * Before adding, it stamps every lesson with the response's curTime, so all lessons carry the
     * same time value. A failed or empty response adds nothing.
     */
    private fun addLessons(model: LessonsModel, list: MutableList<Any>) {

        if (model.success) {
            if (model.details.lessons.isNullOrEmpty().not()) {
                model.details.lessons.forEach {
                    it.curTime = model.curTime
                }
                list.add(model.details)
            }
        }
    }

    /**
     * Returns without adding anything when the response or its class list is null. Every class is
     * prepared through testBookSelectRepo, but only the first is tagged with a screen name and
     * added, wrapped in ScholarshipPopularCourse. The callers pass isAnalysisGenerated as
     * shouldShowLeaderboardSection, so a generated analysis gives the postResult name.
     */
    private fun addScholarshipCourses(
        response: PopularCoursesResponse?,
        list: MutableList<Any>,
        shouldShowLeaderboardSection: Boolean?
    ) {
        if (response == null || response.data?.classes == null) {
            return
        }
        if (response.data?.classes.isNullOrEmpty().not()) {
            response.data?.classes?.forEach {
                testBookSelectRepo.prepareCourse(it)
            }
        }
        if (response.data?.classes != null) {
            // Comparing with true lets a null flag fall through to the preResult name, the same as
            // false.
            if (shouldShowLeaderboardSection == true) {
                response.data?.classes!![0].screen = "LiveTestPromotions - postResult"
            } else {
                response.data?.classes!![0].screen = "LiveTestPromotions - preResult"
            }

            list.add(ScholarshipPopularCourse(response.data?.classes!![0]))
        }
    }

    /**
     * Adds a section title and one row of premium classes, only when the list is non-null and
     * non-empty. Only index 0 passes the i < 1 check. With three recommended classes, the row
     * therefore holds one course, which is marked premium and prepared by a TestBookSelectRepo
     * built for this call.
     */
    private fun addPremiumClasses(
        response: RecommendResponse,
        list: MutableList<Any>
    ) {
        if (response.data.items.premiumClasses != null) {
            val premiumClasses = SectionTitleViewType2(
                null,
                R.string.improve_your_score_with,
                com.dornerio.tbapp.repo.R.style.Body2DarkLeft,
                "source_app_strings",
                null,
                null
            )

            if (response.data.items.premiumClasses.size > 0) {
                list.add(premiumClasses)
                val courses = mutableListOf<Course>()
                val selectRepo = TestBookSelectRepo(resources)
                val size = response.data.items.premiumClasses.size
                for (i in 0..(size - 1)) {
                    if (i < 1) {
                        response.data.items.premiumClasses[i].premium = true
                        selectRepo.prepareCourse(response.data.items.premiumClasses[i])
                        courses.add(response.data.items.premiumClasses[i])
                    }
                }
                list.add(AllPopularClasses(courses))
            }
        }
    }

    /**
     * Adds the unique features heading, then every entry of the single-object section that
     * TBSelectUniqueFeaturesModel provides. buildPassesList calls it only for pass users who are
     * not select users.
     */
    private fun addUniqueFeatures(list: MutableList<Any>) {
        list.add(TbSelectUniqueFeatureHeading())
        list.addAll(TBSelectUniqueFeaturesModel.getUniqueFeaturesSectionInSingleObject())
    }

    /**
     * For a non-empty test series list, adds a title typed "testSeries", then every series in
     * response order. Each series has setCustomProperties run on its details before it is added. A
     * null or empty list adds nothing, not even the title.
     */
    private fun addTestSeries(
        response: RecommendResponse,
        list: MutableList<Any>
    ) {
        if (response.data.items.testSeriesList != null) {
            val testSeries = SectionTitleViewType2(
                null,
                R.string.test_series_cap,
                com.dornerio.tbapp.repo.R.style.Body2DarkLeft,
                "source_app_strings",
                -1,
                null
            )
            testSeries.type = "testSeries"

            if (response.data.items.testSeriesList.size > 0) {
                list.add(testSeries)
                val size = response.data.items.testSeriesList.size
                for (i in 0..(size - 1)) {
                    response.data.items.testSeriesList[i].details.setCustomProperties()
                    list.add(response.data.items.testSeriesList[i])
                }
            }
        }
    }

    /**
     * Adds nothing for a null or empty list. With more than four quizzes, the header gets the
     * view-all string, and at most four quizzes follow it. Each quiz is marked as a free QUIZ with
     * tags and flagged resumable when its status is "resumable". TestSeriesUtil then updates its
     * status against curTime.
     */
    private fun addQuizzes(
        quizzes: ArrayList<TestSeriesSectionTest>?,
        list: MutableList<Any>,
        curTime: String
    ) {
        if (quizzes == null) {
            return
        }
        var viewAll: Int? = null
        if (quizzes.size > 4) {
            viewAll = R.string.view_all
        }
        if (quizzes.size > 0) {
            val quizzesHeader = SectionTitleViewType2(
                null,
                R.string.quizzes_cap,
                com.dornerio.tbapp.repo.R.style.Body2DarkLeft,
                "source_app_strings",
                viewAll,
                null
            )
            quizzesHeader.type = "quizzes"

            list.add(quizzesHeader)

            var index = 0
            quizzes.forEach {
                it.screen = "QUIZ"
                it.type = "QUIZ"
                it.isFree = true
                it.showTags = true

                if (!TextUtils.isEmpty(it.status) && it.status == "resumable")
                    it.isResumable = true

                TestSeriesUtil.updateTestStatus(it, curTime)

                list.add(it)

                // only the first four quizzes are shown
                if (index == 3) {
                    // forEach is inline, so this return leaves addQuizzes itself. With six
                    // quizzes, indices 0 to 3 are added and the loop ends after the fourth, right
                    // after that quiz was appended.
                    return
                }
                index++
            }
        }
    }

    /**
     * Adds the thanks heading and then the courses section, and only when the response and its
     * class list are non-null. A null response therefore adds neither the heading nor the courses.
     */
    private fun addScholarshipThanks(
        response: PopularCoursesResponse?,
        list: MutableList<Any>,
        shouldShowLeaderboardSection: Boolean?
    ) {
        if (response == null || response.data?.classes == null) {
            return
        }
        list.add(ScholarshipThanksCourseHeadingResponse())
        addScholarshipCourses(response, list, shouldShowLeaderboardSection)
    }

    /**
     * A product is unavailable when it is sold out, past availTill, or past its last enrolment
     * date. For example, quantity 50 with numPurchased 50 is sold out. With quantity -1 the
     * sold-out test is skipped and only the dates decide. A date that parses to null never counts
     * as passed.
     */
    private fun isProductUnavailable(product: Product): Boolean {
        val availTill = LibsCommon.parseDate(product.availTill)
        val now = Date()
        val lastEnrollmentDate = LibsCommon.parseDate(product.classProperties.classType.lastEnrollmentDate)
        return (product.numPurchased.toInt() >= product.quantity.toInt() && product.quantity != -1)
                || (availTill != null && now > availTill)
                || (lastEnrollmentDate != null && now > lastEnrollmentDate)
    }

    /**
     * Only asks doubtsRepo to clear its doubts cache; no other state of this repo changes.
     */
    fun refreshDoubts() {
        doubtsRepo.clearDoubtsCache()
    }

    /**
     * Builds one chip per attempt, counting down from count to 1 so the newest attempt comes
     * first. The selected chip is the one equal to the field attemptNo, not to count. For example,
     * with count 3 and attemptNo 2, the chips are 3 unselected, 2 selected, 1 unselected.
     */
    private fun createAttemptChips(count: Int): List<Any> {
        val arrayList: ArrayList<Any> = ArrayList()
        (count downTo 1).forEach { i ->
            arrayList.add(AttemptChipItem(i, i == attemptNo))
        }
        return arrayList
    }

    /**
     * Returns at most one item: the expiry notice PassUtil builds. It is kept only when the notice
     * exists and fewer than 14 days are left, so 13 days left adds it and 14 drops it.
     */
    private fun getPassNotices(data: UserPassDetailsData): List<Any> {
        val list = mutableListOf<Any>()
        val builtPassNotice = PassUtil.buildPassExpiryNotice(data)
        if (builtPassNotice != null && ((builtPassNotice.daysLeftToExpire) < 14)) {
            list.add(builtPassNotice)
        }
        return list
    }

    /**
     * Any failure while loading the goal data is swallowed and yields null, and a null result
     * means no goal card is added to the list.
     */
    private suspend fun getRecommendedSuperPasses(goalId: String): GoalWithSubData? {
        val handler = CoroutineExceptionHandler { _, _ -> }

        return try {
            withContext(ioDispatcher + handler) {
                tellaNiaRepo.getGoalWithSubDataAsync(
                    landingPageVersion = 3,
                    targetGoalId = goalId,
                    freshStart = true,
                ).await()?.data
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch. A cancelled load therefore stops
            // instead of turning into a missing goal card.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The flag selects the referral context: true asks for "liveTestAnalysis" and false for
     * "quizAnalysis", both under the type "test". All three loads pass
     * isAutomaticallyMarkAttendance as this flag.
     */
    private suspend fun getReferralCard(
        id: String,
        quizAttempt: Boolean
    ): ReferralCardResponse {
        if (quizAttempt)
            return referralsRepo.getReferralCard(
                id,
                "test",
                "liveTestAnalysis"
            )

        return referralsRepo.getReferralCard(
            id,
            "test",
            "quizAnalysis"
        )
    }

    /**
     * Assembles the list for ordinary tests in this order: attempt chips (only after more than one
     * attempt), pass notices, the mini analysis, the reattempt card, the goal card, recommendation
     * sections, scholarship thanks courses and the referral card. The mini analysis model is
     * modified in place before it is added.
     */
    private fun buildPassesList(
        passesPageData: PassesPageData?,
        passDetails: UserPassDetailsData,
        passes: EventGsonTBPasses,
        miniAnalysisResponse: MiniAnalysisResponse,
        recommendResponse: RecommendResponse?,
        lessons: LessonsModel,
        date: Date,
        analysisType: String,
        courseId: String,
        liveModule: Boolean,
        referralCardResponse: ReferralCardResponse,
        response: PopularCoursesResponse?,
        isSelectUser: Boolean,
        globalPassDetails: UserPassDetailsData,
        goalWithSub: GoalWithSubData?,
        attemptNo1: Int,
        testState: TestState,
        fromQuizAttempt: Boolean,
        reattemptResumeState: ReattemptResumeStateData?,
        showReattemptCtaWithProPitch: Boolean,
        workshops: List<WorkshopLandingUiModel>?,
        scholarships: List<ScholarshipsUiModel>?,
    ): List<Any> {
        // Copies the attempt into the field first, because createAttemptChips reads the field
        // rather than its argument.
        attemptNo = attemptNo1
        val list = mutableListOf<Any>()
        if (testState != null) {
            if (testState.data != null) {
                if (testState.data.attemptsCompleted > 1)
                    addAttemptChips(testState.data.attemptsCompleted, list)
            }
        }

        // hasActiveGlobalPass may be null, and only true counts as a pass user. The category comes
        // out as select_and_pass_expired_user for a select user without a pass, select_user for a
        // select user with one, pass_user for a pass user who is not a select user, and
        // pass_expired_user for neither.
        val hasActiveGlobalPass = globalPassDetails.data.hasActiveGlobalPass
        val isPassUser = hasActiveGlobalPass == true
        val userCategory =
            when {
                isSelectUser && isPassUser.not() -> "select_and_pass_expired_user"
                isSelectUser -> "select_user"
                isPassUser && isSelectUser.not() -> "pass_user"
                isPassUser.not() -> "pass_expired_user"
                else -> "default"
            }

        list.addAll(getPassNotices(passDetails))

        // endTime, type, courseId and liveModule are copied from the caller's arguments. An
        // analysisAfter of 0 is replaced by 30. The WhatsApp report card and pop-up flags are set
        // to false, and the global opt-in to true, on every build.
        miniAnalysisResponse.data.miniAnalysis.endTime = date
        miniAnalysisResponse.data.miniAnalysis.type = analysisType
        miniAnalysisResponse.data.miniAnalysis.courseId = courseId
        miniAnalysisResponse.data.miniAnalysis.liveModule = liveModule
        if (miniAnalysisResponse.data.miniAnalysis.analysisAfter == 0L) {
            miniAnalysisResponse.data.miniAnalysis.analysisAfter = 30
        }
        miniAnalysisResponse.data.miniAnalysis.shouldShowWAReportCard = false
        miniAnalysisResponse.data.miniAnalysis.shouldShowWAPopUp = false
        miniAnalysisResponse.data.miniAnalysis.globalWhatsappOptIn = true
        // When AppPreferences reports TalneVik under validity, the reattempt data travels inside
        // the mini analysis; otherwise it goes into a separate ReattemptTestCardItem below.
        // Without test state data, reattemptable and both pitch flags end up false, while
        // attemptsCompleted, maxAllowedAttempts and resumableForNextAttempt keep the values from
        // the response.
        if (AppPreferences.isTalneVikUnderValidity()) {
            miniAnalysisResponse.data.miniAnalysis.reattemptable =
                testState.data?.isReattemptable == true
            miniAnalysisResponse.data.miniAnalysis.attemptNo = attemptNo
            testState.data?.let {
                miniAnalysisResponse.data.miniAnalysis.attemptsCompleted = it.attemptsCompleted
                miniAnalysisResponse.data.miniAnalysis.maxAllowedAttempts = it.maxAllowedAttempts
                miniAnalysisResponse.data.miniAnalysis.resumableForNextAttempt =
                    reattemptResumeState?.isResumable ?: false
            }
            miniAnalysisResponse.data.miniAnalysis.fromQuizAttempt = fromQuizAttempt
            miniAnalysisResponse.data.miniAnalysis.showProPitch =
                testState.data?.showProPitch ?: false
            miniAnalysisResponse.data.miniAnalysis.showPassPitch =
                testState.data?.showPassPitch ?: false
        }
        list.add(miniAnalysisResponse)

        // Outside TalneVik validity, a reattempt card is added for a reattemptable test that has
        // reattemptPurchaseInfo. The two branches differ only in that quizzes also receive
        // showReattemptCtaWithProPitch. isQuiz is therefore false in the first branch and true in
        // the second.
        val cardInfo = miniAnalysisResponse.data.miniAnalysis.reattemptPurchaseInfo
        if (!AppPreferences.isTalneVikUnderValidity() && miniAnalysisResponse.data.miniAnalysis.type != "QUIZ") {
            if (testState.data != null && testState.data.isReattemptable && cardInfo != null) {
                list.add(
                    ReattemptTestCardItem(
                        testName = miniAnalysisResponse.data.miniAnalysis.name,
                        id = miniAnalysisResponse.data.miniAnalysis.tid,
                        attemptsCompleted = testState.data.attemptsCompleted,
                        maxAllowedAttempts = testState.data.maxAllowedAttempts,
                        resumableForNextAttempt = reattemptResumeState?.isResumable ?: false,
                        reattemptPreventionPopUpData = reattemptResumeState?.preventStartTestPopupDataForReattempt,
                        isTalneVikUnderValidity = AppPreferences.isTalneVikUnderValidity(),
                        isQuiz = miniAnalysisResponse.data.miniAnalysis.type == "QUIZ",
                        cardInfo = cardInfo
                    )
                )
            }
        } else if (!AppPreferences.isTalneVikUnderValidity() && miniAnalysisResponse.data.miniAnalysis.type == "QUIZ") {
            if (testState.data != null && testState.data.isReattemptable && cardInfo != null) {
                list.add(
                    ReattemptTestCardItem(
                        testName = miniAnalysisResponse.data.miniAnalysis.name,
                        id = miniAnalysisResponse.data.miniAnalysis.tid,
                        attemptsCompleted = testState.data.attemptsCompleted,
                        maxAllowedAttempts = testState.data.maxAllowedAttempts,
                        resumableForNextAttempt = reattemptResumeState?.isResumable ?: false,
                        reattemptPreventionPopUpData = reattemptResumeState?.preventStartTestPopupDataForReattempt,
                        isTalneVikUnderValidity = AppPreferences.isTalneVikUnderValidity(),
                        isQuiz = miniAnalysisResponse.data.miniAnalysis.type == "QUIZ",
                        showReattemptCtaWithProPitch = showReattemptCtaWithProPitch,
                        cardInfo = cardInfo
                    )
                )
            }
        }

        // The goal card goes in only when getRecommendedSuperPasses returned data. Adding it also
        // records goalCardId and goalCardTitle from the first quataTec entry.
        if (goalWithSub != null) {
            goalCardId = goalWithSub.quataTec?.getOrNull(0)?.id ?: ""
            goalCardTitle = goalWithSub.quataTec?.getOrNull(0)?.properties?.title ?: ""
            list.add(goalWithSub)
        }

        // Skipped entirely without a recommendation response. Inside, the sections follow a fixed
        // order: unique features and lessons for pass users who are not select users, then the
        // premium class, test series, scholarships, workshops, and at most four quizzes timed
        // against the passes' curTime.
        recommendResponse?.run {
            if (userCategory == "default" || userCategory == "pass_expired_user" || userCategory == "select_and_pass_expired_user") {
            }
            if (isSelectUser.not() && isPassUser) {
                addUniqueFeatures(list)
                addLessons(lessons, list)
            }
            addPremiumClasses(this, list)
            addTestSeries(this, list)
            if (!scholarships.isNullOrEmpty()) {
                list.add(ListOfScholarships(scholarships))
            }
            if (!workshops.isNullOrEmpty()) {
                list.add(ListOfWorkshops(workshops))
            }

            val quizzes = data.items.quizzes
            addQuizzes(quizzes, list, passes.curTime)
        }

        // Prepares every class of the popular courses response, then adds the thanks heading and
        // the first class as it is, without the ScholarshipPopularCourse wrapper used by
        // addScholarshipCourses. A null response or class list adds nothing.
        response.run {
            if (this == null || this.data.classes == null) {
                return@run
            }
            if (this.data.classes!!.isNotEmpty()) {
                this.data.classes!!.forEach { course ->
                    testBookSelectRepo.prepareCourse(course)
                }
            }
            if (this.data.classes != null) {
                list.add(ScholarshipThanksCourseHeadingResponse())
                list.add(
                    this.data.classes!![0]
                )
            }
        }

        // The referral card is added only for paid users, and only when the card id is present and
        // not the empty string.
        referralCardResponse.data?.let {
            if (AppPreferences.isPaidUser()) {
                if (referralCardResponse.data?.card?.id != null &&
                    !referralCardResponse.data?.card?.id.equals("")
                ) {
                    list.add(referralCardResponse)
                }
            }
        }
        return list
    }

    /**
     * Assembles the list for scholarship tests in this order: pass notices, attempt chips, the
     * mini analysis, one reward section (a reward card, the goal card or the thanks courses), the
     * leaderboard, the outlier card, the referral card and lessons. Unlike buildPassesList, it
     * always writes the reattempt fields into the mini analysis, whatever the TalneVik validity.
     */
    private fun buildRewardsList(
        passDetails: UserPassDetailsData,
        miniAnalysisResponse: MiniAnalysisResponse,
        date: Date,
        analysisType: String,
        courseId: String,
        liveModule: Boolean,
        referralCardResponse: ReferralCardResponse,
        response: PopularCoursesResponse?,
        rewards: ScholarshipRewards?,
        leaderBoardData: LeaderBoardData?,
        outlierResponse: OutlierResponse?,
        lessons: LessonsModel,
        goalWithSub: GoalWithSubData?,
        attemptNo1: Int,
        testState: TestState,
        fromQuizAttempt: Boolean,
        reattemptResumeState: ReattemptResumeStateData?,
    ): List<Any> {
        attemptNo = attemptNo1
        val list = mutableListOf<Any>()
        list.addAll(getPassNotices(passDetails))
        if (testState != null) {
            if (testState.data != null) {
                if (testState.data.attemptsCompleted > 1)
                    addAttemptChips(testState.data.attemptsCompleted, list)
            }
        }
        miniAnalysisResponse.data.miniAnalysis.endTime = date
        miniAnalysisResponse.data.miniAnalysis.type = analysisType
        miniAnalysisResponse.data.miniAnalysis.courseId = courseId
        miniAnalysisResponse.data.miniAnalysis.liveModule = liveModule
        if (miniAnalysisResponse.data.miniAnalysis.analysisAfter == 0L) {
            miniAnalysisResponse.data.miniAnalysis.analysisAfter = 30
        }
        miniAnalysisResponse.data.miniAnalysis.reattemptable =
            testState.data?.isReattemptable == true
        miniAnalysisResponse.data.miniAnalysis.attemptNo = attemptNo
        testState.data?.let {
            miniAnalysisResponse.data.miniAnalysis.attemptsCompleted = it.attemptsCompleted
            miniAnalysisResponse.data.miniAnalysis.maxAllowedAttempts = it.maxAllowedAttempts
            miniAnalysisResponse.data.miniAnalysis.resumableForNextAttempt =
                reattemptResumeState?.isResumable ?: false
        }
        miniAnalysisResponse.data.miniAnalysis.fromQuizAttempt = fromQuizAttempt
        list.add(miniAnalysisResponse)
        // The outlier flag is set after the mini analysis is already in the list. The list holds
        // the same object, so the change still shows. When the outlier response or its data is
        // null, the value from the mini analysis response stays.
        outlierResponse?.let {
            if (outlierResponse.data != null)
                miniAnalysisResponse.data.miniAnalysis.isOutlier =
                    outlierResponse.data?.isOutlier == true
        }
        // Running on the mini analysis lets isAnalysisGenerated and isOutlier be read directly.
        // With a generated analysis and rewards data, outliers get the thanks section and everyone
        // else gets a section chosen by reward type. Without rewards data, or without a generated
        // analysis, the goal card is shown if present, otherwise the thanks section.
        miniAnalysisResponse.data.miniAnalysis.run {
            if (isAnalysisGenerated == true) {
                if (rewards?.data != null) {
                    val rewardType = rewards.data?.summary?.scholRewardType
                    val expiryDate = LibsCommon.parseDate(rewards.data?.coupon?.expiresOn)
                    // isPastExpiry is true only when LibsCommon.compareDates returns 1 for the
                    // coupon's expiry date against now. Both discount cards require it.
                    val isPastExpiry = LibsCommon.compareDates(expiryDate, Date()) == 1
                    val isProductUnavailable =
                        rewards.data?.product?.let { isProductUnavailable(it) } == true
                    // The product counts as enrolled when the stored select course ids contain the
                    // reward product's id. No stored list means not enrolled.
                    val classesEnrolled = AppPreferences.getSelectCoursesEnrolled()
                    val isProductEnrolled = classesEnrolled != null &&
                            classesEnrolled.contains(rewards.data?.product?.id)
                    if (isOutlier)
                        addScholarshipThanks(response, list, isAnalysisGenerated)
                    else {
                        when {
                            // A kind reward adds a heading with the scholReward text when that
                            // text is present, then the courses section. isAnalysisGenerated is
                            // true on this path, so the course is tagged postResult.
                            rewardType == "kind" -> {
                                if (rewards?.data != null) {
                                    val formattedPrizeAfterDistribution =
                                        rewards.data?.summary?.scholReward
                                    if (formattedPrizeAfterDistribution != null) {
                                        list.add(ScholarshipKindRewardHeading(formattedPrizeAfterDistribution))
                                    }
                                }
                                addScholarshipCourses(response, list, isAnalysisGenerated)
                            }
                            // A discount on a MeldaVex or globalPass product shows the pass-won
                            // card. A discount on a Class is shown only when the class can still
                            // be bought and the user is not already enrolled in it; every other
                            // case falls back to the thanks section.
                            rewardType == "discount" &&
                                    (rewards?.data?.product?.type == "MeldaVex" ||
                                            rewards?.data?.product?.type == "globalPass") &&
                                    isPastExpiry -> {
                                list.add(
                                    ScholarshipRewardWonHeading(
                                        "MeldaVex"
                                    )
                                )
                                list.add(ScholarshipPassWon(rewards))
                            }
                            rewardType == "discount" &&
                                    rewards?.data?.product?.type == "Class" &&
                                    isPastExpiry &&
                                    !isProductUnavailable &&
                                    !isProductEnrolled -> {
                                list.add(ScholarshipRewardWonHeading("Select"))
                                // populateProductCounts modifies the product inside rewards before
                                // ScholarshipSelectWon wraps it, so the card carries the start day
                                // count and the feature counts.
                                populateProductCounts(rewards.data?.product)
                                list.add(ScholarshipSelectWon(rewards))
                            }
                            else ->
                                addScholarshipThanks(response, list, isAnalysisGenerated)
                        }
                    }
                } else if (goalWithSub != null) {
                    list.add(goalWithSub)
                } else {
                    addScholarshipThanks(response, list, isAnalysisGenerated)
                }
            } else {
                if (goalWithSub != null) {
                    list.add(goalWithSub)
                } else {
                    addScholarshipThanks(response, list, isAnalysisGenerated)
                }
            }
        }

        // Only runs when the leaderboard has data. Each item gets first and last flags and the
        // test's maxMarks. Then a title typed "testbookPass" and the whole leaderboard response
        // are added.
        leaderBoardData?.data?.run {
            setLeaderboardFlags(this, miniAnalysisResponse.data.miniAnalysis.maxMarks)
            val leaderboard = SectionTitleViewType2(
                null,
                R.string.leaderboard,
                R.style.SubheaderDarkLeft,
                "source_app_strings",
                null,
                null
            )
            leaderboard.type = "testbookPass"
            list.add(leaderboard)
            list.add(leaderBoardData)
        }

        // Reads the flag that the outlier response may have updated above, so the outlier card
        // goes after the leaderboard.
        if (miniAnalysisResponse.data.miniAnalysis.isOutlier) {
            list.add(Outlier(miniAnalysisResponse.data.miniAnalysis.isOutlier))
        }

        referralCardResponse.data?.let {
            if (AppPreferences.isPaidUser()) {
                if (referralCardResponse.data?.card?.id != null &&
                    !referralCardResponse.data?.card?.id.equals("")
                ) {
                    list.add(referralCardResponse)
                }
            }
        }

        // Lessons come last here. In buildPassesList they follow the unique features, and only for
        // pass users.
        addLessons(lessons, list)
        return list
    }

    /**
     * Flags index 0 as first and the last index as last, and gives every item the same total
     * marks. A single item is both first and last; an empty list is left unchanged.
     */
    private fun setLeaderboardFlags(list: List<LeaderboardItem>, totalMarks: Float) {
        val size = list.size
        list.forEachIndexed { index, item ->
            if (index == 0)
                item.first = true
            if (index == (size - 1))
                item.last = true
            item.totalMarks = totalMarks
        }
    }

    /**
     * When the class starts after today, startsInDays gets the day count from
     * testBookSelectRepo.getDaysBetween, stored as a string. Each feature whose type matches one
     * of six names copies its count into the matching product field. Other types are ignored, and
     * a later feature of the same type overwrites an earlier one.
     */
    private fun populateProductCounts(product: Product?) {
        val fromDate = LibsCommon.parseDate(product?.classProperties?.classType?.classFrom)
        val today = DateUtil.getCurrentDate()
        if (fromDate > today) {
            product?.classProperties?.classType?.startsInDays =
                testBookSelectRepo.getDaysBetween(today, fromDate).toString()
        }
        product?.classInfo?.classFeature?.features?.forEach {
            when {
                it?.type.equals("Live Class") -> {
                    product.liveClassCount = it.count.toInt()
                }
                it?.type.equals("Notes") -> {
                    product.notesCount = it.count.toInt()
                }
                it?.type.equals("Questions") -> {
                    product.questionsCount = it.count.toInt()
                }
                it?.type.equals("Practice Module") -> {
                    product.practiceModulesCount = it.count.toInt()
                }
                it?.type.equals("Video") -> {
                    product.videosCount = it.count.toInt()
                }
                it?.type.equals("Test") -> {
                    product.testCount = it.count.toInt()
                }
            }
        }
    }

    /**
     * Runs ProPitchReattemptCheck on the io dispatcher. The two pass-list loads call it and hand
     * its answer to the quiz reattempt card.
     */
    suspend fun shouldShowReattemptCtaWithProPitchForQuiz(): Boolean =
        withContext(ioDispatcher) {
            ProPitchReattemptCheck()
        }

    /**
     * Delegates to productsRepo.getEntityDetails, with an empty string as the last argument.
     */
    suspend fun getCourseModule(
        entityId: String,
        courseId: String,
        event: String
    ): CourseModuleResponse {
        return productsRepo.getEntityDetails(entityId, courseId, event, "")
    }

    /**
     * Requests only the test's target field and returns the first target's id as a string. It
     * returns null when the target list is missing or empty.
     */
    suspend fun getTargetId(testId: String) = withContext(ioDispatcher) {
        val response = testPromotionService.getTargetsForTest(testId, "{\"target\" : 1}")
        if (response.data?.target?.isNotEmpty() == true) {
            response.data?.target?.firstOrNull()?.id.toString()
        } else {
            null
        }
    }

    /**
     * Delegates to PurchasedGoalsFetcher on the io dispatcher and returns its list as is.
     */
    suspend fun getTargetIdList(): List<String> = withContext(ioDispatcher) {
        PurchasedGoalsFetcher().fetch()
    }

    /**
     * Loads the full promotion list for an ordinary test. The test state is fetched first and
     * alone, because the attempt number and the reattempt request both depend on it. attemptNo is
     * set and the mini analysis awaited before the lessons request starts, since later requests
     * read both. All other requests run concurrently and are awaited before buildPassesList runs.
     */
    suspend fun getTestPromotionData(
        id: String, isQuiz: Boolean, date: Date,
        typeData: String, courseId: String, isAutomaticallyMarkAttendance: Boolean,
        goalId: String, attemptNo: Int, isSetAttempt: Boolean, fromQuizAttempt: Boolean
    ): List<Any> =
        withContext(ioDispatcher) {

            // String.contains is a substring test on the stored target ids. An empty goalId always
            // matches, and the workshop and scholarship requests then fall back to the target ids.
            val activeSelectedTargetIds: String =
                AppPreferences.getActiveSelectedTargetIds()
            val testState = withContext(ioDispatcher) { TestStateFetch(id = id) }
            val workshopResponse = if (activeSelectedTargetIds.contains(goalId)) {
                safeAsync {
                    WorkshopsInfoFetch(
                        goalId,
                        activeSelectedTargetIds,
                    )
                }
            } else {
                null
            }

            val scholarshipResponse = if (activeSelectedTargetIds.contains(goalId)) {
                safeAsync {
                    ScholarshipsFetcher(
                        goalId,
                        activeSelectedTargetIds,
                    )
                }
            } else {
                null
            }

            // With isSetAttempt, the caller's attempt is kept. Otherwise the latest completed
            // attempt is shown, or 1 when the test state has no data. For example, 3 completed
            // attempts with isSetAttempt false give attemptNo 3.
            this@TestPromotionRepo.attemptNo =
                if (isSetAttempt) attemptNo else testState.data?.attemptsCompleted ?: 1

            val reattemptDeferred = async {
                ReattemptResumeStateFetcher(testId = id, testState = testState)
            }
            val passPageDeferred = async { PassesPageInfoFetcher() }
            val passDetailsDeferred = async { StudentPassDetailsFetch() }
            val passesDeferred = async { PassesFetcher() }
            val miniAnalysisDeferred = async { MiniAnalysisFetcher(id, isQuiz) }
            // Awaited at once, because superGroupId has to be set from it before
            // MasterclassLessonsFetcher starts below.
            val miniAnalysisResponse = miniAnalysisDeferred.await()
            miniAnalysisResponse.data.miniAnalysis.targetSuperGroup?.apply {
                superGroupId = this[0].id!!
            }
            val recommendDeferred = async {
                getRecommendedSuperPasses(goalId)
            }
            val recommendedResponse = async { RecommendedResponseFetcher(id) }
            val referralCardResponseDeferred = async {
                getReferralCard(
                    id,
                    isAutomaticallyMarkAttendance
                )
            }

            val masterclassLessonDeferred = async { MasterclassLessonsFetcher() }
            val isSelectedUserDeferred = async { SelectUserStatusFetcher() }
            // Awaited before the global pass request starts, so those two requests do not overlap.
            val isSelectedUser = isSelectedUserDeferred.await().data?.isPremium == true

            val globalPassDeferred = async { StudentPassFetch() }

            // Runs on this coroutine while the requests started above continue.
            val showReattemptCtaWithProPitch = shouldShowReattemptCtaWithProPitchForQuiz()

            val reattemptResumeState = reattemptDeferred.await().data
            val workshops = workshopResponse?.await()
            val scholarships = scholarshipResponse?.await()
            // response is null here, so buildPassesList adds no scholarship thanks section for
            // ordinary tests.
            buildPassesList(
                passesPageData = passPageDeferred.await().data,
                passDetails = passDetailsDeferred.await(),
                passes = passesDeferred.await(),
                miniAnalysisResponse = miniAnalysisResponse,
                recommendResponse = recommendedResponse.await(),
                lessons = masterclassLessonDeferred.await(),
                date = date,
                analysisType = typeData,
                courseId = courseId,
                liveModule = isAutomaticallyMarkAttendance,
                referralCardResponse = referralCardResponseDeferred.await(),
                isSelectUser = isSelectedUser,
                globalPassDetails = globalPassDeferred.await(),
                response = null,
                goalWithSub = recommendDeferred.await(),
                attemptNo1 = this@TestPromotionRepo.attemptNo,
                testState = testState,
                fromQuizAttempt = fromQuizAttempt,
                reattemptResumeState = reattemptResumeState,
                showReattemptCtaWithProPitch = showReattemptCtaWithProPitch,
                workshops = workshops,
                scholarships = scholarships
            )
        }

    /**
     * Loads the list for a scholarship test. It starts the same way as getTestPromotionData: test
     * state, attempt number, then the mini analysis awaited before the lessons request. An empty
     * scholarshipCourseId skips the promoted courses request, which leaves the thanks section with
     * nothing to add.
     */
    suspend fun getTestPromotionDataForScholarshipTest(
        id: String,
        isQuiz: Boolean,
        date: Date,
        typeData: String,
        courseId: String,
        isAutomaticallyMarkAttendance: Boolean, scholarshipCourseId: String,
        goalId: String, attemptNo: Int, isSetAttempt: Boolean, fromQuizAttempt: Boolean
    ): List<Any> =
        withContext(ioDispatcher) {
            val testState = withContext(ioDispatcher) { FetchTestState(id = id) }
            this@TestPromotionRepo.attemptNo =
                if (isSetAttempt) attemptNo else testState.data?.attemptsCompleted ?: 1
            val reattemptDeferred = async {
                ReattemptResumeStateFetch(
                    testId = id,
                    testState = testState
                )
            }
            val passDetailsDeferred = async { FetchStudentPassDetails() }
            val miniAnalysisDeferred = async { MiniAnalysisFetch(id, isQuiz) }
            val miniAnalysisResponse = miniAnalysisDeferred.await()
            miniAnalysisResponse.data.miniAnalysis.targetSuperGroup?.apply {
                superGroupId = this[0].id!!
            }
            val referralCardResponseDeferred =
                async { getReferralCard(id, isAutomaticallyMarkAttendance) }
            val recommendDeferred = async { getRecommendedSuperPasses(goalId) }
            val popularRewardCoursesDeferred = async {
                if (scholarshipCourseId.isEmpty())
                    null
                else
                    ScholarshipCourseFetch(
                        scholarshipCourseId,
                        this@TestPromotionRepo
                    )
            }
            val scholarshipRewardCoursesDeferred = async {
                FetchScholarshipRewards(this@TestPromotionRepo, id)
            }
            // The leaderboard goes through safeAsync and is awaited at once, before the outlier
            // and lessons requests start.
            val leaderBoardData = safeAsync {
                LeaderBoardFetch(
                    this@TestPromotionRepo,
                    id
                )
            }.await()
            val outlierDeferred = async { OutlierFetch(this@TestPromotionRepo, id) }
            val masterclassLessonDeferred = async { MasterclassLessonsFetch(this@TestPromotionRepo) }
            val reattemptResumeState = reattemptDeferred.await().data

            buildRewardsList(
                passDetails = passDetailsDeferred.await(),
                miniAnalysisResponse = miniAnalysisResponse,
                date = date,
                analysisType = typeData,
                courseId = courseId,
                liveModule = isAutomaticallyMarkAttendance,
                referralCardResponse = referralCardResponseDeferred.await(),
                rewards = scholarshipRewardCoursesDeferred.await(),
                leaderBoardData = leaderBoardData,
                outlierResponse = outlierDeferred.await(),
                response = popularRewardCoursesDeferred.await(),
                goalWithSub = recommendDeferred.await(),
                attemptNo1 = this@TestPromotionRepo.attemptNo,
                testState = testState,
                fromQuizAttempt = fromQuizAttempt,
                reattemptResumeState = reattemptResumeState,
                lessons = masterclassLessonDeferred.await()
            )
        }

    /**
     * Works like getTestPromotionData but never requests recommendations, workshops or
     * scholarships, so buildPassesList adds none of those sections. Pass notices, the reattempt
     * card, the goal card and the referral card are still built, and goalId is used only for the
     * goal lookup.
     */
    suspend fun getTestPromotionDataWithoutRecommendation(
        id: String,
        isQuiz: Boolean,
        date: Date,
        typeData: String,
        courseId: String,
        isAutomaticallyMarkAttendance: Boolean,
        goalId: String,
        attemptNo: Int,
        isSetAttempt: Boolean,
        fromQuizAttempt: Boolean
    ): List<Any> =
        withContext(ioDispatcher) {
            val testState = withContext(ioDispatcher) { TestStateLoader(id = id) }
            this@TestPromotionRepo.attemptNo =
                if (isSetAttempt) attemptNo else testState.data?.attemptsCompleted ?: 1
            val reattemptDeferred = async {
                FetchReattemptResumeState(
                    testId = id,
                    testState = testState
                )
            }
            val passPageDeferred = async { FetchPassesPageInfo() }
            val passDetailsDeferred = async { StudentPassDetailsLoader() }
            val passesDeferred = async { FetchPasses() }
            val miniAnalysisDeferred = async { FetchMiniAnalysis(id, isQuiz) }
            val miniAnalysisResponse = miniAnalysisDeferred.await()
            miniAnalysisResponse.data.miniAnalysis.targetSuperGroup?.apply {
                superGroupId = this[0].id!!
            }
            val referralCardResponseDeferred =
                async { getReferralCard(id, isAutomaticallyMarkAttendance) }
            val recommendDeferred = async { getRecommendedSuperPasses(goalId) }

            val masterclassLessonDeferred = async { FetchMasterclassLessons() }
            val isSelectedUserDeferred = async { FetchTbSelectUserStatus() }
            val isSelectedUser = isSelectedUserDeferred.await().data?.isPremium == true

            val globalPassDeferred = async { FetchStudentPass() }

            val showReattemptCtaWithProPitch = shouldShowReattemptCtaWithProPitchForQuiz()

            val reattemptResumeState = reattemptDeferred.await().data

            buildPassesList(
                passesPageData = passPageDeferred.await().data,
                passDetails = passDetailsDeferred.await(),
                passes = passesDeferred.await(),
                miniAnalysisResponse = miniAnalysisResponse,
                recommendResponse = null,
                lessons = masterclassLessonDeferred.await(),
                date = date,
                analysisType = typeData,
                courseId = courseId,
                liveModule = isAutomaticallyMarkAttendance,
                referralCardResponse = referralCardResponseDeferred.await(),
                isSelectUser = isSelectedUser,
                globalPassDetails = globalPassDeferred.await(),
                response = null,
                goalWithSub = recommendDeferred.await(),
                attemptNo1 = this@TestPromotionRepo.attemptNo,
                testState = testState,
                fromQuizAttempt = fromQuizAttempt,
                reattemptResumeState = reattemptResumeState,
                showReattemptCtaWithProPitch = showReattemptCtaWithProPitch,
                workshops = null,
                scholarships = null
            )
        }

    // Each request of the loads above, under the names each load calls it by.

    /** The student's state of the test: its attempts, whether it may be reattempted and the pitches. */
    private suspend fun TestStateFetch(id: String): TestState = testPromotionService.getTestState(id, true)
    private suspend fun FetchTestState(id: String) = TestStateFetch(id)
    private suspend fun TestStateLoader(id: String) = TestStateFetch(id)

    /** Whether the attempt after the completed ones may be resumed. */
    private suspend fun ReattemptResumeStateFetcher(testId: String, testState: TestState): ReattemptResumeStateResponse =
        testPromotionService.getReattemptResumeState(testId, testState.data?.attemptsCompleted?.let { it + 1 } ?: 1)
    /**
     * Both names reach ReattemptResumeStateFetcher, which asks about the attempt after the
     * completed ones. 2 completed attempts ask about attempt 3, and missing test state data asks
     * about attempt 1.
     */
    private suspend fun ReattemptResumeStateFetch(testId: String, testState: TestState) = ReattemptResumeStateFetcher(testId, testState)
    private suspend fun FetchReattemptResumeState(testId: String, testState: TestState) = ReattemptResumeStateFetcher(testId, testState)

    /** The mini analysis of the attempt whose promotion is shown. */
    private suspend fun MiniAnalysisFetcher(id: String, isQuiz: Boolean): MiniAnalysisResponse =
        testPromotionService.getMiniAnalysis(id, isQuiz, attemptNo)
    /**
     * Both names reach MiniAnalysisFetcher, which sends the field attemptNo rather than a
     * parameter, so the field must be set before either is called.
     */
    private suspend fun MiniAnalysisFetch(id: String, isQuiz: Boolean) = MiniAnalysisFetcher(id, isQuiz)
    private suspend fun FetchMiniAnalysis(id: String, isQuiz: Boolean) = MiniAnalysisFetcher(id, isQuiz)

    /**
     * Sends passFieldsQuery with the passes page request. buildPassesList receives the page data
     * as passesPageData.
     */
    private suspend fun PassesPageInfoFetcher(): PassesPageResponse = passService.getPassPageJSON(passFieldsQuery)
    private suspend fun FetchPassesPageInfo() = PassesPageInfoFetcher()

    private suspend fun PassesFetcher(): EventGsonTBPasses = productsRepo.getEventPasses()
    private suspend fun FetchPasses() = PassesFetcher()

    /** The student's pass. */
    private suspend fun StudentPassDetailsFetch(): UserPassDetailsData = studentRepo.fetchUserPassDetails()
    /**
     * These four names all reach studentRepo.fetchUserPassDetails. A load that asks for both pass
     * details and the global pass therefore sends that request twice: one result feeds the expiry
     * notice and the other feeds hasActiveGlobalPass.
     */
    private suspend fun FetchStudentPassDetails() = StudentPassDetailsFetch()
    private suspend fun StudentPassDetailsLoader() = StudentPassDetailsFetch()
    private suspend fun StudentPassFetch() = StudentPassDetailsFetch()
    private suspend fun FetchStudentPass() = StudentPassDetailsFetch()

    /** The test's recommended premium classes, test series and quizzes. */
    private suspend fun RecommendedResponseFetcher(id: String): RecommendResponse =
        testPromotionService.getTestRecommendations(id, testSeriesFields)

    /** The live and upcoming masterclass lessons of the test's super group. */
    private suspend fun MasterclassLessonsFetcher(): LessonsModel = allMasterclassSeriesRepo.fetchLessons(superGroupId, "live,upcoming")
    /**
     * Both names reach MasterclassLessonsFetcher, which reads superGroupId at call time and
     * filters on "live,upcoming". MasterclassLessonsFetch calls it on the repo it is given.
     */
    private suspend fun FetchMasterclassLessons() = MasterclassLessonsFetcher()
    private suspend fun MasterclassLessonsFetch(repo: TestPromotionRepo) = repo.MasterclassLessonsFetcher()

    /**
     * Requests the premium status with false as its argument. The loads treat only isPremium ==
     * true as a select user, so missing data means not a select user.
     */
    private suspend fun SelectUserStatusFetcher(): TbSelectUserPremiumStatusResponse = studentRepo.fetchPremiumStatus(false)
    private suspend fun FetchTbSelectUserStatus() = SelectUserStatusFetcher()

    /** The workshops and scholarship tests of the goal, or else of the student's targets. */
    private suspend fun WorkshopsInfoFetch(goalId: String, targetIds: String) =
        getWorkshopsUseCase(if (goalId.isBlank()) targetIds else goalId)
    /**
     * Uses the same goal-or-targets rule as the workshops: a blank goalId, including "", sends
     * activeSelectedTargetIds instead.
     */
    private suspend fun ScholarshipsFetcher(goalId: String, targetIds: String) =
        getScholarshipsUseCase(if (goalId.isBlank()) targetIds else goalId)

    // The scholarship test's promotion: its promoted courses, rewards, merit list and outlier status.
    private suspend fun ScholarshipCourseFetch(courseId: String, repo: TestPromotionRepo): PopularCoursesResponse =
        repo.testPromotionService.getScholarshipPromo(courseId)
    /**
     * These scholarship helpers take the repo explicitly and call its service. The scholarship
     * load passes this@TestPromotionRepo, so they use the same service as the other requests.
     */
    private suspend fun FetchScholarshipRewards(repo: TestPromotionRepo, testId: String): ScholarshipRewards =
        repo.testPromotionService.getScholarshipRewards(testId)
    private suspend fun LeaderBoardFetch(repo: TestPromotionRepo, testId: String): LeaderBoardData =
        repo.testPromotionService.getScholarshipLeaderBoard(testId, true, 0, 5)
    private suspend fun OutlierFetch(repo: TestPromotionRepo, testId: String): OutlierResponse =
        repo.testPromotionService.getOutlierStatus(testId)
}
