/*
 * Holds the state for one assignment screen. Use cases emit RequestResult flows for details,
 * summary, progress, upload and final submission, and each Success or Error becomes an update of
 * one AssignmentUiState plus several separate flags the UI observes. Submission runs in steps:
 * loadAssignmentUrlContent stores the upload file data and raises the timer flag,
 * uploadAssignmentContent sends the file, and postUploadedFile reports it, reloads the summary and
 * stops the countdown. startTimedAssignment reads its duration from details stored by
 * loadAssignmentData, and the countdown it starts in timerJob feeds downloadState. Every coroutine
 * is launched in viewModelScope, so all collection ends when the ViewModel is cleared.
 */
package app.assignment.viewmodel

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assignment.usecase.AssignmentProgressUseCase
import app.assignment.usecase.AssignmentSubmissionTabUseCase
import app.assignment.usecase.AssignmentSummaryUseCase
import app.assignment.usecase.AssignmentTabUseCase
import app.assignment.usecase.SendFileToTbServerUseCase
import app.assignment.usecase.UploadFileToGoogleUseCase
import app.common.TimerState
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes
import com.dornerio.tbapp.libs.GetTimerLeftWithIncrementUseCase
import com.dornerio.tbapp.models.select.assignment.summary.AssignmentSummary
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentDetailsNecessary
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentProgress
import com.dornerio.tbapp.select.assignmentModule.data.repo.AssignmentModuleRepoImpl
import com.dornerio.tbapp.select.assignmentModule.domain.useCase.DownloadFileUseCase
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState
import com.dornerio.tbapp.select.assignmentModule.ui.states.UploadingState
import com.dornerio.tbapp.select.assignmentModule.ui.states.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The repository is the only collaborator not passed in: it is created inside the class. The timer
 * use case is read only by startTimerForDuration.
 */
class AssignmentModuleViewModel constructor(
    private val assignmentSubmissionTabUseCase: AssignmentSubmissionTabUseCase,
    private val assignmentTabUseCase: AssignmentTabUseCase,
    private val assignmentSummaryUsecase: AssignmentSummaryUseCase,
    private val assignmentProgressUseCase: AssignmentProgressUseCase,
    private val uploadFileToGoogleUseCase: UploadFileToGoogleUseCase,
    private val sendFileToTbServerUseCase: SendFileToTbServerUseCase,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val assignmentTimerUseCase: GetTimerLeftWithIncrementUseCase,
) : ViewModel() {

    /**
     * Some methods replace this state with a new AssignmentUiState: loadAssignmentData,
     * loadProgress and the upload error path. Doing so drops details, assignmentSummary and
     * uploadFile. Every other method copies the state, so fields it does not name survive.
     */
    private val _uiState = MutableStateFlow(AssignmentUiState())
    val uiState: StateFlow<AssignmentUiState> = _uiState

    /**
     * Set true only after a final submission succeeds. resetFileSelection and updateSubmitState
     * set it false.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * uploadAssignmentContent stores a new UploadingState at each phase instead of copying the
     * previous one.
     */
    private val _uploadingState = MutableStateFlow(
        UploadingState()
    )
    val uploadingState: StateFlow<UploadingState> = _uploadingState

    /**
     * Starts true. It goes false once a summary loads or a final submission succeeds, and true
     * again after resetFileSelection or updateSubmitState.
     */
    private val _canSubmit = MutableStateFlow<Boolean>(true)
    val canSubmit: StateFlow<Boolean> = _canSubmit

    private val _isFileSelected = MutableStateFlow<Boolean>(false)
    val isFileSelected: StateFlow<Boolean> = _isFileSelected

    /**
     * Becomes true only when uploadAssignmentContent receives Success; every other write in this
     * class stores false.
     */
    private val _isUploadInProgress = MutableStateFlow<Boolean>(false)
    val isUploadInProgress: StateFlow<Boolean> = _isUploadInProgress

    private val _isUploadButtonVisible = MutableStateFlow<Boolean>(false)
    val isUploadButtonVisible: StateFlow<Boolean> = _isUploadButtonVisible

    /**
     * True after an upload succeeds and false again after postUploadedFile succeeds. The getter
     * exposes the mutable flow itself.
     */
    private val _isSubmitted = MutableStateFlow<Boolean>(false)
    val isSubmitted: MutableStateFlow<Boolean>
        get() = _isSubmitted

    /**
     * Written only through setTimerActive: true when submission content loads, false after the
     * final submission.
     */
    private val _isTimerActive = MutableLiveData(false)
    val isTimerActive: MutableLiveData<Boolean>
        get() = _isTimerActive

    /**
     * Written only through setAutoSubmit; nothing in this class reads it.
     */
    private val _isAutoSubmit = MutableLiveData(false)
    val isAutoSubmit: MutableLiveData<Boolean>
        get() = _isAutoSubmit

    private val _errorMessage = MutableLiveData<String>()

    private val _screenEvent = MutableLiveData<CustomScreenVisitEventAttributes>()
    val screenEvent: MutableLiveData<CustomScreenVisitEventAttributes>
        get() = _screenEvent

    /**
     * Holds the Boolean reported by a download. It is also reset to false when a summary or
     * progress load succeeds, in resetFileSelection, and after a final submission.
     */
    private val _isDownloading = MutableLiveData(false)
    val isDownloading: MutableLiveData<Boolean>
        get() = _isDownloading

    /**
     * Only ever set true, when loadAssignmentUrlContent succeeds.
     */
    private val _isFileDownloaded = MutableStateFlow<Boolean>(false)
    val isFileDownloaded: MutableStateFlow<Boolean>
        get() = _isFileDownloaded

    /**
     * Every write in this class stores false.
     */
    private val _isUploadCompleted = MutableStateFlow<Boolean>(false)
    val isUploadCompleted: MutableStateFlow<Boolean>
        get() = _isUploadCompleted

    /**
     * Created on first use, which is the first startTimedAssignment call.
     */
    private val repository by lazy { AssignmentModuleRepoImpl() }

    /**
     * Latest countdown value from the timer flow. It is null before any timer starts and after
     * postUploadedFile succeeds.
     */
    private val _downloadState = MutableStateFlow<TimerState?>(null)
    val downloadState: StateFlow<TimerState?> = _downloadState

    /**
     * The coroutine collecting the countdown, kept so postUploadedFile can cancel it. Each
     * startTimerForDuration call overwrites it.
     */
    private var timerJob: Job? = null

    /**
     * Starts from a fresh loading state, so summary, progress and upload data from earlier calls
     * are discarded. It then collects the tab flow until the flow completes. Loading emissions are
     * ignored because the loading flag is already set.
     */
    fun loadAssignmentData(classId: String, assignmentId: String) {
        _uiState.value = AssignmentUiState(
            normalState = false,
            loadingState = true
        )
        viewModelScope.launch {
            assignmentTabUseCase.invoke(classId, assignmentId).collect {
                 when(it) {
                     is RequestResult.Success -> {
                         // Runs on the IO dispatcher within viewModelScope, so this update is
                         // cancelled when the ViewModel is cleared. The 100 ms delay only
                         // postpones the state change; the cast to AssignmentDetailsNecessary
                         // throws if the success payload is any other type.
                         viewModelScope.launch(Dispatchers.IO) {
                             delay(100)
                             val data = it.data
                             _uiState.update { state ->
                                 state.copy(normalState = true, details = data as AssignmentDetailsNecessary, loadingState = false)
                             }
                         }
                     }
                    is RequestResult.Loading -> {}
                    is RequestResult.Error -> {
                        // Keeps the other fields and records the message; normalState stays false.
                        _uiState.value = _uiState.value.copy(error = it.error.message, loadingState = false)
                    }
                }
            }
        }
    }

    /**
     * Copies the current state, so details loaded earlier survive. postUploadedFile also calls
     * this to refresh the summary after a final submission.
     */
    fun loadAssignmentSummary(classId: String, assignmentId: String) {
        _uiState.value = _uiState.value.copy(normalState = false, loadingState = true)
        viewModelScope.launch {
            assignmentSummaryUsecase(assignmentId, classId)
                .collect {
                when (it) {
                    is RequestResult.Success -> {
                        // The block below runs on IO within viewModelScope after a 100 ms delay, so
                        // _isDownloading is reset first and the summary-derived flags land later,
                        // after this collect has already moved on.
                        viewModelScope.launch(Dispatchers.IO) {
                            delay(100)
                            // A safe cast, unlike the one in loadAssignmentData. A payload of any
                            // other type yields a null summary, and the flags below then resolve
                            // to false instead of throwing.
                            val summary = it.data as? AssignmentSummary
                            _uiState.update { state ->
                                state.copy(
                                    normalState = true,
                                    selectFileLoadingState = false,
                                    loadingState = false,
                                    assignmentSummary = summary
                                )
                            }
                            // Example: isSubmitted true shows the upload button and sets file
                            // selection false. isSubmitted false hides the button and sets file
                            // selection true. A missing summary leaves both false.
                            _isUploadButtonVisible.value = summary?.data?.summary?.isSubmitted == true
                            _canSubmit.value = false
                            _isUploadInProgress.value = false
                            _isFileSelected.value = summary?.data?.summary?.isSubmitted?.not() ?: false
                        }
                        _isDownloading.value = false
                    }

                    is RequestResult.Loading -> {}
                    is RequestResult.Error -> {
                        // Normal state is not restored here, so the screen stays out of normal
                        // mode with the error message set.
                        _uiState.value = _uiState.value.copy(
                            error = it.error.message,
                            loadingState = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Like loadAssignmentData, it replaces the whole state. Unlike it, the success update runs
     * directly in the collector, with no IO dispatch and no delay.
     */
    fun loadProgress(classId: String, assignmentId: String) {
        _uiState.value = AssignmentUiState(
            normalState = false,
            loadingState = true
        )
        viewModelScope.launch {
            assignmentProgressUseCase(classId, assignmentId)
                .collect {
                    when (it) {
                        is RequestResult.Success -> {
                            // Unchecked cast: a payload of another type throws here instead of
                            // producing a null.
                            val data = it.data as AssignmentProgress
                            _uiState.value = _uiState.value.copy(
                                normalState = true,
                                loadingState = false,
                                assignmentProgress = data
                            )
                            _isDownloading.value = false
                        }
                        is RequestResult.Loading -> {}
                        is RequestResult.Error -> {
                            // Only the error message is recorded; loadingState keeps the value set
                            // at the start of this call.
                            _uiState.value = _uiState.value.copy(
                                error = it.error.message
                            )
                        }
                    }
                }
        }
    }

    /**
     * Returns the flags to the before-choosing-a-file state: submit allowed, upload button hidden,
     * file selection shown. It also clears any download flag.
     */
    fun resetFileSelection() {
        _canSubmit.value = true
        _isUploadButtonVisible.value = false
        _isFileSelected.value = true
        _isUploadInProgress.value = false
        _isLoading.value = false
        _isDownloading.value = false

        // Blanks only the file name inside uploadFile. A null uploadFile or a null data field
        // stays null.
        _uiState.update { state ->
            state.copy(
                uploadFile = state.uploadFile?.copy(data = state.uploadFile?.data?.copy(fileName = ""))
            )
        }
    }

    fun updateSubmitState(currentFileSelected: String? = null, currentUploadStatus: String? = null, newFileSelected: String?) {
        _canSubmit.value = true
        _isUploadButtonVisible.value = false
        // True only for an empty string. Example: "" gives true, while "a.pdf" and null both give
        // false.
        _isFileSelected.value = newFileSelected == ""
        _isUploadInProgress.value = false
        _isLoading.value = false
    }

    /**
     * Blanks the file name like resetFileSelection and also leaves normal mode. It does not touch
     * canSubmit, isLoading or isDownloading.
     */
    fun clearSelectedFile() {
        _isFileSelected.value = true
        _uiState.update { state ->
            state.copy(
                uploadFile = state.uploadFile?.copy(
                    data = state.uploadFile?.data?.copy(
                        fileName = ""
                    )
                ),
                normalState = false,
                selectFileLoadingState = false
            )
        }
        _isUploadButtonVisible.value = false
        _isUploadCompleted.value = false
    }

    /**
     * Marks the upload as running before the request starts, so the UI shows progress at once.
     * Success records the real file name in uploadingState and sets isSubmitted. An error resets
     * the screen state and shows file selection again.
     */
    fun uploadAssignmentContent(url : String, fileName: String, body: MultipartBody.Part) {
        _uiState.update { state ->
            state.copy(
                normalState = false,
                selectFileLoadingState = false
            )
        }
        _uploadingState.value = UploadingState(onUpload = false, onUploading = true, onUploaded = false, fileName = "Uploading")
        _isUploadInProgress.value = false
        _isFileSelected.value = false
        viewModelScope.launch {
            uploadFileToGoogleUseCase.invoke(url, fileName, body).collect {
                when (it) {
                    is RequestResult.Success -> {
                        _uiState.update { state ->
                            state.copy(
                                normalState = false,
                                selectFileLoadingState = false
                            )
                        }
                        _uploadingState.value = UploadingState(
                            onUpload = false,
                            onUploading = false,
                            onUploaded = true,
                            fileName = fileName
                        )
                        _isUploadInProgress.value = true
                        _isFileSelected.value = false
                        _isSubmitted.value = true
                        _isUploadCompleted.value = false
                    }

                    is RequestResult.Loading -> {}
                    is RequestResult.Error -> {
                        // Replaces instead of copying, so details, summary and uploadFile from
                        // earlier loads are cleared too.
                        _uiState.value = AssignmentUiState(
                            normalState = false,
                            selectFileLoadingState = false
                        )
                        // Positional arguments: only the fourth flag is set, and the text shown is
                        // the failure label instead of a file name.
                        _uploadingState.value = UploadingState(false, false, false, true, "Uploading Failed")
                        _isUploadInProgress.value = false
                        _isFileSelected.value = true
                        _isUploadCompleted.value = false
                    }
                }
            }
        }
    }

    /**
     * Both parts are joined with " ~ "; a null part is written as the text "null". Example:
     * ("Unit", null) gives "Unit ~ null".
     */
    fun trackScreenEvent(firstPart: String?, secondPart: String?, category: String) {
        val screenEvent = CustomScreenVisitEventAttributes().apply {
            screenName = category
            screenType = "$firstPart ~ $secondPart"
        }
        _screenEvent.value = screenEvent
    }

    /**
     * Raises the file loading flag and clears any old error before collecting. On success the flag
     * stays true; only the error path lowers it.
     */
    fun loadAssignmentUrlContent(assignmentId: String, courseId: String, fileExt: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    selectFileLoadingState = true,
                    error = null
                )
            }
            assignmentSubmissionTabUseCase(assignmentId, courseId, fileExt)
                .collect {
                    when (it) {
                        is RequestResult.Success -> {
                            val data = it.data
                            _uiState.update { state ->
                                state.copy(
                                    uploadFile = data,
                                    normalState = false,
                                    selectFileLoadingState = true,
                                    error = null
                                )
                            }
                            _isFileDownloaded.value = true
                            // Raises the flag only. The countdown itself starts in
                            // startTimedAssignment.
                            setTimerActive(true)
                            _isUploadInProgress.value = false
                        }

                        is RequestResult.Loading -> {}
                        is RequestResult.Error -> {
                            _uiState.update { state ->
                                state.copy(
                                    selectFileLoadingState = false,
                                    error = it.error.message
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Flags a final submission in progress before calling the server. On success it refreshes the
     * summary, blocks resubmission and stops the timer. On error it keeps the timer running and
     * records only the message.
     */
    fun postUploadedFile(classId: String, id: String, url: String, comment: String, fileName: String) {
        viewModelScope.launch {
            _uiState.update { state ->
                state.copy(
                    error = null,
                    loadingState = true,
                    finalSubmitting = true
                )
            }
            sendFileToTbServerUseCase.invoke(classId, id, url, comment, fileName).collect {
                when (it) {
                    is RequestResult.Success -> {
                        val data = it.data
                        // The reload launches its own coroutine, so this collector goes on to the
                        // flag updates below without waiting for the summary.
                        loadAssignmentSummary(classId, id)
                        _isLoading.value = true
                        _isSubmitted.value = false
                        _isDownloading.value = false
                        _canSubmit.value = false
                        setTimerActive(false)
                        // Cancelling the collector started in startTimerForDuration and clearing
                        // the timer value stops the countdown state shown to the UI.
                        timerJob?.cancel()
                        _downloadState.value = null
                        _uiState.update { state ->
                            state.copy(
                                error = null,
                                loadingState = false,
                                finalSubmitting = false
                            )
                        }
                    }

                    is RequestResult.Loading -> {}
                    is RequestResult.Error -> {
                        _uiState.update { state ->
                            state.copy(
                                error = it.error.message,
                                loadingState = false,
                                finalSubmitting = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors active into isTimerActive. It is called here on submission load and on final
     * submission.
     */
    fun setTimerActive(active: Boolean) {
        _isTimerActive.value = active
    }

    /**
     * Builds the start time as UTC ISO-8601 text: Instant.toString on API 26 and above, a fixed
     * millisecond pattern below that. Instant.toString can print a different number of fraction
     * digits than the .SSS pattern does.
     */
    fun startTimedAssignment(assignmentId: String, classId: String) {
        viewModelScope.launch {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val startTime = Instant.now().toString()
                // Without loaded details, both the duration and the buffer passed to the timer are
                // 0.
                startTimerForDuration(startTime, _uiState.value.details?.assignmentDuration ?: 0, _uiState.value.details?.bufferSubmissionTime ?: 0)
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                val startTime = sdf.format(Date())
                startTimerForDuration(startTime, _uiState.value.details?.assignmentDuration ?: 0, _uiState.value.details?.bufferSubmissionTime ?: 0)
            }
            // The countdown has already been launched before this call is made.
            repository.startTimedAssignment(assignmentId, classId)
            // Marks the cached summary as submitted without reloading it. If any level of the
            // assignmentSummary chain is null, that level stays null.
            _uiState.update { state ->
                state.copy(
                    assignmentSummary = state.assignmentSummary?.copy(
                        data = state.assignmentSummary?.data?.copy(
                            summary = state.assignmentSummary?.data?.summary?.copy(
                                isSubmitted = true
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Runs the timer flow upstream on IO while collecting in viewModelScope. collectLatest cancels
     * handling of an older value once a newer one arrives.
     */
    private fun startTimerForDuration(startTime: String, duration: Int, bufferSubmissionTime: Int) {
        timerJob = viewModelScope.launch {
             assignmentTimerUseCase.getTimerFlow(
                 assignmentStartTime = startTime,
                 durationInMinutes = duration,
                 bufferSubmissionTime = bufferSubmissionTime
             ).flowOn(Dispatchers.IO)
                 .collectLatest {
                     _downloadState.value = it
                 }
        }
    }

    /**
     * Mirrors autoSubmit into isAutoSubmit.
     */
    fun setAutoSubmit(autoSubmit: Boolean) {
        _isAutoSubmit.value = autoSubmit
    }

    /**
     * Picks the MIME type from the name's extension and hands the download to the use case. Only
     * Success results are used; Loading and Error leave isDownloading at its previous value.
     */
    fun beginDownloadZipFile(assignmentName: String, link: String, context: Context) {
        viewModelScope.launch {
            val mimeType = when {
                // The check ignores case, so ".PDF" is a pdf and any other extension is treated
                // as a zip.
                assignmentName.endsWith(".pdf", ignoreCase = true) -> "application/pdf"
                else -> "application/zip"
            }
            downloadFileUseCase.downloadFile(assignmentName, link, mimeType, context).collect {
                when (it) {
                    is RequestResult.Success -> {
                        // Success carries a Boolean, which becomes the downloading flag.
                        _isDownloading.value = it.data
                    }
                    else -> {}
                }
            }
        }
    }
}
