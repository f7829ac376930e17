/*
 * Loads lesson notes and module data and publishes each outcome to the screen through LiveData
 * fields and one StateFlow. Two styles run side by side: the RxJava calls do their work on the io
 * scheduler, deliver on the main thread, and keep their subscriptions in a CompositeDisposable
 * that onCleared clears. The coroutine calls run in viewModelScope. courseModuleDetails is the
 * shared state that ties them together: the module-detail fetches or updateCourseModuleDetails set
 * it, and addRatingNotesToList reads it to build notesList, so details must be loaded before
 * feedback is checked.
 */
package app.notes.pdf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.PDFTemplateDetailsState
import com.dornerio.tbapp.android.liveCoursesSections.attachmentDialog.RatingNotes
import com.dornerio.tbapp.models.PdfViewerScreenDurationResponseBody
import com.dornerio.tbapp.models.PostResponseBody
import com.dornerio.tbapp.models.common.ActionResult
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.models.common.entity.TemplatePDFRequest
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.models.course.ReadNoteRequest
import com.dornerio.tbapp.model.ixbeVex.model.IxbeVexEntities
import com.dornerio.tbapp.models.ixbeVex.model.moduleUpdate.ModuleUpdate
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.repo.repositories.IxbeVexModulesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class IxbeVexNotesViewModel(
    private val repository: IxbeVexModulesRepository,
    private val courseRepo: CourseRepo,
    private val templatePDFUseCase: TemplatePdfUseCase,
) : ViewModel() {

    companion object {
        /**
         * fetchTemplatePdfContent writes this JSON projection onto every template request,
         * replacing any projection the caller set.
         */
        private const val NOTES_PROJECTION = "{\"notes\":{\"note\":1}}"
    }


    /**
     * Holds the last entities set by fetchCourseEntities or setCurrentEntities, and stays null
     * until one of them runs.
     */
    private var currentEntities: IxbeVexEntities? = null
    /**
     * Holds the source of notesList; only setCourseModuleDetails and a non-null
     * updateCourseModuleDetails change it.
     */
    private var courseModuleDetails: CourseModuleDetailsData? = null

    /**
     * These results are typed with Any, so observers must check the concrete type before using a
     * value.
     */
    val entitiesResult = MutableLiveData<RequestResult<Any>>()
    val noteActionResult = MutableLiveData<Any>()
    val notesList = MutableLiveData<List<Any>?>()
    val moduleUpdateResult = MutableLiveData<RequestResult<Any>>()
    val readNoteResult = MutableLiveData<RequestResult<Any>>()
    val feedbackResult = MutableLiveData<RequestResult<Any>>()
    val courseModuleResult = MutableLiveData<RequestResult<Any>>()
    /**
     * Starts as Loading, and only fetchTemplatePdfContent replaces it, with Success.
     */
    private val mutablePdfTemplateState =
        MutableStateFlow<UIState<PDFTemplateDetailsState>>(UIState.Loading)
    val pdfTemplateStateFlow: StateFlow<UIState<PDFTemplateDetailsState>> = mutablePdfTemplateState
    /**
     * Holds the RxJava subscriptions from fetchCourseEntities and markActivityComplete until
     * onCleared.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing the subscriptions here stops pending Rx callbacks from writing LiveData after
        // the screen is gone; coroutines in viewModelScope are cancelled by the framework.
        disposables.clear()
        super.onCleared()
    }



    /**
     * Copies the top-level curTime into nextActivity when one exists, changing the passed object
     * in place and returning that same object.
     */
    private fun applyCurTimeToNextActivity(entities: IxbeVexEntities): IxbeVexEntities {
        if (entities.data.nextActivity != null) {
            entities.data.nextActivity.curTime = entities.curTime
        }
        return entities
    }

    fun updateCourseModuleDetails(courseModuleDetails: CourseModuleDetailsData?) {
        // A null argument is ignored, so details that were already loaded are kept.
        if (courseModuleDetails != null) this.courseModuleDetails = courseModuleDetails
    }

    fun getCourseModuleDetails(): CourseModuleDetailsData? {
        return courseModuleDetails
    }

    fun fetchCourseEntities(
        id: String,
        courseId: String
    ) {
        // If the repository returns null nothing is subscribed and entitiesResult is never
        // updated. The Disposable is kept and cleared with this ViewModel.
        repository.getIxbeVexEntities(id, courseId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ result ->
                val entity = applyCurTimeToNextActivity(result)
                if (entity != null) {
                    // The entities are stored before they are published, so an observer that calls
                    // getCurrentEntities during the update sees the new value.
                    setCurrentEntities(entity)
                    entitiesResult.value = RequestResult.Success(entity)
                }
            }) { error ->
                if (error != null) entitiesResult.value = RequestResult.Error(error)
            }?.let { disposables.add(it) }
    }

    fun getCurrentEntities(): IxbeVexEntities? {
        return currentEntities
    }

    fun setCurrentEntities(currentEntities: IxbeVexEntities?) {
        this.currentEntities = currentEntities
    }

    fun markActivityComplete(pid: String, eid: String) {
        // The student id is read from preferences at call time, and the status sent is always
        // "complete". Both the success value and the error go to noteActionResult.
        val studentId = AppPreferences.getUserId()
        repository.notifyModuleCompletion(
            pid,
            studentId,
            "complete",
            eid
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ value ->
                if (value != null) noteActionResult.value = value
            }) { error ->
                if (error != null) noteActionResult.value = error
            }?.let { disposables.add(it) }
    }

    fun fetchFeedbackData(moduleId: String) {
        viewModelScope.launch {
            try {
                val response = courseRepo.getFeedbackData(moduleId)
                // The rating item is added only when the feedback response is null or empty, which
                // means no feedback was found. A thrown exception posts nothing.
                if (response.isNullOrEmpty()) {
                    addRatingNotesToList()
                }
            } catch (ex: Exception) {
                ex.message
            }
        }
    }

    private fun setCourseModuleDetails(courseModuleDetailsData: CourseModuleDetailsData) {
        courseModuleDetails = courseModuleDetailsData
        // This uses value, not postValue, so it must run on the main thread; callers reach it from
        // viewModelScope, which runs on the main dispatcher.
        courseModuleResult.value = RequestResult.Success(courseModuleDetailsData)
    }

    private fun onCourseModuleError(exception: Exception) {
        // postValue hands the error to the main thread later instead of setting it right away.
        courseModuleResult.postValue(RequestResult.Error(exception))
    }


    fun addRatingNotesToList() {
        // Example: a pdfList of three items becomes a four-item notesList whose last item is
        // RatingNotes. If the details, the entity or pdfList is null, notesList is set to null.
        val list = courseModuleDetails?.entity?.pdfList?.toMutableList()
        list?.add(RatingNotes())
        notesList.value = list
    }


    fun getCourseSpecificEntityResponse(
        courseId: String,
        moduleId: String,
        projection: String,
        lessonId: String
    ) {
        viewModelScope.launch {
            try {
                // Observers get Loading first, then Success or Error. A response of another type
                // fails the cast with ClassCastException, which the catch block turns into Error.
                courseModuleResult.value = RequestResult.Loading("loading")
                val response = courseRepo.getCourseModuleDetails(
                    courseId,
                    moduleId,
                    projection,
                    lessonId
                ) as CourseModuleDetailsData
                setCourseModuleDetails(response)
            } catch (ex: Exception) {
                onCourseModuleError(ex)
            }
        }
    }

    fun fetchNotesForNonCourseEntities(
        notesId: String,
        lessonId: String,
        parentType: String,
        parentId: String
    ) {
        viewModelScope.launch {
            try {
                // This follows the same Loading then Success or Error sequence as
                // getCourseSpecificEntityResponse, but it sets the error directly with value.
                courseModuleResult.value = RequestResult.Loading("load")
                val response = repository.getNotesForNonCourseEntity(
                    notesId,
                    lessonId,
                    parentType,
                    parentId
                ) as CourseModuleDetailsData
                setCourseModuleDetails(response)
            } catch (ex: Exception) {
                courseModuleResult.value = RequestResult.Error(ex)
            }
        }
    }

    private val NotesProjection: String
        get() {
            return NOTES_PROJECTION
        }


    fun fetchTemplatePdfContent(request: TemplatePDFRequest) {

        viewModelScope.launch {
            // This changes the caller's request object itself, not a copy.
            request.projection = NotesProjection
            templatePDFUseCase.fetchTemplatePdf(request)
                .catch { exception -> exception.printStackTrace() }
                .collectLatest { response ->
                    if (response is ActionResult.Success) {
                        // A successful response with a null or empty note leaves the state
                        // unchanged.
                        if (!response.data.entity.note.isNullOrEmpty()) {
                            mutablePdfTemplateState.value = UIState.Success(
                                PDFTemplateDetailsState(response.data)
                            )
                        }
                    }
                }
        }
    }


    fun postModuleProgress(
        lessonId: String,
        parentId: String,
        status: String,
        moduleId: String,
        parentType: String
    ) {
        viewModelScope.launch {
            try {
                // The repository takes the arguments in a different order from this method (status
                // and moduleId before parentId), so keep those positions when editing either
                // signature.
                val response = repository.notifyLessonEntityCompletion(
                    lessonId,
                    status,
                    moduleId,
                    parentId,
                    parentType
                ) as ModuleUpdate

                moduleUpdateResult.value = RequestResult.Success(response)
            } catch (ex: Exception) {
                moduleUpdateResult.value = RequestResult.Error(ex)
            }
        }
    }


    fun postNotesModuleScreenTime(
        classId: String,
        moduleId: String,
        duration: Int,
        pType: String,
        lessonId: String
    ) {
        viewModelScope.launch {
            try {
                // The five values are passed in the order of the body's constructor. A failure is
                // only printed and nothing is published.
                val requestBody = PdfViewerScreenDurationResponseBody(
                    classId,
                    moduleId,
                    duration,
                    pType,
                    lessonId
                )

                repository.postPDFViewerScreenTimeDuration(requestBody)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun readNotesPdf(readNoteRequest: ReadNoteRequest) {
        viewModelScope.launch{
            try {
                // The empty Loading message gives observers a progress state before the request is
                // made.
                readNoteResult.value = RequestResult.Loading("")
                val response =
                    repository.readNotesPdf(readNoteRequest) as PostResponseBody
                // Success is posted only when success is exactly true; false or null posts
                // an Error.
                if (response.success == true) {
                    readNoteResult.value = RequestResult.Success(true)
                } else {
                    readNoteResult.value =
                        RequestResult.Error(IllegalStateException("Note was not marked as read"))
                }
            } catch (pEx: Exception) {
                readNoteResult.value = RequestResult.Error(pEx)
            }
        }

    }

    fun removeLastFeedbackItem() {
        // This works on a copy of the current list and then publishes the copy. It expects the
        // list to be non-empty, typically right after addRatingNotesToList has added an item; an
        // empty list makes removeAt(-1) throw IndexOutOfBoundsException, and a null list stays
        // null.
        var list = notesList.value?.toMutableList()
        list?.removeAt(list.size-1)
        notesList.value = list
    }
}
