/*
 * Holds one LiveData of RequestResult per subject-screen section and fills it from
 * SubjectRepository. Each load function launches in viewModelScope, sets its LiveData to Loading,
 * awaits the repository call, then sets Success with the returned data or Error with the caught
 * exception. Values are assigned through value, which LiveData allows only on the main thread, and
 * viewModelScope runs on the main dispatcher. handle, from ChapterActionHandler, only raises a
 * flag on referrerLiveData.
 */
package studysubject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.repo.galvevan.SubjectRepository

import com.dornerio.tbapp.models.galveVan.request.ChapterRequest
import com.dornerio.tbapp.network.RequestResult

import chapteractions.ChapterActionHandler

import kotlinx.coroutines.launch

class SubjectTabViewModel(
    private val subjectRepository: SubjectRepository
) : ViewModel(),
    ChapterActionHandler {

    var landingScreenLiveData: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    var subjectLiveData: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    /**
     * Neither miscLiveData nor bannerVisibleLiveData is written by this class, so until set from
     * outside their value is null.
     */
    var miscLiveData: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    var practiceLiveData: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    var drariRoLiveData: MutableLiveData<RequestResult<Any>?> = MutableLiveData()

    var bannerVisibleLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    val referrerLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * The referrer string is not read; every call sets referrerLiveData to true.
     */
    override fun handle(referrer: String) {
        referrerLiveData.value = true
    }

    fun loadLandingScreenData(chapterRequest: ChapterRequest, examName: String) {
        // Each call launches a new coroutine without cancelling earlier ones, so with overlapping
        // calls the value left is whichever request finishes last.
        viewModelScope.launch {
            // Observers see a loading state before the request.
            landingScreenLiveData.value = RequestResult.Loading("Loading...")

            // A repository exception is turned into an Error value for observers.
            try {
                landingScreenLiveData.value = RequestResult.Success(
                    subjectRepository.getSubjectPageLessonsTabData(
                        request = chapterRequest,
                        examName = examName
                    )
                )
            } catch (e: Exception) {
                landingScreenLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Failures surface as RequestResult.Error on practiceLiveData; a Loading value is posted
     * first.
     */
    fun loadPracticeData(chapterRequest: ChapterRequest, isElite: Boolean, eliteGoalId: String) {
        viewModelScope.launch {
            try {
                // Unlike the other loaders, Loading is set inside the try block.
                practiceLiveData.value = RequestResult.Loading("Loading...")

                practiceLiveData.value = RequestResult.Success(
                    subjectRepository.getPracticeData(
                        chapterRequest,
                        isElite,
                        eliteGoalId
                    )
                )
            } catch (e: Exception) {
                practiceLiveData.value = RequestResult.Error(e)
            }
        }

    }

    /**
     * Follows the landing loader's Loading, Success, Error sequence, targeting drariRoLiveData.
     */
    fun loadDrariRoData(chapterRequest: ChapterRequest, examName: String) {
        viewModelScope.launch {
            drariRoLiveData.value = RequestResult.Loading("Loading...")

            try {
                drariRoLiveData.value = RequestResult.Success(
                    subjectRepository.getSubjectPageDrariRoTabData(
                        request = chapterRequest,
                        examName = examName
                    )
                )
            } catch (e: Exception) {
                drariRoLiveData.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Takes only a subject id rather than a ChapterRequest and wraps the getSubject result.
     */
    fun loadSubjectData(subjectId: String) {
        viewModelScope.launch {
            // This loader posts Loading before the request, so subject observers see a
            // loading state first.
            subjectLiveData.value = RequestResult.Loading("Loading...")

            try {


                subjectLiveData.value = RequestResult.Success(subjectRepository.getSubject(subjectId))
            } catch (e: Exception) {
                subjectLiveData.value = RequestResult.Error(e)
            }
        }

    }
}
