/*
 * Fetches test-series data from the TestSeriesApi, GoalApi and landing-page services, then
 * reshapes the replies into the item lists that the test-series screens render. Each request
 * carries a JSON field projection built by one of the private field helpers, so the server returns
 * only the fields listed there. A details reply is first regrouped by
 * groupSectionsBySuperSections. It then takes either the sections path (colour, attempted percent,
 * pricing, branches) or the analysis path, which picks items by how many full tests the selected
 * stage has. Leaderboards use the same attempt thresholds, and many helpers change the response
 * objects in place, so the order of calls matters.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLor
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.welnoLorResponse.WelnoLorResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTestsResponse
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.models.course.CourseResponse
import com.dornerio.tbapp.model.courses.allcourses.CoursesResponse
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.onboarding.models.TargetCategoriesCount
import com.dornerio.tbapp.models.selvoLia.unerolledTestSeries.UnenrolledTestSeries
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.SuperPitchData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisCardData
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisData
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisHeadingData
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisPerformanceSummary
import com.dornerio.tbapp.models.testSeries.analysis.TestSeriesAnalysisStagesChip
import com.dornerio.tbapp.models.testSeries.analysis.ZeroOneOrTwoFullTestAttemptedItemData
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTestsResponse
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse
import com.dornerio.tbapp.models.testSeries.popularTests.TestSeriesListResponse
import com.dornerio.tbapp.models.testSeries.testState.TestStateResponse
import com.dornerio.tbapp.models.testSeriesSections.TestSeriesSectionsResponses
import com.dornerio.tbapp.models.testSeriesSections.models.TalneVikSuperSectionPitchStripData
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.models.Pricing
import com.dornerio.tbapp.models.testSeriesSections.models.Section
import com.dornerio.tbapp.models.testSeriesSections.models.SectionDataItemForSuperSectionList
import com.dornerio.tbapp.models.testSeriesSections.models.SectionDataItemsList
import com.dornerio.tbapp.models.testSeriesSections.models.Subsection
import com.dornerio.tbapp.models.testSeriesSections.models.SuperSection
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeries
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesBranchItem
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesEnrollResponse
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesResponse
import com.dornerio.tbapp.models.testSeriesSections.models.UnenrollTestSeriesResponse
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.sections.models.previouslySubmittedResponse.PreviouslySubmittedTestsResponse
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest
import com.dornerio.tbapp.models.tests.TestSeriesStageWiseStats
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardTop3Item
import com.dornerio.tbapp.models.tests.leaderboard.LeaderboardItem
import com.dornerio.tbapp.models.tests.leaderboard.testSeries.GetTestSeriesLeaderBoardData
import com.dornerio.tbapp.models.tests.leaderboard.testSeries.LeaderboardDataForTestSeries
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.gamification.GamificationRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.util.TestSeriesUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.UserPrefs
import app.config.AppPreferences
import app.api2.GalveVanService as LandingPageService
import app.api2.TestSeriesApi as ProductService
import app.api2.GoalApi as SuperCommonService
import app.api2.TestSeriesApi as TestSeriesService
import formatting.DurationFormatter as SubscriptionDurationUtil
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.SelectedExamStageBodyModel
import kotlinx.coroutines.rx2.await
import java.text.DecimalFormat
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Open repository on BaseRepo, which supplies the retrofit instance, ioDispatcher and safeAsync
 * used throughout.
 */
open class TestSeriesRepo : BaseRepo() {
    /**
     * Filter values for the section-tests endpoint: getFreeSectionTests sends freeFilter and
     * getSectionTests sends allFilter.
     */
    private val freeFilter: String = "free"
    private val paidFilter: String = "paid"
    private val allFilter: String = "all"
    /**
     * Built from TestSeriesApi; productService below is created from the same interface under a
     * second import alias.
     */
    val testSeriesService = retrofit.create(
        TestSeriesService::class.java
    )
    val productService = retrofit.create(
        ProductService::class.java
    )
    private val superCommonService: SuperCommonService = retrofit.create(
        SuperCommonService::class.java
    )
    /**
     * Created together with the repo; only getReferralCardResponse calls it.
     */
    private val referralsRepo = ReferralsRepo()
    /**
     * Lazy, so GamificationRepo is constructed only when getCgCampaignData first runs.
     */
    private val gamificationRepo: GamificationRepo by lazy { GamificationRepo() }

    /**
     * Appends the suggested test to the analysis list only when one exists; a null leaves the list
     * unchanged.
     */
    fun addWelnoLor(
        suggestedTestItem: WelnoLor?,
        testSeriesAnalysisData: TestSeriesAnalysisData,
    ) {
        suggestedTestItem?.let { testSeriesAnalysisData.testSeriesAnalysisItemList.add(it) }
    }

    /**
     * Projection for suggested-test replies: the top-level next and resume flags, plus testDetails
     * sub-fields such as access, purchase info, availability windows, cut-offs and course.
     */
    private fun getWelnoLorFields(): String {
        return """{"isNextTest":1,"isResumbleTest":1,"testDetails":{"reattemptPurchaseInfo":1,"hasAccess":1,"purchaseInfo":1,"title":1,"onClickPopup":1,"onClickPopupForReattempt":1,"hasSkippableSections":1,"availFrom":1,"availTill":1, "languages": 1,"course":{"id":1},"cutOffs":{"overAll":{"cutOffs":{"category":1,"lowerBound":1,"upperBound":1}}},"description":1,"duration":1,"endTime":1,"id":1,"isFree":1,"isLive":1,"questionCount":1,"specificExams":{"id":1,"title":1},"startTime":1,"totalMark":1}}"""
    }

    /**
     * Projection for submitted tests: each submission's summary and test details, plus a top-level
     * summary with attempt date, correct count, marks, rank and total students.
     */
    private fun getSubmittedTestsFields(): String {
        return """{"submittedTests":{"summary": 1, "details":{"isTestDiscussionPresent":1,"hasSkippableSections":1,"title":1,"reattemptPurchaseInfo":1,"purchaseInfo":1,"hasAccess":1,"onClickPopup":1,"onClickPopupForReattempt":1,"availFrom":1,"availTill":1,"course":{"id":1},"cutOffs":{"overAll":{"cutOffs":{"category":1,"lowerBound":1,"upperBound":1}}},"description":1,"duration":1,"endTime":1,"id":1,"isFree":1,"isLive":1,"questionCount":1,"specificExams":{"id":1,"title":1},"startTime":1,"totalMark":1}},"summary":{"id":1,"attemptedOn":1,"correct":1,"markScored":1,"rank":1,"totalStudents":1}}"""
    }

    /**
     * Protected, so subclasses can reuse the latest-series projection.
     */
    protected fun getLatestTestSeriesFields(): String {
        return """{"latestTestSeries":{"id":1,"name":1,"icon":1,"colourHex":1,"paidTestCount":1,"freeTestCount":1, "languages": 1}}"""
    }

    /** The details projection that a test series is fetched with. */
    val testSeriesQuery: String get() = getTestSeriesDetailFields()

    /**
     * Projection for one series: its structure (super sections, sections, subsections with test
     * counts), purchase and access info, targets and branches, plus studentStats with stage-wise
     * stats and the selected stage and branch that buildAnalysisData and setBranchRelatedData
     * read.
     */
    private fun getTestSeriesDetailFields(): String {
        return """{"details":{"consumedFrom":1,"id":1,"showAnalysis":1,"superSections":{"id":1,"name":1,"isPro":1},"sections":{"id":1,"name":1,"superSectionId":1,"shortName":1,"isPro":1,"paidTestCount":1,"freeTestCount":1,"subsections":{"name":1,"freeTestCount":1,"id":1,"paidTestCount":1}},"canPurchaseThrough":1,"hasAccess":1,"purchaseInfo":1,"slug":1,"colourHex":1,"course":{"id":1},"exam":{"id":1},"faqDetails":{"subTitle":1,"title":1,"faqs":{"answer":1,"question":1}},"languages":1,"features":{"iconUrl":1,"subtitle":1,"title":1},"freeTestCount":1,"icon":1,"name":1,"paidTestCount":1,"showSyllabus":1,"isFree":1,"target":{"_id":1,"title":1},"targetGroup":{"_id":1,"title":1},"targetSuperGroup":{"_id":1,"title":1},"branches":1},"studentStats":{"testsAttempted":1,"selectedStage":1,"stageWiseStats":1,"accessDetails":{"canAccess":1,"enrolled":1}, "selectedBranch":1}}"""
    }

    /**
     * Summary projection sent by getAsyncEnrolledTests: name, counts, icon, colour, slug,
     * languages and the student's attempted count.
     */
    private fun getTestSeriesSummaryFields(): String {
        return """{"testSeries":{"id":1,"name":1,"paidTestCount":1,"freeTestCount":1,"icon":1,"colourHex":1,"slugUrl":1, "languages": 1, "studentStats":{"testsAttempted":1}}}"""
    }
    /**
     * Test-list projection shared by getFreeSectionTests and getSectionTests, so free lists and
     * full lists carry the same fields.
     */
    private fun getTestsFields(): String {
        return "{\"tests\":{\"consumedFrom\":1,\"labelTags\":1,\"title\":1,\"reattemptPurchaseInfo\":1,\"hasAccess\":1,\"purchaseInfo\":1,\"onClickPopup\":1,\"onClickPopupForReattempt\":1,\"availFrom\":1,\"availTill\":1,\"hasSkippableSections\":1,\"languages\": 1,\"course\":{\"id\":1},\"cutOffs\":{\"overAll\":{\"cutOffs\":{\"category\":1,\"lowerBound\":1,\"upperBound\":1}}},\"description\":1,\"duration\":1,\"endTime\":1,\"id\":1,\"isFree\":1,\"isLive\":1,\"questionCount\":1,\"specificExams\":{\"id\":1,\"title\":1},\"target\":{\"_id\":1,\"title\":1},\"targetGroup\":{\"_id\":1,\"title\":1},\"targetSuperGroup\":{\"_id\":1,\"title\":1},\"startTime\":1,\"totalMark\":1,\"isTestDiscussionPresent\":1,\"languages\":1,\"isAnalysisGenerated\":1}}"
    }
    /**
     * Open, so a subclass can change the popular-series projection that getAsyncPopularTests
     * sends.
     */
    open fun getPopularTestSeriesFields(): String {
        return """{"popularTestSeries":{"freeTestCount":1,"icon":1,"id":1,"name":1,"paidTestCount":1, "languages": 1}}"""
    }

    private fun getExamCategoriesFields(): String {
        return """{"categoryId":1,"categoryName":1,"icon":1}"""
    }

    /**
     * Projection for class cards, requested through getCoursesByTags in addSuperOnPitchMockTest.
     */
    private fun getClassesFields(): String {
        return """{"classes":{"coachingName":1,"_id":1,"titles":1,"courseLogo":1,"classInfo":{"classFeature":1},"classProperties":{"instructors":1,"languageInfo":1,"courseBadge":1,"courseCardBadgeDetails":1}}}"""
    }

    /**
     * Returns the Deferred from the base class's safeAsync without awaiting it; the caller decides
     * when to await.
     */
    suspend fun getTestSeriesById(testId: String): Deferred<TestSeriesResponse?> {
        return safeAsync {
            testSeriesService.getTestSeries(
                testId,
                getTestSeriesDetailFields()
            )
        }
    }

    /**
     * Starts three requests at once on ioDispatcher (series details, event passes, and the product
     * used for pricing) and awaits all three before buildSectionsResponses changes and packages
     * them. Because they are child asyncs of withContext, a failure in any one fails the whole
     * block and cancels the others.
     */
    suspend fun getTestSeriesResponses(id: String): TestSeriesSectionsResponses {
        return withContext(ioDispatcher)
        {
            val onlineCourseResponse =
                async {
                    testSeriesService.getTestSeries(id, getTestSeriesDetailFields())
                }
            // Each call creates new ProductsRepo instances, so no state is shared between these
            // two requests here.
            val eventGsonTBPassesResponse = async { ProductsRepo().getEventPasses() }
            val courseResponseCost = async { ProductsRepo().getTestSeries(id).await() }
            val testSeriesResponse = onlineCourseResponse.await()
            val eventGsonTBPasses = eventGsonTBPassesResponse.await()
            val courseResponseCostWithoutDiscount = courseResponseCost.await()


            buildSectionsResponses(
                testSeriesResponse,
                eventGsonTBPasses,
                courseResponseCostWithoutDiscount
            )
        }
    }


    /**
     * Builds the analysis list for one stage. The details are fetched and regrouped first. When
     * the series has targets, the first target id is looked up in the pitch map, and only a found
     * goal triggers the pitch build. A null testSeriesStageId falls back to the student's selected
     * stage inside buildAnalysisData, but getSuggestedFullTestItem then skips the suggestion
     * request.
     */
    suspend fun getTestSeriesAnalysisData(
        testSeriesId: String,
        testSeriesStageId: String?,
    ): TestSeriesAnalysisData {
        return withContext(ioDispatcher) {
            val response = async {
                testSeriesService.getTestSeries(testSeriesId, getTestSeriesDetailFields())
            }
            val testSeriesAnalysisData = response.await()
            // Runs before the response is stored as testSeriesData, so the screen receives
            // sections already grouped under their super sections.
            groupSectionsBySuperSections(testSeriesAnalysisData)
            val testSeries = testSeriesAnalysisData.testSeries
            val target = testSeries.details.target
            var superPitchData: SuperPitchData? = null
            // The isNotEmpty check guards the target[0] access on the next line.
            if (target?.isNotEmpty() == true) {
                // The projection asks only for targetGoalMap, which maps target ids to goal ids.
                val call = testSeriesService
                    .getSuperPitchMapping(target[0].id, "{\"pitchMap\":{\"targetGoalMap\":1}}")
                val superGoalMapResponse = call
                val goalMap = superGoalMapResponse?.data?.pitchMap
                // Example: targets [{id: t1}] with targetGoalMap {t1: g9} give goalId g9; a
                // missing key gives null, and no pitch item is built.
                val goalId = goalMap?.targetGoalMap?.get(target.getOrNull(0)?.id)
                if (goalId != null) {
                    superPitchData = addSuperOnPitchMockTest(goalId)
                }
            }
            val suggestedTestItem = getSuggestedFullTestItem(
                testSeriesStageId,
                testSeriesAnalysisData.testSeries
            )
            buildAnalysisData(
                testSeriesAnalysisData,
                superPitchData,
                suggestedTestItem,
                testSeriesStageId
            )
        }
    }

    /**
     * Builds the pitch in sequence: subscriptions for the current user, goal details, tag stats
     * for the goal, then classes for the first class id in those tag stats. These suspend calls
     * run one after another, so the total wait is their sum.
     */
    private suspend fun addSuperOnPitchMockTest(goalId: String): SuperPitchData {
        val alnoLiaPageRepo = AlnoLiaPageRepo()
        // This local superCommonService shadows the class field of the same name.
        val superCommonService = retrofit.create(SuperCommonService::class.java)
        val landingPageService = retrofit.create(LandingPageService::class.java)

        val subscriptionResponse = alnoLiaPageRepo.getGoalSubscriptions(
            AppPreferences.getUserId(),
            goalId
        )

        val goalResponse = alnoLiaPageRepo.getGoalDetails(
            goalId
        )

        val goalTagStatsResponse = superCommonService.getTagStatsForGoal(
            goalId, null, null
        )


        val classIds = extractClassIds(goalTagStatsResponse)

        // With no class ids the courses request is skipped, and buildCoursesItem then returns
        // null.
        val coursesResponse = if (classIds.isEmpty()) {
            null
        } else {
            // Only the first class id is queried; the remaining fixed arguments are passed as they
            // stand.
            landingPageService.getCoursesByTags(
                classIds[0],
                goalId,
                "0",
                getClassesFields(),
                "1",
                null
            )
        }

        val superCoursesItem = buildCoursesItem(
            coursesResponse,
            goalTagStatsResponse,
            goalResponse
        )

        val subscriptionText = buildSubscriptionText(subscriptionResponse)

        // Bundles the goal data, the courses item (possibly null) and the subscription text
        // (possibly empty).
        return SuperPitchData(
            goalResponse.data,
            superCoursesItem,
            subscriptionText
        )
    }

    /**
     * Fills a fresh TestSeriesAnalysisData. The stage is stageId, or else
     * studentStats.selectedStage, and only stage stats whose stage equals it add items. Example: a
     * matching stat with fullTestAttempted 2 adds the attempted-stage items, while 3 or more adds
     * the performance section. If no stat matches, the list stays empty and no pitch is added.
     */
    private fun buildAnalysisData(
        testSeriesAnalysisData: TestSeriesResponse,
        superPitchData: SuperPitchData?,
        suggestedTestItem: WelnoLor?,
        stageId: String?,
    ): TestSeriesAnalysisData {
        val testSeriesAnalysisCardData = TestSeriesAnalysisData()
        // Every add helper appends to this list, so the order of the calls below is the order of
        // items on screen.
        testSeriesAnalysisCardData.testSeriesAnalysisItemList = ArrayList()
        testSeriesAnalysisCardData.testSeriesData = testSeriesAnalysisData
        val selectedStage =
            stageId ?: testSeriesAnalysisData.testSeries.studentStats.selectedStage
        testSeriesAnalysisData.testSeries.studentStats.stageWiseStats?.forEach { stageWiseStat ->
            if (selectedStage == stageWiseStat.stage) {
                when (stageWiseStat.fullTestAttempted) {
                    // Counts 0, 1 and 2 all go to addAttemptedStageItems, which then separates 0
                    // from 1 and 2; every other count, including 3, gets the performance section.
                    0, 1, 2 -> addAttemptedStageItems(
                        testSeriesAnalysisCardData,
                        testSeriesAnalysisData,
                        superPitchData,
                        suggestedTestItem,
                        stageWiseStat.fullTestAttempted
                    )

                    else -> addPerformanceSection(
                        testSeriesAnalysisCardData,
                        stageWiseStat,
                        superPitchData,
                        suggestedTestItem
                    )
                }
            }
        }
        return testSeriesAnalysisCardData
    }

    /**
     * Item order: a heading, the four-card summary, then a heading and the suggested test when the
     * suggestion has a non-empty test id, then the pitch if one was built. Only this path adds the
     * pitch; addAttemptedStageItems never does.
     */
    private fun addPerformanceSection(
        testSeriesAnalysisCardData: TestSeriesAnalysisData,
        stageWiseStat: TestSeriesStageWiseStats,
        superPitchData: SuperPitchData?,
        suggestedTestItem: WelnoLor?,
    ) {
        addHeading(
            "My Performance Summary",
            null,
            testSeriesAnalysisCardData
        )
        addPerformanceCards(stageWiseStat, testSeriesAnalysisCardData)
        // A suggestion whose test is null or has an empty id is left out together with its
        // heading.
        if (suggestedTestItem?.testSeriesSectionTest?.id.isNullOrEmpty().not()) {
            addHeading(
                "Next Suggested Test",
                null,
                testSeriesAnalysisCardData
            )
            addWelnoLor(
                suggestedTestItem,
                testSeriesAnalysisCardData
            )
        }
        addSuperPitch(
            superPitchData,
            testSeriesAnalysisCardData
        )
    }

    /**
     * With 0 attempts it shows the not-attempted message and a "Suggested Test" heading; with 1 or
     * 2 it shows the remaining count and a "Next Suggested Test" heading. In both cases the
     * heading and the suggestion are added only when the test id is non-empty. Counts outside 0 to
     * 2 add nothing.
     */
    private fun addAttemptedStageItems(
        testSeriesAnalysisCardData: TestSeriesAnalysisData,
        testSeriesAnalysisData: TestSeriesResponse,
        superPitchData: SuperPitchData?,
        suggestedTestItem: WelnoLor?,
        attemptedFullTests: Int,
    ) {
        when (attemptedFullTests) {
            0 -> {
                testSeriesAnalysisCardData.testSeriesAnalysisItemList.add(
                    ZeroOneOrTwoFullTestAttemptedItemData(
                        attemptedFullTests,
                        "You have not attempted any Full Tests yet."
                    )
                )
                if (suggestedTestItem?.testSeriesSectionTest?.id.isNullOrEmpty().not()) {
                    addHeading(
                        "Suggested Test",
                        null,
                        testSeriesAnalysisCardData
                    )
                    addWelnoLor(
                        suggestedTestItem,
                        testSeriesAnalysisCardData
                    )
                }
            }

            1, 2 -> {
                // Example: 1 attempt gives "Attempt 2 more Full Test…", and 2 attempts give
                // "Attempt 1 more…".
                testSeriesAnalysisCardData.testSeriesAnalysisItemList.add(
                    ZeroOneOrTwoFullTestAttemptedItemData(
                        attemptedFullTests,
                        "Attempt ${3 - attemptedFullTests} more Full Test to get your AIR ⛳"
                    )
                )
                if (suggestedTestItem?.testSeriesSectionTest?.id.isNullOrEmpty().not()) {
                    addHeading(
                        "Next Suggested Test",
                        null,
                        testSeriesAnalysisCardData
                    )
                    addWelnoLor(
                        suggestedTestItem,
                        testSeriesAnalysisCardData
                    )
                }
            }
        }
    }

    /**
     * Public; appends the pitch item only when one was built.
     */
    fun addSuperPitch(
        superPitchData: SuperPitchData?,
        testSeriesAnalysisCardData: TestSeriesAnalysisData,
    ) {
        superPitchData?.let {
            testSeriesAnalysisCardData.testSeriesAnalysisItemList.add(it)
        }
    }

    /**
     * Builds four cards in fixed type order 0 to 3: rank, accuracy, attempt rate, average score.
     * Each card shows the current value. It also shows the change from the previous value, but
     * only when more than three full tests were attempted and the value changed.
     */
    private fun addPerformanceCards(
        stageWiseStats: TestSeriesStageWiseStats,
        testSeriesAnalysisCardData: TestSeriesAnalysisData,
    ) {
        // "0.#" keeps at most one decimal place with DecimalFormat's default HALF_EVEN rounding:
        // 72.46 becomes "72.5" and 70.0 becomes "70".
        val df = DecimalFormat("0.#")
        val performanceSummaryList = arrayListOf<TestSeriesAnalysisCardData>()
        // Strictly greater than 3, so with exactly 3 full tests the cards appear but every change
        // badge stays hidden.
        val showValuePrefix = stageWiseStats.fullTestAttempted > 3

        val calculatedValue = NumberUtils.Companion().formatThousands(stageWiseStats.totalStudents)
        val total = "/$calculatedValue"

        val valueFormatted = stageWiseStats.rank.toString()
        // The rank change is shown without a sign. Example: rank 120 against prevRank 150 gives
        // "30" with prefixNeg true, because a lower rank is better. On the other three cards the
        // flag is true when the value went up.
        val prefixValueFormatted =
            abs(stageWiseStats.rank - stageWiseStats.prevRank).toString()
        val prefixNeg: Boolean = (stageWiseStats.rank - stageWiseStats.prevRank) < 0
        val showPrefix = showValuePrefix && stageWiseStats.rank - stageWiseStats.prevRank != 0
        performanceSummaryList.add(
            TestSeriesAnalysisCardData(
                "All India Rank",
                valueFormatted,
                total,
                prefixValueFormatted,
                prefixNeg,
                showPrefix,
                0,
                "Your AIR in this test\nseries among the students\nwho have attempted at least\n3 Full Tests."
            )
        )
        // Example: accuracy 72.5 against prevAccuracy 70 gives the value "72.5", the change "2.5%"
        // and improvement true. A drop to 68 gives "-4.5%", with the minus sign coming from
        // DecimalFormat.
        val valueFormatted1 = df.format(stageWiseStats.accuracy)
        val totalFormatted = df.format(
            stageWiseStats.accuracy - stageWiseStats.prevAccuracy
        )
        val total1 = "$totalFormatted%"
        val prefixNeg1: Boolean = (stageWiseStats.accuracy - stageWiseStats.prevAccuracy) > 0
        val showPrefix1 =
            showValuePrefix && (stageWiseStats.accuracy - stageWiseStats.prevAccuracy) != 0.0f
        performanceSummaryList.add(
            TestSeriesAnalysisCardData(
                "Accuracy",
                valueFormatted1,
                "%",
                total1,
                prefixNeg1,
                showPrefix1,
                1,
                "% Total Correct\nQuestions out of\nTotal Attempted Questions. "
            )
        )
        // Attempt rate follows the accuracy pattern: 80 against a previous 85 gives "-5%" with
        // improvement false.
        val df1FormatValue = df.format(stageWiseStats.attemptRate)

        val df2FormatValue = df.format(
            (stageWiseStats.attemptRate - stageWiseStats.prevAttemptRate)
        )
        val df2FormatTotal = "$df2FormatValue%"
        val prefixNeg2: Boolean = (stageWiseStats.attemptRate - stageWiseStats.prevAttemptRate) > 0
        val showPrefix2 =
            showValuePrefix && (stageWiseStats.attemptRate - stageWiseStats.prevAttemptRate) != 0.0f

        performanceSummaryList.add(
            TestSeriesAnalysisCardData(
                "Attempt Rate",
                df1FormatValue,
                "%",
                df2FormatTotal, prefixNeg2, showPrefix2, 2,
                "% Questions\nattempted out of\ntotal questions."
            )
        )

        // Average score is shown against the max score; for example, maxScore 100 gives the total
        // text "/100".
        val totalFormatted1 = "/${df.format(stageWiseStats.maxScore)}"

        val valueFormatted3 = df.format(stageWiseStats.averageScore)

        val prefixValueFormatted3 = df.format(
            (stageWiseStats.averageScore - stageWiseStats.prevAverageScore)
        )
        val prefixNeg3: Boolean = (stageWiseStats.averageScore - stageWiseStats.prevAverageScore) > 0
        val showPrefix3 =
            showValuePrefix && (stageWiseStats.averageScore - stageWiseStats.prevAverageScore) != 0.0f

        // The named arguments show the positional order the three cards above also use: name,
        // scored, total, percentChange, isImprovement, showImprovementCard, type, infoTooltip.
        performanceSummaryList.add(
            TestSeriesAnalysisCardData(
                name = "Average Score",
                scored = valueFormatted3,
                total = totalFormatted1,
                percentChange = prefixValueFormatted3,
                isImprovement = prefixNeg3,
                showImprovementCard = showPrefix3,
                type = 3,
                infoTooltip = "Average Score based\non your performance in\nlast 3 Full Tests."
            )
        )
        // All four cards go in as one summary item, not as separate list entries.
        testSeriesAnalysisCardData.testSeriesAnalysisItemList.add(
            TestSeriesAnalysisPerformanceSummary(
                performanceSummaryList
            )
        )
    }

    /**
     * Appends a heading row; every caller in this class passes a null tooltip.
     */
    private fun addHeading(
        itemTag: String,
        tooltipText: String?,
        testSeriesAnalysisCardData: TestSeriesAnalysisData,
    ) {
        testSeriesAnalysisCardData.testSeriesAnalysisItemList.add(
            TestSeriesAnalysisHeadingData(
                itemTag,
                tooltipText
            )

        )
    }

    /**
     * Returns "" when the response, its data or its subscription list is null or empty. Otherwise
     * it joins the two parts of the pair that getValidity returns for the first subscription with
     * a slash, so a pair (x, y) becomes "x/y".
     */
    private fun buildSubscriptionText(alnoLiaResponse: GoalSubscriptionsResponse?): String {
        val subscriptionResponse = alnoLiaResponse

        var timeString = ""


        if (subscriptionResponse != null && subscriptionResponse.data?.subscriptions.isNullOrEmpty().not()) {
            val timeObject = SubscriptionDurationUtil.getValidity(
                subscriptionResponse.data?.subscriptions?.first()!!
            )
            timeString = "${timeObject.first}/${timeObject.second}"
        }
        return timeString
    }

    /**
     * The "Courses", "Multiple Courses" and empty icon defaults apply unless the goal has a pitch
     * of type "courses". With several such pitches the last one wins, because forEach keeps
     * overwriting. Returns null unless the courses reply has a non-empty class list, so a skipped
     * courses request also yields null.
     */
    private fun buildCoursesItem(
        coursesResponse: CoursesResponse?,
        goalTagStatsResponse: GoalTagStatsResponse,
        goalResponse: GoalResponse,
    ): SyriLinCoursesItem? {
        var iconText = "Courses"
        var subHeading = "Multiple Courses"
        var icon = ""
        goalResponse.data.goal.goalProperties?.pitches?.forEach { pitch ->
            if (pitch.type == "courses") {
                iconText = "${pitch.count} ${pitch.heading}"
                subHeading = pitch.subHeading
                icon = pitch.icon
            }
        }
        val superCoursesItem = goalTagStatsResponse.data?.classes
        if (!superCoursesItem.isNullOrEmpty()) {
            // Marks the first tag-stats class as selected on the response object itself, before
            // that list is handed to SyriLinCoursesItem.
            superCoursesItem[0].isSelected = true
        }
        coursesResponse?.let {
            if (!it.data.classes.isNullOrEmpty()) {
                return SyriLinCoursesItem(
                    iconText,
                    subHeading,
                    it.data.classes,
                    superCoursesItem,
                    icon,
                    null,
                    true
                )
            }
        }

        return null
    }

    /**
     * Collects class ids in their original order and skips classes with a null id; null data or
     * classes give an empty list.
     */
    private fun extractClassIds(goalTagStats: GoalTagStatsResponse): ArrayList<String> {
        val classIds = arrayListOf<String>()

        goalTagStats.data?.classes?.forEach {
            it.id?.let { it1 ->
                classIds.add(
                    it1
                )
            }
        }
        return classIds
    }

    /**
     * Runs on Dispatchers.IO rather than the base ioDispatcher. Any Exception from the request
     * becomes a null result, which callers treat as no suggestion.
     */
    suspend fun getSuggestedFullTests(
        testSeriesId: String,
        select: String,
        stageId: String,
        branch: String,
    ): WelnoLorResponse? {
        return withContext(Dispatchers.IO) {
            try {
                testSeriesService.getSuggestedFullTests(
                    testSeriesId,
                    select,
                    stageId,
                    getWelnoLorFields(),
                    branch
                )
            } catch (e: Exception) {
                null
            }
        }
    }


    /**
     * Requests the suggestion only when stageId is non-null, but always requests the product used
     * for pricing; both run at once and are awaited together. As a side effect it sets
     * testSeries.pricing from the product's cost and old cost, but only when both replies arrived.
     * It also prepares the returned test so the cards can display it.
     */
    private suspend fun getSuggestedFullTestItem(
        stageId: String?,
        testSeries: TestSeries,
    ): WelnoLor? {
        val welnoLorAsync = stageId?.let {
            safeAsync {
                getSuggestedFullTests(
                    testSeries.details.id,
                    "",
                    it,
                    testSeries.studentStats.selectedBranch ?: ""
                )
            }
        }
        val courseResponseAsync = safeAsync { ProductsRepo().getTestSeries(testSeries.details.id).await() }
        val courseResponse = courseResponseAsync.await()
        val welnoLorResponse = welnoLorAsync?.await()
        welnoLorResponse?.let {
            if (courseResponse != null) {
                val cost = courseResponse.data.product.cost
                val oldCost = courseResponse.data.product.oldCost
                // Pricing takes old cost first and cost second, as in setPricing; the last three
                // fields are fixed defaults.
                testSeries.pricing = Pricing(
                    oldCost.toFloat(),
                    cost.toFloat(),
                    0.0f,
                    false,
                    ""
                )
            }

            // prepareTest receives the reply's curTime; updateCta is called only after isResumable
            // and testSeries are assigned, and the module and subsection labels are set last.
            it.welnoLor.testSeriesSectionTest?.let { it1 ->
                val int = TestSeriesUtil.Companion
                int.prepareTest(it1, it.curTime)
                it1.isResumable = it.welnoLor.isResumbleTest
                it1.testSeries = testSeries
                int.updateCta(it1)
                it1.module = "Full Test"
                it1.testSubSection = "Full Test"
            }
        }
        // Returns the suggestion even when its test is null. addPerformanceSection and
        // addAttemptedStageItems check the test id, while onGetLeaderBoardData checks only for
        // null.
        return welnoLorResponse?.welnoLor
    }

    /**
     * Calls the API on the caller's context; getExamCategories below wraps the same call on
     * ioDispatcher.
     */
    suspend fun fetchExamCategories(): TestCategoryResponse =
        testSeriesService.getTestCategories(getExamCategoriesFields())

    suspend fun getExamCategories(): TestCategoryResponse = withContext(ioDispatcher) {
        async { fetchExamCategories() }.await()
    }

    suspend fun getCgCampaignData(): GameCampaign? {
        return withContext(ioDispatcher) {
            gamificationRepo.getCgCampaignData(
                source = GamificationRepo.Companion.CampaignSource.TEST_SERIES_SECTION
            )
        }
    }

    /**
     * Runs on ioDispatcher and flattens the reply's testSeries list into a plain list; null data
     * or a null list give an empty list.
     */
    suspend fun getUnEnrolledTestSeriesData(): List<Any> {
        return withContext(ioDispatcher) {
            val unenrolledTestSeriesList = async { testSeriesService.getUnenrolledTestSeries() }.await()
            addMeldaVexInfo(unenrolledTestSeriesList)
        }
    }

    suspend fun getTestSeriesUnenrollResponse(productId: String): UnenrollTestSeriesResponse {
        return withContext(ioDispatcher)
        {
            async { testSeriesService.unenrollTestSeries(productId) }.await()
        }
    }

    suspend fun postEnrollResponses(productId: String): TestSeriesEnrollResponse {
        return withContext(ioDispatcher)
        {
            async { testSeriesService.enrollTestSeries(productId) }.await()
        }
    }

    /**
     * Copies the items into a new mutable list instead of returning the reply's own list.
     */
    private fun addMeldaVexInfo(data: UnenrolledTestSeries): List<Any> {
        val dataList = mutableListOf<Any>()
        data.data?.testSeries?.let {
            dataList.addAll(it)
        }
        return dataList
    }

    suspend fun getTargetCategoriesCount(): TargetCategoriesCount =
        testSeriesService.getTargetCategoriesCount()

    /**
     * Sends the target id, wrapped in SelectedExamStageBodyModel, through productService;
     * setSelectedBranch below calls a different endpoint with a nullable branch id.
     */
    suspend fun setSelectedBranchRemote(productId: String, targetId: String) {
        withContext(ioDispatcher) {
            productService.selectExamStage(productId, SelectedExamStageBodyModel(targetId))
        }
    }

    /**
     * setBranchRelatedData also launches this without awaiting it when it defaults the branch.
     */
    suspend fun setSelectedBranch(branchId: String?, testSeriesId: String) {
        withContext(ioDispatcher) {
            testSeriesService.selectBranch(testSeriesId, branchId)
        }
    }

    // Moves every section under its super section; super sections left without sections are dropped.
    private fun groupSectionsBySuperSections(testSeriesResponse: TestSeriesResponse) {
        // The extra "All Tests" super section has an empty id and is appended last. firstOrNull
        // therefore reaches it only for a section whose superSectionId matched no earlier super
        // section and equals that empty id.
        val allTestsSection = SuperSection("", "All Tests", false)
        testSeriesResponse.testSeries.details.superSections = testSeriesResponse.testSeries.details.superSections.orEmpty() + allTestsSection
        allTestsSection.sections = ArrayList()
        testSeriesResponse.testSeries.details.sections.forEachIndexed { index, section ->
            section.index = index
            val superSection = testSeriesResponse.testSeries.details.superSections?.firstOrNull {
                section.superSectionId.equals(it.id)
            }
            if (superSection != null) {
                if (superSection.sections == null) {
                    superSection.sections = ArrayList()
                }
                // Appends by concatenation, so each super section keeps its sections in their
                // original order.
                superSection.sections = superSection.sections + section
            }
        }
        val nonEmptySuperSections = ArrayList<SuperSection>()
        for (superSection in testSeriesResponse.testSeries.details.superSections.orEmpty()) {
            if (!superSection.sections.isNullOrEmpty()) {
                nonEmptySuperSections.add(superSection)
            }
        }
        testSeriesResponse.testSeries.details.superSections = nonEmptySuperSections
    }

    /**
     * Picks leaderboard rows by full-test count. Above 2, the rankers are split into a top-three
     * item and the remaining rows. For 0, or for 1 and 2, it shows a message and, when one is
     * found, a heading with the suggested test. Negative counts add no rows, while the me entry
     * and the count are returned in every case.
     */
    suspend fun onGetLeaderBoardData(
        leaderBoardData: GetTestSeriesLeaderBoardData,
        fullTestAttempted: Int,
        stageId: String?,
        testSeries: TestSeries,
        onTestClicked: (TestSeriesSectionTest, SubmittedTestsResponse, String) -> Unit,
    ): LeaderboardDataForTestSeries {
        val leaderboardItems = ArrayList<Any>()
        if (fullTestAttempted > 2) {
            val rankers = leaderBoardData.data.rankers
            val topRankers = ArrayList<LeaderBoardRankItem>()
            val otherRankers = ArrayList<LeaderBoardRankItem>()
            // Example with 6 rankers: indices 0 to 2 go into the top item, 3 is marked first, 4 is
            // plain and 5 is last. With exactly 4, index 3 is marked as the only other row; with
            // 5, index 3 is first and index 4 is last.
            for (i in 0 until rankers.size) {
                val leaderboardItem = rankers[i]
                if (i < 3) {
                    topRankers.add(getLeaderBoardRankItem(leaderboardItem, false, false, false))
                } else if (i == 3) {
                    if (rankers.size == 4) {
                        otherRankers.add(getLeaderBoardRankItem(leaderboardItem, false, false, true))
                    } else {
                        otherRankers.add(getLeaderBoardRankItem(leaderboardItem, true, false, false))
                    }
                } else if (i == rankers.size - 1) {
                    otherRankers.add(getLeaderBoardRankItem(leaderboardItem, false, true, false))
                } else {
                    otherRankers.add(getLeaderBoardRankItem(leaderboardItem, false, false, false))
                }
            }
            // Fewer than four rankers produce only the top item, and an empty ranker list produces
            // no rows.
            if (topRankers.isNotEmpty()) {
                leaderboardItems.add(LeaderBoardTop3Item(topRankers))
            }
            if (otherRankers.isNotEmpty()) {
                leaderboardItems.addAll(otherRankers)
            }
        } else if (fullTestAttempted == 0) {
            leaderboardItems.add(
                ZeroOneOrTwoFullTestAttemptedItemData(
                    fullTestAttempted,
                    "You have not attempted any Full Tests yet."
                )
            )
            // The suggestion is fetched on demand here; a null stageId skips that request, and a
            // non-null result is added even if its test is null.
            getSuggestedFullTestItem(stageId, testSeries)?.let {
                leaderboardItems.add(TestSeriesAnalysisHeadingData("Suggested Test", ""))
                leaderboardItems.add(it)
            }
        } else if (fullTestAttempted == 1 || fullTestAttempted == 2) {
            leaderboardItems.add(
                ZeroOneOrTwoFullTestAttemptedItemData(
                    fullTestAttempted,
                    "Attempt ${3 - fullTestAttempted} more Full Test to get your AIR ⛳"
                )
            )
            getSuggestedFullTestItem(stageId, testSeries)?.let {
                leaderboardItems.add(TestSeriesAnalysisHeadingData("Next Suggested Test", ""))
                leaderboardItems.add(it)
            }
        }
        return LeaderboardDataForTestSeries(leaderBoardData.data.me, leaderboardItems, fullTestAttempted)
    }

    /**
     * Order matters: grouping first, then colour and attempted percent on the details. The
     * response is stored before setPricing, which reaches the series through
     * testSeriesSectionsResponses, and branch handling runs last.
     */
    private fun buildSectionsResponses(
        testSeriesResponse: TestSeriesResponse,
        eventGsonTBPasses: EventGsonTBPasses,
        courseResponse: CourseResponse,
    ): TestSeriesSectionsResponses {
        groupSectionsBySuperSections(testSeriesResponse)
        val testSeriesSectionsResponses = TestSeriesSectionsResponses()
        updateColourHex(testSeriesResponse)
        setAttemptedPercent(testSeriesResponse)
        testSeriesSectionsResponses.testSeriesResponse = testSeriesResponse
        // Takes the passes list, and stays null when the passes reply has no data.
        testSeriesSectionsResponses.meldaVexItems = eventGsonTBPasses.data?.tbPasses
        setPricing(testSeriesSectionsResponses, courseResponse)
        setBranchRelatedData(testSeriesResponse)
        return testSeriesSectionsResponses
    }

    /**
     * Creates one chip per stage in stored order, selected when its stage equals
     * studentStats.selectedStage; a null stage name becomes "". Null or empty stats give an empty
     * list.
     */
    private fun getStagesChips(testSeriesResponse: TestSeriesResponse): List<TestSeriesAnalysisStagesChip> {
        val stagesChips = ArrayList<TestSeriesAnalysisStagesChip>()
        val studentStats = testSeriesResponse.testSeries.studentStats
        if (studentStats.stageWiseStats != null) {
            if (studentStats.stageWiseStats!!.isNotEmpty()) {
                for (stageWiseStat in studentStats.stageWiseStats!!) {
                    stagesChips.add(
                        TestSeriesAnalysisStagesChip(
                            stageWiseStat.stage.orEmpty(),
                            stageWiseStat.stage == studentStats.selectedStage,
                            stageWiseStat.fullTestAttempted
                        )
                    )
                }
            }
        }
        return stagesChips
    }

    /**
     * The API receives the arguments in a different order from this signature: fields, filter,
     * targetId, skip, limit, language.
     */
    suspend fun getAsyncEnrolledTests(
        filter: String,
        skip: String = "0",
        limit: String = "",
        targetId: String = "",
        language: String = "",
    ): EnrolledTestsResponse {
        return testSeriesService.getAsyncEnrolledTests(
            getTestSeriesSummaryFields(),
            filter,
            targetId,
            skip,
            limit.toString(),
            language
        )
    }

    /**
     * setTotalTestCount runs first so that totalTestCount is current. Example: 7 attempted of 20
     * gives 35; with 0 attempted, attemptedPercent keeps whatever value it already had.
     */
    private fun setAttemptedPercent(testSeriesResponse: TestSeriesResponse) {
        val details = testSeriesResponse.testSeries.details
        val studentStats = testSeriesResponse.testSeries.studentStats
        details.setTotalTestCount()
        if (testSeriesResponse.testSeries.studentStats.testsAttempted > 0) {
            details.attemptedPercent =
                (studentStats.testsAttempted.toDouble() / details.totalTestCount * 100).roundToInt()
        }
    }

    /**
     * A non-empty branch list gets an "All" item with a fixed id at index 0 and sets hasBranches.
     * A saved selectedBranch marks the matching branch and copies its name; with no saved branch
     * and branches present, the fixed "All" id is chosen.
     */
    private fun setBranchRelatedData(testSeriesResponse: TestSeriesResponse) {
        val testSeries = testSeriesResponse.testSeries
        if (!testSeries.details.branches.branchesList.isNullOrEmpty()) {
            testSeries.details.hasBranches = true
            testSeries.details.branches.branchesList?.add(
                0,
                TestSeriesBranchItem("639b2fa5dad6971351a809cb", "All")
            )
        }
        if (!testSeries.studentStats.selectedBranch.isNullOrEmpty()) {
            testSeries.studentStats.branchAlreadySelected = true
            testSeries.details.branches.branchesList?.forEach { branch ->
                if (branch.id == testSeries.studentStats.selectedBranch) {
                    testSeries.studentStats.selectedBranchName = branch.name
                    branch.isSelected = true
                }
            }
        } else if (testSeries.details.hasBranches) {
            // No branch chosen yet: default to "All" and save that choice remotely.
            testSeries.studentStats.selectedBranchName = "All"
            testSeries.studentStats.selectedBranch = "639b2fa5dad6971351a809cb"
            // Launched in a new scope that is not tied to the caller and is not awaited, so
            // buildSectionsResponses returns before the remote save completes.
            CoroutineScope(Dispatchers.IO).launch {
                setSelectedBranch(testSeries.studentStats.selectedBranch, testSeries.details.id)
            }
        }
    }

    // Colours without alpha get a B3 alpha prefix; an empty colour falls back to a default.
    private fun updateColourHex(testSeriesResponse: TestSeriesResponse) {
        // Examples: "#1FBAD6" (7 characters) becomes "#B31FBAD6", and "1FBAD6" becomes
        // "#B31FBAD6". "801FBAD6" (8 characters, no #) only gains a "#", and "#801FBAD6" is kept
        // as is.
        var colourHex = testSeriesResponse.testSeries.details.colourHex
        if (colourHex.length > 0) {
            if (colourHex.startsWith("#")) {
                if (colourHex.length <= 7) {
                    colourHex = "#B3" + colourHex.substring(1, colourHex.length)
                }
            } else if (colourHex.length <= 6) {
                colourHex = "#B3$colourHex"
            } else {
                colourHex = "#$colourHex"
            }
        } else {
            colourHex = "#501FBAD6"
        }
        testSeriesResponse.testSeries.details.colourHex = colourHex
    }

    /**
     * Turns the resumable id list into a map of id to true; a null list leaves
     * resumableTestHashMap untouched.
     */
    private fun setResumableTestsMap(submittedTestsResponse: SubmittedTestsResponse) {
        submittedTestsResponse.testSubmissions.resumableTests?.let { resumableTests ->
            val resumableTestsMap = HashMap<String, Boolean>()
            for (testId in resumableTests) {
                resumableTestsMap[testId] = true
            }
            submittedTestsResponse.resumableTestHashMap = resumableTestsMap
        }
    }

    /**
     * The API receives fields, targetId, skip, limit and language in that order, with fields taken
     * from the open getPopularTestSeriesFields.
     */
    suspend fun getAsyncPopularTests(
        skip: String,
        limit: String,
        targetId: String,
        language: String = "",
    ): TestSeriesListResponse {
        return testSeriesService.getPopularTestSeries(getPopularTestSeriesFields(), targetId, skip, limit, language)
    }

    /**
     * Works like setResumableTestsMap, but for registered test ids.
     */
    private fun setRegisteredTestsMap(submittedTestsResponse: SubmittedTestsResponse) {
        submittedTestsResponse.testSubmissions.registeredTests?.let { registeredTests ->
            val registeredTestsMap = HashMap<String, Boolean>()
            for (testId in registeredTests) {
                registeredTestsMap[testId] = true
            }
            submittedTestsResponse.registeredTestHashMap = registeredTestsMap
        }
    }

    /**
     * Reads the series through testSeriesSectionsResponses, so it must run after
     * testSeriesResponse has been assigned there.
     */
    private fun setPricing(
        testSeriesSectionsResponses: TestSeriesSectionsResponses,
        courseResponse: CourseResponse,
    ) {
        val cost = courseResponse.data.product.cost
        val oldCost = courseResponse.data.product.oldCost
        val pricing = Pricing(oldCost.toFloat(), cost.toFloat(), 0.0f, false, "")
        testSeriesSectionsResponses.testSeriesResponse.testSeries.pricing = pricing
    }

    /**
     * Keys submissions by id; if an id repeats, the later submission replaces the earlier one.
     */
    private fun setSubmittedTestsMap(submittedTestsResponse: SubmittedTestsResponse) {
        val submittedTests = submittedTestsResponse.testSubmissions.submittedTests
        val submittedTestsMap = HashMap<String, SubmittedTest>()
        for (submittedTest in submittedTests) {
            submittedTestsMap[submittedTest.id] = submittedTest
        }
        submittedTestsResponse.submittedTestsHashMap = submittedTestsMap
    }

    /**
     * "#.##" drops trailing zeros, so marks 45.678 become "45.68" and 40.0 becomes "40". A null
     * name or dp becomes "", and onGetLeaderBoardData chooses the position flags.
     */
    fun getLeaderBoardRankItem(
        leaderboardItem: LeaderboardItem,
        isFirstItem: Boolean,
        isLastItem: Boolean,
        isOnlyItem: Boolean,
    ): LeaderBoardRankItem {
        val df = DecimalFormat("#.##")
        return LeaderBoardRankItem(
            leaderboardItem.name.orEmpty(),
            df.format(leaderboardItem.marks),
            -1.0f,
            leaderboardItem.dp.orEmpty(),
            leaderboardItem.rank,
            isFirstItem,
            isLastItem,
            isOnlyItem
        )
    }

    /**
     * Sends a fixed "1" as the third argument, together with the submitted-tests projection and
     * the branch id.
     */
    suspend fun getPreviouslySubmittedTests(
        testSeriesId: String,
        sectionId: String,
        branchId: String,
    ): PreviouslySubmittedTestsResponse {
        return testSeriesService.getPreviouslySubmittedTests(
            testSeriesId,
            sectionId,
            "1",
            getSubmittedTestsFields(),
            branchId
        )
    }

    /**
     * Requests the card for "individualTestSeriesPageInfo" through safeAsync and returns its
     * awaited result.
     */
    suspend fun getReferralCardResponse(): ReferralCardResponse? {
        val referralCardAsync = safeAsync {
            referralsRepo.getReferralCard("", "", "individualTestSeriesPageInfo")
        }
        return referralCardAsync.await()
    }

    /**
     * Sends freeFilter with an empty subsection argument, converts the paging numbers to strings,
     * and uses the shared tests projection.
     */
    suspend fun getFreeSectionTests(
        testSeriesId: String,
        section: Section,
        subsection: Subsection,
        skip: Int,
        limit: Int,
        branchId: String,
    ): TestSeriesSectionTestsResponse {
        val sectionId = section.id
        subsection.id
        return testSeriesService.getTestSeriesSectionTests(
            testSeriesId,
            sectionId,
            "",
            freeFilter,
            skip.toString(),
            limit.toString(),
            getTestsFields(),
            branchId
        )
    }

    /**
     * Rows in order: a pitch strip when the super section is pro and the user is not a TalneVik
     * user, then one row per section, then a referral card for TalneVik users. A null super
     * section yields an empty list with the id "".
     */
    suspend fun getSectionsListForSuperSections(superSection: SuperSection?): SectionDataItemsList {
        val sectionItems = ArrayList<Any>()
        if ((superSection?.isPro == true) && !UserPrefs.isTalneVikUser()) {
            sectionItems.add(TalneVikSuperSectionPitchStripData())
        }
        if (superSection != null) {
            superSection.sections?.forEach { section ->
                sectionItems.add(
                    SectionDataItemForSuperSectionList(
                        section.id,
                        section.name,
                        "${section.paidTestCount + section.freeTestCount} ",
                        section.isPro ?: false,
                        section.freeTestCount,
                        section.index ?: 0,
                        superSection.id
                    )
                )
            }
        }
        // isElite must be exactly false; a null isElite or a null super section skips the card.
        if (UserPrefs.isTalneVikUser() && superSection?.isElite == false) {
            val referralCardResponse = getReferralCardResponse()
            // The card is added only when data, card and a non-empty card id are all present.
            if (referralCardResponse != null && referralCardResponse.data != null) {
                if (referralCardResponse.data?.card?.id != null) {
                    if (!referralCardResponse.data?.card?.id.equals("")) {
                        sectionItems.add(referralCardResponse)
                    }
                }
            }
        }
        return SectionDataItemsList(sectionItems, superSection?.id ?: "")
    }

    /**
     * Sends allFilter with the given section and subsection ids, the paging numbers as strings and
     * the shared tests projection.
     */
    suspend fun getSectionTests(
        isFree: Boolean,
        testSeriesId: String,
        sectionId: String,
        subSectionId: String,
        skip: Int,
        limit: Int,
        branchId: String,
    ): TestSeriesSectionTestsResponse {
        val filter = allFilter
        return testSeriesService.getTestSeriesSectionTests(
            testSeriesId,
            sectionId,
            subSectionId,
            filter,
            skip.toString(),
            limit.toString(),
            getTestsFields(),
            branchId
        )
    }

    /**
     * Fetches the submissions, then adds the three lookup maps in place, so callers can check a
     * test id without scanning lists.
     */
    suspend fun getSubmittedTestsResponse(
        testSeriesId: String,
        sectionId: String,
        branchId: String,
    ): SubmittedTestsResponse {
        val submittedTestsResponse =
            testSeriesService.getSubmittedTests(testSeriesId, "", sectionId, branchId)
        setSubmittedTestsMap(submittedTestsResponse)
        setRegisteredTestsMap(submittedTestsResponse)
        setResumableTestsMap(submittedTestsResponse)
        return submittedTestsResponse
    }

    /**
     * Section and subsection default to empty and are sent with the suggested-test projection and
     * the branch id.
     */
    suspend fun getWelnoLor(
        testSeriesId: String,
        sectionId: String = "",
        subSectionId: String = "",
        branchId: String,
    ): WelnoLorResponse {
        return testSeriesService.getSectionWelnoLor(
            testSeriesId,
            sectionId,
            subSectionId,
            getWelnoLorFields(),
            branchId
        )
    }

    /**
     * Makes no network call; it only builds chips from stats already in the fetched response, on
     * ioDispatcher.
     */
    suspend fun getTestSeriesStudentStats(
        testSeriesSectionsResponses: TestSeriesSectionsResponses,
    ): List<TestSeriesAnalysisStagesChip> {
        return withContext(ioDispatcher) {
            getStagesChips(testSeriesSectionsResponses.testSeriesResponse)
        }
    }

    suspend fun getTestState(testId: String): TestStateResponse {
        return testSeriesService.getTestStateById(testId)
    }

    /**
     * Fetches the stage's leaderboard with fixed arguments. It then passes the stage name to
     * onGetLeaderBoardData as its stageId, which also drives the suggested-test lookup.
     */
    suspend fun getLeaderBoardDataByStageName(
        testSeriesId: String,
        stageName: String,
        fullTestAttempted: Int,
        testSeries: TestSeries,
        onTestClicked: (TestSeriesSectionTest, SubmittedTestsResponse, String) -> Unit,
    ): LeaderboardDataForTestSeries {
        return withContext(ioDispatcher) {
            val leaderBoardData = async {
                testSeriesService.getLeaderBoardDataByStageName(testSeriesId, stageName, 0L, 100)
            }.await()
            onGetLeaderBoardData(leaderBoardData, fullTestAttempted, stageName, testSeries, onTestClicked)
        }
    }

    /**
     * Passes "tests" as the group argument.
     */
    suspend fun getStateSupergroups(): BaseResponse<StateSupergroup> {
        return testSeriesService.getStateGroup("tests")
    }

    /** The suggested test for a goal: GET test-series/suggested-tests with the goal as goalIds. */
    suspend fun fetchSuggestedTestById(goalId: String): WelnoLorResponse {
        return testSeriesService.getWelnoLor(goalId, getWelnoLorFields())
    }

    /**
     * Calls the same endpoint as getWelnoLor, but every argument after the id is empty, including
     * the projection.
     */
    suspend fun getNextWelnoLor(testSeriesId: String): WelnoLorResponse {
        return testSeriesService.getSectionWelnoLor(testSeriesId, "", "", "", "")
    }
}
