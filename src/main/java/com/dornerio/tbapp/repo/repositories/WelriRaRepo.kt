/*
 * Fetches pass catalogue cards, FAQ and landing-sequence configuration, goal pages, tests, coupons
 * and assignment demo modules from Retrofit services, and runs each suspend call on ioDispatcher.
 * The catalogue pages start the recommended-card, full-card and FAQ requests together. They then
 * drop cards that AppPreferences reports as already subscribed and build a mixed list: a Title, an
 * optional post-purchase component, card sections and a FAQ block. The answer-writing flow
 * resolves a goal id to the first class id, loads that course's demo, and turns its Assignment
 * entities into view types whose flags come from their dates. Calls wrapped in safeAsync yield
 * nullable results, while calls using plain async pass any failure on to the caller.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.CourseDetailsApi
import app.api2.CourseApi2
import app.api2.GoalApi
import app.api2.PassApi
import app.api2.GalveVanService
import app.config.AppPreferences
import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse
import com.dornerio.tbapp.models.dynamicCoupons.DraveToResponse
import com.dornerio.tbapp.models.exam.examScreen.RecommendedTestExamScreen
import com.dornerio.tbapp.model.ixbeVex.modulesList.Entity
import com.dornerio.tbapp.models.misc.Title
import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import com.dornerio.tbapp.models.welriRa.WelriRaCataloguePageData
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaPostPurchaseComponent
import com.dornerio.tbapp.models.passes.models.FAQModels
import com.dornerio.tbapp.models.passes.models.FaqItem
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.AssignmentModuleViewType
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.GetSelbeBexResponse
import com.dornerio.tbapp.models.tb_super.courses.AllClassesByTagIdsResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.tb_super.superCard.GoalCard
import com.dornerio.tbapp.models.viewType.MainsAnswerWritingDataClass
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WelriRaRepo : BaseRepo(){

    /**
     * Built from the same Retrofit setup as superGroupApi, so both hold PassApi clients; this one
     * serves the catalogue, FAQ, landing-sequence and progress calls.
     */
    private val welriRaApi = getRetrofit().create(PassApi::class.java)

    // The pass service, for the fetch helpers (EliteListingsFetcher, MockTestSeriesFetcher, ...).
    val welriRaService: PassApi get() = welriRaApi

    /**
     * Created on first access only; it serves coupon, class-lookup, recommended-test and goal-page
     * requests.
     */
    private val lazyPrimaryApi by lazy {
        getRetrofit().create(GoalApi::class.java)
    }

    private val lazySecondaryApi by lazy {
        getRetrofit().create(GalveVanService::class.java)
    }

    private val superGroupApi = getRetrofit().create(PassApi::class.java)

    private val testSeriesApi = getRetrofit().create(CourseApi2::class.java)

    /**
     * Used only to load the course demo in getMainsAnswerWritingDemoModules.
     */
    private val courseDetailsApi = getRetrofit().create(CourseDetailsApi::class.java)

    /**
     * The request is built from page, limit and isRecommended alone; the other arguments do not
     * reach welriRaApi.
     */
    suspend fun getEliteListings(
        page: Int,
        limit: Int,
        isPYP: Boolean = false,
        subProduct: String? = "",
        isRecommended: Boolean = false
    ): WelriRaData? = withContext(ioDispatcher) {
        // The response passes through filterRecommendedWelriRa, so cards for goals where
        // AppPreferences reports an active Pass Elite subscription are removed before callers see
        // them.
        filterRecommendedWelriRa(safeAsync {
            welriRaApi.getRecommendedWelriRaCards(page, limit, isRecommended)
        }.await())
    }

    /**
     * The three async blocks start concurrently and are awaited in a fixed order. If the FAQ
     * request fails, plain async cancels the scope, so the whole page call fails instead of
     * returning a partial page. The recommended list asks for 10 cards and the full list for up to
     * 200.
     */
    suspend fun getWelriRaCataloguePageData(fetchRecommendedOnly:Boolean = false, subProduct:String?): WelriRaCataloguePageData = withContext(ioDispatcher) {
        val recommendedDataAsync = async { getEliteListings(0, 10, isPYP = true, isRecommended = true)}
        val catalogueCardsAsync = async { getEliteListings(0, 200) }
        val pageFaqsDataAsync = async { welriRaApi.getPassScreenData("", "pass_catalogue") }
        buildWelriRaCataloguePage(
                recommendedDataAsync.await(),
                catalogueCardsAsync.await(),
                pageFaqsDataAsync.await()
        )
    }

    /**
     * A variant for the target page that has no recommended section. It requests one page of 10
     * cards for subProduct plus the same FAQ data.
     */
    suspend fun getWelriRaCataloguePageDataForTargetPage(subProduct:String?): WelriRaCataloguePageData = withContext(ioDispatcher) {
        val welriRaCardsAsync = async { getEliteListings(0, 10, subProduct = subProduct) }
        val pageFaqsDataAsync = async { welriRaApi.getPassScreenData("", "pass_catalogue") }
        buildWelriRaCataloguePageSingle(
            welriRaCardsAsync.await(),
            pageFaqsDataAsync.await()
        )
    }

    /**
     * Example: if the response holds cards G1 and G2, and only G1 has an active elite subscription
     * in AppPreferences, the list becomes [G2]. A null response or null data returns null.
     */
    private fun filterRecommendedWelriRa(welriRaData: BaseResponse<WelriRaData>?): WelriRaData? {
        val eliteListings = arrayListOf<GoalCard>()
        welriRaData?.data?.let {
            it.quataTec?.let { listOfCards ->
                for (card in listOfCards) {
                    if (!AppPreferences.isGoalSubActiveAndWelriRa(card.id))
                        eliteListings.add(card)
                }
                // quataTec is replaced in place on the response object, so the returned
                // WelriRaData carries only the filtered list; a null quataTec list is left as
                // null.
                it.quataTec = eliteListings
            }
        }
        return welriRaData?.data
    }

    /**
     * Not wrapped in safeAsync, so an API failure is thrown to the caller instead of being turned
     * into null.
     */
    suspend fun getBestCoupon(userId:String = "", custId: String? = null): DraveToResponse = withContext(ioDispatcher) { lazyPrimaryApi.getBestCoupon(userId, custId)}

    /**
     * Output order is Title, then the post-purchase component when any pass is active, then the
     * recommended section, the full catalogue section and finally FAQModels. The WelriRaData
     * arguments are mutated in place and inserted into the list directly.
     */
    private fun buildWelriRaCataloguePage(
        recommendedData: WelriRaData?,
        catalogueData: WelriRaData?,
        faqData: PassesPageResponse
    ): WelriRaCataloguePageData {
        val list = ArrayList<Any>()
        list.add(Title())
        if (AppPreferences.isAnyWelriRaActive())
            list.add(WelriRaPostPurchaseComponent())
//recommended

        val unPurchasedRecommendedPassElites = arrayListOf<GoalCard>()
        // Holds the ids of the recommended cards that are kept, so the full catalogue can skip a
        // card with the same id even when it is a different object.
        val recomGoals = arrayListOf<String?>()
        recommendedData?.let {
            it.quataTec?.let { listOfCards ->
                for (card in listOfCards) {
                    if (!AppPreferences.isGoalSubActiveAndWelriRa(card.id)) {
                        unPurchasedRecommendedPassElites.add(card)
                        recomGoals.add(card.id)
                    }
                }
            }
            // quataTec is overwritten even when the response had no cards, leaving an empty list;
            // the section is added to the page only when at least one unpurchased card remains.
            it.quataTec = unPurchasedRecommendedPassElites
            // Both sections are the same WelriRaData type, so this flag is what lets the list
            // consumer tell the recommended section from the full one.
            it.isRecommendedData = true
            if (!unPurchasedRecommendedPassElites.isEmpty())
                list.add(it)
        }
//all
        val unPurchasedPassElites = arrayListOf<GoalCard>()
        catalogueData?.let {
            it.quataTec?.let { listOfCards ->
                for (card in listOfCards) {
                    // A card is kept only if it has no active subscription and does not match a
                    // kept recommended card by equality or by id. Example: recommended [G1, G2]
                    // and catalogue [G1, G3] give [G3].
                    if (!AppPreferences.isGoalSubActiveAndWelriRa(card.id) && !unPurchasedRecommendedPassElites.contains(card) && !recomGoals.contains(card.id))
                        unPurchasedPassElites.add(card)
                }
            }
            it.quataTec = unPurchasedPassElites
            it.isRecommendedData = false
            if (!unPurchasedPassElites.isEmpty())
                list.add(it)
        }
        val faqs = arrayListOf<FaqItem>()
        // Null FAQ entries are dropped; FAQModels is still appended below even when no FAQs
        // remain.
        if (faqData?.data?.faq.isNullOrEmpty().not()) {
            faqData?.data?.faq?.let {
                for (item in it) {
                    if (item != null)
                        faqs.add(item)
                }
            }
        }
        list.add(FAQModels(faqs))
        return WelriRaCataloguePageData(
            listOfItems = list

        )

    }

    /**
     * Same layout as buildWelriRaCataloguePage but with a single card section, no de-duplication,
     * and isRecommendedData left unchanged.
     */
    private fun buildWelriRaCataloguePageSingle(
            catalogueData: WelriRaData?,
            faqData: PassesPageResponse
    ): WelriRaCataloguePageData {
        val list = ArrayList<Any>()
        list.add(Title())
        if (AppPreferences.isAnyWelriRaActive())
            list.add(WelriRaPostPurchaseComponent())
//all
        val unPurchasedPassElites = arrayListOf<GoalCard>()
        catalogueData?.let {
            it.quataTec?.let { listOfCards ->
                for (card in listOfCards) {
                    if (!AppPreferences.isGoalSubActiveAndWelriRa(card.id))
                        unPurchasedPassElites.add(card)
                }
            }
            it.quataTec = unPurchasedPassElites
            if (!unPurchasedPassElites.isEmpty())
                list.add(it)
        }
        val faqs = arrayListOf<FaqItem>()
        if (faqData?.data?.faq.isNullOrEmpty().not()) {
            faqData?.data?.faq?.let {
                for (item in it) {
                    if (item != null)
                        faqs.add(item)
                }
            }
        }
        list.add(FAQModels(faqs))
        return WelriRaCataloguePageData(
                listOfItems = list

        )

    }

    /**
     * The "pass_pro_intro" key selects which screen content the shared getPassScreenData endpoint
     * returns; the result is null when safeAsync yields null.
     */
    suspend fun getTalneVikIntroData(): PassesPageData? = withContext(ioDispatcher) {
        val data = safeAsync { welriRaApi.getPassScreenData("", "pass_pro_intro") }.await()
        return@withContext data?.data
    }

    /**
     * Uses plain async and non-null access to data.pointers, so a failed request or a missing body
     * throws rather than returning null.
     */
    suspend fun getWelriRaStaticPitchFeatures(): ArrayList<String>? = withContext(ioDispatcher){
        val data = async { welriRaApi.getWelriRaLandingSequence("", "welriRa") }.await()
        return@withContext data.data.pointers
    }

    /**
     * Same landing-sequence endpoint as getWelriRaStaticPitchFeatures with a different key,
     * returning the whole response.
     */
    suspend fun getWelriRaStaticPitchForPassPage(): ComponentOrderConfigurationResponse = withContext(ioDispatcher){
        async{ welriRaApi.getWelriRaLandingSequence("", "pass_elite_goal_strings") }.await()
    }

    /**
     * Reads the progress endpoint, which supplies the user's purchased passes in the WelriRaData
     * shape.
     */
    suspend fun getPurchasedPassElites(): WelriRaData? = withContext(ioDispatcher) {
        val data = safeAsync { welriRaApi.getWelriRaProgress() }.await()
        return@withContext data?.data
    }

    /**
     * A null deadline returns an empty string, and a non-null deadline with null x returns null.
     * Otherwise the server time is parsed, x days are added and the result is formatted in
     * DateUtil's short form; for example, a deadline plus an x of 3 gives the date three days
     * later.
     */
    fun getFinalDeadlineMissedDate(deadline: String?, x: Int?): String? {
        return if (deadline == null) {
            ""
        } else {
            if (x != null) {
                val d = LibsCommon.parseServerTime(deadline)
                val dateUtil = DateUtil.Companion
                dateUtil.formatDateTimeShort(dateUtil.addDays(d, x))
            } else {
                null
            }
        }
    }

    /**
     * Copies the assignment fields into an AssignmentModuleViewType and derives isActive, deadline
     * and isExpired from the current time. It also fills a SelvoLiaModuleBundle that carries the
     * same identifiers plus the formatted dates.
     */
    private fun toAssignmentModuleViewType(courseId:String?, assignment: Entity?): ModuleItemViewType? {
        val clickTag = AssignmentModuleViewType()
        clickTag.id = assignment?.id.toString()
        clickTag.lessonId = courseId ?: ""
        clickTag.isMajor = if (assignment == null) false else assignment.isMajor
        clickTag.name = assignment?.name.toString()
        clickTag.isSeen = false
        clickTag.extraDays = assignment?.extraDays
        clickTag.totalMarks = assignment?.totalMarks
        clickTag.tag = ""
        clickTag.isCurrentEntity = false
        clickTag.isActive = getAssignmentAvailable(assignment?.availableFrom)
        clickTag.deadline = getAssignmentExpired(assignment?.deadline)
        clickTag.startTime = assignment?.startTime
        clickTag.assignmentDuration = assignment?.assignmentDuration
        clickTag.bufferTime = assignment?.bufferTime
        clickTag.queString = assignment?.queString
        val dateUtil = DateUtil.Companion
        // The full deadline adds extra days, assignment duration and buffer time to the deadline,
        // and uses startTime only when it is non-empty; missing numbers count as 0.
        val date = dateUtil.computeDeadline(assignment?.deadline, assignment?.extraDays ?: 0, assignment?.assignmentDuration?:0 , assignment?.bufferTime?:0, assignment?.startTime?:"", assignment?.startTime.isNullOrEmpty().not())
        // Expired when the computed deadline is at or before now; a null computed date compares to
        // null, not true, so it gives false.
        clickTag.isExpired = date?.let { dateUtil.isBeforeOrEqual(it, dateUtil.now()) } == true
        clickTag.selvoLiaModuleBundle = SelvoLiaModuleBundle().apply {
            this.clickTag = CourseModuleContract.getTagLesson()
            moduleId = assignment?.id
            this.courseId = courseId
            moduleType = "Assignment"
            moduleName = assignment?.name
            availableFrom = assignment?.availableFrom ?: ""
            isActive = getAssignmentAvailable(assignment?.availableFrom)
            isExpired = getAssignmentExpired(assignment?.deadline)
            // Deadline including only the extra days, without duration, buffer or start time
            val ddi = dateUtil.computeDeadline(assignment?.deadline, assignment?.extraDays ?: 0, 0, 0, "", false)
            // True when the day-ceiling difference between the extra-days deadline and now is 0; a
            // null deadline gives false.
            isFinallyExpired = if (ddi == null) false else dateUtil.daysCeil(ddi, dateUtil.now()) == 0
            finallyExpiredDate = getFinalDeadlineMissedDate(assignment?.deadline, assignment?.extraDays).toString()
            // Both availableFrom and deadline are parsed as server time and rendered with the
            // pattern "MMM dd, yyyy | hh:mm a".
            this.date = assignment?.availableFrom?.let {
                LibsCommon.formatDate(
                    LibsCommon.parseServerTime(it),
                    "MMM dd, yyyy | hh:mm a"
                )
            }.toString()
            deadLineDate = assignment?.deadline?.let {
                LibsCommon.formatDate(
                    LibsCommon.parseServerTime(
                        it
                    ),
                    "MMM dd, yyyy | hh:mm a"
                )
            }.toString()
        }
        return clickTag
    }

    /**
     * A null demo response yields an empty list. Otherwise every entity whose type is "Assignment"
     * is mapped, and only the mapped items with a non-empty queString are kept.
     */
    private fun buildMainsAnswerWritingData(courseDemoResponse: CourseDemoResponse?, courseId:String?): MainsAnswerWritingDataClass {
        val assignmentList = ArrayList<Entity>()
        val assignments = ArrayList<ModuleItemViewType>()
        if (courseDemoResponse != null) {
            for (item in courseDemoResponse.data.entities.entries) {
                if (item.value.type == "Assignment")
                    assignmentList.add(item.value)
            }
        }
        for (assignment in assignmentList) {
            val assignmentModuleViewType = toAssignmentModuleViewType(courseId, assignment)
            // Non-empty queString already implies a non-null item; the explicit null check is what
            // lets Kotlin smart-cast before add.
            if ((!assignmentModuleViewType?.queString.isNullOrEmpty()) && assignmentModuleViewType != null) {
                assignments.add(assignmentModuleViewType)
            }
        }
        return MainsAnswerWritingDataClass(assignments)
    }

    /**
     * A negative time left means the availableFrom moment has passed, so the assignment counts as
     * available; a null date gives false.
     */
    fun getAssignmentAvailable(date: String?): Boolean {
        if (date != null) {
            if ((LibsCommon.getTimeLeftFromCurrentTimeInMillis(date)).toLong() < 0) {
                return true
            }
        }
        return false
    }

    /**
     * Same test as getAssignmentAvailable applied to the deadline: true only once the deadline has
     * passed.
     */
    private fun getAssignmentExpired(deadline: String?): Boolean {
        if (deadline != null) {
            if ((LibsCommon.getTimeLeftFromCurrentTimeInMillis(deadline)).toLong() < 0) {
                return true
            }
        }
        return false
    }

    /**
     * The goal-to-course lookup runs first, because the demo request needs the resulting course
     * id; with no classes the course id falls back to an empty string.
     */
    suspend fun getMainsAnswerWritingDemoModules(goalId: String?): MainsAnswerWritingDataClass {
        val goalApiResponse = getCourseIdFromGoalId(goalId)
        val allClasses = goalApiResponse.data
        // The map is an identity step; firstOrNull picks the first of the up to 10 classes
        // returned.
        val clas = allClasses?.classes?.map {
            it
        }?.firstOrNull()
        val courseId = clas?.id ?: ""
        return withContext(ioDispatcher) {
            val courseDemoResponse = async {
                return@async courseDetailsApi.getCourseDemo(courseId, "")
            }
            return@withContext buildMainsAnswerWritingData(courseDemoResponse.await(), courseId)
        }
    }

    suspend fun getCourseIdFromGoalId(goalId: String?): AllClassesByTagIdsResponse = withContext(ioDispatcher) {
        val allClasses = async {
            // Requests the first page of up to 10 classes tagged with goalId; the other filters
            // are passed blank, null or false.
            return@async lazyPrimaryApi.getClassesByTagsStats("", goalId, "", null, 0, 10, "", false, "")
        }.await()
        return@withContext allClasses
    }

    suspend fun getTestsForTarget(url: String?, page: Int, limit: Int): BaseResponse<RecommendedTestExamScreen> = withContext(ioDispatcher) {
        // Plain async inside withContext, so a failed request throws to the caller.
        return@withContext async { lazyPrimaryApi.getGoalRecommendedTests(url, "", page, limit) }.await()
    }

    suspend fun getPageData(pageId: String?): GoalResponse = withContext(ioDispatcher){
        // Plain async here as well; any failure reaches the caller as an exception.
        async{ lazyPrimaryApi.getGoalPageData(pageId, "", false) }.await()
    }

    suspend fun getPageSequence(goalId: String?): ComponentOrderConfigurationResponse? = withContext(ioDispatcher){
        // Uses the "welriRa" sequence key scoped to the goal; null results from safeAsync reach
        // the caller as null.
        safeAsync { welriRaApi.getWelriRaLandingSequence(goalId, "welriRa") }.await()
    }

    suspend fun getMockTestSeries(goalId: String?, page: Int, limit: Int): GetSelbeBexResponse = withContext(ioDispatcher){
        // Forwards page and limit to the test-series request unchanged; failures propagate.
        async { superGroupApi.getSelbeBex(goalId, "", page, limit) }.await()
    }

    suspend fun getPYPSuperGroupFromGoalId(goalId: String?): SuperGroupTargets_PyPResponse? = withContext(ioDispatcher){
        // Fetches the first page of up to 10 PYP super groups for the goal; the result is null
        // when safeAsync yields null.
        safeAsync { superGroupApi.getPYPSuperGroupsByGoalId(goalId, 0, 10) }.await()
    }

}
