/*
 * Fetches saved videos and saved-lesson subjects through a Retrofit API on the IO dispatcher and
 * turns them into display rows. The landing page runs the subjects request and the recent-videos
 * request concurrently, then combines them into a subject grid, a "recently saved" title and video
 * rows. Paged video lists and search results both go through buildVideoItems, which keeps its
 * state in months, items, savedItems and videoCount between calls. An offset of 0 resets that
 * state and later offsets append to it, so a listing must be paged in order starting from 0.
 */
package app.zalsatix

import android.content.res.Resources
import app.api2.SavedEntityApi
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.savedItems.SavedItemDateTitle
import com.dornerio.tbapp.models.savedItems.SavedItemSubTitle
import com.dornerio.tbapp.models.savedItems.SubjectGridItem
import com.dornerio.tbapp.models.savedItems.SubjectGridParent
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedLessonSubjectsResponse
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseBody
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.vault.DefaultPageTitle
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.SavedItemsRepo
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CyroLiaRepo(val resources: Resources) : BaseRepo() {

    private val apiService: SavedEntityApi = retrofit.create(SavedEntityApi::class.java)
    private val savedItemsRepo = SavedItemsRepo()
    private val mapper = ZalsaTixRepo(resources)
    /**
     * Counts every video in each response, excluded ones too, and accumulates across pages until
     * an offset-0 call resets it.
     */
    var videoCount = 0
        private set
    /**
     * Videos whose id is in this list are left out of rows and savedItems; nothing in this class
     * adds to it or clears it.
     */
    val excludedIds: MutableList<String> = mutableListOf()

    /**
     * Maps a key (the subject ids string) to the month labels that already have a header, so each
     * month heads the list once across all pages.
     */
    var months = HashMap<String, MutableList<String>>()
    /**
     * buildVideoItems returns this list itself, so callers hold the same mutable list that later
     * pages append to.
     */
    var items: MutableList<Any> = mutableListOf()
    var savedItems: MutableList<Any> = mutableListOf()

    private val defaultQuery = ""

    /**
     * Drops a trailing "| " only when the title is longer than two characters: "Algebra| " becomes
     * "Algebra", while "| " alone is returned unchanged.
     */
    fun stripPipeSuffix(title: String): String =
        if (title.length > 2 && title.subSequence(title.length - 2, title.length) == "| ")
            title.subSequence(0, title.length - 2).toString()
        else title

    /**
     * Null, zero and negative counts give an empty string; 1 gives "1 " plus the singular label
     * and 3 gives "3 " plus the plural label.
     */
    fun formatVideoCount(count: Int?): String {
        var videoCountText = ""
        count?.let {
            val videoTxt = if (it <= 1) resources.getString(R.string.video_title)
            else resources.getString(R.string.videos)
            if (it > 0) videoCountText = "$count $videoTxt"
        }
        return videoCountText
    }

    /**
     * Appends each id followed by a comma, then cuts the last comma: ["a", "b"] gives "a,b" and an
     * empty list gives "".
     */
    fun joinIds(ids: List<String>): String {
        return if (ids.isNotEmpty()) {
            val strJoin = StringBuilder()
            for (q in ids) strJoin.append("$q,")
            strJoin.substring(0, strJoin.length - 1)
        } else ""
    }

    private fun buildVideoItems(
        response: BaseResponse<SavedEntityData>,
        key: String,
        offset: Int,
        conceptName: String
    ): List<Any> {
        // Offset 0 starts a new listing, so the rows, saved items, count and this key's months are
        // cleared.
        if (offset == 0) {
            // Only an existing key is reset here; a missing key is created by the month logic
            // below.
            if (months.containsKey(key)) months[key] = mutableListOf()
            items = mutableListOf()
            savedItems = mutableListOf()
            videoCount = 0
        }

        response.data?.cyroLia?.forEach {
            if (!excludedIds.contains(it.id)) {
                // The title is changed on the response object itself, so the second loop also sees
                // the stripped title.
                it.title?.let { t -> it.title = stripPipeSuffix(t) }
                savedItems.add(it)
            }
        }

        // An item without a saved date keeps the month of the previous item
        var savedOnMonth = ""
        response.data?.cyroLia?.forEach {
            videoCount++
            if (!excludedIds.contains(it.id)) {
                try {
                    it.savedOn?.let { date ->
                        val parsedDate = LibsCommon.parseDate(date)
                        savedOnMonth = LibsCommon.formatDate(parsedDate, "MMM yyyy")
                    }
                } catch (e: Exception) {
                    savedOnMonth = ""
                }
                // The first video for a key creates its month list together with a header. An
                // empty key, as used by the landing page, never gets month headers.
                if (!months.containsKey(key) && key.isNotEmpty()) {
                    months[key] = mutableListOf()
                    items.add(SavedItemDateTitle(savedOnMonth))
                    months[key]?.let { list ->
                        list.add(savedOnMonth)
                        months[key] = list
                    }
                } else if (key.isNotEmpty()) {
                    months[key]?.let { list ->
                        if (!list.contains(savedOnMonth)) {
                            items.add(SavedItemDateTitle(savedOnMonth))
                            list.add(savedOnMonth)
                            months[key] = list
                        }
                    }
                }
                val progress = it.progress
                val parentDetails = it.parentDetails
                val details = SavedItemSubTitle(
                    type = "Video",
                    savedVideoListData = it,
                    parentDetails = parentDetails,
                    progress = progress
                )
                // Collects the subject id of each global concept and skips concepts without one.
                val ids = ArrayList<String>()
                it.globalConcepts?.forEach {
                    it.subject?.id?.let { id -> ids.add(id) }
                }
                items.add(
                    SavedItemData(
                        it.id ?: "",
                        it.parentDetails?.id ?: "",
                        LibsCommon.strip(it.title),
                        mapper.buildSubtitle(details),
                        if (ids.size > 0) ids else arrayListOf(),
                        conceptName,
                        "Video",
                        parentEntityType = it.parentDetails?.type ?: "",
                        lessonId = it.parentDetails?.lessonId ?: ""
                    )
                )
            }
        }
        return items
    }

    private fun buildLandingItems(
        subjectsResponse: SavedLessonSubjectsResponse,
        response: BaseResponse<SavedEntityData>
    ): List<Any> {
        val items = mutableListOf<Any>()
        val subjectGridParent = SubjectGridParent()
        subjectGridParent.subjectList = mutableListOf()
        subjectsResponse.data?.subjects?.forEach {
            subjectGridParent.subjectList.add(
                SubjectGridItem(
                    it.id ?: "",
                    it.title ?: "",
                    formatVideoCount(it.count),
                    "Video",
                    it.count
                )
            )
        }
        if (subjectGridParent.subjectList.isNotEmpty()) items.add(subjectGridParent)
        val recentVideos = response.data?.cyroLia
        if (!recentVideos.isNullOrEmpty()) {
            val label = resources.getString(R.string.recently_saved)
            items.add(DefaultPageTitle(label))
            // This call uses an empty key and offset 0, so it resets the shared rows and count and
            // adds no month headers; addAll then copies the rows into the local list.
            items.addAll(buildVideoItems(response, "", 0, ""))
        }
        return items
    }

    suspend fun getLandingPageData() = withContext(ioDispatcher) {
        // Both requests start together and are awaited before building; each asks for offset 0
        // with a limit of 10.
        val subjectsResponse = async {
            apiService.getCyroLiaSubjects(0, 10)
        }
        val response = async {
            apiService.getCyroLiaList("", 0, 10, "", defaultQuery, "")
        }
        buildLandingItems(subjectsResponse.await(), response.await())
    }

    suspend fun getVideoListData(
        searchQuery: String,
        subjectIds: String,
        offset: Int,
        limit: Int,
        sort: String,
        conceptName: String
    ): List<Any> = withContext(ioDispatcher) {
        val response = async {
            apiService.getCyroLiaList(
                subjectIds,
                offset,
                limit,
                sort,
                defaultQuery,
                ""
            )
        }
        // The subject ids string serves both as the request filter and as the months key.
        buildVideoItems(response.await(), subjectIds, offset, conceptName)
    }

    suspend fun getVideosBySearch(
        subjectIds: String,
        searchQuery: String,
        offset: Int,
        limit: Int
    ): List<Any> = withContext(ioDispatcher) {
        val response = async { apiService.searchCyroLia(searchQuery, offset, limit, subjectIds) }
        // Search results are always built as offset 0, so each call replaces the earlier rows
        // whatever offset was requested.
        buildVideoItems(response.await(), subjectIds, 0, "")
    }

    suspend fun postRemoveSavedVideoId(
        postResponseQuestionBody: PostResponseQuestionBody
    ): PostResponseBody = withContext(ioDispatcher) {
        val response = async {
            // Only the first id in qids is sent, and an empty qids list throws before any request
            // is made.
            apiService.deleteVideo(postResponseQuestionBody.qids[0])
        }
        response.await()
    }
}
