/*
 * Runs a two-stage search over the user's saved library and turns the API responses into one flat
 * list of headers and display items. getGlobalSearchResponse fetches one combined response capped
 * at 3 per section. It builds titled sections, records in sectionEnabled which sections had
 * results, and fixes the searchId. getSearchResponse then queries only the enabled sections in
 * parallel and hands them to collectSearchResults, which builds untitled sections, fills
 * sectionItems and sends list-result analytics. The landing search must therefore run first: with
 * sectionEnabled empty, no section API is called. Click analytics go through trackSearchAnalytics
 * and reuse the current searchId.
 */
package app.library.search

import android.content.res.Resources
import analytics.AnalyticsResponse
import analytics.EventWrapper
import analytics.ResultItem
import app.api2.SavedEntityApi
import app.api2.SavedItemsApi
import app.api2.SavedQuestionApi
import app.zalsatix.ZalsaTixRepo
import com.dornerio.tbapp.libs.TextUtil
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.models.norraRio.api.SavedQuestion
import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedArticleListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedLessonListData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedNotesListData
import com.dornerio.tbapp.models.galveVan.components.LandingScreenTitleWithPosition
import com.dornerio.tbapp.models.galveVan.request.SearchRequest
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.vault.savedNotes.SavedNotesDataForUserLibrary
import com.dornerio.tbapp.models.vault.savedNotes.StudentNoteForUserLibrary
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.SearchAnalyticsRepo
import com.dornerio.tbapp.resource_module.R
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Keeps mutable state across calls: sectionIndex, sectionItems, sectionEnabled and searchId. What
 * one call returns depends on what earlier calls left behind, and none of this state is
 * synchronized.
 */
class UserLibrarySearchRepository(val resources: Resources) : BaseRepo() {

    /**
     * Each API interface is created once from the retrofit instance inherited from BaseRepo and
     * reused for every search.
     */
    private val savedItemsApi: SavedItemsApi = retrofit.create(SavedItemsApi::class.java)
    private val searchApi: SavedEntityApi = retrofit.create(SavedEntityApi::class.java)
    private val questionsApi: SavedQuestionApi = retrofit.create(SavedQuestionApi::class.java)


    /**
     * Converts each raw list entry into a display item; whenever it returns null, the add* methods
     * skip that entry entirely, so it gets no item, no id and no sectionItems slot.
     */
    private val itemMapper: ZalsaTixRepo = ZalsaTixRepo(resources)
    /**
     * 1-based number of the next section. Each add* method that gets a non-empty list uses it for
     * its header position or sectionItems key, then increments it. Example: lessons and articles
     * non-empty with questions empty gives lessons 1 and articles 2.
     */
    var sectionIndex: Int = 1
    /**
     * Keyed by sectionIndex. Each per-section search clears the map and then fills it with its own
     * sections.
     */
    private val sectionItems: HashMap<Int, List<Any>> = hashMapOf()
    /**
     * Written only by the landing search. A key exists when that section's list was non-null, and
     * its value is true only when the list was non-empty. getSearchResponse reads it to decide
     * which sections to query.
     */
    private val sectionEnabled: HashMap<String, Boolean> = hashMapOf()
    /**
     * Set by the landing search and then reused by the per-section search and click tracking until
     * the next landing search; it stays empty if no landing search has run with a response.
     */
    private var searchId = ""

    var searchAnalyticsRepo = SearchAnalyticsRepo()
    /**
     * Per-tab counts passed as the count argument of each click-tracking call; resetTabCounts sets
     * all four keys to 0.
     */
    private val libraryTabCounts: HashMap<String, Int> = hashMapOf()

    /**
     * Puts the four keys in place before any click is tracked, so the lookups in
     * buildAnalyticsSingle find 0 rather than null.
     */
    init {
        resetTabCounts()
    }

    private fun resetTabCounts() {
        libraryTabCounts["libraryTabArticle"] = 0
        libraryTabCounts["libraryTabNotes"] = 0
        libraryTabCounts["libraryTabLesson"] = 0
        libraryTabCounts["libraryTabQuestion"] = 0
    }

    /**
     * Shared pattern of every add* method. withTitle true is landing mode: a header with the
     * articles title, the current sectionIndex and key "blogPost" goes before the items, with no
     * sectionItems entry and no analytics. withTitle false is per-section mode: no header, the
     * items are stored under sectionIndex, and list-search analytics are sent with their ids. A
     * null or empty list adds nothing and leaves sectionIndex unchanged.
     */
    private fun addArticles(articles: List<SavedArticleListData>?, output: MutableList<Any>,
                            term: String, withTitle: Boolean = false, searchId: String) {
        if (!articles.isNullOrEmpty()) {
            if(withTitle) {
                output.add(LandingScreenTitleWithPosition(
                        resources.getString(R.string.articles_title),
                        sectionIndex,
                        "blogPost"))
            }
            // sectionList and ids receive only the items the mapper accepted, so the stored
            // section, the analytics ids and the displayed items stay in step.
            val sectionList = ArrayList<SavedItemData>()
            val ids = ArrayList<String>()
            for (article in articles) {
                val item = itemMapper.articleToItem(article)
                item?.let {
                    sectionList.add(it)
                    output.add(it)
                    ids.add(it.id)
                }
            }
            if(!withTitle) {
                // toList() stores a read-only copy of the section under the index it is displayed
                // at.
                sectionItems.put(sectionIndex, sectionList.toList())
            }
            // Advances in both modes, so landing headers get consecutive positions as well.
            sectionIndex ++

            //sending article analytics
            if(!withTitle) {
                searchAnalyticsRepo.sendListSearchResult("UserLibraryIndividualArticleSearchPage",
                        term, searchId, widgetPossition = null, contentIds = ids,
                        keys = "blogPost",
                        entry = "UserLibraryPage")
            }
        }
    }

    /**
     * Same flow as addArticles for lessons, with the lessons title and key "Lesson"; each lesson
     * item's option menu is made visible.
     */
    private fun addLessons(lessons: List<SavedLessonListData>?, output: MutableList<Any>,
                           term: String, withTitle: Boolean = false, searchId: String) {
        if (!lessons.isNullOrEmpty()) {
            if(withTitle) {
                output.add(LandingScreenTitleWithPosition(
                        resources.getString(R.string.lessons_title),
                        sectionIndex,
                        "Lesson"))
            }
            val sectionList = ArrayList<SavedItemData>()
            val ids = ArrayList<String>()
            for (lesson in lessons) {
                val item = itemMapper.lessonToItem(lesson)
                item?.let {
                    item.hideOptionMenu = false
                    sectionList.add(it)
                    output.add(it)
                    ids.add(it.id)
                }
            }
            if(!withTitle) {
                sectionItems[sectionIndex] = sectionList.toList()
            }
            sectionIndex ++

            //sending lesson analytics
            if(!withTitle) {
                searchAnalyticsRepo.sendListSearchResult("UserLibraryIndividualLessonSearchPage",
                        term, searchId, widgetPossition = null, contentIds = ids,
                        keys = "Lesson",
                        entry = "UserLibraryPage")
            }
        }
    }

    /**
     * Questions map to SavedSubjectQuestionData, not SavedItemData. Each item keeps its raw entry
     * and shows its icon, and analytics ids come from qid rather than id.
     */
    private fun addQuestions(questions: List<SavedQuestionListData>?, output: MutableList<Any>,
                             term: String, withTitle: Boolean = false, searchId: String) {
        if (!questions.isNullOrEmpty()) {
            if(withTitle) {
                output.add(LandingScreenTitleWithPosition(
                        resources.getString(R.string.questions),
                        sectionIndex,
                        "savedQuestion"))
            }
            val sectionList = ArrayList<SavedSubjectQuestionData>()
            val ids = ArrayList<String>()

            for (question in questions) {
                val item = itemMapper.questionToItem(question)
                item?.let {
                    // Attaches the raw question entry to its display item.
                    item.savedQuestionListData = question
                    item.setShowIcon(true)
                    sectionList.add(it)
                    output.add(it)
                    ids.add(it.qid)
                }
            }
            if(!withTitle) {
                sectionItems[sectionIndex] = sectionList.toList()
            }
            sectionIndex ++

            //sending question analytics
            if(!withTitle) {
                searchAnalyticsRepo.sendListSearchResult("UserLibraryIndividualQuestionSearchPage",
                        term, searchId, widgetPossition = null, contentIds = ids,
                        keys = "savedQuestion",
                        entry = "UserLibraryPage")
            }
        }
    }

    /**
     * Same flow for study notes: header key "Notes", option menu visible. In per-section mode the
     * analytics call is made with the page name and key written below.
     */
    private fun addNotes(notes: List<SavedNotesListData>?, output: MutableList<Any>,
                         term: String, withTitle: Boolean = false, searchId: String) {
        if (!notes.isNullOrEmpty()) {
            if(withTitle) {
                output.add(LandingScreenTitleWithPosition(
                        resources.getString(R.string.study_notes_title),
                        sectionIndex,
                        "Notes"))
            }
            val sectionList = ArrayList<SavedItemData>()
            val ids = ArrayList<String>()

            for (note in notes) {
                val item = itemMapper.notesListToItem(note)
                item?.let {
                    item.hideOptionMenu = false
                    sectionList.add(it)
                    output.add(it)
                    ids.add(it.id)
                }
            }
            if(!withTitle) {
                sectionItems[sectionIndex] = sectionList.toList()
            }
            sectionIndex ++

            //sending notes analytics
            if(!withTitle) {
                searchAnalyticsRepo.sendListSearchResult("UserLibraryIndividualLessonSearchPage", term, searchId,
                        widgetPossition = null, contentIds = ids,
                        keys = "Lesson",
                        entry = "UserLibraryPage")
            }
        }
    }

    /**
     * Elements of the list may be null and are passed to noteToItem unchanged. Unlike the other
     * sections, these items hide the option menu. Header key is "studentNotes".
     */
    private fun addStudentNotes(studentNotes: List<StudentNoteForUserLibrary?>?, output: MutableList<Any>, term: String, withTitle: Boolean = false, searchId: String) {
        if (!studentNotes.isNullOrEmpty()) {
            if(withTitle) {
                output.add(LandingScreenTitleWithPosition(
                        resources.getString(R.string.notes),
                        sectionIndex,
                        "studentNotes"))
            }
            val sectionList = ArrayList<SavedItemData>()
            val ids = ArrayList<String>()

            for (note in studentNotes) {
                val item = itemMapper.noteToItem(note)
                item?.let {
                    item.hideOptionMenu = true
                    sectionList.add(it)
                    output.add(it)
                    ids.add(it.id)
                }
            }

            if(!withTitle) {
                sectionItems[sectionIndex] = sectionList.toList()
            }
            sectionIndex ++

            //sending notes analytics
            if(!withTitle) {
                searchAnalyticsRepo.sendListSearchResult("UserLibraryIndividualNotesSearchPage", term, searchId,
                        widgetPossition = null, contentIds = ids,
                        keys = "studentNotes",
                        entry = "UserLibraryPage")
            }
        }
    }

    /**
     * Same header, sectionItems and sectionIndex handling with key "Video", but it takes no
     * searchId and sends no analytics in either mode.
     */
    private fun addVideos(videos: List<SavedEntityListData>?, output: MutableList<Any>, term: String, withTitle: Boolean = false) {
        if (!videos.isNullOrEmpty()) {
            if(withTitle) {
                output.add(LandingScreenTitleWithPosition(
                        resources.getString(R.string.videos),
                        sectionIndex,
                        "Video"))
            }
            val sectionList = ArrayList<SavedItemData>()
            for (video in videos) {
                val item = itemMapper.entityToItem(video)
                item?.let {
                    item.hideOptionMenu = false
                    sectionList.add(it)
                    output.add(it)
                }
            }
            if(!withTitle) {
                sectionItems[sectionIndex] = sectionList.toList()
            }
            sectionIndex ++
        }

    }

    // appending lessons above questions
      fun collectSearchResults(response: BaseResponse<SavedEntityData>?, question: SavedQuestion?, studentNotes: BaseResponse<SavedNotesDataForUserLibrary>?, articles: BaseResponse<SavedEntityData>?, videos: BaseResponse<SavedEntityData>?, notes: BaseResponse<SavedEntityData>?, term: String): List<Any> {
        sectionIndex = 1
        sectionItems.clear()
        val output = arrayListOf<Any>()

        // A null response here can mean the section was disabled and its async returned null, or
        // that the call returned no data; either way the section is skipped.
        response?.let {
            it.data?.let { data ->
                data.zalsaTix?.let { lessons ->
                    addLessons(lessons, output, term, searchId = this.searchId)
                }
            }
        }

        question?.let {
            it.data?.let { data ->
                data.norraRio?.let { questions ->
                    addQuestions(questions, output, term, searchId = searchId)
                }
            }
        }

        studentNotes?.let {
            it.data?.let { data ->
                data.studentNotes?.let { notes ->
                    addStudentNotes(notes, output, term, searchId = searchId)
                }
            }
        }

        articles?.let {
            it.data?.let { data ->
                data.savedArticles?.let { articles ->
                    addArticles(articles, output, term, searchId = searchId)
                }
            }
        }

        videos?.let {
            it.data?.let { data ->
                data.cyroLia?.let { videos ->
                    addVideos(videos, output, term)
                }
            }
        }

        notes?.let {
            it.data?.let { data ->
                data.savedNotes?.let { notes ->
                    addNotes(notes, output, term, searchId = searchId)
                }
            }
        }
        return output
    }

    /**
     * Maps an event name to a click-tracking call that carries the current searchId and tab count.
     * The payload is cast with as, so a payload of the wrong type throws ClassCastException.
     * Questions need SavedSubjectQuestionData and the other three need SavedItemData. Unknown
     * event names return null.
     */
    private fun buildAnalyticsSingle(event: EventWrapper): Single<AnalyticsResponse>? {
        when (event.event) {
            "search_library_lesson_click" -> {
                return searchAnalyticsRepo.trackSavedNotesClick("Search Library Lesson",
                    event.payload as SavedItemData,
                    "UserLibraryIndividualLessonSearchPage",
                    "libraryTabLesson",
                        libraryTabCounts["libraryTabLesson"], searchId)
            }
            "search_library_article_click" -> {
                return searchAnalyticsRepo.trackSavedNotesClick("Search Library Article",
                    event.payload as SavedItemData,
                    "UserLibraryIndividualArticleSearchPage",
                    "libraryTabArticle",
                        libraryTabCounts["libraryTabArticle"], searchId)
            }
            "search_library_notes_click" -> {
                return searchAnalyticsRepo.trackSavedNotesClick("Search Library Notes",
                    event.payload as SavedItemData,
                    "UserLibraryIndividualNotesSearchPage",
                    "libraryTabNotes",
                        libraryTabCounts["libraryTabNotes"], searchId)
            }
            "search_library_question_click" -> {
                return searchAnalyticsRepo.trackSavedQuestionClick("Search Library Questions",
                    event.payload as SavedSubjectQuestionData,
                    "UserLibraryIndividualQuestionSearchPage",
                    "libraryTabQuestion",
                        libraryTabCounts["libraryTabQuestion"], searchId)
            }
            else -> return null
        }
    }

    /**
     * Landing mode. Resets sectionIndex and clears sectionEnabled but not sectionItems. Sections
     * are appended in the same order as collectSearchResults, each with a title header. After each
     * add call, a non-null list has its ids gathered and its sectionEnabled flag set. A null
     * response returns an empty list and leaves sectionEnabled empty and searchId unchanged.
     */
    private fun getLandingResults(response: BaseResponse<SavedEntityData>?, term: String): List<Any> {
        sectionIndex = 1
        sectionEnabled.clear()
        val output = arrayListOf<Any>()
        response?.let {

            val lessons = response.data?.zalsaTix
            val questions = response.data?.norraRio
            val studentNotes = response.data?.studentNotes
            val articles = response.data?.savedArticles
            val notes = response.data?.savedNotes

            // takeIf turns a null or empty response id into null, so the elvis falls back to a
            // generated id.
            this.searchId = response.data?.searchId.takeIf { !it.isNullOrEmpty() } ?: generateSearchId()

            val resultItems = arrayListOf<ResultItem>()

            val videos = response.data?.cyroLia

            addLessons(lessons, output, term, true, searchId = this.searchId)

            lessons?.let {
                val ids = ArrayList<String>()
                it.forEach {
                    it.id?.let { id ->
                        ids.add(id)
                    }
                }
                resultItems.add(ResultItem("Lesson", ids))
                // An empty list records false rather than leaving the key out; either way
                // getSearchResponse skips that section. Only a non-empty list enables it.
                sectionEnabled["Lesson"] = !lessons.isNullOrEmpty()
            }

            addQuestions(questions, output, term, true, searchId = this.searchId)

            questions?.let {
                val ids = ArrayList<String>()
                it.forEach {
                    it.id?.let { id ->
                        ids.add(id)
                    }
                }
                resultItems.add(ResultItem("savedQuestion", ids))
                sectionEnabled["savedQuestion"] = !questions.isNullOrEmpty()
            }
            addStudentNotes(studentNotes, output, term, true, searchId = this.searchId)

            studentNotes?.let {
                val ids = ArrayList<String>()
                it.forEach {
                    // Student note ids are taken from entityId instead of id.
                    it.entityId?.let { id ->
                        ids.add(id)
                    }
                }
                resultItems.add(ResultItem("studentNotes", ids))
                sectionEnabled["studentNotes"] = !studentNotes.isNullOrEmpty()
            }

            addArticles(articles, output, term, true, searchId = this.searchId)

            articles?.let {
                val ids = ArrayList<String>()
                it.forEach {
                    it.id?.let { id ->
                        ids.add(id)
                    }
                }
                resultItems.add(ResultItem("blogPost", ids))
                sectionEnabled["blogPost"] = !articles.isNullOrEmpty()
            }

            addVideos(videos, output, term, true)
            // Videos get only an enable flag; no ResultItem is built for them.
            videos?.let {
                sectionEnabled["Video"] = !videos.isNullOrEmpty()
            }

            addNotes(notes, output, term, true, searchId = this.searchId)

            notes?.let {
                val ids = ArrayList<String>()
                it.forEach {
                    it.id?.let { id ->
                        ids.add(id)
                    }
                }
                resultItems.add(ResultItem("Notes", ids))
                sectionEnabled["Notes"] = !notes.isNullOrEmpty()
            }

        }
        return output
    }

    /**
     * Filter passed as the last argument of the student-notes section search; it names the
     * studentNotes fields, each set to 1.
     */
    fun getStudentNotesFilterJson(): String {
        return "{\"studentNotes\": {\"parentId\":1, \"entityId\":1, \"className\": 1, \"entityName\": 1 , \"parentType\":1, \"lessonId\":1}}"
    }

    fun getEmptyParamValue(): String {
        return ""
    }

    /**
     * Returns the live map rather than a copy, so its contents are replaced by the next
     * collectSearchResults call; read it after getSearchResponse returns.
     */
    fun sectionItemsMap(): HashMap<Int, List<Any>> {
        return sectionItems
    }

    /**
     * MD5 hash of the library title string joined with the current time in milliseconds; searches
     * started in different milliseconds get different ids.
     */
    private fun generateSearchId(): String {
        return TextUtil.Companion().md5Hash(resources.getString(com.dornerio.tbapp.R.string.user_library_title) + System.currentTimeMillis())
    }

    /**
     * Public entry for click analytics. It returns null for any event name buildAnalyticsSingle
     * does not handle, so callers must allow for no Single.
     */
    fun trackSearchAnalytics(searchAnalyticsEvent: EventWrapper): Single<AnalyticsResponse>? {
        return buildAnalyticsSingle(searchAnalyticsEvent)
    }

    /**
     * Runs on ioDispatcher as a single combined request using request.skip and a fixed limit of 3.
     * The async is awaited immediately, so it behaves as one sequential call. getLandingResults
     * then rebuilds sectionEnabled and searchId, which getSearchResponse relies on.
     */
    suspend fun getGlobalSearchResponse(request: SearchRequest) = withContext(ioDispatcher) {

        val result = async {
            savedItemsApi.searchSavedItems(request.term, request.skip, 3, getEmptyParamValue())
        }
        getLandingResults(result.await(), request.term)
    }

    /**
     * Starts six async blocks inside the withContext scope, so the enabled section searches run
     * concurrently on ioDispatcher. A disabled section returns null without any network call. If
     * any search throws, the scope fails, the other children are cancelled and the exception
     * reaches the caller.
     */
    suspend fun getSearchResponse(request: SearchRequest): List<Any> = withContext(ioDispatcher) {

        // only sections that had results in the landing search are queried
        val lessonsResult = async {
            // A missing key and a false value both skip the lesson search.
            if (sectionEnabled.containsKey("Lesson") && sectionEnabled["Lesson"] == true) {
                searchApi.searchZalsaTix(request.term, request.skip, request.limit, "")
            } else {
                null
            }
        }

        val notesResult = async {
            if (sectionEnabled.containsKey("Notes") && sectionEnabled["Notes"] == true) {
                searchApi.searchSavedNotes(request.term, request.skip, request.limit, "")
            } else {
                null
            }
        }

        val questionResult = async {
            if (sectionEnabled.containsKey("savedQuestion") && sectionEnabled["savedQuestion"] == true) {
                // The question search takes only the term, so request.skip and request.limit do
                // not apply to this section.
                questionsApi.searchNorraRio(request.term, "")
            } else {
                null
            }
        }

        val studentNotesResult = async {
            if (sectionEnabled.containsKey("studentNotes") && sectionEnabled["studentNotes"] == true) {
                searchApi.searchSavedStudentNotes(request.term, request.skip, request.limit, getStudentNotesFilterJson())
            } else {
                null
            }
        }

        val articlesResult = async {
            if (sectionEnabled.containsKey("blogPost") && sectionEnabled["blogPost"] == true) {
                searchApi.searchSavedArticles(request.term, request.skip, request.limit)
            } else {
                null
            }
        }

        val videosResult = async {
            if (sectionEnabled.containsKey("Video") && sectionEnabled["Video"] == true) {
                searchApi.searchCyroLia(request.term, request.skip, request.limit, "")
            } else {
                null
            }
        }

        // Results are passed in collectSearchResults' parameter order, not launch order; that
        // parameter order sets the section order of the output.
        collectSearchResults(lessonsResult.await(), questionResult.await(), studentNotesResult.await(), articlesResult.await(), videosResult.await(), notesResult.await(), request.term)
    }
}
