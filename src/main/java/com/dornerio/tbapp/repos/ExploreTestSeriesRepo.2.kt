/*
 * Assembles the ordered list of cards shown on the test series dashboard from many pre-fetched
 * server responses, device preferences and remote config flags, and wraps it in a
 * TestDashboardData. A remote config flag picks one of two layouts: one follows the server's
 * component sequence card by card, the other adds sections in a fixed order. Both layouts share
 * two local helpers for pass expiry notices and pass purchase pitches. Category and state
 * supergroup responses are cached on the repo between calls, so a later call with empty data
 * reuses earlier results. The caller must set resources, npsRepo and analyticsTracker before
 * calling buildDashboard.
 */
package com.dornerio.tbapp.repos

import android.content.res.Resources
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.dashboard.qab.QABResponse
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelDataWrapper
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelResponse
import com.dornerio.tbapp.android.ui.activities.livePanel.model.LivePanelWrapper
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.misc.ComponentSequenceResponse
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.mockTest.PassExpiredComponentData
import com.dornerio.tbapp.models.mockTest.TestPassCouponItem
import com.dornerio.tbapp.models.nps.NPSFeedbackForm
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.onboarding.models.TargetCategoriesCount
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaPostPurchaseComponent
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.passes.models.TalneVikPitchCardData
import com.dornerio.tbapp.models.preparationAnalysis.PreparationAnalysisEntryPointData
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.models.scholarshipTest.ListOfScholarships
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import com.dornerio.tbapp.models.scholarshipTest.workshop.ListOfWorkshops
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GameCampaign
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateResponse
import com.dornerio.tbapp.models.testSeries.BookPDFPitchData
import com.dornerio.tbapp.models.testSeries.enrolledTest.EnrolledTestsResponse
import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryResponse
import com.dornerio.tbapp.models.testSeries.explore.EnrolledExamsSectionTitleViewAllViewType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.LivePanelSectionTitleViewType
import com.dornerio.tbapp.models.testSeries.explore.NorreRenEntryPointType
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.common.TestSeriesExploreSectionTitle
import com.dornerio.tbapp.models.testSeries.explore.TestSeriesUniqueFeatures
import com.dornerio.tbapp.models.testSeries.explore.ViewAttemptedTestCard
import com.dornerio.tbapp.android.ui.activities.testSeries.fragments.explore.models.viewType.YourExamsSectionTitleViewAllViewType
import com.dornerio.tbapp.models.testSeries.popularTests.TestSeriesListResponse
import com.dornerio.tbapp.models.testSeriesSections.TestDashboardData
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeriesResponse
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.TestSeriesRepo
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.utils.PassUtil
import java.util.Date
import app.livepanel.LivePanelRepo
import main.java.com.testbook.tbapp.models.smartBooks.SmartBooksListData
import app.config.AppPreferences
import norreren.NorreRenRowEntryPointType

/**
 * Repo that turns a set of already-loaded responses into dashboard items; it keeps a little state
 * across calls in the private fields below.
 */
class ExploreTestSeriesRepo : TestSeriesRepo() {
    /**
     * Used only to compare categoryFilter against the all exams and state exams labels; reading it
     * before it is assigned throws UninitializedPropertyAccessException, so it must be set before
     * any call that reaches a category block.
     */
    private lateinit var resources: Resources
    /**
     * Read on every buildDashboard call to build NPS start params, so it must be assigned before
     * the first call.
     */
    lateinit var npsRepo: NPSRepo
    /**
     * Used only to expand a live panel response into wrappers, so it is read only when a live
     * panel section is actually built.
     */
    lateinit var analyticsTracker: LivePanelRepo
    /**
     * Holds the result of the most recent buildDashboard call; it is written here but not read in
     * this class.
     */
    private var dashboardData: TestDashboardData? = null
    /**
     * Selects which category list follows the filter row; it is only read in this class, and while
     * it equals neither label no category list is added.
     */
    private var categoryFilter: String? = null
    /**
     * Last non-empty state supergroup seen, kept so a call whose response lacks data can still
     * show state exams.
     */
    private var stateSupergroup: StateSupergroup? = null
    /**
     * Last non-empty category response seen, kept for the same reason as stateSupergroup.
     */
    private var testCategories: TestCategoryResponse? = null

    /**
     * Builds the dashboard item list in display order. Nullable responses simply drop their
     * section when absent, and the non-null ones still add nothing when their inner data is
     * missing or empty. Note that several inputs are mutated in place: first/last flags on popular
     * tests and the goal card list inside welriRaData.
     */
    fun buildDashboard(
        componentSequenceResponse: ComponentSequenceResponse,
        passes: EventGsonTBPasses,
        userPassDetails: UserPassDetailsData,
        enrolledTestsResponse: EnrolledTestsResponse?,
        livePanelResponse: LivePanelResponse?,
        testSeriesListResponse: TestSeriesListResponse?,
        testCategoryResponse: TestCategoryResponse?,
        attemptedTestCard: ViewAttemptedTestCard,
        latestTestSeriesResponse: LatestTestSeriesResponse,
        referralCardResponse: ReferralCardResponse,
        npsFeedbackForm: NPSFeedbackForm?,
        appBannerData: AppBannerData?,
        qabResponse: BaseResponse<QABResponse>?,
        passPurchaseStateResponse: PassPurchaseStateResponse,
        targetCategoriesCount: TargetCategoriesCount,
        gameCampaign: GameCampaign?,
        stateSupergroupResponse: BaseResponse<StateSupergroup>?,
        recommendedPassResponse: EventGsonTBPasses,
        norreRenListData: SmartBooksListData,
        workshopData: List<WorkshopLandingUiModel?>?,
        scholarshipsData: List<ScholarshipsUiModel?>?,
        bookPDFPitchResponse: BaseResponse<BookPDFPitchData>?,
        welriRaData: WelriRaData?
    ): TestDashboardData {
        // Heterogeneous list of cards; the adapter sees items in the exact order they are appended
        // below, and section titles are always appended right before their content.
        val itemList: MutableList<Any> = ArrayList()
        // Snapshot taken once at the start; addPassExpiredItems uses this value, while
        // addPassPurchaseItems and the final PDF pitch check read the preference again.
        val isAnyPassUnderValidity = AppPreferences.isAnyPassUnderValidity()
        val remoteConfig = RemoteConfigManager2.getInstance()
        // Pass attributes are pushed before any item is built, whichever layout is chosen.
        updateIntercomPassAttributes(userPassDetails)

        // Local helper closing over itemList and the arguments; the revamped layout runs it only
        // where a pass_expired_notice component sits in the sequence, the older layout runs it
        // first.
        fun addPassExpiredItems() {
            // Expired notice for a user whose global or TalneVik pass has lapsed and who holds no
            // other valid pass.
            if ((AppPreferences.isGlobalPassExpired() || AppPreferences.isTalneVikExpired()) && !isAnyPassUnderValidity) {
                itemList.add(PassExpiredComponentData())
            }

            // A second notice when a TalneVik pass is still valid but the day count from its
            // expiry date to now is below 7, e.g. a count of 3 adds the card and 10 does not.
            if (AppPreferences.isTalneVikUnderValidity()) {
                val dayDiff = LibsCommon.daysBetween(AppPreferences.getTalneVikExpiryDate(), Date())
                if (dayDiff < 7) {
                    itemList.add(PassExpiredComponentData())
                }
            }

            // Notices for a user who has never held a valid pass; showComponent must be exactly
            // false, so a null data or null flag skips this branch.
            if (!isAnyPassUnderValidity && !AppPreferences.isGlobalPassExpired() && !AppPreferences.isTalneVikExpired() &&
                passPurchaseStateResponse.data?.showComponent == false
            ) {
                // Only the first recommended pass is offered; an empty pass list passes null on to
                // buildPassNoticeItems.
                val meldaVex = recommendedPassResponse.data.tbPasses.getOrNull(0)
                val item = buildPassNoticeItems(userPassDetails, meldaVex)
                // Each returned notice is added to the list as is.
                for (it in item) {
                    it?.let { itemList.add(it) }
                }
            }
        }

        // Local helper for purchase pitches; it does nothing at all once a TalneVik expiry date
        // has been stored.
        fun addPassPurchaseItems() {
            if (AppPreferences.getTalneVikExpiryDate() == null) {
                // A globally expired pass is handled by the expired notice instead, so no pitch is
                // added here.
                if (AppPreferences.isGlobalPassExpired()) {
                    return
                }
                // When the server asks for its purchase state component, that response object
                // itself becomes the card and the pitch cards below are skipped.
                if (passPurchaseStateResponse.data?.showComponent == true) {
                    passPurchaseStateResponse.data?.let { itemList.add(it) }
                } else if (!AppPreferences.isAnyPassUnderValidity()) {
                    // Looks up the pass matching the user's details among the available passes;
                    // null means no pitch card or coupon card.
                    val findPassForUser = PassUtil.findPassForUser(passes, userPassDetails)

                    if (findPassForUser != null &&
                        passPurchaseStateResponse.data
                            ?.showComponent == false
                    ) {
                        // A null showComponent fails the check above, so in that case the coupon
                        // card below can still not appear either.
                        itemList.add(TalneVikPitchCardData())
                    }

                    // A coupon card is added only when the matched pass is a MeldaVex, so a user can
                    // get both the pitch card and the coupon card from one call.
                    if (findPassForUser is MeldaVex
                    ) {
                        if (passPurchaseStateResponse.data
                            ?.showComponent == false
                        ) itemList.add(TestPassCouponItem())
                    }
                }
            }
        }

        // Overwrite the cache only with a response that carries data, so a failed or empty fetch
        // keeps the previous categories.
        if (testCategoryResponse?.data != null) this.testCategories = testCategoryResponse
        // Same rule for the state supergroup: only a response with data replaces the cached value.
        if (stateSupergroupResponse?.data != null) this.stateSupergroup = stateSupergroupResponse.data

        // Chooses between the sequence-driven layout and the fixed-order layout below.
        val isNewDashboardAvailable =
            RemoteConfigManager2.getInstance().shouldShowTargetBasedDashboardRevampUi()

        when {
            // Revamped dashboard: items follow the server-provided component sequence
            isNewDashboardAvailable -> {
                // Only the first parent component's sequence is used, minus hidden entries; a null
                // or empty parent list yields no sections, leaving at most the PDF pitch appended
                // after the when block.
                val iterable = buildList<UIComponent> {
                    componentSequenceResponse.data.parentComponents
                        ?.getOrNull(0)?.componentSequences
                        ?.filter { !it.isHidden }
                        ?.let {
                            addAll(it)
                        }
                }

                // Items follow the sequence order; if an id appears twice its section is added
                // twice.
                for (component in iterable) {
                    // Ids not matched by any branch add nothing, since this when has no else
                    // branch.
                    when (component.id) {
                        "banner" -> {
                            // The banner is skipped for sample users and when it has no slides.
                            appBannerData?.let {
                                if (it.data.isNotEmpty() && !AppPreferences.isSampleUser()) itemList.add(
                                    it
                                )
                            }
                        }

                        "explore_test_series" -> {
                            if(targetCategoriesCount.data == null) {
                                // Without target category counts the whole explore section, title
                                // included, is skipped and the loop moves to the next component.
                                continue
                            }
                            itemList.add(
                                TestSeriesExploreSectionTitle(R.string.explore_test_series)
                            )
                            // The filter row always follows the title; which list follows it
                            // depends on the current categoryFilter.
                            itemList.add(buildCategoryFilters(targetCategoriesCount))
                            // All exams filter shows the cached category list; state exams shows
                            // the cached supergroup; any other value shows only the title and
                            // filter row.
                            if (categoryFilter == resources.getString(com.dornerio.tbapp.R.string.all_exams)) {
                                testCategories?.data?.let {
                                    if (it.isNotEmpty()) itemList.add(testCategories!!)
                                }
                            } else if (categoryFilter == resources.getString(com.dornerio.tbapp.R.string.state_exams)) {
                                stateSupergroup?.superGroup?.let {
                                    if (it.isNotEmpty()) itemList.add(stateSupergroup!!)
                                }
                            }
                        }

                        "for_you_test_series" -> {
                            // Popular tests are added one item per test, not as a single card,
                            // after a section title.
                            testSeriesListResponse?.data?.popularTestSeries?.let { popularTests ->
                                if (popularTests.isNotEmpty()) {
                                    itemList.add(
                                        YourExamsSectionTitleViewAllViewType(R.string.test_series_for_you)
                                    )
                                    // These flags are set on the caller's objects; with a single
                                    // test both flags land on the same item, and null entries are
                                    // left unflagged and skipped.
                                    popularTests[popularTests.lastIndex]?.lastItem = true
                                    popularTests[0]?.firstItem = true
                                    popularTests.forEach { it?.let { itemList.add(it) } }
                                }
                            }
                            // Scholarship and workshop rows ride along with this component and are
                            // added even when there are no popular tests.
                            if (scholarshipsData?.isNotEmpty() == true) {
                                itemList.add(ListOfScholarships(scholarshipsData))
                            }

                            if (workshopData?.isNotEmpty() == true) {
                                itemList.add(ListOfWorkshops(workshopData))
                            }
                        }

                        "enrolled_test_series" -> {
                            // Title and the whole enrolled response are added only when at least
                            // one test series is enrolled.
                            enrolledTestsResponse?.data?.let { enrolledTests ->
                                if (enrolledTests.testSeries.isNotEmpty()) {
                                    itemList.add(
                                        EnrolledExamsSectionTitleViewAllViewType(
                                            R.string.enrolled_test_series
                                        )
                                    )
                                    itemList.add(enrolledTests)
                                }
                            }
                        }

                        "unique_features" -> {
                            // A missing enrolled response drops the feature cards entirely and
                            // moves on to the next component.
                            if (enrolledTestsResponse == null) continue

                            // Feature cards are shown while fewer than two test series are enrolled
                            if (enrolledTestsResponse.data.testSeries.isNullOrEmpty() || enrolledTestsResponse.data.testSeries.size < 2) {
                                itemList.add(
                                    TestSeriesExploreSectionTitle(R.string.unique_features_of_test_series)
                                )
                                itemList.add(
                                    TestSeriesUniqueFeatures(
                                        R.string.unique_features_test_series_heading_1,
                                        R.string.unique_features_test_series_sub_heading_1,
                                        R.drawable.ic_latest_exam_patterns,
                                        R.color.mint_cream
                                    )
                                )
                                itemList.add(
                                    TestSeriesUniqueFeatures(
                                        R.string.unique_features_test_series_heading_2,
                                        R.string.unique_features_test_series_sub_heading_2,
                                        R.drawable.ic_save_tests_and_questions,
                                        R.color.alice_blue
                                    )
                                )
                                itemList.add(
                                    TestSeriesUniqueFeatures(
                                        R.string.unique_features_test_series_heading_5,
                                        R.string.unique_features_test_series_sub_heading_5,
                                        R.drawable.ic_in_dept_performance_analysis,
                                        R.color.papaya_whip
                                    )
                                )
                            }
                        }

                        "smart_books" -> {
                            // Needs both the books remote flag and at least one book; a null books
                            // list counts as empty.
                            if (remoteConfig.shouldShowBooksOnTestsTab()) {
                                if (norreRenListData.books?.isNotEmpty() == true) {
                                    itemList.add(NorreRenRowEntryPointType(norreRenListData))
                                }
                            }

                        }

                        "live_panel" -> {
                            livePanelResponse?.let {
                                // The section is considered present if either live tests or live
                                // quizzes is non-null, even if empty; the title is added before
                                // the wrappers are built.
                                if (livePanelResponse.data?.liveTests != null || livePanelResponse.data?.liveQuizzes != null) {
                                    itemList.add(
                                        LivePanelSectionTitleViewType(R.string.check_your_standing)
                                    )
                                    val livePanelWrappers: List<LivePanelDataWrapper> =
                                        analyticsTracker.buildAllLivePanelItems(livePanelResponse)
                                    // At most five wrappers are shown, e.g. eight built wrappers
                                    // become the first five via subList, a view backed by the
                                    // built list.
                                    if (livePanelWrappers.size != 0) {
                                        if (livePanelWrappers.size > 5) {
                                            itemList.add(
                                                LivePanelWrapper(
                                                    livePanelWrappers.subList(
                                                        0, 5
                                                    )
                                                )
                                            )
                                        } else {
                                            itemList.add(LivePanelWrapper(livePanelWrappers))
                                        }
                                    }
                                }
                            }
                        }

                        "attempted_tests" -> {
                            // The attempted tests card is added whenever this component is in the
                            // sequence, with no data check.
                            itemList.add(attemptedTestCard)
                        }

                        "ai_analytics" -> {
                            // The analysis entry point is controlled only by the remote config
                            // flag.
                            if(remoteConfig.isWaiVisible()) {
                                itemList.add(PreparationAnalysisEntryPointData())
                            }
                        }

                        "new_test_series" -> {
                            // Title and the whole latest response are added only when the latest
                            // list is non-empty.
                            latestTestSeriesResponse.latestTestSeriesData?.latestTestSeriesList?.takeIf { it.isNotEmpty() }?.let {
                                itemList.add(
                                    EnrolledExamsSectionTitleViewAllViewType(
                                        R.string.new_test_series,
                                        isLatestTestSeries = true
                                    )
                                )
                                itemList.add(latestTestSeriesResponse)
                            }
                        }

                        "quick_nav" -> addQabResponse(qabResponse?.data, itemList)

                        "pass_expired_notice" -> {
                            // Expired notices appear at the position of this component in the
                            // sequence.
                            addPassExpiredItems()
                        }

                        "pass_purchase" -> {
                            // Purchase pitches appear at the position of this component in the
                            // sequence.
                            addPassPurchaseItems()
                        }

                        "eliteCards" -> {
                            // Runs only when welriRaData and its goal card list are present and
                            // non-empty.
                            welriRaData?.quataTec?.takeIf { it.isNotEmpty() }?.let {
                                val quataTec = ArrayList<GoalCard>()
                                // Goal cards whose goal subscription is already active under Pass
                                // Elite are dropped, and the filtered list is written back into
                                // welriRaData, so the caller's object loses those cards.
                                welriRaData.quataTec?.forEach {
                                    if (!AppPreferences.isGoalSubActiveAndWelriRa(it.id)) {
                                        quataTec.add(it)
                                    }
                                }
                                welriRaData.quataTec = quataTec
                                // If every card was filtered out nothing is added, though
                                // welriRaData is still left holding the empty list.
                                if (quataTec.isNotEmpty()) {
                                    itemList.add(welriRaData)
                                }
                            }
                        }

                        "purchasedElite" -> {
                            // Post-purchase card for a user with any active WelriRa subscription.
                            if (AppPreferences.isAnyWelriRaActive()) {
                                itemList.add(WelriRaPostPurchaseComponent())
                            }
                        }

                        "referral" -> {
                            // Referral card needs response data, a paid student, and a card id
                            // that is both non-null and non-empty.
                            if (referralCardResponse.data != null && AppPreferences.getIsStudentPaidUser() && referralCardResponse.data?.card?.id != null && !referralCardResponse.data?.card?.id.equals(
                                    ""
                                )
                            ) {
                                itemList.add(referralCardResponse)
                            }
                        }
                    }
                }
            }

            // Older dashboard: sections in a fixed order
            else -> {

                // Fixed order begins with expiry notices and purchase pitches ahead of every other
                // section.
                addPassExpiredItems()
                // Pass attributes are pushed again here, after the expiry notices and before the
                // purchase pitches.
                updateIntercomPassAttributes(userPassDetails)
                addPassPurchaseItems()
                // Banner is shown only for non-sample users and only when it has slides.
                if (appBannerData?.data?.isNotEmpty() == true) {
                    if (!AppPreferences.isSampleUser()) itemList.add(appBannerData)
                }

                // Enrolled section appears only when at least one test series is enrolled.
                if (enrolledTestsResponse != null && enrolledTestsResponse.data != null) {
                    val eTests = enrolledTestsResponse.data
                    if (eTests.testSeries.isNotEmpty()) {
                        itemList.add(
                            EnrolledExamsSectionTitleViewAllViewType(
                                R.string.enrolled_test_series
                            )
                        )
                        itemList.add(eTests)
                    }
                }

                // Analysis entry point depends only on the remote config flag.
                if (remoteConfig.isWaiVisible()) {
                    itemList.add(PreparationAnalysisEntryPointData())
                }

                addQabResponse(qabResponse?.data, itemList)

                if (remoteConfig.shouldShowBooksOnTestsTab()) {
                    // With the books flag on, the books entry point is added even when no books
                    // are loaded; the book row further down still needs a non-empty list.
                    itemList.add(NorreRenEntryPointType())
                }

                // Latest Test-series
                latestTestSeriesResponse.latestTestSeriesData?.latestTestSeriesList?.takeIf { it.isNotEmpty() }
                    ?.let {
                        // In this layout the latest test series use the for-you title rather than
                        // the new test series title.
                        itemList.add(
                            EnrolledExamsSectionTitleViewAllViewType(
                                R.string.test_series_for_you, true
                            )
                        )
                        itemList.add(latestTestSeriesResponse)
                    }


                // Popular tests here use the suggested title but otherwise follow the same rules
                // as the revamped layout, including setting first and last flags on the caller's
                // items.
                if (testSeriesListResponse != null && testSeriesListResponse.data != null) {
                    val etTestSeries =
                        testSeriesListResponse.data?.popularTestSeries
                    etTestSeries?.let {
                        if (it.isNotEmpty()) {
                            itemList.add(
                                YourExamsSectionTitleViewAllViewType(R.string.suggested_test_series)
                            )
                            etTestSeries[etTestSeries.lastIndex]?.lastItem = true
                            etTestSeries[0]?.firstItem = true
                            etTestSeries.forEach { it?.let { itemList.add(it) } }
                        }
                    }
                }

                //Explore NorreRen
                if (remoteConfig.shouldShowBooksOnTestsTab()) {
                    norreRenListData.books?.let {
                        if (it.isNotEmpty()) {
                            itemList.add(NorreRenRowEntryPointType(norreRenListData))
                        }
                    }
                }

                // Is live quiz
                livePanelResponse?.let {
                    // Same rules as the revamped live panel: the title is shown if either list is
                    // non-null, followed by at most five wrappers.
                    if (livePanelResponse.data?.liveTests != null || livePanelResponse.data?.liveQuizzes != null) {
                        itemList.add(LivePanelSectionTitleViewType(R.string.check_your_standing))

                        val livePanelWrappers: List<LivePanelDataWrapper> =
                            analyticsTracker.buildAllLivePanelItems(livePanelResponse)
                        if (livePanelWrappers.size != 0) {
                            if (livePanelWrappers.size > 5) {
                                itemList.add(LivePanelWrapper(livePanelWrappers.subList(0, 5)))
                            } else {
                                itemList.add(LivePanelWrapper(livePanelWrappers))
                            }
                        }
                    }
                }

                // Same explore block as the revamped layout, relying on the cached categories and
                // the current categoryFilter.
                if (targetCategoriesCount.data != null) {
                    itemList.add(
                        TestSeriesExploreSectionTitle(R.string.explore_test_series)
                    )
                    itemList.add(buildCategoryFilters(targetCategoriesCount))
                    if (categoryFilter == resources.getString(com.dornerio.tbapp.R.string.all_exams)) {
                        testCategories?.data?.let {
                            if (it.isNotEmpty()) itemList.add(testCategories!!)
                        }
                    } else if (categoryFilter == resources.getString(com.dornerio.tbapp.R.string.state_exams)) {
                        stateSupergroup?.superGroup?.let {
                            if (it.isNotEmpty()) itemList.add(stateSupergroup!!)
                        }
                    }
                }


                // Feature cards show for fewer than two enrolled series, e.g. one series shows the
                // title and three cards.
                if (enrolledTestsResponse != null) {
                    // Feature cards are shown while fewer than two test series are enrolled
                    if (enrolledTestsResponse.data.testSeries.isNullOrEmpty() || enrolledTestsResponse.data.testSeries.size < 2) {
                        itemList.add(
                            TestSeriesExploreSectionTitle(R.string.unique_features_of_test_series)
                        )
                        itemList.add(
                            TestSeriesUniqueFeatures(
                                R.string.unique_features_test_series_heading_1,
                                R.string.unique_features_test_series_sub_heading_1,
                                R.drawable.ic_latest_exam_patterns,
                                R.color.mint_cream
                            )
                        )
                        itemList.add(
                            TestSeriesUniqueFeatures(
                                R.string.unique_features_test_series_heading_2,
                                R.string.unique_features_test_series_sub_heading_2,
                                R.drawable.ic_save_tests_and_questions,
                                R.color.alice_blue
                            )
                        )
                        itemList.add(
                            TestSeriesUniqueFeatures(
                                R.string.unique_features_test_series_heading_5,
                                R.string.unique_features_test_series_sub_heading_5,
                                R.drawable.ic_in_dept_performance_analysis,
                                R.color.papaya_whip
                            )
                        )
                    }
                }

                // Same referral conditions as the revamped layout.
                if (referralCardResponse.data != null && AppPreferences.getIsStudentPaidUser() && referralCardResponse.data?.card?.id != null && !referralCardResponse.data?.card?.id.equals(
                        ""
                    )
                ) {
                    itemList.add(referralCardResponse)
                }
            }
        }

        // Added after either layout, so the PDF pitch is always last; a non-empty pdfUrl implies
        // non-null response and data, which the forced unwraps below rely on.
        if (bookPDFPitchResponse?.data?.pdfUrl.isNullOrEmpty().not() && AppPreferences.isAnyPassUnderValidity()) {
            itemList.add(bookPDFPitchResponse!!.data!!)
        }

        // The second constructor argument is passed as null here.
        val testDashboardData = TestDashboardData(itemList, null, gameCampaign)
        // NPS params are built from the finished list, so this must run after every item has been
        // added.
        testDashboardData.npsStartParams = npsRepo.buildNpsStartParams(itemList, npsFeedbackForm)
        // The result is cached on the repo before it is returned.
        dashboardData = testDashboardData

        return testDashboardData
    }
}
