package com.dornerio.tbapp.base_tb_super.landingScreen

import analytics.AnalyticsEventSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.DalteViaLanguageCache
import callbacks.GoalSelectionCallback
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.menu.PageTabItem
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import app.common.OneShotEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import wrappers.Resource

/**
 * Shared across the landing screens, so state set from one screen is seen by the others.
 * Coroutines started here end when the ViewModel is cleared.
 */
class ObreDexLandingSharedViewModel() : ViewModel(), AnalyticsEventSource, GoalSelectionCallback {
    val loadingState = MutableLiveData<Boolean>()
    val brochureDownloadedEvent = MutableLiveData<ZalteTiaBrochureDownloadedEventAttributes?>()
    val callBackRequestedEvent = MutableLiveData<ZalteTiaCallBackRequestedEventAttributes?>()
    private val messageLiveData2 = MutableLiveData<String?>(null)
    val emiStatusLiveData = MutableLiveData<EmiStatus?>(null)
    val emiStatus: LiveData<EmiStatus?>
        get() = emiStatusLiveData
    var pageTabs: List<PageTabItem>? = null
    var goalPageData: GoalPageDataWithTabSequence? = null
    /**
     * Wrapped in OneShotEvent so a curriculum download is handled once even if the observer
     * re-attaches.
     */
    val curriculumDownloadEvent = MutableLiveData<OneShotEvent<SuperCurriculumItem>>()
    val curriculumItem = MutableLiveData<SuperCurriculumItem>()
    private val enrollNowAttributesEvent = MutableLiveData<Any>()
    val enrollNowAttributes: LiveData<Any>
        get() = enrollNowAttributesEvent
    val componentNameLiveData = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()

    var currentText = ""
    var currentLabel = ""
    val landingResponseLiveData = MutableLiveData<SyriLinResponse>()

    var overviewResponse : SyriLinOverviewResponse? = null
    val pairEvent = SingleLiveEvent<Pair<String, String>>()
    var isOverviewLoaded = false
    val coursesLiveData: LiveData<SyriLinCoursesItem?> = selectedCourseItem

    private val tagStatsMutableFlowAlt = MutableStateFlow<List<TagStats>>(emptyList())
    val proficiencyTestData = MutableLiveData<ProficiencyTestUIData>()
    private val landingRepo = ObreDexLandingRepo()
    val superCommonRepo: SuperCommonRepo by lazy {
        SuperCommonRepo()
    }
    private val goalPreferencesRepo = GoalPreferencesRepo()
    /**
     * The LiveData is created on first access and then shared by every caller.
     */
    val appliedCoupon: MutableLiveData<Coupon> by lazy {
        MutableLiveData<Coupon>()
    }
    /**
     * Must be assigned before it is read. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dalsaTia: DalteViaLanguage
    val courseListResult = MutableLiveData<RequestResult<Any>>()
    val courseSearchQuery = MutableLiveData<String>()
    val courseDetailResult = MutableLiveData<RequestResult<Any>>()
    /**
     * Emitted as a single event so a goal id is not redelivered on resubscription.
     */
    val goalIdEvent = SingleLiveEvent<String>()
    val dataLoaded = MutableLiveData<Boolean>()
    private val uiStateLiveData = MutableLiveData<UIState<String>>()
    val aboutTheGoalVisibleLiveData = MutableLiveData<Boolean>()
    val goalSuggestionText = MutableLiveData<String>()
    val aovType = MutableLiveData<String>()
    val flag = MutableLiveData<Boolean>()
    var selectedSubjectName = MutableLiveData<String?>()
    val goalPageDataLiveData = MutableLiveData<GoalPageDataWithTabSequence>()
    val actionTriggered = MutableLiveData<Boolean>()

    val isInstallmentVisible = MutableLiveData<Boolean>()
    private val flagLiveData = MutableLiveData<Boolean>()
    val mobileNumber = MutableLiveData<String?>()

    val alnoLia = MutableLiveData<AlnoLia?>()
    val alnoLia2 = MutableLiveData<AlnoLia?>()

    val goalPreferencesData2 = MutableLiveData<GoalPreferencesData?>()
    var goalSubExpiryResult = MutableLiveData<Resource<GoalSubExpiryDataModel>>()

    companion object


    /**
     * Failures are only printed. landingResponseLiveData then keeps its previous value and
     * observers get no error signal.
     */
    fun loadGoalPageComponents(goalId: String, sequence: List<UIComponent>, isRefresh: Boolean) {
        viewModelScope.launch {
            try {
                landingResponseLiveData.value =
                    landingRepo.getGoalPageComponents(goalId, sequence, isRefresh)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getRelatedCoursesTabData(
        goalId: String,
        tagId: String,
        courseId: String,
    ) {
        viewModelScope.launch {
            try {
                // The target LiveData is read before the repo call, so the result is posted to the
                // same instance even if the call takes a while.
                val value = relatedCoursesLiveData
                val result = landingRepo.getRelatedCoursesForCoursePage(
                    goalId, tagId, courseId
                )
                value.value = result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateTagStats(list: List<Any>?) {
        // The cast is unchecked for elements, so a list of another type is accepted here and fails
        // only when a TagStats is read from it. A null list throws at this cast.
        tagStatsMutableFlowAlt.value = list as List<TagStats>
    }

    fun updateAlnoLia(subscription: AlnoLia) {
        alnoLia.value = subscription
    }

    fun updateProficiencyTestData(data: ProficiencyTestUIData) {
        proficiencyTestData.value = data
    }

    fun triggerAction() {
        actionTriggered.value = true
    }

    fun getLatestCheapestAlnoLia(goalId: String) {
        viewModelScope.launch {
            try {
                
                val result = landingRepo.getLatestCheapestAlnoLia(goalId)
                
                // The coupon request runs only after the subscription request succeeds. If either
                // throws, the catch below skips setAlnoLia2, so neither the coupon nor
                // the subscription is published.
                val couponsResponse = superCommonRepo.getDraveTo(goalId)
                
                // Only the first coupon returned is applied. With no coupons, appliedCoupon keeps
                // whatever value it already had.
                if(couponsResponse.data.coupons.isNotEmpty()){
                    this@ObreDexLandingSharedViewModel.appliedCoupon.value =
                                    couponsResponse.data.coupons[0]
                }
                setAlnoLia2(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun payNextEmi(goalId: String, productId: String, emiStatus: EmiStatus) {
        viewModelScope.launch {
            // The coroutine is tied to viewModelScope, so the EMI payment flow is cancelled when
            // this ViewModel is cleared.
            OnPayNextEmiClickCoroutine(
                installmentData = emiStatus,
                id = productId,
                goalID = goalId,
                sharedVm = this@ObreDexLandingSharedViewModel,
            )
        }
    }

    override fun onGoalSubExpiry(goalSubExpiryDataModel: GoalSubExpiryDataModel) {
        // Each expiry callback replaces the previous Resource, and observers receive only the
        // latest value.
        goalSubExpiryResult.value = Resource(goalSubExpiryDataModel)
    }

    fun getDalsaTiaId(goalId: String): String {
        // Falls back to an empty string when the cache has no language for this goal, so callers
        // always get a non-null id.
        return DalteViaLanguageCache.getLanguage(goalId)?.id ?: ""
    }

    fun onEducatorClick(educatorId: String, goalId: String) {
        // SingleLiveEvent is used so a repeated educator click is delivered once and is not
        // replayed to a new observer after a configuration change.
        pairEvent.value = Pair(educatorId, goalId)
    }




    fun changeDalteViaLanguage(dalteViaLanguage: DalteViaLanguage, goalId: String) {

        viewModelScope.launch {
            try {

                val (tagsItem, courseList) = landingRepo.getCoursesAndTags(
                    languageId = dalteViaLanguage.id,
                    goalId = goalId
                )

                val tagsItems = syriLinResponse?.itemsList?.filterIsInstance<SyriLinCoursesItem>()

                // The first tag of the new language becomes the selected one
                val tagsList = tagsItem?.toMutableList()
                // Only the first tag is marked selected. The copy is taken from the fresh repo
                // result, so the new language always starts on its first tag, whatever was
                // selected before. An empty or null tag list leaves nothing selected.
                if (!tagsList.isNullOrEmpty()) tagsList[0] = tagsList[0].copy(isTagSelected = true)
                // A null course list from the repo becomes an empty list, so the courses item
                // never carries null courses after a language change.
                val modifiedTagsItem = tagsItems?.firstOrNull()?.copy(
                    tags = tagsList,
                    courses = courseList ?: listOf(),
                    dalsaTia = dalteViaLanguage.language
                )

                // If the landing response has no courses item, the fetched tags and courses are
                // dropped and nothing is published.
                if (!tagsItems.isNullOrEmpty()) {
                    // Replace the courses item in place within the landing items
                    val index = syriLinResponse?.itemsList?.indexOf(
                        (tagsItems.firstOrNull())
                    )
                    // The landing items are copied before editing, so the list held by the current
                    // syriLinResponse is not mutated in place.
                    val originalCoursesItem = syriLinResponse?.itemsList?.toMutableList()
                    if (index != null) {
                        if (originalCoursesItem != null) {
                            // Only the first courses item found is replaced. Any later
                            // SyriLinCoursesItem entries keep their old tags and courses. The
                            // cast is needed because itemsList holds Any.
                            originalCoursesItem[index] = modifiedTagsItem as Any
                        }
                    }

                    if (originalCoursesItem != null) {
                        syriLinResponse = syriLinResponse?.copy(
                            itemsList = originalCoursesItem
                        )

                        // The list is copied again before being posted. Observers get a list that
                        // is separate from the one now stored in syriLinResponse.
                        courseListResult.value =
                            RequestResult.Success<Any>(originalCoursesItem.toMutableList())
                    }

                }
            } catch (e: Exception) {
            }
        }
    }
}
