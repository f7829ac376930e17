/*
 * Stores each module's video notes in the local database as one Notes record, whose list of Note
 * entries is kept so that each noteId equals the entry's position. addNote, updateNote and
 * deleteNote each load the record, change the list, renumber it and write the whole record back,
 * setting offlineUpdated to the caller's status. getModuleIdList collects the modules marked this
 * way for later syncing. On sync, downloadImageAndPostNotes uploads local images and posts the
 * list, and getUserModuleNotes merges server notes into the record. cachedNotes holds the list
 * last built for display, which isNoteUpdated compares against.
 */
package com.dornerio.tbapp.repo.repositories

import android.text.TextUtils
import app.config.AppPreferences
import app.database.dao.NotesDao
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.courseVideo.notes.models.AddNotesItem
import com.dornerio.tbapp.models.courseVideo.notes.models.GetUserModuleNotesResponse.GetUserModuleNotesResponse
import com.dornerio.tbapp.models.courseVideo.notes.models.GetUserModuleNotesResponse.Note as ResponseNote
import com.dornerio.tbapp.models.courseVideo.notes.models.PostNoteList
import com.dornerio.tbapp.models.courseVideo.notes.models.PostUserModuleNotesBody
import com.dornerio.tbapp.models.courseVideo.notes.models.PostUserModulesResponse.PostUserModuleNotesResponse
import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Notes
import com.dornerio.tbapp.models.vault.savedNotes.SavedNotes
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.util.ImageUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class VideoNotesRepo : BaseRepo() {

    /**
     * Supplies the network calls for uploads, posting notes and fetching server or saved notes.
     */
    val studentsRepo = StudentsRepo()

    var notesDao: NotesDao = AppDatabase.getInstance().notesDao
    /**
     * Holds only the Note entries from the last display build; buildNotesListWithAddItem and
     * replaceCachedNotes clear and refill it.
     */
    var cachedNotes: MutableList<Any> = ArrayList()
    /**
     * Persists across calls, so each page of saved notes is appended to the pages already
     * gathered.
     */
    private val studentNotesList: MutableList<Any?> = mutableListOf<Any?>()

    suspend fun addNote(moduleId: String, note: Note, isOfflineStatus: Boolean) {
        var notes = getNotesFromDB(moduleId)
        notes.offlineUpdated = isOfflineStatus
        val list = notes.notes
        // An index inside the list inserts there and shifts later notes down; any other index
        // appends. For example, with three notes a noteId of 1 lands at position 1, while a noteId
        // of 5 lands at position 3. Reindexing then restores ids 0 to 3.
        if (note.noteId < list.size) {
            list.add(note.noteId, note)
        } else {
            list.add(note)
        }
        reindexNotes(list as MutableList<Any>)
        notes.notes = list
        notesDao.insertNote(notes)
    }

    /**
     * A type change replaces the note with a fresh one built from the response. Otherwise the
     * cached object is updated in place and returned. Text notes take the response value as text,
     * and every other type takes it as the image url.
     */
    fun mergeNote(note: Note, newNote: ResponseNote): Note {
        if (note.type != newNote.type) {
            return toNote(newNote)
        } else {
            when (note.type) {
                "text" -> {
                    if (note.text != newNote.value) {
                        note.text = newNote.value
                    }
                }
                else -> {
                    if (note.imageUrl != newNote.value) {
                        note.imageUrl = newNote.value
                        // Requires offlineImagePath to be non-null. The local copy is removed
                        // because it no longer matches the new url.
                        ImageUtil.deleteFile(note.offlineImagePath!!)
                        note.offlineImagePath = ""
                    }
                }
            }
        }
        return note
    }

    /**
     * The caller must ensure note.noteId is inside cachedNotes, as deleteNote does before calling.
     * Image notes of the same type always count as unchanged.
     */
    fun isNoteUnchanged(cachedNotes: List<Note>, note: Note): Boolean {
        val cachedNote = cachedNotes[note.noteId]
        return if (note.type == cachedNote.type) {
            when (note.type) {
                "text" -> note.text == cachedNote.text
                "image" -> true
                else -> false
            }
        } else {
            false
        }
    }

    suspend fun deleteNote(moduleId: String, note: Note, isOfflineStatus: Boolean) {
        var notes = getNotesFromDB(moduleId)
        notes.offlineUpdated = isOfflineStatus
        var list = notes.notes
        // An out-of-range id, or a note that differs from the stored one, leaves the record
        // unwritten, so the offline flag set above is not saved either.
        if (note.noteId < list.size) {
            if (isNoteUnchanged(list, note)) {
                list.removeAt(note.noteId)
                if (note.type == "image") {
                    note.offlineImagePath?.let {
                        ImageUtil.deleteFile(it)
                    }
                }
                reindexNotes(list as MutableList<Any>)
                notes.notes = list
                notesDao.insertNote(notes)
            }
        }
    }

    /**
     * Uploads, rather than downloads, every image note that has no url yet, reading the file from
     * its offline path. It then writes the record back with any urls it obtained.
     */
    suspend fun downloadImageUrls(moduleId: String){
        var notes = getNotesFromDB(moduleId)
        var list = notes.notes
        for (index in list) {
            if (index.type == "image") {
                if(TextUtils.isEmpty(index.imageUrl)) {
                    // Requires offlineImagePath to be set for image notes without a url.
                    val file = ImageUtil.createImagePart(index.offlineImagePath!!)
                    try {
                        val imageUrl: UploadImageResponse = withContext(ioDispatcher) {
                            studentsRepo.uploadUserImage(file)
                        }
                        index.imageUrl = imageUrl.imageUrl.url
                    }catch (throwable : Throwable){
                        // A failed upload leaves the image url empty
                    }
                }
            }
        }
        notes.notes = list
        notesDao.insertNote(notes)
    }

    /**
     * A text response puts its value in the fifth constructor argument, and any other type puts it
     * in the fourth. Every other string is empty and the id is 0, to be renumbered by the caller.
     */
    private fun toNote(note: ResponseNote): Note {
        return if (note.type == "text") {
            Note(
                0,
                note.type,
                "",
                "",
                note.value,
                "",
                ""
            )
        } else {
            Note(
                0,
                note.type,
                "",
                note.value,
                "",
                "",
                ""
            )
        }
    }

    suspend fun getModuleIdList(): ArrayList<String> {
        val moduleIdList = ArrayList<String>()
        for (item in notesDao.getAllNotes()) {
            if (item.offlineUpdated) {
                moduleIdList.add(item.moduleId)
            }
        }
        return moduleIdList
    }

    suspend fun getNotesFromDB(moduleId: String): Notes {
        // A module with no stored record yields an empty, unflagged Notes object. It is not saved
        // until an insert happens.
        return notesDao.getNoteByModuleId(moduleId) ?: Notes(moduleId, ArrayList(), "", false)
    }

    suspend fun getPostNotesItem(
        moduleId: String,
        currentChapterId: String,
        isModuleDeleted: Boolean,
        courseId: String,
        lastWatchedType: String,
        lectureTitle: String
    ): PostUserModuleNotesBody {
        // Every note must have a non-null value for its type, or the !! below throws.
        val cacheNotes = getNotesFromDB(moduleId)
        val note = ArrayList<PostNoteList>()
        for (i in cacheNotes.notes) {
            var value: String? = null
            if (i.type == "text") {
                value = i.text
            } else {
                value = i.imageUrl
            }
            note.add(
                PostNoteList(
                    i.type,
                    value!!,
                    false
                )
            )
        }
        // For a deleted module, the chapter slot carries courseId and the type slot carries
        // lastWatchedType. Otherwise they carry currentChapterId and "course".
        return PostUserModuleNotesBody(
            moduleId,
            AppPreferences.getUserId(),
            note,
            if (isModuleDeleted) courseId else currentChapterId,
            if (isModuleDeleted) lastWatchedType else "course",
            lectureTitle
        )
    }

    suspend fun syncNotesFromResponse(notesResponse: GetUserModuleNotesResponse, moduleId: String): Boolean {
        return updateDbNotes(notesResponse.data.moduleNotes.note, moduleId)
    }

    /**
     * A null response leaves the database untouched and returns false. More server notes than
     * cached ones replaces the list with converted notes and returns true. Equal counts merge
     * pairwise by position. More cached notes than server notes copies nothing, so an empty list
     * is stored.
     */
    suspend fun updateDbNotes(note: List<ResponseNote>?, moduleId:String): Boolean{
        val cacheNotes = getNotesFromDB(moduleId)
        val newNotes = ArrayList<Note>()
        var isNotesMergekFailed = false
        if (note != null) {
            if(cacheNotes.notes.size < note.size) {
                for (i in note) {
                    newNotes.add(toNote(i))
                }
                isNotesMergekFailed = true
            } else if(cacheNotes.notes.size == note.size){
                for((indexRefResponse, i) in cacheNotes.notes.withIndex()) {
                    val mergedNote = mergeNote(i, note[indexRefResponse])
                    // mergeNote returns the same object unless the type changed. Only a replaced
                    // note that is not equal to the cached one sets the flag.
                    if(mergedNote != i) {
                        isNotesMergekFailed = true
                    }
                    newNotes.add(mergedNote)
                }
            }
            for ((index, i) in newNotes.withIndex()) {
                i.noteId = index
            }
            // The stored record is written unflagged, since it now matches the server.
            val notes = Notes(moduleId, newNotes, "", false)
            notesDao.insertNote(notes)
        }
        return isNotesMergekFailed
    }

    suspend fun updateNote(moduleId: String, note: Note, isOfflineStatus: Boolean) {
        val notes = getNotesFromDB(moduleId)
        notes.offlineUpdated = isOfflineStatus
        val list = notes.notes
        // On an empty list the note is appended whatever its noteId. Otherwise an out-of-range id
        // changes nothing, though the flag is still saved.
        if (list.isEmpty()) {
            list.add(note)
        } else {
            if (note.noteId < list.size) {
                list[note.noteId] = note
            }
        }
        notes.notes = list
        notesDao.insertNote(notes)
    }

    fun replaceCachedNotes(updatedNotes: Notes): Boolean{
        val noteList = ArrayList<Note>()
        for (item in cachedNotes){
            if (item is Note) noteList.add(item)
        }
        var isNoteUpdated = true
        val newNotes = updatedNotes.notes
        // The condition holds only when both sizes are equal. Then each position is compared. For
        // example, 2 cached notes against 3 new ones returns true without comparing any notes.
        if(noteList.size >= newNotes.size && noteList.size <= newNotes.size){
            isNoteUpdated = false
            for((index, i) in cachedNotes.withIndex()) {
                isNoteUpdated = isNoteUpdated || (i != newNotes[index])
            }
        }
        cachedNotes.clear()
        cachedNotes.addAll(newNotes)
        return isNoteUpdated
    }

    fun reindexNotes(list: MutableList<Any>) {
        for ((index, item) in list.withIndex()) {
            if (item is Note) {
                item.noteId = index
            }
        }
    }

    /**
     * Keeps only notes with both parentId and entityId set, and skips entries already gathered,
     * judged by equality.
     */
    fun collectStudentNotes(tempList: SavedNotes): MutableList<Any?> {
        tempList.data?.studentNotes?.forEach {
            if (!studentNotesList.contains(it) && it?.parentId != null && it.entityId != null){
                studentNotesList.add(it)
            }
        }
        return studentNotesList
    }

    /**
     * The trailing AddNotesItem is shown only when notes exist. It is kept out of cachedNotes, so
     * later comparisons see notes alone.
     */
    fun buildNotesListWithAddItem(notes: Notes): MutableList<Any> {
        cachedNotes.clear()
        val noteList = ArrayList<Any>()
        for (item in notes.notes) {
            noteList.add(item)
        }
        cachedNotes.addAll(noteList)
        if (noteList.isNotEmpty()) {
            noteList.add(AddNotesItem())
        }
        return noteList
    }

    suspend fun downloadImageAndPostNotes(
        moduleId: String,
        currentChapterId: String,
        isModuleDeleted: Boolean,
        courseId: String,
        lastWatchedType: String,
        lectureTitle: String
    ): PostUserModuleNotesResponse {
        // Images are uploaded before the request body is built, so image notes carry their new
        // urls when posted.
        return withContext(ioDispatcher) {
            downloadImageUrls(moduleId)
            val request = getPostNotesItem(
                moduleId,
                currentChapterId,
                isModuleDeleted,
                courseId,
                lastWatchedType,
                lectureTitle
            )
            val response = studentsRepo.postUserModuleNotes(
                request
            )
            response
        }
    }

    suspend fun getOfflineUserModuleNotes(moduleId: String): MutableList<Any> {
        return withContext(ioDispatcher) {
            val notes = async { getNotesFromDB(moduleId) }
            buildNotesListWithAddItem(notes.await())
        }
    }

    suspend fun getSavedModuleNotes(skip: Int, limit: Int): MutableList<Any?> {
        return withContext(ioDispatcher){
        val response = async { studentsRepo.getSavedNotes(skip, limit) }
        collectStudentNotes(response.await())
    }
    }

    suspend fun getUserModuleNotes(moduleId: String): Boolean {
        return withContext(ioDispatcher) {
            val response = async { studentsRepo.getUserModuleNotes(moduleId) }
            // This step awaits the fetch first, so the two run one after the other. The result is
            // true when the server list forced a replacement.
            val isUpdated = async {
                syncNotesFromResponse(
                    response.await(),
                    moduleId
                )
            }
            isUpdated.await()
        }
    }

    /**
     * Refreshes cachedNotes from the database and reports whether the stored notes differ from
     * what was last shown.
     */
    suspend fun isNoteUpdated(moduleId: String): Boolean{
        return withContext(ioDispatcher) {
            val newNotes = async { getNotesFromDB(moduleId) }
            replaceCachedNotes(newNotes.await())
        }
    }

    /**
     * Sets the offline flag in the database directly, without loading the record.
     */
    suspend fun updateOfflineFlag(status: Boolean, moduleId: String) {
        notesDao.updateOfflineStatus(status, moduleId)
    }

    suspend fun uploadNotesScreenshot(fileToUpload: MultipartBody.Part): UploadImageResponse {
        return withContext(ioDispatcher) {
            val data = async { studentsRepo.uploadUserImage(fileToUpload) }
            data.await()
        }
    }

}
