/*
 * Holds the goal page's shared screen state as LiveData and Compose state, and fills it from
 * coroutines launched in viewModelScope. Those coroutines call the GalraVel repo, a
 * SuperCommonRepo created here, an optional notification repo, AppPreferences and remote config.
 * Callbacks from the implemented listener interfaces (popup confirm and cancel, EMI click, expiry
 * clicks) become values on these holders for observers to react to. Some calls depend on state
 * left by others. activeGoalId, set by postSelectedGoal, is the fallback goal id for EMI payments.
 * The live-class tooltip count is loaded by fetchLiveClassTooltipShowStatus and then read by
 * markLiveClassQaTooltipShown.
 */
package galravel

import analytics.AnalyticsEventSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.notification.NotificationCountResponse
import com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel
import com.dornerio.tbapp.models.tb_super.goalpage.TabSequence
import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel
import com.dornerio.tbapp.models.tb_super.postPurchase.OneOnOneMentorshipData
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.models.tb_super.preferences.GoalPreferences
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.NotificationRepo
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.util.SingleLiveEvent
import app.analytics.usecase.PostComponentViewedUseCase
import app.obredex.contracts.ActionCallbacks
import crash.CrashReporter
import errorlog.ErrorLogEvent
import app.common.OneShotEvent
import goalsub.AlnoLiaListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.config.AppPreferences
import event.Resource
import app.repo.supernotes.GalraVelRepo

/**
 * If notificationRepo is left null, fetchNotificationCount gets a null response and posts an Error
 * result instead of failing.
 */
class GalraVelSharedViewModel(
    val repo: GalraVelRepo,
    val notificationRepo: NotificationRepo? = null,
) : ViewModel(), AnalyticsEventSource, ActionCallbacks, AlnoLiaListener {

    /**
     * Created here rather than passed in, and used only by loadMentoringScheduleDetails and
     * postSelectedGoal.
     */
    val superCommonRepo = SuperCommonRepo()

    /**
     * The three group holders are created lazily. loadGroups posts each successful result to all
     * three, but Loading and Error go only to groupsResult.
     */
    val groupsResult by lazy { MutableLiveData<OneShotEvent<RequestResult<Any>>>() }
    val groupsState by lazy { MutableLiveData<OneShotEvent<RequestResult<Any>>>() }
    val coursesState by lazy { MutableLiveData<OneShotEvent<RequestResult<Any>>>() }
    val tabSequenceResult = MutableLiveData<RequestResult<List<TabSequence>>>()
    val showNewCourseUi = MutableLiveData(false)
    val courseForYouAvailable = MutableLiveData(false)
    /**
     * Reset to null at the start of every loadTabSequence and set again only when the preferences
     * carry a category, so a value from an earlier goal does not survive a reload.
     */
    var goalCategory: GoalCategory? = null

    override fun onAboutToExpireClicked(goalSubExpiryDataModel: GoalSubExpiryDataModel) {
        goalSubExpiryCourse.value = Resource(goalSubExpiryDataModel)
    }

    val goalPreferences = MutableLiveData<GoalPreferences>()
    var hasPreferences: Boolean = false
    val notificationPromptShown = MutableLiveData(false)
    /**
     * Refers to the same object as notificationPromptShown, so observers of either name see what
     * showNotificationPrompt sets.
     */
    val notificationPrompt = notificationPromptShown

    // --- Tracks current visit count ---
    var coursePageVisitCount: Int = 0
    /**
     * Mirrors coursePageVisitCount once loadCoursePageVisitCount has fetched and converted it.
     */
    val coursePageVisitCountEvent = SingleLiveEvent<Int>()
    val courseTabVisitCount = MutableLiveData<OneShotEvent<Int>>()
    /**
     * Zero means no count has been loaded yet. fetchLiveClassTooltipShowStatus fills it once, and
     * markLiveClassQaTooltipShown saves this value plus one.
     */
    private var liveClassQaTooltipShownCount = 0
    val courseTabVisited = MutableLiveData<Boolean>()
    var goalSubExpiry: MutableLiveData<Resource<GoalSubExpiryDataModel>> = MutableLiveData()
    var goalSubExpiryCourse: MutableLiveData<Resource<GoalSubExpiryDataModel>> = MutableLiveData()
    private val componentViewedHelper = PostComponentViewedUseCase(ComponentViewedRepo())

    val popupStatus = MutableLiveData<OneShotEvent<Int>>()
    val emiPaymentResult = MutableLiveData<Resource<InstallmentPaymentObject>>()
    /**
     * Compose state holding the goal id from postSelectedGoal. onClick uses it when the EMI data
     * carries no goal id.
     */
    val activeGoalId: MutableState<String> = mutableStateOf("")
    /**
     * Starts as null and is exposed read-only through liveClassQaTooltipShown.
     */
    private val liveClassQaTooltipShownEvent = MutableLiveData<OneShotEvent<Boolean>>(null)
    val liveClassQaTooltipShown: LiveData<OneShotEvent<Boolean>>
        get() = liveClassQaTooltipShownEvent

    val oneOnOneMentorshipLiveData = MutableLiveData<OneOnOneMentorshipData>()
    /**
     * Posts the mentoring data only when the response reports success. A failed response or an
     * exception leaves the previous value in place, and the exception is only printed.
     */
    fun loadMentoringScheduleDetails(goalId: String){
        viewModelScope.launch {
            try {
                val response = superCommonRepo.getMentoringScheduleDetails(goalId)
                if ( response.success) {
                    response.data.let {
                        oneOnOneMentorshipLiveData.value = it
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private val mentorshipAction = MutableLiveData<OneShotEvent<Boolean>>()
    private val hideMasterclassLessons = MutableLiveData<Boolean>()
    val selectedTab = MutableLiveData<Int>()
    val dashboardLoaded = MutableLiveData(false)

    fun mentorshipActionEvent(): LiveData<OneShotEvent<Boolean>> = mentorshipAction

    fun shouldHideMasterclassLessons(): LiveData<Boolean> = hideMasterclassLessons

    /** Asks the goal page to switch to the tab at this position. */
    fun selectTab(position: Int) {
        selectedTab.value = position
    }

    fun onDashboardLoaded() {
        dashboardLoaded.value = true
    }

    val liveClassQaBannerVisible = MutableLiveData(false)
    val mentoringScheduleResult = MutableLiveData<RequestResult<Any?>>()
    val purchasedGoalBannerShown = MutableLiveData(false)
    val liveClassTooltipVisible = MutableLiveData(false)

    fun showLiveClassTooltip() {
        liveClassTooltipVisible.value = true
    }

    fun showNotificationPrompt() {
        notificationPromptShown.value = true
    }
   /**
    * activeGoalId changes before the network call, so local state switches goal even if posting
    * fails. Failures are sent to CrashReporter tagged with the landing page name.
    */
   fun postSelectedGoal(goalId: String){
        viewModelScope.launch {
            try {
                activeGoalId.value = goalId
                superCommonRepo.postSelectedGoal(goalId, "currentActiveGoal")
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.getInstance()
                    .report(
                        ErrorLogEvent(
                            e.localizedMessage ?: "",
                            "PurchasedGoalLandingPage"
                        )
                    )
            }
        }
    }


    /**
     * Records a component view for this screen and goal through PostComponentViewedUseCase. There
     * is no try block here, unlike the neighbouring loaders.
     */
    fun postSuperPageVisited(
        screen:String,
        goalId:String
    ){
        viewModelScope.launch {
            componentViewedHelper.postComponentViewed(
                screen,
                goalId,
                ""
            )
        }
    }


    /**
     * On success, tabSequenceResult is posted before goalPreferences, so tab observers run first.
     * If goalProperties or appTabs is null, an empty tab list is posted rather than an error. On
     * an exception only tabSequenceResult gets the Error, and the other holders keep their earlier
     * values.
     */
    fun loadTabSequence(goalId: String) {
        viewModelScope.launch {
            try {
                goalCategory = null
                val result = repo.fetchGoalPreferences(goalId)
                result.goalProperties?.weGoalCategory?.let { category ->
                    goalCategory = category
                }

                showNewCourseUi.value = result.showNewCourseUI
                courseForYouAvailable.value = result.isCourseForYouAvailable
                tabSequenceResult.value = RequestResult.Success(result.goalProperties?.appTabs.orEmpty())
                goalPreferences.value = result
                hasPreferences = result.goalProperties?.hasPreferences ?: false
            } catch (e: Exception) {
                tabSequenceResult.value = RequestResult.Error(e)
                e.printStackTrace()
            }
        }
    }
    fun showPurchasedGoalBanner() {
        purchasedGoalBannerShown.value = true
    }
    /**
     * The result goes to mentoringScheduleResult. If the repo returns another type, the cast
     * throws and is caught as an Error. A null repo or a response whose success is not true
     * becomes Error(Exception()).
     */
    fun fetchNotificationCount() {
        viewModelScope.launch {
            var requestResult: RequestResult<Any?>
            try {
                val response = notificationRepo?.getNotificationCount() as NotificationCountResponse?
                requestResult = when (response != null && response.success == true) {
                    true -> RequestResult.Success(response)
                    else -> {
                        RequestResult.Error(Exception())
                    }
                }
            } catch (e: Exception) {
                requestResult = RequestResult.Error(e)
            }
            mentoringScheduleResult.value = requestResult
        }
    }

    /**
     * onConfirm posts 3 and onCancel posts 1, so observers of popupStatus tell the two outcomes
     * apart by these codes.
     */
    override fun onConfirm() {
        popupStatus.value = OneShotEvent(3)
    }
    override fun onCancel() {
        popupStatus.value = OneShotEvent(1)
    }

    /**
     * Builds the payment object from emiData, replacing null fields with fixed defaults.
     * productType becomes "goalSubs", isJuspayTrans becomes false and goalId falls back to
     * activeGoalId. totalCost fills both totalEmiAmount and totalCost, and the flow is always
     * "GoalSubs".
     */
    override fun onClick(emiModel: EMIPaymentAlertModel) {
        viewModelScope.launch {
            emiModel.emiData.run {
                emiPaymentResult.value = Resource(
                    InstallmentPaymentObject(
                        installmentId = id, emiPlanId = emiPlanId, productId = productId ?: "",
                        productType = productType ?: "goalSubs", productTitle = productName ?: "",
                        installmentAmountDue = totalAmountToPay, totalEmiAmount = totalCost, totalCost = totalCost,
                        flow = "GoalSubs", courseSquareOff = false,
                        emiData = payments ?: emptyList(), goalId = goalId ?: activeGoalId.value, isJuspayTrans = isJuspayTrans ?: false
                    )
                )
            }
        }
    }

    /**
     * Converts the repo's count with toInt(), stores it in the field and then emits it, so readers
     * of the field and observers see the same number.
     */
    fun loadCoursePageVisitCount(goalId: String) {
        viewModelScope.launch {
            coursePageVisitCount = repo.fetchCoursePageVisitCount(goalId).toInt()
            coursePageVisitCountEvent.value = coursePageVisitCount
        }
    }

    /**
     * onStart posts Loading before the first item arrives. catch handles upstream failures by
     * posting Error to groupsResult alone.
     */
    fun loadGroups(request: SuperRequestBundle) {
        viewModelScope.launch {
            repo.getGroupListData(request)
                .onStart { groupsResult.value = OneShotEvent(RequestResult.Loading("")) }
                .catch { groupsResult.value = OneShotEvent(RequestResult.Error(it)) }
                .collect {
                    groupsResult.value = OneShotEvent(RequestResult.Success(it))
                    groupsState.value = OneShotEvent(RequestResult.Success(it))
                    coursesState.value = OneShotEvent(RequestResult.Success(it))
                }
        }
    }

    /**
     * Persists the loaded count plus one on the IO dispatcher. For example, a loaded count of 2 is
     * saved as 3.
     */
    fun markLiveClassQaTooltipShown() {
        viewModelScope.launch {
            saveLiveClassTooltipShownCount(liveClassQaTooltipShownCount + 1)
        }
    }

    fun showLiveClassQaBanner() {
        liveClassQaBannerVisible.value = true
    }

    /**
     * setValue requires the main thread, as with any LiveData write.
     */
    fun emitCourseTabVisitCount(count: Int) {
        courseTabVisitCount.setValue(OneShotEvent(count))
    }

    fun markCourseTabVisited() {
        courseTabVisited.value = true
    }
    /**
     * Only persists the visit through the repo and does not touch courseTabVisitCount, which
     * emitCourseTabVisitCount sets.
     */
    fun setCourseTabVisitCount(goalId: String) {
        viewModelScope.launch {
            repo.setCourseTabVisitCount(goalId)
        }
    }


    /**
     * Reads the stored shown count from AppPreferences, the same key that
     * saveLiveClassTooltipShownCount writes.
     */
    private fun getLiveClassQaTooltipLimit(): Int {
       return AppPreferences.getPostSuperLiveClassTooltipShownCount()
    }
    /**
     * Reads the tooltip count from remote config, which fetchLiveClassTooltipShowStatus uses as
     * the upper bound.
     */
    private fun getStoredLiveClassQaShownCount(): Long {
        return RemoteConfigManager2.getInstance().getPostSuperLiveClassQabTooltipCount()
    }

    private suspend fun saveLiveClassTooltipShownCount(count: Int) {
        withContext(Dispatchers.IO) {
            AppPreferences.savePostSuperLiveClassTooltipShownCount(count)
        }
    }

    /**
     * Shows the tooltip while the locally saved count is below the remote-config value. For
     * example, saved 1 against remote 3 emits true, and saved 3 against remote 3 emits false.
     */
    fun fetchLiveClassTooltipShowStatus() {
        viewModelScope.launch {
            val storedLimit = getStoredLiveClassQaShownCount()
            val currentLimit = getLiveClassQaTooltipLimit()
            // Only evaluated while no shown count has been loaded yet
            if (liveClassQaTooltipShownCount == 0) {
                // If the saved count is itself 0, the field stays 0, so the check runs again on
                // the next call.
                liveClassQaTooltipShownCount = currentLimit
                liveClassQaTooltipShownEvent.value = OneShotEvent(currentLimit < storedLimit)
            }
        }
    }

    /**
     * Writes goalSubExpiry, kept apart from goalSubExpiryCourse so observers can tell an expired
     * subscription from one about to expire.
     */
    override fun onSubscriptionExpiredClicked(goalSubExpiryDataModel: GoalSubExpiryDataModel) {
        goalSubExpiry.value = Resource(goalSubExpiryDataModel)

    }
}
