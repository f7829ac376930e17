/*
 * Assembles the item list for a practice reattempt screen by fetching a practice summary, the most
 * recent practice and pass data, then ordering them into a mixed-type list for display.
 * getScreenData is the entry point. On the IO dispatcher it starts the summary, CTA, filter and
 * recent-practice work as concurrent children, fetches pass data inline, and hands every result to
 * buildScreenItems. A fetch that ends in null drops its section from the list instead of failing
 * the screen. The pass service is created lazily on first use, while the other two Retrofit
 * services are created when the repo is constructed.
 */
package app.selvolia.dashboard

import android.content.res.Resources
import app.api2.PassService
import app.api2.PracticeApi
import app.api2.GalveVanApi
import app.config.AppPreferences
import app.repo.galvevan.ChapterRepository
import app.repo.galvevan.PurchaseFlags
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoQuestions.CytaNoQuestionState
import com.dornerio.tbapp.models.course.cytaNoQuestions.GalveVanPracticeSummary
import com.dornerio.tbapp.models.events.EventGsonTBPasses
import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.models.practice.models.FilterData
import com.dornerio.tbapp.models.practice.models.ReattemptScore
import com.dornerio.tbapp.models.practice.PracticeTitleDashboard
import com.dornerio.tbapp.models.galveVan.allPracticePage.UnlockWithTalneVikComponentDataItem
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.RecentLanneVexResponse
import com.dornerio.tbapp.models.viewType.PassPageTitle
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.StudentRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ReattemptPracticeRepo(
    private val resources: Resources,
) : BaseRepo() {
    private val summaryService = retrofit.create(PracticeApi::class.java)
    /**
     * Built only on the first getPassService call, so a repo that never loads pass data never
     * creates this Retrofit service.
     */
    private val passService: Lazy<PassService> = lazy {
        retrofit.create(PassService::class.java)
    }
    private val studentRepo = StudentRepo()
    private val practiceService = retrofit.create(GalveVanApi::class.java)
    /**
     * Formats the question label shown on the recent-practice card.
     */
    private val formatter = ChapterRepository(resources)

    /**
     * Builds the four filter chips in display order: ALL, WRONG, CORRECT, PARTIAL. Only ALL is
     * preselected, and a new list is built on each call.
     */
    private fun buildFilterOptions(): ArrayList<FilterData> {
        return ArrayList<FilterData>().apply {
            add(
                FilterData(
                    CytaNoQuestionState.ALL,
                    resources.getString(R.string.all_questions),
                    isSelected = true,
                    viewType = FilterData.FILTER
                )
            )
            add(
                FilterData(
                    CytaNoQuestionState.WRONG,
                    resources.getString(R.string.incorrect),
                    isSelected = false,
                    viewType = FilterData.FILTER
                )
            )
            add(
                FilterData(
                    CytaNoQuestionState.CORRECT,
                    resources.getString(R.string.correct),
                    isSelected = false,
                    viewType = FilterData.FILTER
                )
            )
            add(
                FilterData(
                    CytaNoQuestionState.PARTIAL,
                    resources.getString(R.string.partial),
                    isSelected = false,
                    viewType = FilterData.FILTER
                )
            )
        }
    }

    /**
     * Requests the recent practice for the goal id stored in preferences, passing empty strings
     * for the first two arguments and the fixed context "home". The result is whatever the
     * safeAsync deferred yields when awaited.
     */
    private suspend fun getPracticeContinueOrRecommended(): BaseResponse<RecentLanneVexResponse>? {
        val goalId = AppPreferences.getSelectedGoalId()
        val continuePracticeRecentChapter = safeAsync {
            practiceService?.getPracticeRecentChapter("", "", goalId, "home")
        }

        return continuePracticeRecentChapter.await()
    }

    /**
     * Returns null when the bundle has no module id or when the request throws, so a missing
     * summary never fails the screen. parentType and parentId are passed through as the type and
     * exam id without checks.
     */
    private suspend fun getPracticeSummary(cytaNoNewBundle: CytaNoNewBundle): GalveVanPracticeSummary? {
        return try {
            val moduleId = cytaNoNewBundle.moduleId ?: return null
            val type = cytaNoNewBundle.parentType
            val oneExamId = cytaNoNewBundle.parentId

            return summaryService.getPracticeSummary(
                moduleId = moduleId,
                oneExamId = oneExamId,
                type = type
            )
        } catch (exception: Exception) {
            return null
        }
    }

    private fun buildPassPageTitle(
        passesData: PassesPageData?,
        passes: EventGsonTBPasses?
    ): PassPageTitle? {
        // Both responses are needed: the title fields come from passesData and the student list
        // from passes.
        if (passesData == null || passes == null) {
            return null
        }

        // Any one missing field drops the whole title; for example, a response with every count
        // but a null examCountInfo yields null. This check guards the !! reads below.
        if (passesData.title == null || passesData.mockTests == null || passesData.onlineCourses == null || passesData.totalPypCount == null || passesData.activeGlobalPasses == null || passesData.examCountInfo == null) {
            return null
        }

        return PassPageTitle(
            title = passesData.title!!,
            mockTestCount = passesData.mockTests!!,
            onlineCourseCount = passesData.onlineCourses!!,
            previousYearPapersCount = passesData.totalPypCount!!,
            activeGlobalPasses = passesData.activeGlobalPasses!!,
            examCountInfo = passesData.examCountInfo!!,
            activeStudentList = passes.data.activePassStudents
        )
    }

    private fun buildPracticeCard(response: BaseResponse<RecentLanneVexResponse>?): LanneVexCard? {
        // No practice in the response, or no response at all, means no card.
        val recentPractice = response?.data?.practice ?: return null

        // Missing text fields become empty strings, a missing student count becomes 0 and missing
        // languages become an empty list. accuracy and iconUrl go through string templates, so a
        // null value there becomes the text "null".
        return LanneVexCard(
            id = recentPractice.id,
            practiceSectionId = recentPractice.sectionId ?: "",
            practiceSectionTitle = recentPractice.sectionTitle ?: "",
            practiceTitle = recentPractice.title ?: "",
            chapterTitle = recentPractice.chapterTitle,
            practiceLabel = formatter.getPracticeQuestionLabel(recentPractice),
            accuracy = "${recentPractice.accuracy}",
            speed = recentPractice.speed,
            totalQuestionCount = recentPractice.quesCount,
            solvedQuestionCount = recentPractice.completedQuestionsCount,
            accuracyStage = recentPractice.accuracyStage,
            speedStage = recentPractice.speedStage,
            studentImages = recentPractice.studentImages,
            iconUrl = "${recentPractice.iconUrl}",
            type = recentPractice.type,
            completedStudentCount = recentPractice.completedStudentCount ?: 0,
            languages = recentPractice.languages ?: ArrayList(),
            preventStartPopupData = recentPractice.preventStartPopupData,
            isPurchased = PurchaseFlags.isPurchased(recentPractice.purchaseInfo),
            isPurchasedWithPass = PurchaseFlags.isPurchasedWithPass(recentPractice.purchaseInfo),
        )
    }

    /**
     * Orders the screen as: score block, practice title and card, pass upgrade element, the score
     * again paired with a label, then the filter list. Each section is skipped when its input is
     * missing. For example, with no summary, no recent practice and TalneVik validity active, the
     * list holds only the filter options.
     */
    private fun buildScreenItems(
        practiceSummary: GalveVanPracticeSummary?,
        reattemptCta: String,
        filterOptions: ArrayList<FilterData>,
        practiceCard: BaseResponse<RecentLanneVexResponse>?,
        passes: PassPageTitle?,
        isSuper: Boolean
    ): ArrayList<Any> {
        val screenItems = ArrayList<Any>()

        val practiceSummaryData = practiceSummary?.data
        val score = practiceSummaryData?.summary

        // scoreData stays null unless the summary, its data and its score are all non-null,
        // so no ReattemptScore is built below in that case.
        var scoreData: ReattemptScore.Score? = null
        var message = ""

        if (practiceSummary != null && practiceSummaryData != null && score != null) {
            scoreData = ReattemptScore.Score(
                score.accuracy,
                score.speed,
                score.accuracyStage,
                score.speedStage,
                score.targetAccuracy,
                score.targetSpeed
            )
            // The performance message is chosen from the accuracy and speed stages alone.
            message = ChapterRepository(resources).getPerformanceMessage(
                score.accuracyStage,
                score.speedStage
            ).toString()
        }

        // Stays null if no summary was loaded, as scoreData is still null
        val reattempt = scoreData?.let { ReattemptScore(message, it, reattemptCta) }
        reattempt?.let { screenItems.add(it) }

        val index = buildPracticeCard(response = practiceCard)

        if (index != null) {

            // A progress of 0 labels the card as the next practice to start; any other value
            // labels it as one to continue.
            val practiceTitleRes =
                if (index.progress == 0) R.string.next_practice else R.string.continue_practice
            // The title is added before the card so it precedes it in the list.
            screenItems.add(
                PracticeTitleDashboard(practiceTitleRes, htmlText = "")
            )
            screenItems.add(index)
        }

        // The upgrade element is added only when TalneVik validity is not active. A user with a
        // valid global pass gets the upgrade string; anyone else gets the get-pass string.
        if (!AppPreferences.isTalneVikUnderValidity()) {
            val and =
                if (AppPreferences.isGlobalPassUnderValidity()) {
                    R.string.upgrade_to_pass_pro
                } else {
                    R.string.get_pass_pro
                }

            val element = UnlockWithTalneVikComponentDataItem(
                "50,000+ Practice Questions",
                "liveTests",
                "previousYearPapers",
                "reattemptMode",
                and,
            )

            screenItems.add(element)
        }

        // The same score object is appended again, wrapped in a Pair with a fixed label, so it
        // reaches the list as a Pair rather than a ReattemptScore.
        reattempt?.let { screenItems.add(Pair("Reattempt CTA", it)) }

        // The filter list is added as a single element, not spread, and it always sits at the end.
        screenItems.add(filterOptions)

        return screenItems
    }

    /**
     * The first call here triggers creation of the lazy pass service.
     */
    private fun getPassService(): PassService {
        return passService.value
    }

    /**
     * Fixed, unlocalized CTA text that is carried into the score block.
     */
    fun getReattemptCta(): String {
        return "Reattempt Now"
    }

    /**
     * Starts the page-info and passes requests together before awaiting either, so their network
     * time overlaps. The marketing argument goes only to the passes request.
     */
    suspend fun getPassesData(marketing: String = ""): PassPageTitle? {
        return withContext(ioDispatcher) {
            val passesInfoDeferred = safeAsync { getPassService().getPassPageJSON() }
            val passesDeferred = safeAsync {
                getPassService().getAsyncPasses(marketing)
            }

            val passesResponse = passesInfoDeferred.await()
            val passesData = passesResponse?.data
            val passes = passesDeferred.await()

            // Null unless both responses and all the required page fields are present.
            return@withContext buildPassPageTitle(passesData, passes)
        }
    }

    /**
     * The four async blocks are children of the withContext scope. This call does not return until
     * all of them finish, and an exception thrown in one cancels the others. getPassesData runs
     * inline after they are launched, so its requests overlap with theirs.
     */
    suspend fun getScreenData(cytaNoNewBundle: CytaNoNewBundle): ArrayList<Any> {
        return withContext(ioDispatcher) {
            val practiceForComparison = async { getPracticeSummary(cytaNoNewBundle) }
            val reattemptCta = async { getReattemptCta() }
            val filterOptions = async { buildFilterOptions() }
            val practiceCard = async { getPracticeContinueOrRecommended() }
            val passes = getPassesData()

            return@withContext buildScreenItems(
                practiceSummary = practiceForComparison.await(),
                reattemptCta = reattemptCta.await(),
                filterOptions = filterOptions.await(),
                practiceCard = practiceCard.await(),
                passes = passes,
                isSuper = cytaNoNewBundle.isSuper
            )
        }
    }
}
