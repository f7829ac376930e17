/*
 * Wraps two Retrofit services, one for saved questions and one for saved lessons, notes and
 * videos, and turns their responses into flat List<Any> rows such as subject lists, chapter rows,
 * month headers and question rows. Each suspend method runs its call on ioDispatcher and awaits it
 * there. Question lists keep paging state in shared mutable fields: listItems, displayItems,
 * offset and the per-key month headers in chapterIdsByKey. Page 0 resets that state and later
 * pages add to it, so pages must be requested in order starting at 0. Save and remove calls are
 * also offered as Rx Singles.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.SavedEntityApi
import app.api2.SavedQuestionApi
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.common.entity.SaveEntityRequest
import com.dornerio.tbapp.models.common.entity.SaveNotesEntityRequest
import com.dornerio.tbapp.models.common.entity.SaveVideoEntityRequest
import com.dornerio.tbapp.models.savedItems.SavedItemChapter
import com.dornerio.tbapp.models.savedItems.api.chapters.SubjectChaptersResponse
import com.dornerio.tbapp.models.norraRio.SaveQuestionResponseBody
import com.dornerio.tbapp.models.norraRio.SavedQuestionChapters
import com.dornerio.tbapp.models.norraRio.NorraRioSubjectList
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionDate
import com.dornerio.tbapp.models.norraRio.Subject
import com.dornerio.tbapp.models.norraRio.api.SavedQuestion
import com.dornerio.tbapp.models.norraRio.api.chapters.SubjectChapters
import com.dornerio.tbapp.models.norraRio.db.SavedQuestionSubjects
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedLessonSubjectsResponse
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseBody
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.resource_module.R
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SavedItemsRepo : BaseRepo() {
    private val questionApi = retrofit.create(SavedQuestionApi::class.java)
    private val subjectApi = retrofit.create(SavedEntityApi::class.java)
    /**
     * Maps a key to the month header strings already emitted for it, so a month header appears
     * once per key across pages. The key is the subjectId argument of the builder, which
     * getSubjectQuestionListData fills with a chapter id.
     */
    var chapterIdsByKey = hashMapOf<String, MutableList<String>>()

    /**
     * Accumulated header and question rows for every page since the last page-0 reset; the builder
     * returns this list object itself.
     */
    var listItems = mutableListOf<Any>()
    /**
     * Counts every question received since the last reset, excluded ones included; only this class
     * can change it.
     */
    var offset = 0
        private set
    /**
     * Collects the raw, non-excluded question items with their titles stripped, page after page.
     */
    var displayItems = mutableListOf<Any>()
    /**
     * Question ids skipped by both passes of the question builder.
     */
    val excludedQids: MutableList<String> = mutableListOf()

    // Drops a trailing "| " separator from a question title
    fun stripQuestionTitle(source: String): String {
        var output = source
        // Requires a length above 2, so "| " alone stays as it is; only one separator is removed,
        // so "a| | " becomes "a| ".
        if (output.length > 2 && output.subSequence(output.length - 2, output.length) == "| ") {
            output = output.subSequence(0, output.length - 2).toString()
        }
        return output
    }

    private fun buildSubjectChaptersFromResponse(response: SubjectChaptersResponse): List<Any> {
        val output = mutableListOf<Any>()
        val chapters = response.data?.chapters ?: arrayListOf()
        for (chapter in chapters) {
            val savedItemChapter = SavedItemChapter()
            // A null count becomes "0".
            savedItemChapter.count = (chapter.count?.toInt() ?: 0).toString()
            savedItemChapter.id = chapter.id.orEmpty()
            savedItemChapter.title = chapter.title.orEmpty()
            output.add(savedItemChapter)
        }
        return output
    }

    private fun buildSavedQuestionChapterFromResponse(chapters: SubjectChapters): List<Any> {
        val output = mutableListOf<Any>()
        val chapterList = chapters.data?.chapter ?: arrayListOf()
        for (chapter in chapterList) {
            val savedQuestionChapter = SavedQuestionChapters()
            // Null chapter entries still yield a row, with empty id and title and count "0".
            savedQuestionChapter.count = (chapter?.count?.toInt() ?: 0).toString()
            savedQuestionChapter.id = chapter?.id.orEmpty()
            savedQuestionChapter.title = chapter?.title.orEmpty()
            output.add(savedQuestionChapter)
        }
        return output
    }

    private fun buildSavedQuestionListFromResponse(question: SavedQuestion): List<Any> {
        val output = mutableListOf<Any>()
        // Passes the question items through unchanged; a missing data block gives an empty list.
        val questions = question.data?.norraRio ?: arrayListOf()
        for (item in questions) {
            output.add(item)
        }
        return output
    }

    private fun buildSavedQuestionItemsFromResponse(
        question: SavedQuestion,
        subjectId: String,
        page: Int,
        sortBy: String
    ): List<Any> {
        // Page 0 replaces the lists with new ones instead of clearing them, so lists returned for
        // an earlier query are left as they were. Only this key's header cache is emptied.
        if (page == 0) {
            if (chapterIdsByKey.containsKey(subjectId)) {
                chapterIdsByKey[subjectId] = arrayListOf()
            }
            listItems = mutableListOf()
            displayItems = mutableListOf()
            offset = 0
        }

        val questions = question.data?.norraRio.orEmpty()
        // First pass: fills displayItems with every non-excluded item, in response order.
        for (item in questions) {
            if (!excludedQids.contains(item.qid)) {
                val title = item.title
                if (title != null) {
                    item.title = stripQuestionTitle(title)
                }
                displayItems.add(item)
            }
        }

        // A question without an update date keeps the previous question's month header
        var dateHeader = ""
        for (item in questions) {
            // Incremented before the exclusion check. With 10 questions on page 0 and the third
            // excluded, rows carry 1, 2, 4…10, and the next page continues from 11.
            offset++
            if (excludedQids.contains(item.qid)) {
                continue
            }

            val updatedOn = item.updatedOn
            if (updatedOn != null) {
                dateHeader = LibsCommon.getReadableDateString(LibsCommon.parseServerTime(updatedOn), "MMM yyyy")
            }

            // An empty key never gets month headers. The first time a key is seen, a cache is
            // created and the current month's header is added. After that, a header is added only
            // for a month string not yet cached for that key. Questions from the same month, even
            // on a later page, therefore share one header.
            if (!chapterIdsByKey.containsKey(subjectId) && subjectId.isNotEmpty()
            ) {
                chapterIdsByKey[subjectId] = arrayListOf()
                listItems.add(SavedSubjectQuestionDate(dateHeader))
                val chapterCache = chapterIdsByKey[subjectId]!!
                chapterCache.add(dateHeader)
                chapterIdsByKey[subjectId] = chapterCache
            } else if (subjectId.isNotEmpty()) {
                val chapterCache = chapterIdsByKey[subjectId]!!
                if (!chapterCache.contains(dateHeader)) {
                    listItems.add(SavedSubjectQuestionDate(dateHeader))
                    chapterCache.add(dateHeader)
                    chapterIdsByKey[subjectId] = chapterCache
                }
            }

            val questionText = item.title.orEmpty()
            val questionId = item.qid.orEmpty()
            // Collects the subject ids from globalConcepts, keeping duplicates, then appends the
            // key if it is missing, even when the key is empty.
            val supportIds = arrayListOf<String>()
            item.globalConcepts?.let { concepts ->
                concepts.mapNotNull { it.subject?.id }
                    .map { supportIds.add(it) }
            }
            if (!supportIds.contains(subjectId)) {
                supportIds.add(subjectId)
            }

            // A question with no data.value gets no row, but it has already advanced offset and
            // may have added a month header.
            val value = item.data?.value
            if (value != null) {
                listItems.add(
                    SavedSubjectQuestionData(
                        LibsCommon.strip(value),
                        stripQuestionTitle(questionText),
                        questionId,
                        supportIds,
                        sortBy,
                        offset
                    )
                )
            }
        }

        // Holds all pages since the reset, not only this page's rows.
        return listItems
    }

    private fun buildSavedQuestionSubjectsFromResponse(
        subjects: SavedLessonSubjectsResponse,
        question: SavedQuestion
    ): List<Any> {
        val output = mutableListOf<Any>()
        val subjectList = NorraRioSubjectList()
        subjectList.subjectList = mutableListOf()

        val subjectItems = subjects.data?.subjects ?: arrayListOf()
        for (item in subjectItems) {
            // Subjects without an id are dropped.
            val id = item.id ?: continue
            subjectList.subjectList.add(
                Subject(
                    item.count?.toInt() ?: 0,
                    id,
                    item.title.orEmpty()
                )
            )
        }

        // The subject list row is added only when at least one subject remains.
        if (!subjectList.subjectList.isNullOrEmpty()) {
            output.add(subjectList)
        }

        val norraRio = question.data?.norraRio
        if (!norraRio.isNullOrEmpty()) {
            // When any questions came back, a header row built with false as its second argument
            // goes before them.
            output.add(
                SavedSubjectQuestionDate(
                    R.string.recently_saved.toString(),
                    false
                )
            )
            // An empty key with page 0 resets the shared paging state and emits no month headers
            // below that header.
            output.addAll(buildSavedQuestionItemsFromResponse(question, "", 0, ""))
        }

        return output
    }

    /**
     * Wraps the single body in a list because saveQuestions takes a batch.
     */
    fun submitSaveQuestion(saveQuestionResponse: SaveQuestionResponseBody): Single<PostResponseBody> {
        val requests = ArrayList<SaveQuestionResponseBody>()
        requests.add(saveQuestionResponse)
        return questionApi.saveQuestions(requests)
    }

    fun submitRemoveQuestion(response: PostResponseQuestionBody): Single<PostResponseBody> =
        questionApi.deleteNorraRioRx(response)

    suspend fun getItemsSubjectChapters(subjectId: String, section: String): List<Any> =
        withContext(ioDispatcher) {
            // The async is awaited at once, so the call effectively runs in sequence on
            // ioDispatcher; await rethrows any failure from the call.
            val response = async { subjectApi.getLessonChapters(subjectId) }
            return@withContext buildSubjectChaptersFromResponse(response.await())
        }

    suspend fun getQuestionInParticularLanguage(qId: String, language: String) =
        withContext(ioDispatcher) {
            val questionResponse = async {
                questionApi.getSavedQuestionDetails(
                    qId,
                    language,
                    getDefaultQuery()
                )
            }
            // Requests the question in the given language, using the fixed query from
            // getDefaultQuery.
            return@withContext buildSavedQuestionListFromResponse(questionResponse.await())
        }

    private fun getDefaultQuery() =
        "{\"norraRio\": {\"data\": 1}}"

    /**
     * Starts the subject list request and the first page of 10 questions for the subject
     * concurrently, with an empty chapter and the language as the last argument. It then combines
     * the two once both have completed.
     */
    suspend fun getNorraRioSubjects(subjectId: String, language: String):
        List<Any> = withContext(ioDispatcher) {
        val subjectsResponse = async { questionApi.getSavedQuestionSubjectList() }
        val questionsResponse = async {
            questionApi.getSavedQuestionDetailsFiltered(
                subjectId, "", 0,
                10, "", "", language
            )
        }
        return@withContext buildSavedQuestionSubjectsFromResponse(
            subjectsResponse.await(), questionsResponse.await()
        )
    }

    suspend fun getSearchQuestionResponse(
        subjectId: String,
        searchValue: String
    ): List<Any> = withContext(ioDispatcher) {
        val response = async {
            questionApi.searchNorraRio(
                searchValue, subjectId
            )
        }
        // Search results are always treated as page 0, which discards any list accumulated by
        // earlier paging.
        return@withContext buildSavedQuestionItemsFromResponse(response.await(), subjectId, 0, "")
    }

    suspend fun getSubjectChapters(subjectId: String): List<Any> =
        withContext(ioDispatcher) {
            val response = async { questionApi.getSavedQuestionChapters(subjectId) }
            return@withContext buildSavedQuestionChapterFromResponse(response.await())
        }

    /**
     * Headers are cached under chapterId, the sortOrder argument goes to the API, and the language
     * argument fills each row's sortBy field.
     */
    suspend fun getSubjectQuestionListData(
        subjectId: String,
        chapterId: String,
        pageNumber: Int,
        officialQuestionCount: Int,
        searchValue: String,
        sortOrder: String,
        language: String
    ): List<Any> = withContext(ioDispatcher) {
        val response = async {
            questionApi.getSavedQuestionDetailsFiltered(
                subjectId,
                chapterId, pageNumber, officialQuestionCount, "", searchValue, sortOrder
            )
        }
        return@withContext buildSavedQuestionItemsFromResponse(
            response.await(),
            chapterId,
            pageNumber,
            language
        )
    }

    suspend fun postExpertReplyFeedback(
        questionId: String,
        reason: String,
        conceptId: String
    ): PostResponseBody =
        withContext(ioDispatcher) {
            val response = async {
                // The API receives conceptId before reason, which is a different order from this
                // method's parameters.
                questionApi.reactToQuestionReport(
                    questionId, conceptId, reason
                )
            }
            return@withContext response.await()
        }

    /**
     * A suspend form of the removal that submitRemoveQuestion offers as a Single, through a
     * different API method.
     */
    suspend fun postRemoveSavedQuestionId(body: PostResponseQuestionBody): PostResponseBody =
        withContext(ioDispatcher) {
            val response = async { questionApi.deleteNorraRio(body) }
            return@withContext response.await()
        }

    suspend fun saveItem(request: SaveEntityRequest) = withContext(ioDispatcher) {
        val response = async { subjectApi.saveLesson(request) }
        return@withContext response.await()
    }

    suspend fun saveNotesItem(request: SaveNotesEntityRequest): PostResponseBody =
        withContext(ioDispatcher) {
            val response = async { subjectApi.saveNote(request) }
            return@withContext response.await()
        }

    suspend fun saveVideoItem(request: SaveVideoEntityRequest): PostResponseBody =
        withContext(ioDispatcher) {
            val response = async { subjectApi.saveVideo(request) }
            return@withContext response.await()
        }

    suspend fun unSaveItem(request: SaveEntityRequest): PostResponseBody =
        withContext(ioDispatcher) {
            // Unsaving sends only the id field of the request; the remaining fields are ignored.
            val response = async { subjectApi.deleteLesson(request.lid) }
            return@withContext response.await()
        }

    suspend fun unSaveNotesItem(request: SaveNotesEntityRequest): PostResponseBody =
        withContext(ioDispatcher) {
            // Only noteId is sent.
            val response = async { subjectApi.deleteNote(request.noteId) }
            return@withContext response.await()
        }

    suspend fun unSaveVideoItem(request: SaveVideoEntityRequest): PostResponseBody =
        withContext(ioDispatcher) {
            // Only videoId is sent.
            val response = async { subjectApi.deleteVideo(request.videoId) }
            return@withContext response.await()
        }
}
