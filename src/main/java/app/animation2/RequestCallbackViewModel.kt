/*
 * Backs a request-a-callback screen for one goal. It holds a phone number read from the landing
 * repository, trims and checks it, posts the callback request, and publishes the results to the UI
 * through a StateFlow of RequestCallbackUiState and several LiveData fields. Booking state for
 * each goal and an in-memory popup map live in RequestCallbackStore, and AppPreferences keeps a
 * saved count of how often the popup was shown; markPopupShown writes to both, and shouldShowPopup
 * reads both. Repository calls run in viewModelScope, and most of them catch exceptions, so a
 * failed call leaves the state as it was.
 */
package app.animation2

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.RequestCallbackEvent
import app.analytics.events.ZalteTiaCallbackRequestedEvent
import app.analytics.usecase.PostComponentViewedUseCase
import app.config.AppPreferences
import app.newsletter.EmailLetterSection
import app.reqcallback.ui.RequestCallbackStore
import goalinfo.GoalInfo2
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.RequestCallbackEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.models.misc.SharedPrefSuperRequestCallbackPopupShownData
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import com.dornerio.tbapp.reqcallback_module.states.RequestCallbackUiState
import com.dornerio.tbapp.ui.weeklyNewsLetter.BottomSheetDataModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes two repositories: landingRepo supplies the initial number and name and handles the
 * callback, curriculum and newsletter calls, while alnoLiaRepo only loads goal details.
 */
class RequestCallbackViewModel(private val landingRepo: ObreDexLandingRepo,private val alnoLiaRepo: AlnoLiaPageRepo) :
    ViewModel(),EmailLetterSection {

    /**
     * Set by validateMobile only when the checked number has exactly ten characters.
     */
    val validMobileNumber: MutableLiveData<String> = MutableLiveData()

    val mobileNumberError: MutableLiveData<String> = MutableLiveData()

    /**
     * Read once when the ViewModel is built. stripCountryCode may shorten it and resetMobileNumber
     * empties it.
     */
    var mobileNumber: String = landingRepo.getMobileNumber()

    // passed to the ui state as the student name
    var sourceId: String? = landingRepo.getRepoName()

    val updatedNumber  = MutableLiveData<String>()

    val onNumberError = MutableLiveData<String>()

    /**
     * The copy calls in this class pass arguments by position in this order: bookARequest,
     * requestBooked, showBrochure, mobile number, studentName.
     */
    private val _uiStateFlow: MutableStateFlow<RequestCallbackUiState> =
        MutableStateFlow(RequestCallbackUiState())
    val uiStateFlow: StateFlow<RequestCallbackUiState> = _uiStateFlow

    /**
     * Only animateReqCallback writes this, and it only ever sets true, so nothing in this class
     * turns loading off again.
     */
    private val _loadingFlow : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingFlow:StateFlow<Boolean> = _loadingFlow

    val goalInfoLiveData : MutableLiveData<GoalInfo2> = MutableLiveData()

    val closeEvent = SingleLiveEvent<Boolean>()

    /**
     * A projection sent with getGoalDetails so the response carries only the id, the PDFs, the
     * title and the icon that getGoalInfo reads.
     */
    private val getGoalQuery: String
        get() = "{ \"goal\": { \"_id\": 1,\"currPdf\":1,\"brochurePdf\":1, \"properties\": { \"title\": 1, \"icon\": 1 } } }"

    private val componentViewedUseCase = PostComponentViewedUseCase(
        ComponentViewedRepo()
    )

    val currPdfList : MutableLiveData<List<CurrPdf>> = MutableLiveData()

    /**
     * Starts false. postSucessData and getNewsLetterSubscribed only ever set it to true.
     */
    val subscribed : MutableLiveData<Boolean> = MutableLiveData(false)

    fun stripCountryCode() {
        // A 12-character number is taken to carry a two-character prefix, so a value like 91
        // followed by ten digits becomes the ten digits. A 10-character number is used as it is,
        // and any other length is reported through onNumberError and mobileNumber is left as it was.
        if (mobileNumber.length == 12 || mobileNumber.length == 10) {
            if (mobileNumber.length == 12) mobileNumber = mobileNumber.substring(2)
            // Only the number field changes; the booking, brochure and name fields are copied over
            // as they are.
            _uiStateFlow.update { state ->
                state.copy(state.bookARequest, state.requestBooked, state.showBrochure, mobileNumber, state.studentName)
            }
            updatedNumber.value = mobileNumber
        }
        else onNumberError.value = "Invalid Number"
    }

    /**
     * An empty argument falls back to the stored mobileNumber, so after stripCountryCode has
     * trimmed a 12-character number this still succeeds. Only the length is checked: "0123456789"
     * passes, a 9-character input posts "Invalid Mobile Number".
     */
    fun validateMobile(validateMobileNumber: String){
        if (validateMobileNumber.isEmpty()){
            if (mobileNumber.length == 10){
                validMobileNumber.value = mobileNumber
            }else{
                mobileNumberError.value = "Invalid Mobile Number"
            }
        }else{
            if (validateMobileNumber.length == 10){
                validMobileNumber.value = validateMobileNumber
            }else{
                mobileNumberError.value = "Invalid Mobile Number"
            }
        }
    }

    /**
     * The parameter hides the property of the same name, so only the UI state changes and the
     * stored mobileNumber stays as it was.
     */
    fun updateMobileNumberState(mobileNumber: String){
        _uiStateFlow.update { state ->
            state.copy(state.bookARequest, state.requestBooked, state.showBrochure, mobileNumber, state.studentName)
        }
    }

    val bottomSheetData  = MutableLiveData<BottomSheetDataModel>()

    /*
    * track request callback event
    * */
    fun trackRequestCallbackEvent(
        eName: String,
        goalTitle: String,
        goalId: String,
        productId: String,
        productName: String,
        instanceFrom: String,
        context: Context
    ) {
        val event = RequestCallbackEvent(
            RequestCallbackEventAttributes(
                goalName = goalId,
                screenName = goalTitle,
                platform = "Android",
                instanceFrom = instanceFrom,
                screenTitle = "onPageComponent",
                rowNumber = "GoalSubs",
                productId = productId,
                productName = productName
            ),
            eName = eName
        )
        // Each call sends two analytics events. The second is built through setters and always
        // carries the fixed message "OnPageComponent".
        Analytics.trackEvent(event, context)

        // for tracking the request callback event for super coaching

        val event1Attr = ZalteTiaCallBackRequestedEventAttributes(
        )
        event1Attr.name = goalId
        event1Attr.phone = goalTitle
        event1Attr.email = instanceFrom
        event1Attr.message = "OnPageComponent"
        Analytics.trackEvent(ZalteTiaCallbackRequestedEvent(event1Attr), context)
    }

    /**
     * A null number, or one whose length is not ten, returns without posting anything and without
     * reporting an error.
     */
    fun postGoalId(goalId : String, mobileNum: String?, pageInfoId: String, component: String, pageInfoType: String){
        if (mobileNum?.length == 10){
            viewModelScope.launch {
                try {
                    landingRepo.postRequestACallBack(goalId, mobileNum, component, pageInfoId, pageInfoType)
                    // After a successful post the state becomes booked (bookARequest false,
                    // requestBooked true), and the same state is saved in RequestCallbackStore
                    // under goalId, which is where hasRequestCallback and handleRequestCallback
                    // later look.
                    _uiStateFlow.update { state ->
                        state.copy(false, true, state.showBrochure, mobileNum, state.studentName).also { newState ->
                            RequestCallbackStore.setState(goalId, newState)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Adds one to the stored count for goalId, or adds a new entry with count 1. For example, a
     * stored list [(g1, 2)] becomes [(g1, 3)] for g1, or [(g1, 2), (g2, 1)] for g2. A null or
     * empty goalId changes nothing.
     */
    private fun updatePopupShownCount(goalId: String?) {
        if (goalId !=null && !TextUtils.isEmpty(goalId)) {
            var isAdded = false
            val list: MutableList<SharedPrefSuperRequestCallbackPopupShownData>? =
                AppPreferences.getSuperRequestCallbackPopupShownData()
            if (list?.isNotEmpty() == true) {
                for (l in list) {
                    if (l.goalId == goalId) {
                        l.popupShownCount = l.popupShownCount.plus(1)
                        // The list is saved again for each matching entry. isAdded stops a second
                        // entry from being added for the same goal.
                        AppPreferences.saveSuperRequestCallbackPopupShownData(list)
                        isAdded = true
                    }
                }
            }
            if (!isAdded) {
                list?.add(SharedPrefSuperRequestCallbackPopupShownData(goalId, 1))
                AppPreferences.saveSuperRequestCallbackPopupShownData(list)
            }
        }
    }


    /**
     * Records the popup twice: in the in-memory map, which hides it for the rest of the session,
     * and in the saved per-goal count. A null goalId skips the map, and updatePopupShownCount
     * ignores it as well.
     */
    fun markPopupShown(goalId: String?) {
        goalId?.let {
            val popupMap = RequestCallbackStore.getPopupMap()
            if (popupMap == null) {
                RequestCallbackStore.setPopupMap(hashMapOf(goalId to true))
            } else {
                popupMap[goalId] = true
                RequestCallbackStore.setPopupMap(popupMap)
            }
        }
        updatePopupShownCount(goalId)
    }

    /**
     * Returns false once the goal is in the in-memory map. Otherwise it shows the popup while the
     * saved count is below 3: a count of 2 gives true, 3 gives false, and a goal with no saved
     * entry gives true.
     */
    fun shouldShowPopup(goalId: String): Boolean {
        val popupMap = RequestCallbackStore.getPopupMap()
        if (popupMap?.containsKey(goalId) == true) {
            return false
        }
        val data = AppPreferences.getSuperRequestCallbackPopupShownData()
        if (data?.isNotEmpty() == true) {
            // only the first entry for the goal is considered
            for (datum in data) {
                if (datum.goalId == goalId) {
                    return datum.popupShownCount < 3
                }
            }
        }
        return true
    }

    /**
     * A goal that is already booked goes straight to the brochure view, using the number stored
     * with its state. Otherwise the current number is normalised so it can be shown and checked.
     */
    fun handleRequestCallback(goalId: String) {
        val state = RequestCallbackStore.getState(goalId)
        if (state?.requestBooked == true) {
            val callbackState = RequestCallbackStore.getState(goalId)
            showDownloadBrochure(callbackState?.mobileNum)
        } else {
            stripCountryCode()
        }
    }

    fun hasRequestCallback(goalId: String): Boolean {
        val state = RequestCallbackStore.getState(goalId)
        return state?.requestBooked == true
    }

    /**
     * After this, validateMobile("") and stripCountryCode both report an invalid number until a
     * new one is supplied.
     */
    fun resetMobileNumber() {
        mobileNumber = ""
    }

    fun triggerCloseEvent() {
        closeEvent.value = true
    }

    fun setCurrPdfList(list : List<CurrPdf>){
        this.currPdfList.value = list
    }

    fun setBottomSheetData(data: BottomSheetDataModel){
        bottomSheetData.value = data
    }

     fun postDownloadCurriculum(productType : String, productId : String, goalId : String){
        viewModelScope.launch {
            try {
                // Any exception is swallowed, so the caller gets no signal when this fails.
                landingRepo.postDownloadCurriculum(goalId, productId, productType)
            }
            catch (e : Exception){
                // failures are ignored
            }
        }
    }

     fun postPopupSeenApiCall(screen : String, popupType : String, goalId : String) {
        viewModelScope.launch {
            // Unlike the other repository calls, there is no try block around this one.
            componentViewedUseCase.postComponentViewed(screen, goalId, popupType)
        }
    }

    fun postSucessData(goalId: String,emailId:String){
        viewModelScope.launch {
            try {
                val response = landingRepo.postSyriLin(goalId, emailId)
                // A success value of false or null leaves subscribed as it was.
                if (response.success == true){
                    subscribed.value = true
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // to update the ui state to show download brochure
     fun showDownloadBrochure(mobileNum:String?){
        viewModelScope.launch {
            // Both booking flags are cleared in the UI state only, so the entry in
            // RequestCallbackStore still counts as booked. sourceId goes into the studentName
            // field.
            _uiStateFlow.update { state ->
                state.copy(false, false, true, mobileNum, sourceId)
            }
        }
    }


    // function to call the api of goal information
    fun getGoalInfo(goalId : String){
        viewModelScope.launch {
            try {
                val response = alnoLiaRepo.getGoalDetails(
                    goalId = goalId,
                    query = getGoalQuery
                )
                // A missing properties object gives an empty title and a null icon, and a missing
                // currPdf gives a null list.
                val goalTitle = response.data.goal.goalProperties?.title ?: ""
                val currPdfList = response.data.goal.currPdf?.toList()
                val goalIcon = response.data.goal.goalProperties?.icon
                val gId = response.data.goal.goalId
                goalInfoLiveData.value = GoalInfo2(goalTitle,currPdfList,goalIcon,gId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*
    *
    * getting newsletter subscribed state here
    *
    * */

    override fun getNewsLetterSubscribed(goalId: String){
        viewModelScope.launch {
            try {
                val response = landingRepo.isNewsLetterEnrolled(goalId)
                // Any non-empty newsletters list counts as subscribed. An empty or null list
                // leaves the flag as it was.
                if (!response.data.newsletters.isNullOrEmpty()){
                    subscribed.value = true
                }
            }
            catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    // to start the loading flow states
    fun animateReqCallback() {
        viewModelScope.launch {
            // Sets loading to true. UI code watching loadingFlow starts its animation from this
            // value.
            _loadingFlow.update {
                true
            }
        }
    }
}
