package com.dornerio.tbapp.base_tb_super.landingScreen

import analytics.AnalyticsEventSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.tb_super.recentlyViewed.VideoClickedBundle
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import app.config.AppPreferences
import app.config.GoalRepository
import app.common.OneShotEvent
import exceptions.ScreenException
import goals.GoalSelectionCallback
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import resource.Resource
import app.analytics.usecase.PostComponentViewedUseCase

/**
 * Shared by the goal landing screens so they can exchange goal page data, purchase state, one-off
 * events and analytics payloads. It also receives subscription expiry data as a
 * GoalSelectionCallback.
 */
class ObreDexLandingSharedViewModel: ViewModel(), AnalyticsEventSource, GoalSelectionCallback {
    val currPdfs =  MutableLiveData<List<CurrPdf>>()
    private val landingRepo = ObreDexLandingRepo()
    private val goalPreferencesRepo = GoalPreferencesRepo()

    private var purchaseState: GoalPurchaseStateData? = null

    fun getPurchaseState(): GoalPurchaseStateData? {
        return purchaseState
    }

    fun setPurchaseState(purchaseState: GoalPurchaseStateData) {
        this.purchaseState = purchaseState
    }

    /**
     * The repo is created only on first access. Both tag-stat flows read from this same instance.
     */
    val customerTagsRepo by lazy { CustomerTagsRepoFactory.getRepo() }

    val tagStatsFlow: StateFlow<List<TagStats>>
        get() = customerTagsRepo.tagStatsFlow

    val secondaryTagStatsFlow: StateFlow<List<TagStats>>
        get() = customerTagsRepo.secondaryTagStatsFlow

    private val proficiencyTestData = MutableLiveData<ProficiencyTestUIData>()

    /**
     * Falls back to an empty title when no goal or category is available.
     */
    fun getCategoryTitle() = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
    fun getGoalId() = GoalRepository.getGoalId()
    private var goalPageData: GoalPageDataWithTabSequence? = null

    fun getGoalPageData(): GoalPageDataWithTabSequence? {
        return goalPageData
    }

    lateinit var goalSubExpiry: MutableLiveData<Resource<GoalSubExpiryDataModel>>
        private set

    private val videoClickedBundle = MutableLiveData<VideoClickedBundle>()

    fun getVideoClickedBundle(): MutableLiveData<VideoClickedBundle> {
        return videoClickedBundle
    }

    fun getGoalPreferences(): GoalPreferencesData? {
        // Returns null until setGoalPageData has been called, or when any level of the nested goal
        // data is missing.
        return goalPageData?.goalPageData?.data?.goal?.goalProperties?.preferences
    }

    fun setGoalPageData(goalPageData: GoalPageDataWithTabSequence) {
        this.goalPageData = goalPageData
    }


    val brochureDownloadedEvent = MutableLiveData<ZalteTiaBrochureDownloadedEventAttributes>()
    val callBackRequestedEvent = MutableLiveData<ZalteTiaCallBackRequestedEventAttributes>()

    /**
     * Single-delivery event, so the target list is not replayed to observers that attach later.
     */
    val targetCoveredEvent = SingleLiveEvent<List<TargetCovered>>()

    fun setTargetsCovered(exams: List<TargetCovered>) {
        targetCoveredEvent.value = exams
    }

    fun getTargetCovered() = targetCoveredEvent

    lateinit var aovType: MutableLiveData<String>
        private set

    val messageLiveData2 = MutableLiveData<String?>(null)


fun getPendingText(): MutableLiveData<String?> {
    return messageLiveData2
}

    val curriculumDownloadEvent = MutableLiveData<OneShotEvent<SuperCurriculumItem>>()
    private val curriculumItem = MutableLiveData<SuperCurriculumItem>()
    fun postCurriculumDownload(syriLinDownloadCurriculumItem: SuperCurriculumItem, type: String) {
        // The item is wrapped in OneShotEvent so an observer that re-subscribes, for example after
        // a configuration change, can tell it was already handled. Setting value directly must
        // happen on the main thread.
        curriculumDownloadEvent.value = OneShotEvent(syriLinDownloadCurriculumItem)

    }

    fun setCurriculumItem(data: SuperCurriculumItem) {
        curriculumItem.value = data
    }

    fun getCurriculumItem(): MutableLiveData<SuperCurriculumItem> {
        return curriculumItem
    }

    fun getSuperCommonRepo() = SuperCommonRepoFactory.getSuperCommonRepo()

    val isDownloadingLiveData = MutableLiveData<Boolean>()
    fun getIsLoading(): MutableLiveData<Boolean> {
        return isDownloadingLiveData
    }

    /**
     * A value that was never set (null) counts as not downloading.
     */
    fun getIsDownloading() = isDownloadingLiveData.value == true

    /**
     * The EMI e-mandate instance is created on the first call and reused after that.
     */
    fun getLazyHelper() = lazyHolder.value

    private val lazyHolder = lazy {
        EmiValbeMexRepoFactory.getEmiValbeMexInstance()
    }

    private val componentClicked = MutableLiveData<ComponentClickedData>()
    fun setComponentClicked(item: ComponentClickedData) {
        // postValue can be called from any thread and is delivered on the main thread later. If
        // several posts happen before that delivery, observers see only the last one.
        componentClicked.postValue(item)
    }


    fun getComponentClicked(): MutableLiveData<ComponentClickedData> {
        return componentClicked
    }

    val purchaseResult = MutableLiveData<RequestResult<Any>>()

    private val pairEvent = SingleLiveEvent<Pair<String, String>>()


    /**
     * The pair is delivered once through a single-delivery event and can be posted from a
     * background thread.
     */
    fun setDeeplinkCommand(deeplinkCommand: Pair<String, String>) {
        pairEvent.postValue(deeplinkCommand)
    }

    fun getPairEvent(): SingleLiveEvent<Pair<String, String>> {
        return pairEvent
    }

    private val errorMessage = MutableLiveData<String>()
    fun setMessage(message: String) {
        errorMessage.postValue(message)
    }

    fun getMessage(): MutableLiveData<String> {
        return errorMessage
    }


    private val goalSuggestionEvent = MutableLiveData<GoalSuggestionEventAttributes>()

    fun setSharedGoalSuggestionEvent(goalSuggestionEvent: GoalSuggestionEventAttributes) {
        this.goalSuggestionEvent.postValue(goalSuggestionEvent)
    }

    fun getGoalSuggestionEvent(): MutableLiveData<GoalSuggestionEventAttributes> {
        return goalSuggestionEvent
    }

    private val goalSuggestionClicked = MutableLiveData<GoalSuggestionClickedEventAttributes>()

    fun setSharedGoalSuggestionClickedEvent(goalSuggestionClicked: GoalSuggestionClickedEventAttributes) {
        this.goalSuggestionClicked.postValue(goalSuggestionClicked)
    }

    fun getGoalSuggestionClicked(): MutableLiveData<GoalSuggestionClickedEventAttributes> {
        return goalSuggestionClicked
    }

    fun getGoalAovType(goalId:String){
        viewModelScope.launch {
            try{
                var responseData = landingRepo.getGoalAovType(goalId)
                // An empty AOV type is ignored, so observers keep the last non-empty value instead
                // of seeing a blank one.
                if(responseData.isNotEmpty()){
                    aovType.value=responseData
                }

            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun getProficiencyTestData(): MutableLiveData<ProficiencyTestUIData> {
        return proficiencyTestData
    }

    fun getRequestResult3(): MutableLiveData<RequestResult<Any>> {
        return purchaseResult
    }

    fun postSuperNotInterestedClicked(screen: String) = getSuperCommonRepo().postNotInterestedClicked(screen)

    fun sendEmiValbemexServenEvent(
        softforLevel: String,
        goalCatogory: String,
        source: String,
        tabName: String?,
        targetid: String,
    ) {
        // The goal id comes from the currently selected goal in GoalRepository, not from a
        // parameter.
        landingRepo.sendEmailValbemexEvent(
            softforlevel = softforLevel,
            goalId = getGoalId(),
            goalCategory = goalCatogory,
            source = source,
            tabName = tabName,
            targetId = targetid
        )
    }

    var currentTab: String = ""

    private val componentViewedUseCase = PostComponentViewedUseCase()

    fun postSelectedGoal(goalId: String) {
        viewModelScope.launch {
            try {
                // Stores the chosen goal as the user's "currentActiveGoal" preference on the
                // server.
                getSuperCommonRepo().postUserPreference(goalId, "currentActiveGoal")
            } catch (e: Exception) {
                e.printStackTrace()
                // The failure is also sent to Crashlytics, tagged with the landing page screen
                // name. A null message is sent as an empty string.
                FirebaseCrashlytics.getInstance().recordException(
                    ScreenException(e.localizedMessage ?: "", "GoalLandingPage")
                )
            }
        }
    }

    fun postSuperFAQClicked() {
        viewModelScope.launch{
            try {
                // The lead is tied to the mobile number saved in AppPreferences.
                landingRepo.postFAQClickedLeadAPI(getGoalId() , AppPreferences.getMobile())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun postSuperPageVisitedApiCall(screen : String, goalId : String, entityId : String) {
        viewModelScope.launch {
            componentViewedUseCase.postComponentViewed(
                screen = screen,
                goalId = goalId,
                entityId = entityId
            )
        }

    }



    fun postSimplEmiClickedLead(goalId: String) {
        viewModelScope.launch {
            try {
                getSuperCommonRepo().postSimplEmiClickedLead(
                    goalId,
                    "simpl_emi_clicked"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The goal id is published through courseSearchQuery, so observers of that LiveData receive
     * it.
     */
    fun setGoalIdState(goalId: String) {
        courseSearchQuery.value = goalId
    }

    val courseSearchQuery = MutableLiveData<String>()

    val uiStateLiveData = MutableLiveData<UIState<String>>()

    val boolFlag = MutableLiveData<Boolean>()

    val mobileNumber = MutableLiveData<String>()

    val alnoLia = MutableLiveData<AlnoLia>()

    val appliedCoupon = MutableLiveData<Coupon>()


    fun setMobileNumber(mobileNumber: String) {
        // Callers pass the number without a leading plus; this adds one, so "919876543210" becomes
        // "+919876543210". A number that already starts with "+" would end up with two.
        this.mobileNumber.value = "+$mobileNumber"
    }

    fun setAlnoLia(subscription: AlnoLia) {
        alnoLia.value = subscription
    }

    fun getGoalBestCoupon(goalId: String) {
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            try {
                val data = getSuperCommonRepo().getBestCoupon(
                    goalId = goalId
                )
                // Only the first coupon in the response is applied. An empty list leaves any
                // previously applied coupon in place.
                if (data.data.coupons.isNotEmpty()) {
                    appliedCoupon.value = data.data.coupons.get(0)
                }
            } catch (e: Exception) {
                // A failed lookup leaves the applied coupon unchanged.
            }
        }
    }

    override fun onGoalSubExpiryDataReceived(goalSubExpiryDataModel: GoalSubExpiryDataModel) {
        // Wraps the expiry data in a Resource before publishing it to observers.
        this.goalSubExpiry.value = Resource(goalSubExpiryDataModel)
    }

    companion object

}
