/*
 * Loads chapter-page data from ChapterRepository and exposes each result as a LiveData that moves
 * from Loading to Success or Error. Coroutine fetches run in viewModelScope, so they are cancelled
 * when the ViewModel is cleared, and each one writes only to its own LiveData. Synchronous getters
 * read topics and single lines straight from the repository without publishing anything. The
 * eliteMode field is read by the practice and DrariRo fetches, so it must be set before they are
 * called, while getChapterData takes its own flag instead.
 */
package app.galvevan.chapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chapteractions.ChapterActionHandler
import app.repo.galvevan.ChapterRepository
import com.dornerio.tbapp.models.galveVan.request.SectionRequest
import com.dornerio.tbapp.models.galveVan.response.Chapter
import com.dornerio.tbapp.models.galveVan.response.Topic
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.launch
import java.util.ArrayList

class ChapterTabViewModel(val repository: ChapterRepository) : ViewModel(),
    ChapterActionHandler {
    /**
     * Each of these LiveData holds a RequestResult<Any>, so observers get the Success payload
     * typed as Any whatever the repository call returned.
     */
    var landingLiveData = MutableLiveData<RequestResult<Any>>()
    var practiceLiveData = MutableLiveData<RequestResult<Any>>()
    var chapterLiveData = MutableLiveData<RequestResult<Any>>()
    var lessonsLiveData = MutableLiveData<RequestResult<Any>>()
    var drariRoLiveData = MutableLiveData<RequestResult<Any>>()
    var sectionsLiveData = MutableLiveData<RequestResult<Any>>()
    val attemptedLiveData = MutableLiveData<RequestResult<Any>>()
    val extraLiveData = MutableLiveData<RequestResult<Any>>()
    val referrerLiveData = MutableLiveData<Boolean>()
    /**
     * Read at call time by getPracticeLandingScreenData and getDrariRoScreenData; nothing in this
     * class assigns it.
     */
    var eliteMode = false
    var tabIndex = 0

    fun fetchAttemptedLessons() {
        viewModelScope.launch {
            // Loading is posted before the suspend call so observers see it first, and any
            // Exception thrown by the repository is turned into Error instead of ending the
            // coroutine with a crash.
            attemptedLiveData.value = RequestResult.Loading("")
            try {
                val data = repository.getAttemptedLessons()
                attemptedLiveData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                attemptedLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun fetchLessons(): List<Any> {
        // Publishes the repository's study single lines on sectionsLiveData as Success, then
        // returns the result of a second call to the same getter.
        sectionsLiveData.value = RequestResult.Success(repository.getStudySingleLines())
        return repository.getStudySingleLines()
    }

    fun fetchSections(): List<Any> {
        // Publishes the note single lines on lessonsLiveData, then returns a second call's result,
        // like fetchLessons.
        lessonsLiveData.value = RequestResult.Success(repository.getNoteSingleLines())
        return repository.getNoteSingleLines()
    }

    override fun handle(referrer: String) {
        // Every call posts true on referrerLiveData, whatever the referrer string is.
        referrerLiveData.value = true
    }

    /**
     * The eliteMode parameter shadows the field, so this request uses the flag passed in and
     * leaves the field unchanged.
     */
    fun getChapterData(subjectId: String, chapterId: String, eliteMode: Boolean, eliteGoalId: String) {
        viewModelScope.launch {
            chapterLiveData.value = RequestResult.Loading("Loading...")
            try {
                val data = repository.getChapter(subjectId, chapterId, eliteMode, eliteGoalId)
                chapterLiveData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                chapterLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getLandingScreenData(sectionRequest: SectionRequest, examName: String) {
        viewModelScope.launch {
            landingLiveData.value = RequestResult.Loading("Loading...")
            try {
                val data = repository.getChapterPageLessonsTabData(sectionRequest, examName)
                landingLiveData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                landingLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getTopics(): ArrayList<Topic> {
        return repository.getNoteTopics()
    }

    fun getPracticeLandingScreenData(sectionRequest: SectionRequest, isCachedData: Boolean, eliteGoalId: String) {
        viewModelScope.launch {
            // The loading state is published to practiceLiveData before the request starts.
            practiceLiveData.value = RequestResult.Loading<Any>("Loading...")
            try {
                // isCachedData is passed through to the repository unchanged; the elite flag comes
                // from the field rather than a parameter.
                val data = repository.getChapterPagePracticeTabData(sectionRequest, eliteMode, isCachedData, eliteGoalId)
                practiceLiveData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                practiceLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Unlike fetchLessons and fetchSections, this posts nothing to LiveData and only returns the
     * practice single lines.
     */
    fun getSectionList(): List<Any> {
        return repository.getPracticeSingleLines()
    }

    fun getPracticeTopics(): ArrayList<Topic> {
        return repository.getPracticeTopics()
    }

    fun getDrariRoScreenData(sectionRequest: SectionRequest, examName: String) {
        viewModelScope.launch {
            drariRoLiveData.value = RequestResult.Loading("Loading...")
            try {
                // Uses the eliteMode field, so a value set after this launch can still be the one
                // read if the coroutine has not reached this line yet.
                val data = repository.getChapterPageDrariRoTabData(sectionRequest, examName, eliteMode)
                drariRoLiveData.value = RequestResult.Success(data)
            } catch (e: Exception) {
                drariRoLiveData.value = RequestResult.Error(e)
            }
        }
    }

    fun getDrariRoTopics(): ArrayList<Topic> {
        return repository.getStudyTopics()
    }

    /**
     * Both arguments may be null and are handed to the repository as they are; a null label may
     * come back.
     */
    fun getChapterLabel(chapter: Chapter?, index: Int?): String? {
        return repository.getCombinedSummary(chapter, index)
    }

}
