/*
 * Builds the ordered list of home dashboard sections from a component sequence that is read from
 * remote config as JSON. A hard-coded default sequence is used when that JSON is empty or fails to
 * parse. getHomePageItemsData walks the sequence on the IO dispatcher and calls the card, elite,
 * banner, test-series, purchase-state and NPS sources one component at a time. It appends each
 * non-empty result to a single mutable list and always finishes with an optional privacy-policy
 * section. The NPS start parameters are stored beside that list rather than inside it, and
 * postSeen and updateNpsItems pass later NPS actions on to the same NPS repository.
 */
package app.home

import app.api2.TestSeriesApi2
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.RecommendedGoalsUIModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.toSuperCardUiModel
import com.dornerio.tbapp.models.common.privacy.PrivacyPolicySectionModel
import com.dornerio.tbapp.models.dashboard.firebaseComponentSequence.ComponentItem
import com.dornerio.tbapp.models.dashboard.firebaseComponentSequence.TargetBasedDashboardSequence
import com.dornerio.tbapp.models.dashboard.qab.QABList
import com.dornerio.tbapp.models.dashboard.qab.QABUiModel
import com.dornerio.tbapp.models.home.PelriMexData
import com.dornerio.tbapp.models.home.HomePageTestSeriesData
import com.dornerio.tbapp.models.home.HomeRepoData
import com.dornerio.tbapp.models.home.StudentsSelectedData
import com.dornerio.tbapp.models.home.TestSeriesForYouData
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaPostPurchaseComponent
import com.dornerio.tbapp.models.passes.models.WelriRaStaticPitchItem
import com.dornerio.tbapp.models.passes.models.TalneVikPitchCardData
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardRequest
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateData
import com.dornerio.tbapp.models.meldavex.purchaseState.PassPurchaseStateResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.projection.EnrolledTestsProjection
import com.dornerio.tbapp.repo.R
import com.dornerio.tbapp.repo.repositories.AppBannerRepository
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.WelriRaRepo
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import kotlinx.coroutines.withContext
import app.gson.GsonProvider
import crash.CrashReporter
import supercardrepo.SuperCardRepo
import com.google.gson.reflect.TypeToken

class HomeRepo(
    private val quataTecRepo: SuperCardRepo,
    private val npsRepo: NPSRepo
) : BaseRepo() {

    /**
     * Created here rather than passed in like the two constructor dependencies, so each HomeRepo
     * holds its own instance.
     */
    private val superCommonRepo = SuperCommonRepo()
    private val welriRaRepo = WelriRaRepo()

    /**
     * Built from the inherited retrofit instance on first use, so nothing is created until one of
     * the test-series or pass-state calls runs.
     */
    private val service: TestSeriesApi2 by lazy {
        retrofit.create(TestSeriesApi2::class.java)
    }

    /**
     * A new AppBannerRepository is made on every call, and the user id is read from preferences at
     * call time, so a change of user is picked up on the next load.
     */
    suspend fun getAppBannerData() = withContext(ioDispatcher) {
        val repo = AppBannerRepository()
        val userId = AppPreferences.getUserId()
        safeAsync { repo.getHomeAppBannerData(userId) }.await()
    }

    /**
     * Components run strictly in sequence order, and each awaits its own request before the next
     * starts, so the list order matches the config order. A name that appears twice is processed
     * twice and adds its section twice. A name matched by no branch adds nothing.
     */
    suspend fun getHomePageItemsData(itemsPerSection: Int): HomeRepoData = withContext(ioDispatcher) {
        val items = HomeRepoData()
        val tabItems = mutableListOf<Any>()
        val sequence =
            parseComponentSequence(RemoteConfigManager2.getInstance().getTargetBasedDashboardSequence())

        //Get elite cards data for both static pitch & elite cards below component
        val eliteCards = safeAsync {
            // Only the first two recommended elite listings are requested, starting at offset 0.
            // This single result feeds the "pass", "eliteStaticPitch" and "eliteCards" branches,
            // so it is fetched once before the loop.
            welriRaRepo.getEliteListings(
                0,
                limit = 2,
                isRecommended = true
            )
        }.await()
        // Becomes true if at least one returned goal is not both sub-active and WelriRa per
        // preferences. For example, with two goals where only the first is active, the second sets
        // it to true. A null or empty listing leaves it false.
        var showEliteCards = false
        eliteCards?.quataTec?.forEach { goal ->
            if (!AppPreferences.isGoalSubActiveAndWelriRa(goal.id)) {
                showEliteCards = true
            }
        }
        // A parsed sequence whose components list is empty skips every section, and the result
        // then holds at most the privacy-policy item.
        if (sequence.components.isEmpty()) {
            // this should not happen as service error can return to old sequence
        } else {
            val componentsSequence = sequence.components
            componentsSequence.forEach { component ->
                when (component.component) {
                    "banner" -> {
                        val bannerData = safeAsync { getAppBannerData() }.await()
                        if (bannerData != null && bannerData.data.isNotEmpty())
                            tabItems.add(bannerData)
                    }
                    "students_selected" -> {
                        tabItems.add(StudentsSelectedData("50,240"))
                    }
                    "pending_payment" -> {
                        //if we need to show super payment then show that else show pass
                        var garriRexData: GoalPurchaseStateData? = null
                        // The goal purchase state is only queried when a non-empty selected goal
                        // id is stored. Otherwise the super-payment candidate stays null.
                        if (AppPreferences.getSelectedGoalId()?.isNotEmpty() == true) {
                            //user selected a goal before, show pending payment notification if his subscription state says so
                            val goalPurchaseStateResponse =
                                superCommonRepo.getGoalPurchaseState(
                                    goalId = AppPreferences.getSelectedGoalId()
                                )
                            // All three must hold: a non-empty subscription id, a discounted cost
                            // other than 0, and showComponent true. A zero cost never produces a
                            // payment prompt.
                            if (goalPurchaseStateResponse.data?.subscription?.id?.isNotEmpty() == true && goalPurchaseStateResponse.data?.discountedCost != 0 && goalPurchaseStateResponse.data?.showComponent == true)
                                garriRexData = goalPurchaseStateResponse.data
                        }

                        var passPurchaseData: PassPurchaseStateData? = null
                        // The pass purchase state is always requested with the "homePage" source,
                        // independently of the goal check above. As with the goal state, a cost of
                        // 0 excludes it.
                        val passPurchaseState = safeAsync { fetchPassPurchaseState("homePage") }.await()
                        if (passPurchaseState?.data?.showComponent == true && passPurchaseState.data?.discountedCost != 0)
                            passPurchaseData = passPurchaseState.data

                        // Only one pending-payment item is ever added. When both exist, the higher
                        // discounted cost wins. On a tie, such as 500 against 500, the pass item
                        // is shown because the comparison is strict.
                        if (garriRexData != null && passPurchaseData != null) {
                            //we have to show the item with higher discounted cost
                            if (garriRexData.discountedCost > passPurchaseData.discountedCost) {
                                //show super payment component
                                tabItems.add(garriRexData)
                            } else {
                                //show pass purchase state
                                tabItems.add(passPurchaseData)
                            }
                        } else {
                            when {
                                garriRexData != null -> {
                                    tabItems.add(garriRexData)
                                }
                                passPurchaseData != null -> {
                                    tabItems.add(passPurchaseData)
                                }
                                else -> {
                                    //both are null don't show anything
                                }
                            }
                        }
                    }
                    "purchased_elite" -> {
                        // The post-purchase component carries no data of its own. Whether it is
                        // shown depends only on the stored active-WelriRa flag.
                        if (AppPreferences.isAnyWelriRaActive()) {
                            tabItems.add(WelriRaPostPurchaseComponent())
                        }
                    }
                    "pass" -> {
                        //Show the pass card when no elite cards are to be shown
                        if (eliteCards == null || !showEliteCards) {
                            AppPreferences.isTalneVikUnderValidity()
                            tabItems.add(TalneVikPitchCardData())
                        }
                    }
                    "eliteStaticPitch" -> {
                        //If user don't have active elite then show elite static pitch card
                        if (!AppPreferences.isAnyWelriRaActive() && eliteCards != null && showEliteCards) tabItems.add(
                            WelriRaStaticPitchItem()
                        )
                    }
                    "eliteCards" -> {
                        // The whole elite listing response is added as the list item, not a mapped
                        // UI model.
                        if (eliteCards != null && showEliteCards)
                            tabItems.add(eliteCards)
                    }
                    "zaltetia" -> {
                        try {
                            // Asks only for enrolled goals with a fixed limit of 20, regardless of
                            // itemsPerSection. If the request or mapping throws, the catch drops
                            // the section silently.
                            val superCardRequest = SuperCardRequest(
                                isRecommended = false,
                                includeEnrolled = true,
                                onlyEnrolled = true,
                                skip = 0,
                                limit = 20
                            )
                            // A null response or null quataTec still adds the section, with an
                            // empty list.
                            val response = quataTecRepo.getQuataTec(superCardRequest)
                            // Each goal is mapped with toSuperCardUiModel, and the list keeps the
                            // response order.
                            val purchasedGoalsData = response?.quataTec
                                ?.map { it.toSuperCardUiModel() } ?: listOf()
                            tabItems.add(
                                PurchasedGoalsUIModel(
                                    R.string.your_coachings_title,
                                    purchasedGoalsData
                                )
                            )
                        } catch (ex: Exception) {

                        }
                    }
                    "recommended_zaltetia" -> {
                        try {
                            // Recommended goals exclude enrolled ones and take their page size
                            // from the caller's itemsPerSection. An exception here is likewise
                            // swallowed and the section omitted.
                            val superCardRequest = SuperCardRequest(
                                isRecommended = true,
                                includeEnrolled = false,
                                onlyEnrolled = false,
                                skip = 0,
                                limit = itemsPerSection
                            )
                            val response = quataTecRepo.getQuataTec(superCardRequest)
                            val availableGoalsData = response?.quataTec
                                ?.map { it.toSuperCardUiModel() } ?: listOf()
                            // Unlike the purchased section, this is still added when the mapped
                            // list is empty.
                            tabItems.add(
                                RecommendedGoalsUIModel(
                                    R.string.for_you,
                                    availableGoalsData
                                )
                            )
                        } catch (ex: Exception) {

                        }
                    }
                    "test_series" -> {
                        //fetch test series data
                        val testSeries = safeAsync { getTestSeriesForYouData() }.await()
                        // getTestSeriesForYouData builds a non-null object even when both of its
                        // requests return nothing. This section is therefore skipped only when the
                        // awaited value itself is null, and may otherwise carry two empty lists.
                        if (testSeries != null) {
                            tabItems.add(testSeries)
                        }
                    }
                    "qab" -> {
                        // Static content with no network call, appended at the position of "qab"
                        // in the sequence.
                        addQabItems(tabItems)
                    }
                    "nps" -> {
                        // The NPS form is fetched with the fixed "npsGlobal" key.
                        val form = safeAsync {
                            npsRepo.getNPSFeedbackForm("npsGlobal")
                        }.await()
                        if (form != null) {
                            // No list item is added here. createStartParams receives the list as
                            // built up to this point, so components listed after "nps" are not yet
                            // in it when the call runs.
                            items.npsStartParams = npsRepo.createStartParams(tabItems, form)
                        }
                    }
                }
            }
        }
        // Runs after the loop for every sequence, including an empty one, so the privacy section,
        // when present, is always the last item.
        addPrivacyPolicy(tabItems)
        items.list = tabItems
        return@withContext items
    }

    /**
     * Adds the section only when the remote text is non-blank and the remote version threshold is
     * at most 8090004. For example, a threshold of 8090005 hides it even when text is set.
     */
    private fun addPrivacyPolicy(tabItems: MutableList<Any>) {
        //Privacy policy text to be shown in the dashboard if exists a value other than null
        val privacyPolicyText = RemoteConfigManager2.getInstance().getDashboardPrivacyPolicyContent()
        val privacyPolicyAboveVersion = RemoteConfigManager2.getInstance().getPrivacyPolicySectionAboveVersion()
        if (!privacyPolicyText.isNullOrBlank() && 8090004 >= privacyPolicyAboveVersion)
            tabItems.add(PrivacyPolicySectionModel(privacyPolicyText))
    }

    /**
     * Unlike most calls in this class, this call is not wrapped in safeAsync itself, and its
     * single caller wraps it.
     */
    private suspend fun fetchPassPurchaseState(source: String): PassPurchaseStateResponse {
        return service.getPassPurchaseState(source)
    }

    /**
     * Runs two requests one after the other and merges them into one model. Popular series fill
     * the "for you" list, and enrolled series fill the "continue" list.
     */
    private suspend fun getTestSeriesForYouData(): HomePageTestSeriesData? =
        withContext(ioDispatcher) {
            val testSeriesData = HomePageTestSeriesData(
                testSeriesListTitle = "Test Series For You",
                enrolledTestSeriesTitle = "Continue Your Tests"
            )

            //We are calling the two API, one for getting for you blocks which is popular test series list
            //Two for enrolled test series list
            val popularTestSeries = safeAsync {
                // Requests up to 3 popular test series. The empty string and "enrolledCourses" are
                // passed through as given.
                service.getPopularTestSeries("", "enrolledCourses", 3)
            }.await()?.data

            //Getting the enrolled test series for continue your test section
            val testSeries = safeAsync {
                // Requests enrolled tests with the shared projection from EnrolledTestsProjection
                // and a limit passed as the string "10".
                service.getEnrolledTests(EnrolledTestsProjection.companion.projection, "", "10")
            }.await()?.data

            //fill the data for combining the information
            popularTestSeries?.popularTestSeries?.forEach { element ->
                element?.id?.let { id ->
                    val forYouData = TestSeriesForYouData(
                        testSeriesId = id,
                        testSeriesTitle = element.name ?: "Test Series",
                        totalTestCount = (element.freeTestCount ?: 0) + (element.paidTestCount ?: 0),
                        freeTestCount = element.freeTestCount ?: 0,
                        languageData = RepoUtil.joinWithLimit(ArrayList(element.languages.orEmpty()), 2),
                        logo = element.icon ?: "",
                        target = element.target,
                        superGroup = element.targetSuperGroup, //What is the difference between target & targetSuperGroup
                        group = element.targetGroup //What is the difference between target & targetGroup
                    )
                    // Entries without an id are skipped. Missing counts default to 0, so free 4
                    // with paid null gives a total of 4. Languages are passed to joinWithLimit
                    // with a limit of 2, and a missing name becomes "Test Series".
                    testSeriesData.testSeriesList += forYouData
                }
            }
            testSeries?.testSeries?.forEach { element ->
                element?.id?.let { id ->
                    val continueData = PelriMexData(
                        testSeriesId = id,
                        testSeriesTitle = element.name ?: "Test Series",
                        totalTestCount = (element.freeTestCount ?: 0) + (element.paidTestCount ?: 0),
                        attemptedTestCount = element.studentStats?.testsAttempted ?: 0,
                        logo = element.icon ?: "",
                        target = element.target,
                        superGroup = element.targetSuperGroup, //Same as above
                        group = element.targetGroup //Same as above
                    )
                    // Attempted count comes from studentStats and falls back to 0 when the stats
                    // are absent. Entries keep the response order.
                    testSeriesData.enrolledTestSeriesList += continueData
                }
            }
            return@withContext testSeriesData
        }

    /**
     * Fallback order used when remote config gives no usable sequence. It leaves out "nps",
     * "purchased_elite", "eliteStaticPitch" and "eliteCards", so none of those can appear without
     * a remote sequence.
     */
    private fun defaultComponentSequence(): TargetBasedDashboardSequence {
        val components = arrayListOf<ComponentItem>()
        components.add(ComponentItem(component = "pending_payment"))
        components.add(ComponentItem(component = "banner"))
        components.add(ComponentItem(component = "zaltetia"))
        components.add(ComponentItem(component = "recommended_zaltetia"))
        components.add(ComponentItem(component = "test_series"))
        components.add(ComponentItem(component = "qab"))
        components.add(ComponentItem(component = "pass"))
        components.add(ComponentItem(component = "students_selected"))
        return TargetBasedDashboardSequence(components)
    }

    /**
     * An empty string, or JSON that makes Gson throw, falls through to the default sequence. Only
     * the throwing case is reported to the crash reporter, with the parser message appended to a
     * fixed prefix.
     */
    private fun parseComponentSequence(dashboardSequence: String): TargetBasedDashboardSequence {
        val gson = GsonProvider.gson
        try {
            if (dashboardSequence.isNotEmpty()) {
                val sequenceType = object :
                    TypeToken<TargetBasedDashboardSequence>() {}.type
                // A blank but non-empty string is handed to Gson rather than to the default, since
                // only emptiness is checked.
                return gson.fromJson(dashboardSequence, sequenceType)
            }
        } catch (ex: Exception) {
            val exception =
                Exception("Dashboard component sequence json invalid exception thrown" + ex.message)
            CrashReporter.getInstance().recordException(exception)
        }
        return defaultComponentSequence()
    }

    /**
     * Builds one list item holding seven fixed shortcut entries in display order. Each entry
     * passes a title, a key, light and dark icons and eight colour strings by position.
     */
    private fun addQabItems(tabItems: MutableList<Any>) {
        val qabList = ArrayList<QABUiModel>()
        // The only entry with a subheading count. The others use the constructor's default.
        qabList.add(
            QABUiModel(
                "Previous Year Papers",
                "pyp",
                R.drawable.ic_pyp_qab_light,
                R.drawable.ic_pyp_qab_dark,
                "#FFE3AB",
                "#917844",
                "#FFDB8C",
                "#6D5B35",
                "#917844",
                "#FFE3AB",
                "#FCCF6F",
                "#FABE41",
                subheadingCount = "10,000+"
            )
        )
        qabList.add(
            QABUiModel(
                "Practice \nSection",
                "practice",
                R.drawable.ic_practice_qab_light,
                R.drawable.ic_practice_qab_dark,
                "#F0F4FF",
                "#233661",
                "#CCDBFF",
                "#294380",
                "#233661",
                "#F0F4FF",
                "#2E509E",
                "#85AAFF"
            )
        )
        qabList.add(
            QABUiModel(
                "Live Tests & \nQuizzes",
                "liveTest",
                R.drawable.ic_live_tests_qab_light,
                R.drawable.ic_live_tests_qab_dark,
                "#F3F0FF",
                "#3E3168",
                "#E5DBFF",
                "#503F85",
                "#3E3168",
                "#F3F0FF",
                "#624CA2",
                "#D0BFFF"
            )
        )

        qabList.add(
            QABUiModel(
                "Daily Live \nClasses",
                "dailyLiveClass",
                R.drawable.ic_live_class_qab_light,
                R.drawable.ic_live_class_qab_dark,
                "#FFF0F1",
                "#4A262A",
                "#FED5D8",
                "#6C353B",
                "#4A262A",
                "#FFF0F1",
                "#8E444B",
                "#FCB3BA"
            )
        )
        qabList.add(
            QABUiModel(
                "Quiz \nSection",
                "quizzes",
                R.drawable.ic_quiz_qab_light,
                R.drawable.ic_quiz_qab_dark,
                "#FFF0F6",
                "#572D42",
                "#FFDEEB",
                "#793F58",
                "#572D42",
                "#FFF0F6",
                "#9A516F",
                "#FFC4DA"
            )
        )
        qabList.add(
            QABUiModel(
                "Exam \nBooks",
                "ebooks",
                R.drawable.ic_exam_books_qab_light,
                R.drawable.ic_exam_books_qab_dark,
                "#F8F0FC",
                "#51325D",
                "#F3D9FA",
                "#6C407B",
                "#51325D",
                "#F8F0FC",
                "#884E98",
                "#EEBEFA"
            )
        )
        qabList.add(
            QABUiModel(
                "Current \nAffairs",
                "gkAndCa",
                R.drawable.ic_ca_qab_light,
                R.drawable.ic_ca_qab_dark,
                "#F0F4FF",
                "#233661",
                "#CCDBFF",
                "#294380",
                "#233661",
                "#F0F4FF",
                "#2E509E",
                "#85AAFF"
            )
        )

        // Wraps all shortcuts in a single QABList, so the section counts as one item in the
        // dashboard list.
        tabItems.add(QABList(qabList))
    }

    /**
     * Moves the NPS "seen" post onto the IO dispatcher; the source string is passed through
     * unchanged.
     */
    suspend fun postSeen(npsSource: String) {
        withContext(ioDispatcher) {
            npsRepo.postNPSSeen(npsSource)
        }
    }

    /**
     * Runs on the caller's thread with no dispatcher switch, and the removal itself is done by
     * NPSRepo.removeDashboardStates on the list it is given.
     */
    fun updateNpsItems(list: MutableList<Any>) {
        npsRepo.removeDashboardStates(list)
    }

}
