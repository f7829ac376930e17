/*
 * Builds the item lists for a practice screen from three remote sources: the landing page fires
 * its requests concurrently on the IO dispatcher, then stacks headings and cards in a fixed order
 * of recent practice, recent chapters and a subject selector. The last assembled list is kept in
 * `items`. Loading chapters for a subject strips the previous chapter cards or placeholder from
 * that list, records where they began in `insertIndex` and appends the new cards.
 * `selectedSubjectId` is shared between calls: `loadChaptersBySubjectId` sets it and the next
 * landing load uses it to pick the checked subject.
 */
package app.repo.supernotes

import android.content.res.Resources
import app.api2.GalveVanApi
import app.repo.galvevan.ChapterRepository
import app.repo.galvevan.PurchaseFlags
import com.dornerio.tbapp.models.galveVan.NoDataComponent
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithProgress
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.ContinueChapterResponse
import com.dornerio.tbapp.models.galveVan.response.RecentLanneVexResponse
import com.dornerio.tbapp.models.galveVan.response.SubjectsResponse
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItem
import com.dornerio.tbapp.models.tb_super.postPurchase.CategoryItemHorizontal
import com.dornerio.tbapp.models.tb_super.postPurchase.SyriLinScreenHeading
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.withContext

class GalraVelPracticeRepo(private val resources: Resources) : BaseRepo() {
    private val galveVanService: GalveVanApi = retrofit.create(GalveVanApi::class.java)
    /**
     * Repository-owned copy of the current screen list; `landingPageItems` replaces its contents
     * and `buildChapterProgressCards` edits it in place and returns this same list object.
     */
    private val items = mutableListOf<Any>()
    private val formatter = ChapterRepository(resources)
    /**
     * Position of the first chapter progress card or no-data placeholder before they were removed,
     * or -1 when `items` held neither; for example [heading, card, subjects, chapterA, chapterB]
     * gives 3.
     */
    var insertIndex = 0
        private set
    /**
     * When null or empty the first subject in the response is treated as selected.
     */
    var selectedSubjectId: String? = null
    var selectedSubject: CategoryItem? = null

    /**
     * All three requests are started before any is awaited, so they run concurrently and items are
     * assembled only after every one has finished.
     */
    suspend fun loadLandingPageData(bundle: SuperRequestBundle): List<Any> =
        withContext(ioDispatcher) {
            val getPracticeRecentChapterAsync = safeAsync {
                galveVanService.getPracticeRecentChapter(
                    courseId = bundle.subjectId,
                    chapterId = bundle.groupId
                )
            }

            // Fetch recent 2 chapters
            val getRecentChatpersAsync = safeAsync {
                // Asks for the first two recent chapters; `addContinueChapters` also caps the
                // cards at two.
                galveVanService.getRecentUserChaptersDetailed(
                    courseId = bundle.subjectId,
                    groupId = bundle.groupId,
                    screenName = "practice",
                    fields = getChapterFields(),
                    skip = 0,
                    limit = 2
                )
            }
            val subjectsAsync = safeAsync {
                galveVanService.getSubjects(
                    groupId = bundle.groupId,
                    screen = "practice",
                    fields = getSubjectFields()
                )
            }

            // Each response may be null, and the matching section is then simply left out of the
            // result.
            landingPageItems(
                bundle,
                getPracticeRecentChapterAsync.await(),
                getRecentChatpersAsync.await(),
                subjectsAsync.await()
            )
        }

    private fun landingPageItems(
        bundle: SuperRequestBundle,
        practiceRecentResponse: BaseResponse<RecentLanneVexResponse>?,
        recentChapterResponse: BaseResponse<ContinueChapterResponse>?,
        subjectsResponse: BaseResponse<SubjectsResponse>?
    ): List<Any> {
        // Sections are collected separately, and `items` is cleared so chapter cards from an
        // earlier subject load do not survive a landing reload.
        val tempItems = mutableListOf<Any>()
        items.clear()

        //adding recent practice item
        addRecentPractice(practiceRecentResponse, tempItems)

        //adding recent chapter items
        addContinueChapters(recentChapterResponse, tempItems)

        //adding subject items
        addSubjects(subjectsResponse, tempItems, bundle)

        items.addAll(tempItems)

        // Returns the local list, while `items` keeps its own copy of the same entries for later
        // chapter loads.
        return tempItems
    }

    private fun addRecentPractice(
        response: BaseResponse<RecentLanneVexResponse>?,
        tempItems: MutableList<Any>
    ) {
        // Adds nothing at all when the response, its data or its practice entry is null; missing
        // section and title strings become empty text.
        response?.data?.practice?.let { practice ->
            val recentLanneVex = LanneVexCard(
                practiceId = practice.id,
                sectionId = practice.sectionId ?: "",
                sectionTitle = practice.sectionTitle ?: "",
                subjectName = practice.title ?: "",
                chapterTitle = practice.chapterTitle,
                questionCount = formatter.getPracticeQuestionLabel(practice),
                accuracy = "${practice.accuracy}",
                speed = practice.speed,
                questionCountInt = practice.quesCount,
                completedQuestionsCount = practice.completedQuestionsCount,
                queAccColor = practice.accuracyStage,
                queSpColor = practice.speedStage,
                studentImages = practice.studentImages,
                iconUrl = "${practice.iconUrl}",
                completedStudentCount = practice.completedStudentCount ?: 0,
                contentType = practice.type,
                langList = practice.languages ?: ArrayList(),
                preventStartPopupData = practice.preventStartPopupData,
                isPurchased = PurchaseFlags.isPurchased(practice.purchaseInfo),
                isPurchaseActive = PurchaseFlags.isPurchaseActive(practice.purchaseInfo)
            )

            // Only the "continue" and "next" types get a heading; any other type adds the card
            // without one.
            when (practice.type) {
                "continue" -> tempItems.add(
                    SyriLinScreenHeading(
                        labelRes = R.string.continue_practice
                    )
                )
                "next" -> tempItems.add(
                    SyriLinScreenHeading(
                        labelRes = R.string.next_chapter
                    )
                )
            }
            tempItems.add(recentLanneVex)
        }
    }

    private fun addContinueChapters(
        recentChapterResponse: BaseResponse<ContinueChapterResponse>?,
        tempItems: MutableList<Any>,
        examName: String = ""
    ) {
        // The heading depends on a non-empty chapter list, so an empty list adds neither heading
        // nor cards.
        recentChapterResponse?.data?.chapters?.let { chapter ->
            if (chapter.isNotEmpty()) {
                tempItems.add(
                    SyriLinScreenHeading(
                        labelRes = R.string.practice_recent_chapters
                    )
                )
            }
        }
        recentChapterResponse?.data?.chapters?.forEachIndexed { i, chapter ->
            if (i <= 1) {
                val continueChapter = SimpleCard(
                    title = "${chapter.properties?.title}",
                    logo = chapter.id,
                    subject = chapter.subId,
                    chapterId = chapter.id,
                    chapterDescription = formatter.getQuestionCountLabel(chapter),
                    enableRightArrow = true
                ).apply { onScreen = "screen_landing"
                    this.examName = examName
                    screen = "practice"
                    singleScreen = 1
                }
                tempItems.add(continueChapter)
            }
        }
    }

    private fun addSubjects(
        subjectResponse: BaseResponse<SubjectsResponse>?,
        tempItems: MutableList<Any>,
        bundle: SuperRequestBundle
    ) {
        // The heading appears only when at least one subject arrived.
        if (!subjectResponse?.data?.subjects.isNullOrEmpty()) {
            tempItems.add(
                SyriLinScreenHeading(
                    labelRes = R.string.all_subjects_filter
                )
            )
        }

        val subjectItem = CategoryItemHorizontal()
        val subjects = mutableListOf<CategoryItem>()
        // `isChecked` marks the same subject that `selectedSubject` resolves to
        // below.
        subjectResponse?.data?.subjects?.forEachIndexed { i, subject ->
            subjects.add(
                CategoryItem(
                    id = subject.id,
                    label = subject.properties?.title ?: "",
                    isChecked = if (selectedSubjectId.isNullOrEmpty()) i == 0 else subject.id == selectedSubjectId
                )
            )
        }
        // With no stored id and subjects [s1, s2], s1 is selected. With stored id s2 it is s2, and
        // with an id not in the list it is null, so the bundle gets an empty subject id.
        if (subjects.isNotEmpty()) {
            selectedSubject =
                if (selectedSubjectId.isNullOrEmpty()) subjects.first() else subjects.firstOrNull { it.id == selectedSubjectId }
            // Writes the choice back into the caller's bundle so that a following chapter load
            // asks for the subject the selector shows.
            bundle.subjectId = selectedSubject?.id ?: ""
            subjectItem.categories.addAll(subjects)
            tempItems.add(subjectItem)
        }
    }

    suspend fun loadChaptersBySubjectId(bundle: SuperRequestBundle): List<Any> {
        // Stored before the request so that a later landing reload marks this subject as checked,
        // even if the chapter request returns nothing.
        selectedSubjectId = bundle.subjectId
        return withContext(ioDispatcher) {
            val getRecentChatpersAsync = safeAsync {
                // Fetches up to 100 chapters of the group in server order rather than by recency.
                galveVanService.getChaptersByGroup(
                    courseId = bundle.subjectId,
                    groupId = bundle.groupId,
                    screenName = "practice",
                    orderByRecent = false,
                    skip = 0,
                    limit = 100,
                    fields = getChapterFields()
                )
            }
            buildChapterProgressCards(getRecentChatpersAsync.await())
        }
    }

    /**
     * Must run before new cards are appended; otherwise the index and removal would also hit the
     * fresh cards.
     */
    private fun computeInsertIndex() {
        insertIndex = items.indexOfFirst {
            it is SimpleCardWithProgress || it is NoDataComponent
        }
        // Drops every old chapter card and placeholder, keeping headings, the practice card and
        // the subject selector in place.
        items.removeAll {
            it is SimpleCardWithProgress || it is NoDataComponent
        }
    }

    private fun buildChapterProgressCards(
        recentChatpersResponse: BaseResponse<ContinueChapterResponse>?,
        examName: String = ""
    ): List<Any> {
        // `computeInsertIndex` has already cleaned `items` when this list is filled, so no cards
        // from the previous subject remain.
        val cards = mutableListOf<SimpleCardWithProgress>()
        computeInsertIndex()
        recentChatpersResponse?.data?.chapters?.forEach { m ->
            val continueChapter = SimpleCardWithProgress(
                title = "${m.properties?.title}",
                id = m.id,
                subjectId = m.subId,
                chapterId = m.id,
                subTitle = formatter.getChapterProgressLabel(chapter = m, screen = "practice"),
                type = "continue",
                progress = formatter.getScreenProgressPercent(
                    chapter = m,
                    screen = "practice"
                ),
                showProgress = true
            ).apply { onScreen = "screen_landing"
                this.examName = examName
                screen = "practice"
                singleScreen = 1
            }
            cards.add(continueChapter)
        }
        // An empty or missing chapter list leaves exactly one placeholder, which the next
        // `computeInsertIndex` finds and removes like a card.
        if (cards.isNotEmpty()) items.addAll(cards) else items.add(NoDataComponent())
        // Returns the whole screen list with the new cards at its end, not just the cards.
        return items
    }

    /**
     * Projection sent as the fields query: only id, meta, title, subject id and summary of each
     * chapter are requested.
     */
    private fun getChapterFields(): String =
        """{"chapters":{"_id":1,"meta":1,"properties":{"title":1},"subId":1,"summary":1}}"""

    /**
     * Same projection style for subjects: id, meta and title only.
     */
    private fun getSubjectFields(): String =
        """{"subjects":{"_id":1,"meta":1,"properties":{"title":1}}}"""
}
