package com.dornerio.tbapp.base_tb_super.landingScreen

import analytics.AnalyticsEventSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppPreferences
import app.config.GoalPromotionState
import callbacks.GoalSelectionCallback
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.base_tb_super.freeResources.TargetListUIState
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.feedback.CourseForYouData
import com.dornerio.tbapp.models.goalPreferences.GoalPreferencesStatusClass
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries
import com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.menu.PageTabItem
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.AlnoLiaUseCase
import wrapper.Resource

class ObreDexLandingSharedViewModel : ViewModel(), AnalyticsEventSource, GoalSelectionCallback {

    val goalTitle = MutableLiveData<String?>(null)

    val currPdfs = MutableLiveData<List<CurrPdf>>()
    var overviewResponse: SyriLinOverviewResponse? = null
    private val goalPreferencesData = MutableLiveData<GoalPreferencesData>()
    var aovType = MutableLiveData<String>()
    val goalPreferencesData2 = MutableLiveData<GoalPreferencesData>()

    private val syriLinRepo = ObreDexLandingRepo()
    private val goalPreferencesRepo = GoalPreferencesRepo()
    private val feedbackQuestionRepo by lazy { FeedbackQuestionRepo() }
    private val alnoLiaUseCase by lazy { AlnoLiaUseCase() }
    var primaryText = ""
    var secondaryText = ""
    val brochureDownloadedEvent = MutableLiveData<ZalteTiaBrochureDownloadedEventAttributes>()
    val callBackRequestedEvent = MutableLiveData<ZalteTiaCallBackRequestedEventAttributes>()
    private val targetListState = MutableStateFlow(TargetListUIState())
    private val couponResult = MutableLiveData<RequestResult<Any>>()
    val superCommonRepo = SuperCommonRepo()
    val selectedCourse: LiveData<SyriLinCoursesItem> = selectedCourseItem
    var aboutTheGoal = MutableLiveData<AboutTheGoalItem?>(null)
    val requestResult = MutableLiveData<RequestResult<Any>>()
    val appliedCoupon = MutableLiveData<Coupon>()
    /**
     * Starts false so observers can tell that landing data has not arrived yet.
     */
    val dataLoaded = MutableLiveData(false)
    private var goalSubExpiry: MutableLiveData<Resource<com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel?>> = MutableLiveData()
    private var goalSubExpiryResultAlt: MutableLiveData<Resource<com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel?>> = MutableLiveData()

    val goalSuggestionText = MutableLiveData<String>()
    val messageText = MutableLiveData<String>()
    val toggleState = MutableLiveData<Boolean>()
    val progressState = MutableLiveData<Boolean>()
    val alnoLia = MutableLiveData<AlnoLia>()
    private val goalTextState = MutableLiveData<String>()
    private val goalPreferencesAnswered = MutableLiveData<Boolean>()
    val courseForYouData = MutableLiveData<CourseForYouData>()
    private val goalPageDataLiveData = MutableLiveData<GoalPageDataWithTabSequence>()

    private val uiStateLiveData = MutableLiveData<UIState<String>>()

    /**
     * Must be assigned before first read, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageTabs: List<PageTabItem>
    val installmentPayment: MutableLiveData<Resource<InstallmentPaymentObject>?> = MutableLiveData()

    val goalPreferencesStatus = MutableLiveData<GoalPreferencesStatusClass>()

    var masterclassSeries: MasterclassSeries? = null
    var testSeries: TestSeries? = null
    var enabled: Boolean = false
    private var responseReceived = false
    private var landingResponse: SyriLinResponse? = null


    /**
     * Read-only alias for goalSubExpiry, so observers use a public name while the backing field
     * stays private.
     */
    val goalSubExpiryData: MutableLiveData<Resource<com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel?>>
        get() = goalSubExpiry

    /**
     * Alias for goalSubExpiryResultAlt, kept separate from goalSubExpiryData so the two requests
     * publish to different observers.
     */
    val goalSubExpiryAltData: MutableLiveData<Resource<com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel?>>
        get() = goalSubExpiryResultAlt

    val goalPageTabs: MutableLiveData<GoalPageDataWithTabSequence>
        get() = goalPageDataLiveData

    private val featureDetailsPopup =
        MutableLiveData<com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData?>()

    fun setFeatureDetailsPopup(data : GoalFeatureDetailsPopupData?) {
        // Setting null is allowed and clears the popup data.
        featureDetailsPopup.value = data
    }

    fun setCurrPdfs(list: List<CurrPdf>) {
        currPdfs.value = list
    }

    fun getAndStoreGoalPromotionStates(goalID : String) {
        viewModelScope.launch {
            try {
                val response = superCommonRepo.getGoalPromotionStates(goalID)
                if(response.success){
                    // The promotion state is cached only on a successful response; a failed call
                    // or exception leaves any earlier cached state for this goal untouched.
                    GoalPromotionState.setPromotionForGoal(goalID, response.data.promotionState)
                }
            } catch (e : Exception) {
                // Errors are only logged, so callers cannot tell a failed fetch from a goal with
                // no promotion.
                e.printStackTrace()
            }
        }
    }

    fun getStudentEmiValbeMexByGoalID(goalId: String) {
        viewModelScope.launch {
            try {
                when (val resp = alnoLiaUseCase.getStudentEmiValbeMex(goalId)) {
                    is RequestResult.Success<*> -> {
                        // Only the first entry is kept, and an empty or null list publishes null,
                        // so observers see the same value as on failure.
                        val emiList = (resp.data as List<InstallmentPaymentObject>?)
                        installmentPaymentResult.value = when {
                            emiList.isNullOrEmpty() -> null
                            else -> emiList[0]
                        }
                    }
                    else -> {
                        installmentPaymentResult.value = null
                    }
                }
            } catch (e: Exception) {
                // Any thrown error also clears the value, so a stale plan from an earlier goal is
                // never left showing.
                installmentPaymentResult.value = null
                e.printStackTrace()
            }

        }
    }

    /**
     * Exposes the private couponResult under a payment-oriented name; both names refer to the same
     * LiveData.
     */
    val paymentResult: MutableLiveData<RequestResult<Any>>
        get() = couponResult

    fun markPreferencesAnswered() {
        goalPreferencesAnswered.value = true
    }

    fun postAllPreferencesQuestionAnswered() {
        viewModelScope
            .launch {
                // The goal id is read from preferences when the coroutine runs, not when this
                // method is called.
                enabledLiveData.value =
                    feedbackQuestionRepo.getFeedbackQuestions(
                        AppPreferences.getSelectedGoalId()
                    )
            }
    }

    fun setSelectedPdfId(pdfId: String) {
        // The pdf id is stored in goalTextState, so that state holds an id rather than display
        // text after this call.
        goalTextState.value = pdfId
    }

    /**
     * Alias for uiStateLiveData, used to report download progress as a UIState.
     */
    val downloadState: MutableLiveData<UIState<String>>
        get() = uiStateLiveData

    /**
     * Exposes the private goalPreferencesData; goalPreferencesData2 is a separate LiveData and is
     * not updated through this.
     */
    val goalPreferencesLiveData: MutableLiveData<GoalPreferencesData>
        get() = goalPreferencesData

    fun postBannerClicked(productType: String, productId: String, goalId: String) {
        viewModelScope.launch {
            try {
                // Failures are swallowed: this is a fire-and-forget tracking call and the screen
                // does not depend on its outcome.
                syriLinRepo.postBannerClicked(goalId, productId, productType)
            } catch (e: Exception) {
            }
        }
    }
    fun getPreferredGoalId() : String {
        // Runs synchronously on the caller's thread and returns whatever the repo reports as
        // subscription progress.
        return syriLinRepo.getSubscriptionProgress()
    }

    fun postDownloadCurriculum(productType: String, productId: String, goalId: String) {
        viewModelScope.launch {
            try {
                // Errors are dropped for the same reason as the banner click; note the repo takes
                // goalId first, unlike this method's parameter order.
                syriLinRepo.postDownloadCurriculum(goalId, productId, productType)
            } catch (e: Exception) {
            }
        }
    }

    // Marks the target whose id matches pageUrl as selected and publishes the list.
    fun getTargets() {
        viewModelScope.launch {
            // If any link in this chain is null, nothing is published and the previous target
            // state stays as it was.
            val target = overviewResponse?.goalPageData?.data?.goal?.goalProperties?.target
            target?.let {
                // setSelected is applied to every item, so exactly those items whose id equals
                // pageUrl end up selected and all others are cleared, even if an earlier call
                // selected them.
                it.forEach { targetItem ->
                    targetItem.setSelected(pageUrl == targetItem.id)
                }
                // A copy of the list is published so the new state differs from the old one by
                // value; the first argument false marks loading as finished.
                targetListState.update { _ ->
                    TargetListUIState(false, target.toList())
                }
            }
        }
    }

    companion object

}
