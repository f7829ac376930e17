/*
 * Holds one module's notes for a screen and runs each repository call in viewModelScope, so the
 * work ends when the ViewModel is cleared. The usual read path is getUserModuleNotes. Its Boolean
 * result from the repository goes through onUserNotesChecked and decides whether
 * getOfflineUserModuleNotes also fetches missing images after it loads the local notes. Loaded
 * notes are kept in the notes field and posted to notesResult as Loading, then Success, and read
 * failures post Error there. Image notes without a local file are downloaded, saved and written
 * back with updateNote, while postScreenshot uploads a local image and stores the returned URL the
 * same way.
 */
package app.basecourse

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.OneShotEvent
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.utils.ImageUtils
import com.dornerio.tbapp.models.courseVideo.notes.models.UploadImageResponse
import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.VideoNotesRepo
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Keeps the passed Context for the whole life of the ViewModel, for string lookups and for saving
 * images.
 */
class VideoNotesViewModel(
    val context: Context
) : ViewModel() {

    val repo: VideoNotesRepo = VideoNotesRepo()

    var notesResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
        private set
    private var uploadResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()

    /**
     * Replaced as a whole on each offline load; downloadMissingImages reads this list, so it must
     * be set before that pass runs.
     */
    var notes: List<Any> = ArrayList()

    var screenshotResult: MutableLiveData<RequestResult<Any>> = MutableLiveData()
        private set

    var noteEvent: MutableLiveData<Any> = MutableLiveData()
        private set

    val noteUpdated: MutableLiveData<OneShotEvent<Boolean>> = MutableLiveData()

    /**
     * Catches Throwable, so any failure from the repository call becomes the generic message, and
     * nothing is posted when the call succeeds.
     */
    fun updateNote(moduleId: String, note: Note, isForceUpdate: Boolean) {
        viewModelScope.launch {
            try {
                repo.updateNote(moduleId, note, isForceUpdate)
            } catch (e: Throwable) {
                // failures are reported through noteEvent, which carries a Note or a message
                noteEvent.value = context.getString(R.string.something_went_wrong)
            }
        }
    }

    fun addNote(moduleId: String, note: Note, isForceUpdate: Boolean) {
        viewModelScope.launch {
            try {
                repo.addNote(moduleId, note, isForceUpdate)
            } catch (e: Throwable) {
                // failures are reported through noteEvent, which carries a Note or a message
                noteEvent.value = context.getString(R.string.something_went_wrong)
            }
        }
    }

    fun deleteNote(moduleId: String, note: Note, isForceUpdate: Boolean) {
        viewModelScope.launch {
            try {
                repo.deleteNote(moduleId, note, isForceUpdate)
            } catch (e: Throwable) {
                // failures are reported through noteEvent, which carries a Note or a message
                noteEvent.value = context.getString(R.string.something_went_wrong)
            }
        }
    }

    /**
     * Loading is posted before the repository read so observers can show progress. The image pass
     * starts only after Success is posted, and only when downloadImages is true. For example,
     * getUserModuleNotes returning true leads here with downloadImages set to true.
     */
    fun getOfflineUserModuleNotes(moduleId: String, downloadImages: Boolean = false) {
        viewModelScope.launch {
            try {
                notesResult.value = RequestResult.Loading("loading")
                notes = repo.getOfflineUserModuleNotes(moduleId)
                notesResult.value = RequestResult.Success(notes)
                if (downloadImages) {
                    downloadMissingImages(moduleId)
                }
            } catch (e: Exception) {
                notesResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * The repository's Boolean is passed on as the downloadImages flag, so true triggers image
     * downloads after the offline load. A thrown exception posts Error and skips the offline load
     * entirely.
     */
    fun getUserModuleNotes(moduleId: String) {
        viewModelScope.launch {
            try {
                val isSuccessful = repo.getUserModuleNotes(moduleId)
                onUserNotesChecked(isSuccessful, moduleId)
            } catch (e: Exception) {
                notesResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Wrapped in OneShotEvent so an observer handles each answer once; any exception is reported
     * as false rather than as an error.
     */
    fun isNoteUpdated(moduleId: String) {
        viewModelScope.launch {
            try {
                val isNoteUpdated = repo.isNoteUpdated(moduleId)
                noteUpdated.value = OneShotEvent(isNoteUpdated)
            } catch (e: Exception) {
                noteUpdated.value = OneShotEvent(false)
            }
        }
    }

    private fun onUserNotesChecked(forceUpdate: Boolean, moduleId: String) {
        getOfflineUserModuleNotes(moduleId, forceUpdate)
    }

    /**
     * Picks image notes that have a remote URL but no local path. Each match gets its own
     * coroutine, so one failed download does not stop the others.
     */
    private fun downloadMissingImages(moduleId: String) {
        notes.forEach {

            if (it is Note &&
                it.type == "image" &&
                TextUtils.isEmpty(it.offlineImagePath) &&
                !TextUtils.isEmpty(it.imageUrl)
            ) {
                viewModelScope.launch {
                    try {
                        // The !! holds because the condition above already checked that imageUrl
                        // is not null or empty.
                        val bitmap = ImageUtils.downloadImageFromUrl(it.imageUrl!!)
                        if (bitmap != null) {
                            // save the image to a local path
                            val offlineImagePath = ImageUtils.saveBitmapToDirectory(context, bitmap, moduleId)
                            // The Note in the notes list is changed in place, so the list held
                            // here shows the local path before the repository update runs.
                            it.offlineImagePath = offlineImagePath

                            // update the note
                            updateNote(moduleId, it, false)
                        }
                    } catch (e: Exception) {
                        // download failures are ignored
                    }
                }
            }
        }
    }

    fun postScreenshot(note: Note, moduleId: String) {
        viewModelScope.launch {
            try {
                // Throws if offlineImagePath is null; the catch below posts that as an Error, so
                // nothing is uploaded.
                val filePart: MultipartBody.Part = ImageUtils.createFilePart(note.offlineImagePath!!)
                val response = repo.uploadNotesScreenshot(filePart)
                onImageUploaded(response, note, moduleId)
            } catch (e: Exception) {
                // upload failures are posted to screenshotResult
                screenshotResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * The note is changed in place before updateNote, so the caller's Note object carries the
     * uploaded URL even if the later save fails.
     */
    private fun onImageUploaded(response: UploadImageResponse, note: Note, moduleId: String) {
        note.imageUrl = response.imageUrl.url

        updateNote(moduleId, note, false)
    }
}
