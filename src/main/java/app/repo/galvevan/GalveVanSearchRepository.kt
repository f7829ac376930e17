/*
 * Runs one search across several galveVan content types through SearchApi2 and turns the replies
 * into a single list for the screen. The list holds a section title followed by that section's
 * card list, for chapters, then practices, then notes. getSearchResponse stamps the request with a
 * fresh searchId, runs the section requests inside ioDispatcher and passes the replies to
 * combineSections, which calls the add helpers in that fixed order. The helpers share pageIndex
 * and pagedResults, so each non-empty section takes the next position, and each one reports its
 * result ids to analyticsRepo. Later clicks on those cards come back through trackSearchEvent,
 * which turns them into tracking calls that return a Single.
 */
package app.repo.galvevan

import android.content.res.Resources

import analytics.AnalyticsResponse
import analytics.EventWrapper

import app.api2.SearchApi2

import com.dornerio.tbapp.libs.TextUtil
import com.dornerio.tbapp.models.galveVan.components.LanneVexCard
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition
import com.dornerio.tbapp.models.galveVan.components.SimpleCard
import com.dornerio.tbapp.models.galveVan.components.VerticalCard
import com.dornerio.tbapp.models.galveVan.request.SearchRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.galveVan.response.SearchResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.R
import com.dornerio.tbapp.repo.repositories.SearchAnalyticsRepo

import io.reactivex.Single

import kotlinx.coroutines.withContext

/**
 * Resources supplies the section titles, the analytics labels and part of the seed for each
 * searchId.
 */
class GalveVanSearchRepository(private val resources: Resources) : BaseRepo() {

    /**
     * Created from the retrofit instance inherited from BaseRepo; every section request in
     * getSearchResponse goes through this one service.
     */
    private val service = retrofit.create(SearchApi2::class.java)
    /**
     * Only used here to build card subtitles and note cards; it is given the same Resources as
     * this repository.
     */
    private val cardMapper = ChapterRepository(resources)
    /**
     * Public and mutable, so callers can swap it. Section reports and click tracking both use
     * whichever instance is set when they run.
     */
    var analyticsRepo: SearchAnalyticsRepo = SearchAnalyticsRepo()

    private val defaultTerm: String
        get() = ""


    /**
     * One-based position given to the next non-empty section. combineSections sets it back to 1 on
     * every search, and each add helper increments it only after it has added a section.
     */
    private var pageIndex = 1
    /**
     * Keyed by the same position as the section title, holding a copy of that section's cards. For
     * example, with no chapters, 3 practices and 2 notes, key 1 holds the practices and key 2
     * holds the notes.
     */
    val pagedResults = HashMap<Int, List<Any>>()
    /**
     * Click positions looked up by section key in buildAnalyticsSingle; initPositions seeds it
     * when the repository is constructed.
     */
    private val positionsByKey = HashMap<String, Int>()

    init {
        initPositions()
    }

    suspend fun getSearchResponse(
        searchRequest: SearchRequest
    ): List<Any> {
        // A new id is made on every call by hashing a string resource together with the current
        // time. It is set on the request before any section request is built, so all sections of
        // one search send the same id.
        searchRequest.searchId =
            TextUtil.Companion().md5Hash(resources.getString(R.string.study_tab_title) + System.currentTimeMillis())
        return withContext(ioDispatcher) {
            // Single-screen mode only loads the study notes section
            if (searchRequest.singleScreen == 2) {
                // When singleScreen equals 2, only the note section is requested, and the other
                // three section arguments to combineSections are null.
                val noteDeferred =
                    safeAsync {
                        service.getIndividualSearch(
                            "galveVanNote",
                            searchRequest.term,
                            searchRequest.skip,
                            searchRequest.limit,
                            searchRequest.searchId,
                            defaultTerm,
                            "",
                        )
                    }
                // Passing null for chapters and practices makes their size checks evaluate to 0,
                // so only a notes title and list can appear.
                return@withContext combineSections(
                    null,
                    null,
                    null,
                    noteDeferred.await(),
                    searchRequest.term
                )
            } else {
                // All four deferred requests are created before the first await. None of them has
                // to wait for another reply before it is issued.
                val chapterDeferred =
                    safeAsync {
                        service.getIndividualSearch(
                            "galveVanChapter",
                            searchRequest.term,
                            searchRequest.skip,
                            searchRequest.limit,
                            searchRequest.searchId,
                            defaultTerm,
                            "",
                        )
                    }
                val lessonDeferred =
                    safeAsync {
                        service.getIndividualSearch(
                            "galveVanLesson",
                            searchRequest.term,
                            searchRequest.skip,
                            searchRequest.limit,
                            searchRequest.searchId,
                            defaultTerm,
                            "",
                        )
                    }
                val practiceDeferred =
                    safeAsync {
                        service.getIndividualSearch(
                            "galveVanPractice",
                            searchRequest.term,
                            searchRequest.skip,
                            searchRequest.limit,
                            searchRequest.searchId,
                            defaultTerm,
                            "",
                        )
                    }
                val noteDeferred =
                    safeAsync {
                        service.getIndividualSearch(
                            "galveVanNote",
                            searchRequest.term,
                            searchRequest.skip,
                            searchRequest.limit,
                            searchRequest.searchId,
                            defaultTerm,
                            "",
                        )
                    }

                // The awaits run in a fixed order, but the result order is set only by the order
                // of calls inside combineSections.
                return@withContext combineSections(
                    chapterDeferred.await(),
                    lessonDeferred.await(),
                    practiceDeferred.await(),
                    noteDeferred.await(),
                    searchRequest.term
                )
            }
        }
    }

    private fun combineSections(
        chapterResult: BaseResponse<SearchResponse>?,
        lessonResult: BaseResponse<SearchResponse>?,
        practiceResult: BaseResponse<SearchResponse>?,
        notesResult: BaseResponse<SearchResponse>?,
        searchTerm: String
    ): List<Any> {
        // The reset keeps section positions starting at 1 for each search, instead of continuing
        // from the previous one.
        pageIndex = 1
        val combined = mutableListOf<Any>()

        // The call order fixes the layout: chapters come first, then practices, then notes. A
        // section with no results adds nothing and does not use up a position.
        addChapters(chapterResult, combined, searchTerm)
        addPractices(practiceResult, combined, searchTerm)
        addNotes(notesResult, combined, searchTerm)

        return combined
    }

    /**
     * Adds a title and a list of SimpleCards to combined, then returns that same list. Nothing is
     * added and no analytics are sent when the reply, its data or its chapter list is null or
     * empty.
     */
    private fun addChapters(chapters: BaseResponse<SearchResponse>?, combined: MutableList<Any>, searchTerm: String): List<Any> {
        val simpleCards = mutableListOf<Any>()
        val chapterIds = ArrayList<String>()
        if ((chapters?.data?.results?.chapters?.size ?: 0) > 0) {
            // The title carries the current pageIndex, and the same number is used below as the
            // pagedResults key for this list.
            combined.add(LandingScreenTitleWithPosition(resources.getString(com.dornerio.tbapp.resource_module.R.string.chapters), pageIndex))
            chapters?.data?.results?.chapters?.forEach { chapter ->
                SimpleCard(
                    chapter.id,
                    chapter.subId,
                    chapter.id,
                    title = chapter.properties?.title ?: "",
                    subTitle = cardMapper.getQuestionCountHtml(chapter),
                    groupTitle = chapter.groupTitle ?: "",
                    screen = "search",
                    category = "chapters",
                ).apply {
                    // If the reply has no searchId, Kotlin's toString on null gives the text
                    // "null" instead of throwing.
                    searchId = chapters.data?.searchId.toString()
                    this.searchTerm = searchTerm
                }.also {
                    simpleCards.add(it)
                    chapterIds.add(chapter.id)
                }
            }
            // The whole card list is added as one element, so combined alternates between a title
            // object and a nested list.
            combined.add(simpleCards)
            // A copy is stored, so later changes to simpleCards do not reach pagedResults.
            pagedResults[pageIndex] = simpleCards.toList()
            pageIndex++
            analyticsRepo.sendListSearchResult(
                "GalveVanChapterIndividualSearchPage",
                searchTerm,
                chapters?.data?.searchId.toString(),
                chapters?.data?.searchVersion.toString(),
                chapterIds,
                resources.getString(R.string.chapters),
                "GalveVanPage"
            )
        }
        // Returns the cards even when nothing was added to combined; in that case the list is
        // empty.
        return simpleCards
    }

    /**
     * Follows the same steps as addChapters, but for practices. It builds LanneVexCards and sets
     * their category through apply instead of the constructor.
     */
    private fun addPractices(practices: BaseResponse<SearchResponse>?, combined: MutableList<Any>, searchTerm: String): List<Any> {
        val practiceCards = mutableListOf<Any>()
        val practiceIds = ArrayList<String>()
        if ((practices?.data?.results?.practices?.size ?: 0) > 0) {
            combined.add(LandingScreenTitleWithPosition(resources.getString(com.dornerio.tbapp.resource_module.R.string.practice), pageIndex))
            practices?.data?.results?.practices?.forEach { practice ->
                LanneVexCard(
                    sectionId = practice.sectionId ?: "",
                    id = practice.id,
                    title = practice.title ?: "",
                    subTitle = cardMapper.getPracticeQuestionLabel(practice),
                    accuracy = practice.accuracy.toString(),
                    speed = practice.speed,
                    accuracyStage = practice.accuracyStage,
                    chapterTitle = practice.chapterTitle,
                    speedStage = practice.speedStage,
                    totalProgress = practice.quesCount,
                    progress = practice.completedQuestionsCount,
                    studentProfileImage = practice.studentImages,
                    iconUrl = practice.iconUrl.toString(),
                    type = "search",
                    languages = practice.languages ?: arrayListOf(),
                    completedStudentCount = practice.completedStudentCount ?: 0,
                    preventStartTestPopupData = practice.preventStartPopupData,
                    groupName = practice.groupTitle.toString(),
                ).apply {
                    // As with chapters, a missing searchId becomes the string "null" on each card.
                    this.searchId = practices.data?.searchId.toString()
                    this.searchTerm = searchTerm
                    this.category = "practice"
                }.also {
                    practiceCards.add(it)
                    practiceIds.add(practice.id)
                }
            }
            combined.add(practiceCards)
            pagedResults[pageIndex] = practiceCards.toList()
            pageIndex++
            analyticsRepo.sendListSearchResult(
                "GalveVanIndividualPracticeSearchPage",
                searchTerm,
                practices?.data?.searchId.toString(),
                practices?.data?.searchVersion.toString(),
                practiceIds,
                resources.getString(R.string.practice),
                "GalveVanPage"
            )
        }
        return practiceCards
    }

    /**
     * Follows the same steps for notes. The title and the analytics report are still sent when
     * every createNoteCard call returns null, which leaves an empty list in combined.
     */
    private fun addNotes(notes: BaseResponse<SearchResponse>?, combined: MutableList<Any>, searchTerm: String): List<Any> {
        val noteCards = mutableListOf<Any>()
        val noteIds = ArrayList<String>()
        if ((notes?.data?.results?.galveVanNote?.size ?: 0) > 0) {
            combined.add(LandingScreenTitleWithPosition(resources.getString(com.dornerio.tbapp.resource_module.R.string.pdfs_title), pageIndex))
            // createNoteCard may return null. The card is then dropped, but its id is
            // still recorded below, so noteIds can be longer than noteCards.
            notes?.data?.results?.galveVanNote?.forEach { note ->
                    cardMapper.createNoteCard(
                        note = note,
                        screen = "Search",
                        category = "search",
                        action = "note"
                    )?.apply {
                        this.searchId = notes.data?.searchId.toString()
                        this.searchTerm = searchTerm
                    }?.also { noteCards.add(it) }
                // This line runs for every note, including dropped ones.
                noteIds.add(note.id)
            }
            combined.add(noteCards)
            pagedResults[pageIndex] = noteCards.toList()
            pageIndex++
            analyticsRepo.sendListSearchResult(
                "GalveVanIndividualLessonSearchPage",
                searchTerm,
                notes?.data?.searchId.toString(),
                notes?.data?.searchVersion.toString(),
                noteIds,
                resources.getString(R.string.pdfs_title),
                "GalveVanPage"
            )
        }
        return noteCards
    }

    /**
     * Only the lesson key is seeded, with 0. The chapter and practice lookups in
     * buildAnalyticsSingle therefore return null.
     */
    private fun initPositions() {
        positionsByKey["galveVanLesson"] = 0
    }

    /**
     * Chooses a tracking call from the event name. Any other name returns null, and no tracking
     * call is made.
     */
    private fun buildAnalyticsSingle(event: EventWrapper): Single<AnalyticsResponse>? {
        return when (event.event) {
            "search_lesson_click" -> {
                // The cast throws if the payload is not a VerticalCard, so each event name must be
                // sent with its matching card type.
                val lessonItem = event.payload as VerticalCard
                val position = positionsByKey["galveVanLesson"]
                analyticsRepo.trackGalveVanLessonClick(lessonItem, "GalveVanIndividualLessonSearchPage", position, lessonItem.searchId)
            }
            "search_chapter_click" -> {
                val chapterItem = event.payload as SimpleCard
                val position = positionsByKey["galveVanChapter"]
                analyticsRepo.trackGalveVanChapterClick(chapterItem, "GalveVanChapterIndividualSearchPage", position, chapterItem.searchId)
            }
            "search_practice_click" -> {
                val practiceItem = event.payload as LanneVexCard
                val position = positionsByKey["galveVanPractice"]
                analyticsRepo.trackGalveVanPracticeClick(practiceItem, "GalveVanIndividualPracticeSearchPage", position, practiceItem.searchId)
            }
            else -> null
        }
    }

    /**
     * Public entry for click tracking. It returns the Single from analyticsRepo, or null for event
     * names that are not handled.
     */
    fun trackSearchEvent(searchAnalyticsEvent: EventWrapper): Single<AnalyticsResponse>? {
        return buildAnalyticsSingle(searchAnalyticsEvent)
    }
}
