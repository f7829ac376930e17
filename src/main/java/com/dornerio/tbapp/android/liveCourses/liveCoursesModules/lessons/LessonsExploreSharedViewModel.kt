/*
 * Holds state shared between lesson screens as LiveData, where the simple setters push a string,
 * an entity id or a true flag for observers to react to. setReminder reads three WhatsApp values
 * from the opt-in repository, posts a remind-me request, and on success emits a WhatsappTextTriple
 * that decides whether a popup and a checkbox are shown. It may then opt the user in.
 * submitFeedback runs an Rx request on the io scheduler and delivers the result or the error into
 * resultData on the main thread. Rx subscriptions are kept in a CompositeDisposable that is
 * cleared in onCleared, while coroutine work runs in viewModelScope.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.base.utils.Utils
import com.dornerio.tbapp.models.brisaZo.Feedbacks
import com.dornerio.tbapp.models.feedback.FeedbackRequestParams
import com.dornerio.tbapp.models.whatsappOptIn.WhatsappTextTriple
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.MasterclassSeriesDetailRepo
import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class LessonsExploreSharedViewModel : ViewModel() {
    val stringLiveData = MutableLiveData<String>()
    val flagOneLiveData = MutableLiveData<Boolean>()
    val entityIdLiveData = MutableLiveData<String>()
    val flagTwoLiveData = MutableLiveData<Boolean>()
    val flagThreeLiveData = MutableLiveData<Boolean>()

    val masterclassSeriesDetailRepo: MasterclassSeriesDetailRepo =
        MasterclassSeriesDetailRepo()

    fun setStringValue(string: String) {
        stringLiveData.value = string
    }

    fun setReminder(
        id: String,
        mcSeriesId: String,
        isNoThanksClicked: Boolean,
        message: String?
    ) {
        // The shared-preference reads and the network call run in viewModelScope, so they are
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val whatsappOptIn = whatsappOptInRepo.getGlobalWAOptInFromSharedPrefs()
            val shouldShowWAPopUp = whatsappOptInRepo.getMasterclassWAPopUpStatusFromSharedPrefs()
            val isMobileVerified = whatsappOptInRepo.getMobileVerifiedFromSharedPrefs()
            // The request body is the masterclass deep-link JSON built from both ids, with null
            // passed as the third argument.
            val body = Utils.Companion().toRequestBody(Utils.Companion().buildMasterclassDeepLinkJson(id, mcSeriesId, null))
            try {
                val response = masterclassSeriesDetailRepo.postRemindMe(body)
                if (response != null && response.success) {
                    // Example: popup status true, not opted in, No Thanks not clicked and mobile
                    // verified gives popup true and checkbox false. With opt-in already true, the
                    // popup is false and the checkbox is true.
                    val showPopUpBool = shouldShowWAPopUp && !isNoThanksClicked && !whatsappOptIn && isMobileVerified
                    val showCheckBoxBool = !(shouldShowWAPopUp && !whatsappOptIn) && !isNoThanksClicked && isMobileVerified
                    showPopUp.postValue(WhatsappTextTriple(showPopUpBool, message, showCheckBoxBool))
                    // After a successful reminder, a user who has not opted in, did not decline
                    // and has a verified mobile is opted in through updateWhatsappOptIn.
                    if (whatsappOptIn == false && !isNoThanksClicked && isMobileVerified) {
                        updateWhatsappOptIn(true)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Because of lazy, the repository is only created the first time setReminder or
     * updateWhatsappOptIn uses it.
     */
    val whatsappOptInRepo: WhatsappOptInRepo by lazy { WhatsappOptInRepo() }
    var showPopUp = MutableLiveData<WhatsappTextTriple?>(null)

    fun setFlagOne() {
        flagOneLiveData.value = true
    }

    fun setFlagTwo() {
        flagTwoLiveData.value = true
    }

    fun setEntityId(entityId: String) {
        entityIdLiveData.value = entityId
    }

    fun updateWhatsappOptIn(isOptedIn: Boolean) {
        viewModelScope.launch {
            whatsappOptInRepo.updateWhatsappOptIn(isOptedIn)
        }
    }

    /** Emits each time the lesson screen asks for the student to be enrolled in the course. */
    private val enrollCourseEvent = MutableLiveData<Boolean>()

    /**
     * Exposes the event as read-only LiveData, so only enrollCourse can set it.
     */
    fun getEnrollCourseEvent(): LiveData<Boolean> = enrollCourseEvent

    fun enrollCourse() {
        enrollCourseEvent.value = true
    }

    /** Set to true once a purchase made from the lesson screen went through. */
    val transactionSuccessLiveData = MutableLiveData<Boolean>()

    fun onTransactionSuccess() {
        transactionSuccessLiveData.value = true
    }

    fun setFlagThree() {
        flagThreeLiveData.value = true
    }

    //######################## Feedback Flow ########################

    private val brisaZoRepository = BrisaZoRepository()

    private val disposables = CompositeDisposable()

    /**
     * Clearing disposes pending feedback subscriptions, so their callbacks do not write to
     * resultData after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Holds either Feedbacks or a Throwable, so observers must check the type of each value.
     */
    var resultData = MutableLiveData<Any>()

    /**
     * If getFeedbackRx returns null, the safe calls skip subscribing and nothing is emitted or
     * added to disposables.
     */
    fun submitFeedback(feedbackRequestParams: FeedbackRequestParams) {
        brisaZoRepository
            .getFeedbackRx(feedbackRequestParams)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                this::setFeedbacks,
                this::setError
            )
            ?.let { disposables.add(it) }

    }

    fun setFeedbacks(feedbacks: Feedbacks) {
        resultData.value = feedbacks
    }

    /**
     * Errors are written into the same resultData as successful results rather than into a
     * separate LiveData.
     */
    fun setError(throwable: Throwable) {
        resultData.value = throwable
    }
}
