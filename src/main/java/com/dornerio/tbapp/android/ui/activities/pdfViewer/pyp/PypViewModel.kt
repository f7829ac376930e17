/*
 * Holds the state of a reader for previous-year paper PDFs as LiveData fields that views observe,
 * and fills some of them from two repositories. getLang and getPDFfromResourceId run as coroutines
 * in viewModelScope. Each one sets its LiveData to Loading, then to Success with the repository's
 * return value, or to Error with the caught exception. sendFeedback works through RxJava instead:
 * the submit call runs on the IO scheduler, and its result or failure is delivered on the main
 * thread into feedbackLiveData.
 */
package com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvolia.dashboard.PreviousYearPaperRepo
import app.scheduler.Schedulers
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.models.common.pyp.TargetSuperGroupResponse
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.models.tests.pdfLanguages.LanguageView
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler
import kotlinx.coroutines.launch
import common.Resource

class PypViewModel(private val pypRepo: PreviousYearPaperRepo) : ViewModel() {
    /**
     * Built here with its no-argument constructor, unlike pypRepo, which is passed in through the
     * ViewModel's constructor.
     */
    private val  feedbackRepository: BrisaZoRepository = BrisaZoRepository()
    var pypResult = MutableLiveData<RequestResult<Any>>()
    var targetSuperGroup = MutableLiveData<TargetSuperGroupResponse>()
    var downloadResult = MutableLiveData<RequestResult<Any>>()
    var testResult = MutableLiveData<RequestResult<Any>>()
    var searchResult = MutableLiveData<RequestResult<Any>>()
    var pypDownloadResult = MutableLiveData<RequestResult<Any>>()
    var unlockResult = MutableLiveData<RequestResult<Any>>()
    var pdfResult = MutableLiveData<RequestResult<Any>>()

    // Language In PyqPdf Reader
    var languageResult = MutableLiveData<RequestResult<Any>>()
    var languages: MutableList<Any> = ArrayList()
    var language: LanguageView = LanguageView(-1, "English", false, "")
    var selectedIndex: Int = -1
    var isFirst: Boolean = true

    var accessInfoResult = MutableLiveData<Resource<AccessInfoUseCase>>()
    val progressResult = MutableLiveData<RequestResult<Any>>()
    val statusResult = MutableLiveData<RequestResult<Any>>()
    val errorResult = MutableLiveData<RequestResult<Any>>()

    var toastEvent = SingleLiveEvent<String>()
    var durationLiveData = MutableLiveData<Long>()
    var isLoading = MutableLiveData<Boolean>()
    var titleLiveData = MutableLiveData<String>()
    var updateResult = MutableLiveData<RequestResult<Any>>()
    var chapterMap = HashMap<Int, Int>()
    var position: Int = -1
    var pageNumber: Int? = 0
    var selectedId: String = ""

    fun sendFeedback(feedbackRequestParams:FeedbackRequestParams) {
        // submitFeedback may return null; the safe calls then skip subscribing, so
        // feedbackLiveData is not updated at all.
        feedbackRepository.submitFeedback(feedbackRequestParams)
            ?.subscribeOn(Schedulers.getIoScheduler())
            ?.observeOn(MainScheduler.mainThread())
            ?.subscribe({ publishFeedback(it) }, { publishError(it) })


    }

    fun publishError(it: Throwable?) {
        // The error goes into the same LiveData as a successful Feedbacks, so observers must check
        // the value's type to tell the two apart.
        feedbackLiveData.value = it
    }


    /**
     * Declared below the methods that write it, but those methods can only run after construction,
     * so the field is already initialised by then.
     */
    var feedbackLiveData:MutableLiveData<Any> = MutableLiveData()

    fun publishFeedback(it: Feedbacks?) {
        feedbackLiveData.value=it
    }


    // Fetch Language in PYQ Reader
    fun getLang(type: String, Rid: String) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so setting value directly here is
                // allowed without postValue.
                languageResult.value = RequestResult.Loading("Loading")
                val data = pypRepo.fetchPdfLanguages(
                    type = type,
                    rId = Rid
                )
                languageResult.value = RequestResult.Success(data)

            } catch (e: Exception) {
                e.printStackTrace()
                languageResult.value = RequestResult.Error(e)
            }
        }
    }


    // Fetch PDF details by resource id
    fun getPDFfromResourceId(type: String, Rid: String) {
        viewModelScope.launch {
            try {
                pdfResult.value = RequestResult.Loading("Loading")
                // Each call launches its own coroutine; if two calls overlap, whichever finishes
                // last sets the final value of pdfResult.
                val data = pypRepo.fetchPdf(
                    type = type,
                    rId = Rid
                )
                pdfResult.value = RequestResult.Success(data)

            } catch (e: Exception) {
                e.printStackTrace()
                pdfResult.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Has two stateless singleton cases; accessInfoResult wraps one of them in a Resource.
     */
    sealed class AccessInfoUseCase {
        object Default : AccessInfoUseCase()
        object Alternate : AccessInfoUseCase()
    }


}
