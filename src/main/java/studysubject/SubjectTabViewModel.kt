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
    var miscLiveData: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    var practiceLiveData: MutableLiveData<RequestResult<Any>?> = MutableLiveData()
    var drariRoLiveData: MutableLiveData<RequestResult<Any>?> = MutableLiveData()

    var bannerVisibleLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    val referrerLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * The referrer string is ignored; observers only learn that one arrived.
     */
    override fun handle(referrer: String) {
        referrerLiveData.value = true
    }

    fun loadLandingScreenData(chapterRequest: ChapterRequest, examName: String) {
        viewModelScope.launch {
            // This Loading value is built and dropped, so observers never see a loading state
            // here.
            RequestResult.Loading<Any>("Loading...")

            // No try/catch here, so a repository exception is not turned into an Error value for
            // observers.
            landingScreenLiveData.value = RequestResult.Success(
                subjectRepository.getSubjectPageLessonsTabData(
                    request = chapterRequest,
                    examName = examName
                )
            )
        }
    }

    /**
     * Failures surface as RequestResult.Error on practiceLiveData; the Loading value above is
     * never posted.
     */
    fun loadPracticeData(chapterRequest: ChapterRequest, isElite: Boolean, eliteGoalId: String) {
        viewModelScope.launch {
            try {
                RequestResult.Loading<Any>("Loading...")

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
     * The exam name is passed to the repository as its slug argument.
     */
    fun loadDrariRoData(chapterRequest: ChapterRequest, examName: String) {
        viewModelScope.launch {
            RequestResult.Loading<Any>("Loading...")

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

    fun loadSubjectData(subjectId: String) {
        viewModelScope.launch {
            // Only this loader posts Loading before the request, so subject observers see a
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
