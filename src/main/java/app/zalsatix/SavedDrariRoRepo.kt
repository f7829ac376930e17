/*
 * Fetches saved notes through a Retrofit service on ioDispatcher and turns each response into a
 * flat list of mixed display items: month headers, note rows, a subject grid and a section title.
 * The list, search and subject calls all go through buildNotesItems, which builds on mutable
 * fields shared by the whole repository. Only a call with page 0 resets those fields, so pages
 * must be requested in order starting at 0. The subject screen also calls the builder with page 0,
 * which resets the state that paged list or search calls were building.
 */
package app.zalsatix

import android.content.res.Resources
import app.api2.SavedEntityApi
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.models.savedItems.SavedItemData
import com.dornerio.tbapp.models.savedItems.SavedItemDateTitle
import com.dornerio.tbapp.models.savedItems.SubjectGridItem
import com.dornerio.tbapp.models.savedItems.SubjectGridParent
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedEntityData
import com.dornerio.tbapp.models.norraRio.api.savedItems.SavedLessonSubjectsResponse
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseBody
import com.dornerio.tbapp.models.norraRio.postResponse.PostResponseQuestionBody
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.vault.DefaultPageTitle
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SavedDrariRoRepo(val resources: Resources) : BaseRepo() {
    private val savedNotesService: SavedEntityApi =
        retrofit.create(SavedEntityApi::class.java)

    /**
     * For each monthKey, the month labels that already have a header, so each label gets one
     * header per key across pages.
     */
    var monthSubjects = HashMap<String, MutableList<String>>()
    var items = mutableListOf<Any>()
    var savedNotes = mutableListOf<Any>()
    /**
     * Notes whose id is in this list are left out of both savedNotes and items.
     */
    var excludedIds: List<String> = arrayListOf()
    /**
     * Counts every note returned since the last page-0 call, including excluded ones.
     */
    var noteCount: Int = 0

    /**
     * Precondition: body.qids must not be empty; only its first id is sent to deleteNote.
     */
    suspend fun postRemoveSavedNotesId(body: PostResponseQuestionBody): PostResponseBody? =
        withContext(ioDispatcher) {
            val response = async {
                savedNotesService.deleteNote(body.qids[0])
            }
            response.await()
        }

    @Suppress("NestedBlockDepth")
    suspend fun getNotesListData(
        key: String,
        monthKey: String,
        page: Int,
        size: Int,
        includeStates: String,
        pageScreen: String
    ): List<Any> {
        return withContext(ioDispatcher) {
            val response = async {
                savedNotesService.getSavedNotesList(monthKey, page, size, includeStates, "", "")
            }
            buildNotesItems(response.await(), monthKey, page, pageScreen)
        }
    }

    private fun buildNotesItems(
        response: BaseResponse<SavedEntityData>,
        monthKey: String,
        page: Int,
        pageScreen: String
    ): List<Any> {
        // Page 0 starts a fresh list. Only this monthKey's labels are cleared, so other keys keep
        // the headers they have already seen.
        if (page == 0) {
            if (monthSubjects.containsKey(monthKey)) {
                monthSubjects[monthKey] = arrayListOf()
            }
            items = arrayListOf()
            savedNotes = arrayListOf()
            noteCount = 0
        }

        response.data?.savedNotes?.forEach { savedNote ->
            if (!excludedIds.contains(savedNote.id)) {
                savedNote.title?.let { savedNote.title = it }
                savedNotes.add(savedNote)
            }
        }

        // Keeps the last parsed month when a note has no saved date
        var date = ""
        // Second pass over the same notes, building the display rows in response order.
        response.data?.savedNotes?.forEach { savedNote ->
            noteCount++
            if (!excludedIds.contains(savedNote.id)) {
                savedNote.savedOn?.let {
                    // A savedOn value that fails to parse gives an empty label, which becomes a
                    // header of its own.
                    date = try {
                        LibsCommon.formatDate(
                            LibsCommon.parseDate(it),
                            "MMM yyyy"
                        )
                    } catch (e: Exception) {
                        ""
                    }
                }

                // An empty monthKey skips headers entirely. Example: two notes from one month and
                // then one from the next give two headers, each followed by its notes.
                if (!monthSubjects.containsKey(monthKey) && !monthKey.isNullOrEmpty()) {
                    monthSubjects[monthKey] = arrayListOf()
                    items.add(SavedItemDateTitle(date))
                    monthSubjects[monthKey]?.add(date)
                } else if (!monthKey.isNullOrEmpty()) {
                    // Once the key exists, a header is added only when this month label has not
                    // been seen under the key.
                    if (!monthSubjects[monthKey]!!.contains(date)) {
                        items.add(SavedItemDateTitle(date = date))
                        monthSubjects[monthKey]?.add(date)
                    }
                }

                val list = arrayListOf<String>()
                // Gathers the subject ids of the note's global concepts, skipping entries without
                // an id.
                savedNote.globalConcepts?.forEach { globalConcept ->
                    globalConcept.subject?.id?.let { list.add(it) }
                }
                // The date field carries pageScreen, not the note's saved date.
                items.add(
                    SavedItemData(
                        id = savedNote.id ?: "",
                        parentId = savedNote.parentDetails?.id ?: "",
                        title = LibsCommon.strip(savedNote.title),
                        subTitle = savedNote.parentDetails?.subjectTitle ?: "",
                        subjectIdsList = if (list.size > 0) list else arrayListOf(),
                        date = pageScreen,
                        itemType = "Notes",
                        parentEntityType = savedNote.parentDetails?.type ?: ""
                    )
                )
            }
        }
        // Returns the shared accumulated list, so later pages return every item since the last
        // page 0, not just the new ones.
        return items
    }

    suspend fun getSavedNotesSubject(key: String): List<Any> {
        return withContext(ioDispatcher) {
            val response = async {
                savedNotesService.getSavedDrariRoSubjects(0, 10)
            }
            // Requests the subjects and the first ten recent notes at the same time, then waits
            // for both.
            val savedNotesList = async {
                savedNotesService.getSavedNotesList("", 0, 10, "", "", "")
            }
            buildSubjectsList(response.await(), savedNotesList.await())
        }
    }

    private fun buildSubjectsList(
        response: SavedLessonSubjectsResponse,
        savedNotesResponse: BaseResponse<SavedEntityData>
    ): List<Any> {
        val list = mutableListOf<Any>()
        val subjectGridParent = SubjectGridParent()
        subjectGridParent.subjectList = mutableListOf()
        response.data?.subjects?.forEach { subject ->
            subjectGridParent.subjectList.add(
                SubjectGridItem(
                    subject.id ?: "", subject.title ?: "", "${subject.count} Notes", "Notes",
                    subject.count
                )
            )
        }
        // The grid is added only when at least one subject came back.
        if (!subjectGridParent.subjectList.isNullOrEmpty()) {
            list.add(subjectGridParent)
        }
        if (!savedNotesResponse.data?.savedNotes.isNullOrEmpty()) {
            list.add(
                DefaultPageTitle(
                    title = resources.getString(com.dornerio.tbapp.resource_module.R.string.recently_saved)
                )
            )
            // Passes an empty monthKey so recent notes appear without month headers, and page 0
            // resets the shared list state.
            list.addAll(buildNotesItems(savedNotesResponse, "", 0, ""))
        }
        return list
    }

    suspend fun getDrariRoBySearch(
        monthKey: String,
        query: String,
        page: Int,
        size: Int
    ): List<Any> {
        return withContext(ioDispatcher) {
            val response: Deferred<BaseResponse<SavedEntityData>> = async {
                savedNotesService.searchSavedNotes(query, page, size, monthKey)
            }

            // Search results use the same paging and reset rules as the normal list, with an empty
            // screen label.
            buildNotesItems(response.await(), monthKey, page, "")
        }
    }

}
