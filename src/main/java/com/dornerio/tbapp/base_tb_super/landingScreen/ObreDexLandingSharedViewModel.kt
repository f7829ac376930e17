/*
 * Holds the shared state for a goal's landing and overview screens. It keeps many LiveData,
 * StateFlow and Compose state fields that fragments observe, and methods that record analytics,
 * send lead calls through the repositories, and republish edited copies of the cached responses.
 * Two cached responses, landingResponse2 and overviewResponse, are plain vars that callers must
 * fill first. getGoalId, getGoalTitle, the feedback-form pruning and the language and tag filters
 * read them and replace them with copies. Most network calls run in viewModelScope coroutines that
 * catch exceptions, so a failure usually leaves the published values unchanged. RxJava timers
 * started by startVisibilityTimer are disposed in onCleared.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.events.SuperEnrollNowEvent
import app.analytics.events.ZaltetiaLiveClassClickedEvent
import app.common.OneShotEvent
import app.telravia.ui.BaseObreDexModule
import analytics.events.CommonUiEvent
import app.analytics.usecase.GoalSuggestionEventUseCase
import app.analytics.usecase.PostComponentViewedUseCase
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.GoalSuggestionEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SubjectTabClickedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaCallBackRequestedEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperEnrollNowEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaLiveClassClickedEventAttributes
import com.dornerio.tbapp.base.extensions.SingleLiveEvent
import com.dornerio.tbapp.base_tb_super.freeResources.TargetListUIState
import com.dornerio.tbapp.base_tb_super.ui.fragments.testSeries.allTestSeries.models.SelbeBexListItemModel
import com.dornerio.tbapp.models.common.UIState
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiStatus
import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries
import com.dornerio.tbapp.models.feedback.CourseForYouData
import com.dornerio.tbapp.models.goalPreferences.GoalPreferencesStatusClass
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.MasterclassSeries
import com.dornerio.tbapp.models.payment.emiInstallment.InstallmentPaymentObject
import com.dornerio.tbapp.models.galveVan.response.Subject
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinOverviewResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinResponse
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered
import com.dornerio.tbapp.models.tb_super.courses.DalteViaLanguage
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalPreferencesData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence
import com.dornerio.tbapp.models.tb_super.menu.PageTabItem
import com.dornerio.tbapp.models.tb_super.purchase.GoalPurchaseStateData
import com.dornerio.tbapp.models.tb_super.recentlyViewed.VideoClickedBundle
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats
import com.dornerio.tbapp.models.tests.proficiencyTests.ui.ProficiencyTestUIData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.componentViewed.ComponentViewedRepo
import com.dornerio.tbapp.repo.repositories.tb_super.GoalPreferencesRepo
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import goal.GoalPracticeArgs
import androidx.lifecycle.viewModelScope
import app.analytics.events.SuperReadMoreClickedEvent
import app.analytics.events.ZaltetiaExploreActivityEvent
import app.analytics.events.ZaltetiaTestSeriesClickedEvent
import app.config.AppPreferences
import app.config.DalteViaLanguageCache
import app.config.GoalPromotionState
import app.config.GoalRepository
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperReadMoreEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaExploreActivityEventAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaTestSeriesClickedAttributes
import com.dornerio.tbapp.models.misc.GoalLandingVersionWiseUIComponentsList
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.feedbackForm.FeedbackFormData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.models.testSeriesSections.models.Target
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import exceptions.ScreenException
import helper.GoalDataHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import usecase.AlnoLiaUseCase
import io.reactivex.schedulers.Schedulers
import analytics.AnalyticsEventSource
import goalselection.GoalSelectionCallback
import goalselection.GoalSelection
import event.Resource

/**
 * Besides ViewModel it implements AnalyticsEventSource and GoalSelectionCallback. The override
 * methods below (goalSuggestionClicked, goalSuggestionViewed, onAboutToExpireClicked,
 * onSubscriptionExpiredClicked) turn those callbacks into LiveData posts and suggestion reporting.
 */
class ObreDexLandingSharedViewModel : ViewModel(), AnalyticsEventSource, GoalSelectionCallback {


    companion object
    var isRemoved = false
    var testSeries: TestSeries? = null
    var isFirstVisit = false
    /**
     * This class creates three separate ObreDexLandingRepo instances: this one, syriLinRepo and
     * obreDexLandingRepo. Each method calls one of them, so moving a call to another instance
     * changes only which object serves it.
     */
    val landingRepo = ObreDexLandingRepo()
    val enrollResult = MutableLiveData<RequestResult<Any>>()
    val enrollNowAttributesEvent = MutableLiveData<Any>()
    val landingDataEvent = MutableLiveData<Any>()
    val commonUiEvent = MutableLiveData<CommonUiEvent>()
    val booleanEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val brochureDownloadedEvent = MutableLiveData<ZalteTiaBrochureDownloadedEventAttributes>()
    val callBackRequestedEvent = MutableLiveData<ZalteTiaCallBackRequestedEventAttributes>()
    /**
     * Nullable message holder, starting at null so observers get null until a message is set.
     */
    val displayMessage = MutableLiveData<String?>(null)
    val emiStatusLiveData = MutableLiveData<EmiStatus?>(null)
    /**
     * Written by getTargets and changeSelectedTargetUIState with the overview's target list after
     * its selection flags are set, and exposed read-only as targetListState.
     */
    val targetListMutableState = MutableStateFlow(TargetListUIState())
    val targetListState: StateFlow<TargetListUIState> = targetListMutableState
    /**
     * Compose state, separate from the alnoLia, alnoLia2 and alnoLiaLiveData LiveData fields.
     * setAlnoLia2 writes it and getAlnoLia reads it, and getLatestCheapestAlnoLia fills it after a
     * successful load.
     */
    val alnoLiaState: MutableState<AlnoLia?> = mutableStateOf(null)
    val curriculumDownloadEvent = MutableLiveData<OneShotEvent<SuperCurriculumItem>>()
    val curriculumItem = MutableLiveData<SuperCurriculumItem>()
    val isDownloadingLiveData = MutableLiveData<Boolean>()
    val componentClickedLiveData = MutableLiveData<ComponentClickedData>()
    val componentNameLiveData = MutableLiveData<String>()
    val componentClickedSecondary = MutableLiveData<ComponentClickedData?>(null)
    /** Whether the goal's landing page (before enrolment) is the screen showing; its fragment sets it. */
    val landingFlag = MutableLiveData(false)
    /** A tab the landing page's content asks for by name; the landing fragment opens its purchase sheet from it. */
    val selectedTabInLandingPage = MutableLiveData<String>()
    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setLandingFlag(isLanding: Boolean) {
        landingFlag.value = isLanding
    }
    val componentClickEvents = MutableLiveData<OneShotEvent<ComponentClickedData>>()
    val appliedCoupon = MutableLiveData<Coupon>()
    /**
     * Two methods write this one-shot event with different meanings: setDeeplinkCommand posts a
     * deeplink pair, and onEducatorClick sets an (educator id, goal id) pair. Observers get both
     * through the same stream.
     */
    val pairEvent = SingleLiveEvent<Pair<String, String>>()
    val isPurchased = MutableLiveData(false)
    val subjectTabClickedData = MutableLiveData<SubjectTabClickedEventAttributes>()
    val videoClickedBundle = MutableLiveData<VideoClickedBundle>()
    /**
     * Separate from componentViewedUseCase further down, which postSuperPageVisitedApiCall uses.
     * Each is built on its own ComponentViewedRepo.
     */
    val componentViewedTracker = PostComponentViewedUseCase(ComponentViewedRepo())
    val dataLoaded = MutableLiveData<Boolean>()
    val booleanFlag = MutableLiveData<Boolean>()
    val goalPreferencesData2 = MutableLiveData<GoalPreferencesData>()
    val goalPreferencesRepo = GoalPreferencesRepo()
    val goalPreferencesStatus = MutableLiveData<GoalPreferencesStatusClass>()
    /**
     * A var holding a LiveData. Replacing the object itself would leave observers attached to the
     * old instance, so the methods here only set its value.
     */
    var aboutTheGoal = MutableLiveData<AboutTheGoalItem?>(null)
    val superCommonRepo = SuperCommonRepo()
    val enrolRequestResult = MutableLiveData<RequestResult<Any>>()
    val errorMessage = MutableLiveData<String>()
    val landingResponseLiveData = MutableLiveData<SyriLinResponse>()
    val landingResponse = MutableLiveData<SyriLinResponse>()
    /**
     * Cached landing response, not observed directly. publishLanding prefers it over
     * overviewResponse. getGoalId, getGoalTitle and getGoalCategoryTitle read it first.
     * changeDalteViaLanguage replaces it with a copy whose items list is edited.
     * onTagStatsSelected and getFeedbackFormData also depend on it.
     */
    var landingResponse2: SyriLinResponse? = null
    var pageTabs: List<PageTabItem>? = null
    val selectedCourseItem = MutableLiveData<SyriLinCoursesItem?>(null)
    /**
     * Read-only view of selectedCourseItem. coursesLiveData further down exposes the same LiveData
     * again.
     */
    val selectedCourse: LiveData<SyriLinCoursesItem?> = selectedCourseItem
    val componentClicked = MutableLiveData<ComponentClickedData>()
    /**
     * Set by onMasterclassSeriesClicked. trackLiveClassClicked reads its id and title for the
     * series fields of the event.
     */
    var masterclassSeries: MasterclassSeries? = null
    val refreshFlag = MutableLiveData<Boolean>()
    var goalPurchaseStateData: GoalPurchaseStateData? = null
    var goalSubExpiryData = MutableLiveData<Resource<GoalSubExpiryDataModel>>()
    var goalSubExpiryDataSecondary = MutableLiveData<Resource<GoalSubExpiryDataModel>>()
    /**
     * Default tag-stat list, starting empty. tagStatsState and tagStatsFlow2 both expose this same
     * flow read-only.
     */
    val tagStatsMutableState = MutableStateFlow<List<TagStats>>(emptyList())
    val tagStatsState: StateFlow<List<TagStats>> = tagStatsMutableState
    /**
     * Tag stats for the masterclass row, written by setData and read through
     * secondaryTagStatsState or secondaryTagStatsFlow.
     */
    val secondaryTagStatsMutableState = MutableStateFlow<List<TagStats>>(emptyList())
    val secondaryTagStatsState: StateFlow<List<TagStats>> = secondaryTagStatsMutableState
    val requestResult = MutableLiveData<RequestResult<Any>>()
    val otherRequestResult = MutableLiveData<RequestResult<Any>>()
    val loadingFlag = MutableLiveData(false)
    val proficiencyTestUIData = MutableLiveData<ProficiencyTestUIData>()
    val courseSearchQuery = MutableLiveData<String>()
    val messageEvent = SingleLiveEvent<String>()
    /**
     * Course language for the next page load: loadGoalPageComponents passes it to getPageData.
     * selectDalsaTia replaces it. loadDalsaTia only posts a language and leaves this field as it
     * is.
     */
    var dalsaTia = DalteViaLanguage(title = "Course Language")
    val coursesResult = MutableLiveData<RequestResult<Any>>()
    val courseDetailsResult = MutableLiveData<RequestResult<Any>>()
    val dalsaTiaData = MutableLiveData<Pair<DalteViaLanguage, String>>()
    val targetCoveredEvent = SingleLiveEvent<List<TargetCovered>>()
    val goalTitleLiveData = MutableLiveData<String>()
    /**
     * Private one-shot event that saveGalveVanGroupId fills and getGoalIdLiveData exposes, so each
     * goal id is delivered once.
     */
    private val goalIdEvent = SingleLiveEvent<String>()
    /**
     * The factory runs only when feedbackQuestionRepo is first read, as in
     * postAllPreferencesQuestionAnswered. Until then no repository exists.
     */
    private val feedbackQuestionRepoLazy = lazy(FeedbackQuestionRepoFactory)
    private var goalCategoryCache: String? = null
    private var packageId = ""
    val currPdf = MutableLiveData<CurrPdf>()
    val currPdfs = MutableLiveData<List<CurrPdf>>()
    val visibilityFlag = MutableLiveData<Boolean>()
    /**
     * Ids of feedback questions the student has answered in this view model, added by
     * submitFeedbackOption. Both prune methods and getFeedbackFormData remove questions with these
     * ids from the cached forms.
     */
    val answeredQuestionIds = ArrayList<String>()
    val selectedValue = MutableLiveData<String>()
    val booleanEventFlag = MutableLiveData<Boolean>()
    val goalSuggestionEvent = MutableLiveData<GoalSuggestionEventAttributes>()
    val goalSuggestionEventUseCase = GoalSuggestionEventUseCase(ComponentViewedRepo())
    val goalSuggestionClickedEvent = MutableLiveData<GoalSuggestionClickedEventAttributes>()
    val suggestionText = MutableLiveData<String>()
    val goalPreferencesData = MutableLiveData<GoalPreferencesData>()
    val selectedIds = MutableLiveData<ArrayList<String>>()
    var priorityLevel = MutableLiveData("low")
    val updateFlag = MutableLiveData<Boolean>()
    val popupTitle = MutableLiveData<String?>(null)
    val featureDetailsPopupData = MutableLiveData<GoalFeatureDetailsPopupData?>(null)
    val goalPageDataLiveData = MutableLiveData<GoalPageDataWithTabSequence>()
    val stringPairLiveData = MutableLiveData<Pair<String, String>>()
    val installmentPaymentData = MutableLiveData<Resource<InstallmentPaymentObject>>()
    val enabledFlag = MutableLiveData(false)
    val selectedFlag = MutableLiveData(false)
    val statusText = MutableLiveData<String>()
    val alnoLiaLiveData = MutableLiveData<AlnoLia>()
    val selectedAlnoLia = MutableLiveData<AlnoLia>()
    val expandedFlag = MutableLiveData(false)
    /**
     * Starts in the Loading state, so a collector sees Loading before any value is emitted.
     */
    val uiStateMutableFlow = MutableStateFlow<UIState<String>>(UIState.Loading)
    /**
     * Carries the chosen target id as UIState.Success, set by selectPrimaryTarget and
     * onTargetSelected. downloadState returns this same LiveData.
     */
    val uiStateLiveData = MutableLiveData<UIState<String>>()
    var pendingValue = ""
    val queryText = MutableLiveData<String>()
    val completedFlag = MutableLiveData<Boolean>()
    val courseForYouData = MutableLiveData<CourseForYouData>()
    /**
     * The factory runs on the first getLazyHelper call.
     */
    private val lazyHolder = lazy(EmiValbeMexRepoFactory)
    /**
     * Built by postOverviewPageData. getGoalId and getGoalTitle use it when landingResponse2 is
     * null, and getGoalPreferences reads the preferences from it.
     */
    var goalPageData: GoalPageDataWithTabSequence? = null
    /**
     * Cached overview response. Target selection, the faculty-demo filter, the overview language
     * change and the feedback-form lookup read it. Those methods replace it with copies and do not
     * mutate it in place.
     */
    var overviewResponse: SyriLinOverviewResponse? = null
    val itemsLiveData = MutableLiveData<RequestResult<Any>>()
    var isOverviewLoaded = false
    var isEnabled = false
    /**
     * Sets isEnabled and removes answered feedback questions from both cached responses. It then
     * posts one response to landingDataEvent. If both are null, isEnabled is still set but nothing
     * is posted. It uses setValue, so it must run on the main thread.
     */
    fun publishLanding() {
        isEnabled = true
        removeEmptyFeedbackFormFromOverview(overviewResponse)
        removeEmptyFeedbackFormFromLanding(landingResponse2)
        // The landing response is published in preference to the overview response
        when {
            landingResponse2 != null -> {
                landingDataEvent.value = landingResponse2!!
            }
            overviewResponse != null -> {
                landingDataEvent.value = overviewResponse!!
            }
        }
    }
    /**
     * The practice light and dark page sequences come from getPageSequenceValue, and the goal id
     * and title from the cached responses. The `?: return` sits inside the argument list, so a
     * subject without a title ends the whole method and nothing is dispatched.
     */
    fun startObneLiaActivity(context: Context, subject: Subject) {
        val obneLiaArgs = GoalPracticeArgs(
            getGoalId(),
            getGoalTitle(),
            getPageSequenceValue("practice_light"),
            getPageSequenceValue("practice_dark"),
            subject.id,
            subject.properties?.title ?: return
        )
        // Navigation goes through BaseObreDexModule rather than starting an activity here, which
        // keeps this module free of the target activity class. The NavigationTarget value selects
        // the screen.
        BaseObreDexModule.dispatchTriple(
            Triple(
                context,
                obneLiaArgs,
                BaseObreDexModule.NavigationTarget.START_GOAL_PRACTICE_ACTIVITY
            )
        )
    }
    /**
     * Same as startObneLiaActivity, but with the study-notes sequences and the study-notes
     * navigation target. A subject without a title also returns here before dispatch.
     */
    fun startDrariRoActivity(context: Context, subject: Subject) {
        val obneLiaArgs = GoalPracticeArgs(
            getGoalId(),
            getGoalTitle(),
            getPageSequenceValue("study_notes_light"),
            getPageSequenceValue("study_notes_dark"),
            subject.id,
            subject.properties?.title ?: return
        )

        BaseObreDexModule.dispatchTriple(
            Triple(
                context,
                obneLiaArgs,
                BaseObreDexModule.NavigationTarget.STARTS_GOAL_STUDY_NOTES_ACTIVITY
            )
        )
    }
    private var currentLabel: String = ""
    private var currentText: String = ""
    /**
     * Reads the Compose state that setAlnoLia2 writes. It is null until getLatestCheapestAlnoLia
     * or another caller sets it.
     */
    fun getAlnoLia(): AlnoLia? {
        return alnoLiaState.value
    }
    /**
     * The curriculum download lead always goes out, with an empty product type and product id.
     * Then the item's type picks the extra step: 1 posts the exam CommonUiEvent, 2 records the
     * brochure download, and any other type adds nothing. onCurrPdfClicked passes type 2.
     */
    fun handleCurriculumDownload(syriLinDownloadCurriculumItem: SuperCurriculumItem) {
        postDownloadCurriculum("", "", getGoalId())
        when (syriLinDownloadCurriculumItem.type) {
            1 -> postExamRequest()
            2 -> trackBrochureDownloaded()
        }
    }
    /**
     * Sends nothing itself. It posts the filled attributes to enrollNowAttributesEvent for an
     * observer to track, with the individual-educator screen name. The category comes from
     * getGoalCategoryTitle.
     */
    fun trackEnrollNowIndividual(goalId: String, goalTitle: String) {
        val categoryTitle = getGoalCategoryTitle()
        enrollNowAttributesEvent.value =
                SuperEnrollNowEventAttributes().apply {
                    productId = goalId
                    productName = goalTitle
                    screen = "ZalteTia Individual Educator"
                    goalCategoryName = categoryTitle
                }
    }
    /**
     * Unlike trackEnrollNowIndividual, this sends the event right away through Analytics with the
     * given context. Null goal id or title values are passed into the attributes unchanged.
     */
    fun trackEnrollNowLandingPage(goalId: String?, goalTitle: String?, context: Context?) {
        val categoryTitle = getGoalCategoryTitle()
        val enrollNowEventAttributes =
                SuperEnrollNowEventAttributes().apply {
                    productId = goalId
                    productName = goalTitle
                    screen = "ZalteTia Landing Page"
                    goalCategoryName = categoryTitle
                }
        Analytics.trackEvent(SuperEnrollNowEvent(enrollNowEventAttributes), context)
    }
    // A non-blank category title from the landing response takes precedence over the current goal's
    private fun getGoalCategoryTitle(): String {
        // Example: current goal category "A" with a landing category of "  " returns "A". A
        // landing category of "B" returns "B". With no goal and no landing category the result is
        // "".
        var categoryTitle = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
        val landingCategoryTitle = landingResponse2?.goalCategory?.title
        if (!landingCategoryTitle.isNullOrBlank()) {
            categoryTitle = landingCategoryTitle
        }
        return categoryTitle
    }
    /**
     * Needs testSeries, which onTestSeriesClicked stores, and returns null before then. Each of
     * the first four sections becomes a line of its paid plus free test count and its name. A
     * section with 3 paid and 2 free tests named "Mock" gives "5 Mock". Sections past the fourth
     * are dropped, and fewer sections give a shorter list.
     */
    fun buildTestSeriesListItem(): SelbeBexListItemModel? {
        if (testSeries == null) {
            return null
        }
        val subList: MutableList<String> = mutableListOf()
        // Summarise at most the first four sections
        for (i in 0 until 4) {
            if (i < testSeries!!.details.sections.size) {
                val section = testSeries!!.details.sections[i]
                val line: String =
                    "${section.paidTestCount + section.freeTestCount} ${section.name}"
                subList.add(line)
            }
        }

        // The summary carries the series id, name, total test count as text, the section lines and
        // the icon.
        val selbeBexListItemModel =
            testSeries!!.details.run {
                SelbeBexListItemModel(
                    id,
                    name,
                    totalTestCount.toString(),
                    subList,
                    icon)
            }

        return selbeBexListItemModel
    }
    fun postOverviewPageData(data: SyriLinOverviewResponse) {
        // The repository turns the overview response into tabbed page data. It is kept in
        // goalPageData for the id, title and preference fallbacks, and posted to
        // goalPageDataLiveData, which goalPageTabs also exposes.
        goalPageData = landingRepo.buildGoalPageData(data).also { goalPageDataLiveData.value = it }
    }
    /**
     * The caltaZaId and caltaZaName arguments fill liveClassId and liveClassName. The event's own
     * caltaZaId and caltaZaName come from masterclassSeries, which onMasterclassSeriesClicked
     * sets.
     */
    fun trackLiveClassClicked(goalTitle: String,goalId: String,context: Context,caltaZaId:String,caltaZaName:String) {
        val categoryTitle = getGoalCategoryTitle()
        val event = ZaltetiaLiveClassClickedEventAttributes().apply {
            this.liveClassId = caltaZaId
            this.liveClassName = caltaZaName
            this.caltaZaId = masterclassSeries?._id.orEmpty()
            this.caltaZaName = "${masterclassSeries?.properties?.title} - Live Series"
            this.productId = goalId
            this.productName = goalTitle
            this.goalID = goalId
            this.goalName = goalTitle
            this.screen = "ZalteTia Landing Page"
            this.isPaid = false
            this.goalCategoryName = categoryTitle
        }

        Analytics.trackEvent(ZaltetiaLiveClassClickedEvent(event, "zaltetia_live_series_visited"), context)
    }
    /**
     * Reading this property triggers the lazy factory on first use.
     */
    val feedbackQuestionRepo: FeedbackQuestionRepo
        get() = feedbackQuestionRepoLazy.value
    val loadingState = MutableLiveData<Boolean>()
    val messageLiveData2 = MutableLiveData<String?>(null)
    val flagState = MutableLiveData<Boolean>()
    val tagStatsFlow2: StateFlow<List<TagStats>> = tagStatsMutableState
    val boolState = MutableLiveData<Boolean>()
    var aovType = MutableLiveData<String>()
    val flag = MutableLiveData<Boolean>()
    private val featureDetailsPopup =
        MutableLiveData<com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData?>()
    val goalIdPair = MutableLiveData<Pair<String?, String?>>()
    private val alnoLia = MutableLiveData<AlnoLia>()
    val alnoLia2 = MutableLiveData<AlnoLia?>()
    private val goalTextState = MutableLiveData<String>()
    /**
     * Records a "goal" entity event for the given id. A failure is printed and not reported
     * further.
     */
    fun postEntityEvent(entityId: String) {
        viewModelScope.launch {

        try {

                landingRepo.postEntityEvents("goal", entityId)

        } catch (exception: Exception) {

                exception.printStackTrace()

        }
    }
    }
    var currentGoalId =  ""
    /**
     * Sends the common update for the current goal id. Any exception is caught and dropped, so
     * callers get no signal either way.
     */
    fun postFeedbackDialogClosed() {
        viewModelScope.launch {
            try {
                landingRepo.dispatchSuperCommonUpdate(getGoalId())
            } catch (e: Exception) {

            }
        }
    }
    /**
     * Sends the chosen option to the backend. submitFeedbackOption calls it after recording the
     * question as answered, so a failed call does not bring the question back. Exceptions are
     * dropped.
     */
    fun postFeedbackFormOptionSelected(
        goalId: String?,
        questionId: String?,
        optionId: String?
    ) {

        viewModelScope.launch {

            try {

                landingRepo.postFeedbackForm(goalId, questionId, optionId)

            } catch (exception: Exception) {

            }
        }

    }
    /**
     * Posts (video id, lesson id) to goalIdPair only when the repository finds a video id. A null
     * result or an exception leaves goalIdPair unchanged.
     */
    fun getVideoIdFromLessonId(lessonId: String, goalId: String) {
        viewModelScope.launch {
            try {
                val videoId = landingRepo.getVideoIdFromLessonId(goalId = goalId, lessonId = lessonId)
                videoId?.let {
                    goalIdPair.value = Pair(it, lessonId)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

    }
    /**
     * The action strings used in this class are "join_now_goal_page" from the landing-page enrol
     * paths and "join_goal" from onJoinGoalClicked and onPayIn3Clicked. Failures are printed.
     */
    fun postJoinGoalLead(goalId: String, action: String) {
        viewModelScope.launch{
            try {

                superCommonRepo.postJoinGoalLead(
                    goalId = goalId,
                    action = action
                )

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
    fun resetDismissState() {
        dataLoaded.value = false
    }
    /**
     * The repository's purchased goal names decide isPaid: any name makes it true. The names are
     * joined with the default ", " separator, so ["A", "B"] gives "A, B", and an empty list gives
     * "" and false. The attributes go to the private goalSuggestionClicked LiveData and are then
     * reported through the use case.
     */
    override fun goalSuggestionClicked(attribute: GoalSelection) {
        viewModelScope.launch {
            val keys = landingRepo.loadNames()

            val isDefault = keys.isNotEmpty()
            val attributes =
                GoalSuggestionClickedEventAttributes(
                    goalId = attribute.goalId,
                    goalName = attribute.goalName,
                    screen = attribute.screen,
                    isPaid = isDefault,
                    purchasedGoals = keys.joinToString(),
                    category = getGoalCategoryTitle(),
                )

            goalSuggestionClicked.value = attributes

            val suggestionEventUseCase = goalSuggestionEventUseCase

            suggestionEventUseCase(
                goalId = attribute.goalId,
                isPaid = isDefault,
                purchasedGoals = keys.joinToString(),
                screen = attribute.screen,
            )
        }
    }
    /**
     * The phone number comes from AppPreferences at call time. showAboutTheGoal calls this each
     * time the about section opens.
     */
    fun postReadMoreClickedLeadAPI() {
        viewModelScope.launch {
            try {
                landingRepo.postReadMoreClickedLeadAPI(
                    goalId = getGoalId(),
                    phoneNumber = AppPreferences.getMobile()
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
    val messageLiveData = MutableLiveData<String>()
    val textLiveData = MutableLiveData<String>()
    var secondaryTextLiveData = MutableLiveData<String>()
    val flagLiveData = MutableLiveData<Boolean>()
    val subjectTabClickedEvent = MutableLiveData<SubjectTabClickedEventAttributes>()
    /**
     * Looks in overviewResponse first and falls back to landingResponse2 only when the overview
     * has no FeedbackFormData. The form found is edited in place: answered questions are removed
     * from the cached response's form. The `return this` exits this method with that form. The
     * result is null when neither response holds a form.
     */
    fun getFeedbackFormData(): FeedbackFormData? {
        return overviewResponse?.itemsList?.find { it is FeedbackFormData }?.let { data ->
            (data as FeedbackFormData).apply {
                listOfQuestions.removeAll { it.questionId in answeredQuestionIds }
                return this
            }
        } ?: landingResponse2?.itemsList?.find { it is FeedbackFormData }?.let { data ->
            (data as FeedbackFormData).apply {
                listOfQuestions.removeAll { it.questionId in answeredQuestionIds }
                return this
            }
        }
    }
    /**
     * Shows the about section, stores the item to show, and sends the read-more lead in that
     * order.
     */
    fun showAboutTheGoal(it: AboutTheGoalItem?) {
        aboutTheGoalVisibleLiveData.value = true
        aboutTheGoal.value = it
        postReadMoreClickedLeadAPI()
    }
    /**
     * Puts the coupon code into componentNameLiveData, then records an enrol from the landing page
     * and sends the "join_now_goal_page" lead.
     */
    fun applyCoupon(
        couponCode: String,
        goalId: String,
        goalTitle: String,
        context: Context
    ) {
        componentNameLiveData.value = couponCode
        trackEnrollNowLandingPage(
            goalId, goalTitle, context
        )
        postJoinGoalLead(goalId, "join_now_goal_page")
    }
    /**
     * Uses postValue, so it can be called off the main thread. It only publishes the attributes,
     * with isPaid false and the landing screen name. An observer does the tracking.
     */
    fun trackSubjectTabClicked(subjectTitle: String) {
        subjectTabClickedEvent.postValue(
            SubjectTabClickedEventAttributes().apply {
                isPaid = false
                clickText = subjectTitle
                screen = "ZalteTia Landing Page"
            }
        )
    }
    /**
     * The category name here comes only from GoalRepository's current goal. Unlike
     * getGoalCategoryTitle, it ignores the landing response's category.
     */
    fun trackBrochureDownloaded() {
        brochureDownloadedEvent.value =
            ZalteTiaBrochureDownloadedEventAttributes().apply {
                screen = "ZalteTia Landing Page"
                category = "ZalteTia"
                productID = getGoalId()
                productName = getGoalTitle()
                goalID = getGoalId()
                goalName = getGoalTitle()
                goalCategoryName =
                    GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title
                        ?: ""
            }
    }
    /**
     * isPaid is whether RepoUtil reports an active AlnoLia for the current goal id. The event name
     * is "ZalteTiaExam-" followed by the goal title.
     */
    fun postExamRequest() {
        commonUiEvent.value = CommonUiEvent(
            productId = getGoalId(),
            productName = getGoalTitle(),
            screen = null,
            goalId = getGoalId(),
            goalName = getGoalTitle(),
            isPaid = RepoUtil.hasActiveAlnoLia(
                getGoalId()
            )
        ).apply {
            eventName =
                "ZalteTiaExam-${getGoalTitle()}"
        }
    }
    /**
     * Stores the state for getPurchaseState and sets isPurchased to true. Nothing in this class
     * sets it back to false.
     */
    fun setPurchaseState(goalPurchaseStateData: GoalPurchaseStateData) {
        this.purchaseState = goalPurchaseStateData
        isPurchased.value = true
    }
    private var purchaseState: GoalPurchaseStateData? = null
    /**
     * Publishes the click with postValue, so its delivery comes after this call returns. The enrol
     * tracking and the "join_now_goal_page" lead run straight away.
     */
    fun onComponentClicked(
        componentClickedData: ComponentClickedData,
        context: Context
    ) {
        componentClickedLiveData.postValue(componentClickedData)
        trackEnrollNowLandingPage(
            componentClickedData.goalId,
            componentClickedData.goalName,
            context
        )
        postJoinGoalLead(
            componentClickedData.goalId,
            "join_now_goal_page"
        )
    }
    private val aboutTheGoalVisibleLiveData = MutableLiveData<Boolean>()
    /**
     * Three effects: the field becomes the language for the next loadGoalPageComponents call, the
     * per-goal cache remembers it for loadDalsaTia and getDalsaTiaId, and observers get the
     * (language, goal id) pair.
     */
    fun selectDalsaTia(language: DalteViaLanguage, goalId: String) {
       dalsaTia = language
        DalteViaLanguageCache.INSTANCE.addLanguage(goalId, language)

        // Post the selected course language
        dalsaTiaData.value = Pair(language, goalId)

    }
    /**
     * The caller supplies the screen. clickText is the current goal's category title from
     * GoalRepository, or "" when there is none.
     */
    fun trackReadMore(
        goalId: String,
        goalTitle: String,
        screen: String,
        context: Context
    ) {
        val attrs =
            SuperReadMoreEventAttributes().apply {
                this.screen = screen
                clickText =
                    GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title
                        ?: ""
                productName = goalTitle
                productId = goalId
            }
        Analytics.trackEvent(SuperReadMoreClickedEvent(attrs), context)
    }
    /**
     * The attributes are filled from differently named arguments: category becomes screen,
     * clickText becomes goalId, pos becomes clickText, and goalTitle appears only inside
     * productName, such as "ZalteTiaExam~Title". The event's goalTitle is always the literal
     * "UnEnrolled", and label is the current goal's category.
     */
    fun trackExploreActivity(
        goalTitle: String,
        category: String,
        clickText: String,
        pos: String,
        context: Context
    ) {
        val attributes = ZaltetiaExploreActivityEventAttributes().apply {
            screen = category
            this.goalId = clickText
            productName = "ZalteTiaExam~$goalTitle"
            this.goalTitle = "UnEnrolled"
            this.clickText = pos
            label = getCategoryTitle()
        }
        Analytics.trackEvent(ZaltetiaExploreActivityEvent(attributes), context)
    }
    /**
     * The fields are filled from differently named values: gId becomes source, gName becomes
     * entityId, tId becomes productName and tName becomes category. screen and target take the
     * selected goal id and its title from preferences. clickText follows the same rule as
     * getGoalCategoryTitle: the goal category, replaced by a non-blank landing category.
     */
    fun trackTestSeriesClicked(
        gId: String,
        gName: String,
        tId: String,
        tName: String,
        context: Context
    ) {
        val attributes = ZaltetiaTestSeriesClickedAttributes().apply {
            source = gId
            entityId = gName
            screen =
                AppPreferences.getSelectedGoalId()
            target = RepoUtil.getGoalTitle(
                AppPreferences.getSelectedGoalId()
            )
            isClicked = false
            entityName = "ZalteTia Landing Page"
            productName = tId
            category = tName
            clickText = GoalRepository.getGoal()
                ?.goalProperties?.weGoalCategory?.title
                ?: ""
            landingResponse2?.goalCategory?.title?.let { title ->
                if (title.isNotBlank()) clickText = title
            }
        }
        Analytics.trackEvent(ZaltetiaTestSeriesClickedEvent(attributes), context)
    }
    /**
     * Does nothing unless overviewResponse is set and the tag has at least one promotional lesson
     * id. The repository returns a filtered response. Only its items list is copied into a new
     * overviewResponse, and a separate list copy is posted to overviewItemsResult. Any failure
     * leaves the cached response and the posted items unchanged.
     */
    fun onFacultyDemoFilterClicked(tagStats: TagStats) {
        // we need to create a new SyriLinOverviewResponse object using copy() function and repost the response
        if (overviewResponse != null) {
            tagStats.promotionalLessonIds?.let {
                if (it.isNotEmpty()) {
                    viewModelScope.launch {
                        try {
                            val newResponse = landingRepo.getFacultyDemoLessonsByTag(overviewResponse!!, tagStats)
                            try {
                                overviewResponse = overviewResponse?.copy(
                                    itemsList = newResponse.itemsList
                                )
                                overviewItemsResult.postValue(RequestResult.Success(newResponse.itemsList.toList()))
                            } catch (e: Exception) {
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }

        }
    }
    /**
     * Edits the passed response's items list in place with removeAt, so that list must be mutable.
     * If several forms are present, the last one seen decides. Example: items [A, Form(q1, q2), B]
     * with q1 and q2 answered empties the form and removes index 1, leaving [A, B].
     */
    fun removeEmptyFeedbackFormFromOverview(overviewResponse: SyriLinOverviewResponse?) {
        // if feedback form questions size is zero then remove the feedback form object from the overview response
        overviewResponse?.let {
            var feedbackFormObjectPosition = 0
            var shouldRemoveFeedbackForm = false
            overviewResponse.itemsList.forEachIndexed { index, it ->
                if (it is FeedbackFormData) {
                    feedbackFormObjectPosition = index
                    // remove the question from the list if answered
                    it.listOfQuestions.removeAll { it.questionId in answeredQuestionIds }
                    // if the feedback form question size is zero then remove the feedback form object from the overview response
                    shouldRemoveFeedbackForm = it.listOfQuestions.isEmpty()
                }
            }
            if (shouldRemoveFeedbackForm && feedbackFormObjectPosition != 0) {
                overviewResponse.itemsList.removeAt(feedbackFormObjectPosition)
            }
        }
    }

    /**
     * Order matters. The question id is posted to messageLiveData, then recorded as answered so
     * the next prune or getFeedbackFormData drops it, then sent with the current goal id.
     */
    fun submitFeedbackOption(optionId: String, questionId: String) {
        messageLiveData.value = questionId
        answeredQuestionIds.add(questionId)
        postFeedbackFormOptionSelected(
            getGoalId(),
            questionId,
            optionId
        )
    }
    /**
     * Same pruning as the overview version, but the landing response gets a new list assigned to
     * itemsList instead of removeAt on its current list. Any other holder of the old list keeps
     * the form.
     */
    fun removeEmptyFeedbackFormFromLanding(landingResponse: SyriLinResponse?) {
        // if feedback form questions size is zero then remove the feedback form object from the landing response
        landingResponse?.let {
            var feedbackFormObjectPosition = 0
            var shouldRemoveFeedbackForm = false
            landingResponse.itemsList.forEachIndexed { index, it ->
                if (it is FeedbackFormData) {
                    feedbackFormObjectPosition = index
                    // remove the question from the list if answered
                    it.listOfQuestions.removeAll { it.questionId in answeredQuestionIds }
                    // if the feedback form question size is zero then remove the feedback form object from the landing response
                    shouldRemoveFeedbackForm = it.listOfQuestions.isEmpty()
                }
            }
            if (shouldRemoveFeedbackForm && feedbackFormObjectPosition != 0) {
                landingResponse.itemsList = landingResponse.itemsList.toMutableList().apply { removeAt(feedbackFormObjectPosition) }
            }
        }
    }
    /**
     * Runs only while landingResponse2 is set. The view model passes itself to an
     * OnFilterClickedCoroutine with the tag, type and language id, and invokes it right away in
     * viewModelScope.
     */
    fun onTagStatsSelected(tagStats: TagStats, type: String, dalsaTia: String) {
        if (landingResponse2 != null) {
            viewModelScope.launch {
                OnFilterClickedCoroutine(
                    type,
                    this@ObreDexLandingSharedViewModel,
                    tagStats,
                    dalsaTia
                )()
            }
        }
    }
    /**
     * Order of lookup: landing response, then the goal in goalPageData, then "". With only
     * postOverviewPageData done, the overview's goal id is returned. Before any response is
     * stored, the lead and tracking calls that use this get an empty id.
     */
    fun getGoalId(): String {
        return landingResponse2?.goalId ?: goalPageData?.goalPageData?.data?.goal?.goalId ?: ""
    }
    /**
     * Same lookup order as getGoalId, with the goal title in place of the id.
     */
    fun getGoalTitle(): String {
        return landingResponse2?.goalTitle ?: goalPageData?.goalPageData?.data?.goal?.title
        ?: ""
    }
    /**
     * Writes the Compose state that getAlnoLia reads. It is a different holder from the alnoLia
     * LiveData that setAlnoLia and updateAlnoLia write.
     */
    fun setAlnoLia2(it: AlnoLia?) {
        this.alnoLiaState.value = it
    }
    /**
     * The overview response is captured when the call is made and passed to
     * OnFilterClickedFromOverviewCoroutine with the view model. A later replacement of
     * overviewResponse does not change what this run filters.
     */
    fun onOverviewTagSelected(tagStats: TagStats, type: String, dalsaTia: String) {
        overviewResponse?.let {
            viewModelScope.launch {
                OnFilterClickedFromOverviewCoroutine(
                    type,
                    this@ObreDexLandingSharedViewModel,
                    it,
                    tagStats,
                    dalsaTia
                )()
            }
        }
    }
    private val tagStatsFlow =
        MutableStateFlow<List<TagStats>?>(null)
    /**
     * Because of type erasure, the as? check only tests that the value is a List. Its elements are
     * not checked. A null or a non-list value leaves the flow unchanged. It writes the private
     * tagStatsFlow, not the tag-stat flows other screens read.
     */
    fun updateTagStats(tagStats: List<Any>?) {
        @Suppress("UNCHECKED_CAST")
        (tagStats as? List<TagStats>)?.let { list ->
            tagStatsFlow.update {
                list
            }
        }
    }

    private var pageTabItems: List<PageTabItem>? = null
    private val goalDataHelper by lazy { GoalDataHelper() }
    private var screenSource = ""
    private var componentSource = ""
    private var sectionSource = ""
    private val messageText = MutableLiveData<String?>(null)
    private val emiStatus = MutableLiveData<EmiStatus?>(null)
    /**
     * A private alias of selectedCourseItem, so writes through it reach selectedCourse and
     * coursesLiveData observers.
     */
    private val _selectedCourseItem get() = selectedCourseItem
    private val curriculumPdf = MutableLiveData<CurrPdf>()
    private val trackedIds = ArrayList<String>()
    private val titleText = MutableLiveData<String>()
    private var descriptionText = MutableLiveData<String>()
    private val goalPageDataWithTabs = MutableLiveData<GoalPageDataWithTabSequence>()
    private val refreshState = MutableLiveData<Boolean>()
    var pageUrl: String? = null
    /**
     * Needs a selected course item. The repository returns that item filtered by the tag, which
     * replaces it. The "course_subject_tab_clicked" lead goes out only after the update succeeds,
     * because an exception skips it.
     */
    fun onFilterClickedFromRelatedCourses(tagId: String, goalId: String) {
        if (_selectedCourseItem.value != null) {
            viewModelScope.launch {
                try {
                    val updatedItem = landingRepo.onClassesFilterClickedForRelatedCourses(
                        tagId,
                        goalId,
                        _selectedCourseItem.value!!
                    )
                    _selectedCourseItem.value = updatedItem
                    superCommonRepo.postCourseSubjectTabClickedLead(
                        goalId,
                        tagId,
                        "course_subject_tab_clicked"
                    )
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    private val _componentClickedSecondary = MutableLiveData<ComponentClickedData?>(null)
    /**
     * Every target marked primary sets pageUrl and posts its id, so the last primary one wins.
     * Targets [t1, t2 primary] give t2. With none primary the first target is used. An empty or
     * missing list changes nothing.
     */
    fun selectPrimaryTarget() {
        overviewResponse?.let { response ->
            var hasPrimaryUrl = false
            response.goalPageData?.data?.goal?.goalProperties?.target?.forEach { target ->
                if (target.isPrimary) {
                    hasPrimaryUrl = true
                    pageUrl = target.id
                    uiStateLiveData.value = UIState.Success(target.id)
                }
            }
            // Falls back to the first target when none is marked primary
            if(!hasPrimaryUrl) {
                val target = response.goalPageData?.data?.goal?.goalProperties?.target?.firstOrNull()
                target?.let { tar->
                    pageUrl = tar.id
                    uiStateLiveData.value = UIState.Success(tar.id)
                }
            }
        }
    }
    /**
     * Publishes the click, with its coupon, by postValue. Enrol tracking happens only when
     * shouldDowngrade is true. The "join_now_goal_page" lead is sent every time.
     */
    fun onJoinNowClicked(
        goalId: String,
        goalName: String,
        context: Context,
        couponCode: String = "",
        shouldUpdateTarget: Boolean = false,
        shouldDowngrade: Boolean = false
    ) {
        componentClickedLiveData.postValue(
            ComponentClickedData(
                goalId = goalId, goalName = goalName, couponCode = couponCode
            )
        )

        if (shouldDowngrade) {
            trackEnrollNowLandingPage(goalId, goalName, context)
        }
        postJoinGoalLead(goalId, "join_now_goal_page")
    }
    /**
     * goalTitleCache receives the goal id argument, and the title goes out on the one-shot
     * messageEvent.
     */
    fun setSelectedGoal(goalTitle: String, goalId: String) {
        goalTitleCache = goalId
        messageEvent.value = goalTitle
    }
    private var active: Boolean = false
    /**
     * Stores the series for trackLiveClassClicked, keeps the visit flag in the private active
     * field, and sets flagState so an observer can react.
     */
    fun onMasterclassSeriesClicked(masterclassSeries: MasterclassSeries, isFirstVisit: Boolean) {
        this.masterclassSeries = masterclassSeries
        this.active = isFirstVisit
        flagState.value = true
    }
    /**
     * Builds an item of type 2, so handleCurriculumDownload sends the download lead and records a
     * brochure download. The picked PDF is then stored for getSelectedPdf.
     */
    fun onCurrPdfClicked(currPdf: CurrPdf) {
        handleCurriculumDownload(SuperCurriculumItem(null, 2))
        curriculumPdf.value = currPdf
    }
    /**
     * The click is stored with the PAY_IN_3 pay mode and partners in the private
     * _componentClickedSecondary, not the public componentClickedSecondary. Then the enrol is
     * tracked, the "join_goal" lead is sent, and the EMI lead is sent.
     */
    fun onPayIn3Clicked(
        goalId: String,
        goalName: String,
        context: Context,
        partners: String
    ) {
        _componentClickedSecondary.value = ComponentClickedData(
            goalId = goalId,
            goalName = goalName,
            payModeType = ComponentClickedData.PayModeType.PAY_IN_3,
            partners = partners
        )
        trackEnrollNowLandingPage(goalId, goalName, context)
        postJoinGoalLead(goalId, "join_goal")
        postSimplEmiClickedLead(goalId)
    }
    /**
     * Each known type is looked up under the same key in the repository's page-sequence map, so
     * "practice_dark" returns map["practice_dark"]. A missing map, a missing key or an unknown
     * type returns "".
     */
    fun getPageSequenceValue(type: String) : String {
        return when(type) {
            "courses_dark" -> {
                landingRepo.getPageSequences()?.get("courses_dark") ?: ""
            }
            "test_series_dark" -> {
                landingRepo.getPageSequences()?.get("test_series_dark") ?: ""
            }
            "study_notes_dark" -> {
                landingRepo.getPageSequences()?.get("study_notes_dark") ?: ""
            }
            "practice_dark" -> {
                landingRepo.getPageSequences()?.get("practice_dark") ?: ""
            }
            "live_series_dark" -> {
                landingRepo.getPageSequences()?.get("live_series_dark") ?: ""
            }

            "courses_light" -> {
                landingRepo.getPageSequences()?.get("courses_light") ?: ""
            }
            "test_series_light" -> {
                landingRepo.getPageSequences()?.get("test_series_light") ?: ""
            }
            "study_notes_light" -> {
                landingRepo.getPageSequences()?.get("study_notes_light") ?: ""
            }
            "practice_light" -> {
                landingRepo.getPageSequences()?.get("practice_light") ?: ""
            }
            "live_series_light" -> {
                landingRepo.getPageSequences()?.get("live_series_light") ?: ""
            }
            else -> {
                ""
            }
        }
    }
    /**
     * Wraps the click in a OneShotEvent so each observer handles it once, then sends the
     * "join_goal" lead. No analytics event is recorded here.
     */
    fun onJoinGoalClicked(goalId: String, goalName: String, couponCode: String) {
        componentClickEvents.value = OneShotEvent(
            ComponentClickedData(
                goalId = goalId, goalName = goalName, couponCode = couponCode
            )
        )
        postJoinGoalLead(goalId, "join_goal")
    }
    /**
     * Posts the cached language for the goal, or a placeholder titled "Course Language" when none
     * is cached. The dalsaTia field used for page loads stays as it is.
     */
    fun loadDalsaTia(goalId: String) {
        val language1 = DalteViaLanguageCache.INSTANCE.getLanguage(goalId)
        language1?.also {
            dalsaTiaData.value = Pair(it, goalId)
        } ?: kotlin.run {
            dalsaTiaData.value = Pair(DalteViaLanguage(title = "Course Language"), goalId)
        }
    }
    private var goalTitleCache: String? = null
    /**
     * pageUrl changes at once, while the flags update in a coroutine. Each overview target's
     * isSelected is set on the cached target objects themselves. A copy of the list is published
     * with the first TargetListUIState argument false. Without overview targets only pageUrl
     * changes.
     */
    fun changeSelectedTargetUIState(target: Target) {
        pageUrl = target.id
        viewModelScope.launch {
            val targets = overviewResponse?.goalPageData?.data?.goal?.goalProperties?.target
            if (targets != null) {
                targets.forEach {
                    it.isSelected = pageUrl == it.id }
                targetListMutableState.update {
                    TargetListUIState(
                        false,
                        targets.toList()
                    )
                }
            }
        }
    }
    private val goalTitle = MutableLiveData<String>()
    /**
     * An empty or null url makes the repository's landing text fill the private goalTitle
     * asynchronously. Any other value is used directly and at once.
     */
    fun validateGoalId(targetGoalUrl: String?) {
        if (targetGoalUrl.isNullOrEmpty()) {
            viewModelScope.launch {
                goalTitle.value = landingRepo.fetchLandingText()
            }
        } else {
            goalTitle.value = targetGoalUrl
        }
    }
    /**
     * Sets pageUrl and posts the id, but leaves the isSelected flags in targetListState as they
     * were. changeSelectedTargetUIState or getTargets refresh those.
     */
    fun onTargetSelected(target: Target) {
        pageUrl = target.id
        uiStateLiveData.value = UIState.Success(target.id)
    }
    /**
     * Stores the series for buildTestSeriesListItem and sets isDownloadingLiveData true, the same
     * LiveData that getIsLoading returns and getIsDownloading reads.
     */
    fun onTestSeriesClicked(
        testSeries: TestSeries,
        isFirstVisit: Boolean
    ) {
        this.testSeries = testSeries
        isDownloadingLiveData.value = true
        this.isFirstVisit = isFirstVisit
    }
    /**
     * forEach is inline, so the return exits this method with the first target whose id equals
     * pageUrl. With no overview or no match the result is "".
     */
    fun getSelectedTargetTitle(): String? {
        overviewResponse?.goalPageData?.data?.goal?.goalProperties?.target?.forEach { target ->
            if (target.id == pageUrl) {
                return target.title
            }
        }
        return ""
    }
    val visibilityState = MutableLiveData<OneShotEvent<Boolean>>()
    val installmentPaymentResult = MutableLiveData<InstallmentPaymentObject?>()
    val requestResult2 = MutableLiveData<RequestResult<Any>>()
    val enabledLiveData = MutableLiveData<Boolean>()
    val listLiveData = MutableLiveData<ArrayList<String>?>()
    val overviewItemsResult = MutableLiveData<RequestResult<Any>>()
    private val requestResult3 = MutableLiveData<RequestResult<Any>>()
    /** The overview page's component sequence that getOverviewPageComponentSequence posts, for the Overview tab. */
    val overviewSequenceResult: LiveData<RequestResult<Any>>
        get() = requestResult3
    val selectedGoalName = MutableLiveData<String>()
    // Emits a visibility event once, five seconds after the call
    fun startVisibilityTimer() {
        // Each call starts its own timer, so two calls give two events. The subscription is added
        // to timerDisposables so onCleared can cancel it.
        val timer = Observable.timer(5000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { visibilityState.value = OneShotEvent(true) }
        timerDisposables.add(timer)
    }
    private val timerDisposables = CompositeDisposable()
    override fun onCleared() {
        // clear disposes timers that have not fired, so no visibility event is set after the view
        // model is cleared.
        timerDisposables.clear()
        super.onCleared()
    }
    private val syriLinRepo = ObreDexLandingRepo()
    private val alnoLiaUseCase by lazy { AlnoLiaUseCase() }
    var primaryText = ""
    var secondaryText = ""
    private val couponResult = MutableLiveData<RequestResult<Any>>()
    /**
     * Written by onAboutToExpireClicked and not read elsewhere in this class.
     */
    private var goalSubExpiry: MutableLiveData<Resource<com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel?>> = MutableLiveData()
    /**
     * Exposed as goalSubExpiryAltData. Nothing in this class writes it.
     */
    private var goalSubExpiryResultAlt: MutableLiveData<Resource<com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel?>> = MutableLiveData()
    val goalSuggestionText = MutableLiveData<String>()
    val toggleState = MutableLiveData<Boolean>()
    val progressState = MutableLiveData<Boolean>()
    private val goalPreferencesAnswered = MutableLiveData<Boolean>()
    val installmentPayment: MutableLiveData<Resource<InstallmentPaymentObject>?> = MutableLiveData()
    private var responseReceived = false
    val goalSubExpiryAltData: MutableLiveData<Resource<com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel?>>
        get() = goalSubExpiryResultAlt
    /**
     * Same LiveData as goalPageDataLiveData, which postOverviewPageData fills.
     */
    val goalPageTabs: MutableLiveData<GoalPageDataWithTabSequence>
        get() = goalPageDataLiveData
    fun setFeatureDetailsPopup(data : GoalFeatureDetailsPopupData?) {
        featureDetailsPopup.value = data
    }
    /** A pitch's deeplink trigger hands its deeplink here. */
    fun setStateValue(value: String?) {
        selectedValue.value = value
    }

    /** The goal id posted by saveGalveVanGroupId, delivered once. */
    fun getGoalIdLiveData(): LiveData<String> = goalIdEvent

    /**
     * Loads the goal's exam details and keeps their study tab group id in the preferences, then
     * posts the goal id to getGoalIdLiveData. A failed load is printed and the goal id is still
     * posted.
     */
    fun saveGalveVanGroupId(goalId: String) {
        viewModelScope.launch {
            try {
                // The group id is saved only when the loaded details carry one. A null result
                // leaves the saved value as it was.
                landingRepo.getTargetDetails(goalId)?.details?.galveVanGroupId?.let {
                    AppPreferences.saveGalveVanGroupId(it)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Outside the try, so the goal id is delivered after both a successful load and a
            // failed one.
            goalIdEvent.value = goalId
        }
    }
    fun setCurrPdfs(list: List<CurrPdf>) {
        currPdfs.value = list
    }
    /**
     * The promotion state is stored per goal only when the response reports success. Any other
     * response or an exception leaves the stored state as it was.
     */
    fun getAndStoreGoalPromotionStates(goalID : String) {
        viewModelScope.launch {
            try {
                val response = superCommonRepo.getGoalSaleBanner(goalId = goalID)
                if(response.success){
                    GoalPromotionState.INSTANCE.setPromotionForGoal(goalID, response.data.promotionState)
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }
    fun getStudentEmiValbeMexByGoalID(goalId: String) {
        viewModelScope.launch {
            try {
                // Publishes the first EMI object of a successful response. An empty or null list,
                // a non-success result, or an exception publishes null, so observers can treat
                // null as no EMI.
                when (val resp = alnoLiaUseCase.getStudentEmiValbeMex(goalId)) {
                    is RequestResult.Success<*> -> {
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
                installmentPaymentResult.value = null
                e.printStackTrace()
            }

        }
    }
    val paymentResult: MutableLiveData<RequestResult<Any>>
        get() = couponResult
    fun markPreferencesAnswered() {
        goalPreferencesAnswered.value = true
    }
    fun postAllPreferencesQuestionAnswered() {
        // The goal id comes from the selected goal in AppPreferences, not from an argument. The
        // repository's answer goes to enabledLiveData. An exception is not caught here.
        viewModelScope
            .launch {
                enabledLiveData.value =
                    feedbackQuestionRepo.postAllQuestionAnswered(
                        AppPreferences.getSelectedGoalId()
                    )
            }
    }
    fun setSelectedPdfId(pdfId: String) {
        goalTextState.value = pdfId
    }
    val downloadState: MutableLiveData<UIState<String>>
        get() = uiStateLiveData
    val goalPreferencesLiveData: MutableLiveData<GoalPreferencesData>
        get() = goalPreferencesData
    /**
     * The repository takes goal id first, the reverse of this method's argument order. Failures
     * are dropped.
     */
    fun postBannerClicked(productType: String, productId: String, goalId: String) {
        viewModelScope.launch {
            try {
                syriLinRepo.postBannerClicked(goalId, productId, productType)
            } catch (e: Exception) {
            }
        }
    }
    fun getPreferredGoalId() : String {
        // Returns the repository's subscription progress value directly and synchronously.
        return syriLinRepo.getSubscriptionProgress()
    }
    /**
     * Same argument reordering as postBannerClicked. handleCurriculumDownload calls this with
     * empty product type and id.
     */
    fun postDownloadCurriculum(productType: String, productId: String, goalId: String) {
        viewModelScope.launch {
            try {
                syriLinRepo.postDownloadCurriculum(goalId, productId, productType)
            } catch (e: Exception) {
            }
        }
    }
    // Marks the target whose id matches pageUrl as selected and publishes the list.
    fun getTargets() {
        // pageUrl is only read here. With pageUrl null no target is marked, but the list is still
        // published.
        viewModelScope.launch {
            val target = overviewResponse?.goalPageData?.data?.goal?.goalProperties?.target
            target?.let {
                it.forEach { targetItem ->
                    targetItem.isSelected = pageUrl == targetItem.id
                }
                targetListMutableState.update { _ ->
                    TargetListUIState(false, target.toList())
                }
            }
        }
    }
    fun getPurchaseState(): GoalPurchaseStateData? {
        return purchaseState
    }
    val customerTagsRepo by lazy { CustomerTagsRepoFactory.getRepo() }
    val secondaryTagStatsFlow: StateFlow<List<TagStats>>
        get() = secondaryTagStatsState
    private val proficiencyTestData = MutableLiveData<ProficiencyTestUIData>()
    /**
     * Only the current goal from GoalRepository, or "". Unlike getGoalCategoryTitle, no landing
     * category override.
     */
    fun getCategoryTitle() = GoalRepository.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
    fun getGoalPreferences(): GoalPreferencesData? {
        // Null until postOverviewPageData has stored goalPageData.
        return goalPageData?.goalPageData?.data?.goal?.goalProperties?.preferences
    }
    fun setTargetsCovered(exams: List<TargetCovered>) {
        targetCoveredEvent.value = exams
    }
    fun getTargetCovered() = targetCoveredEvent

    fun getPendingText(): MutableLiveData<String?> {
    return messageLiveData2
    }
    fun postCurriculumDownload(syriLinDownloadCurriculumItem: SuperCurriculumItem, type: String) {
        // Wrapped in a OneShotEvent so the download is handled once per observer. The type
        // argument is not used.
        curriculumDownloadEvent.value = OneShotEvent(syriLinDownloadCurriculumItem)

    }
    fun setCurriculumItem(data: SuperCurriculumItem) {
        curriculumItem.value = data
    }
    fun getIsLoading(): MutableLiveData<Boolean> {
        return isDownloadingLiveData
    }
    /**
     * A LiveData that was never set holds null, which counts as false here.
     */
    fun getIsDownloading() = isDownloadingLiveData.value == true
    fun getLazyHelper() = lazyHolder.value
    fun setComponentClicked(item: ComponentClickedData) {
        componentClicked.postValue(item)
    }

    val purchaseResult = MutableLiveData<RequestResult<Any>>()

    fun setDeeplinkCommand(deeplinkCommand: Pair<String, String>) {
        // postValue, so callers off the main thread can use it. Several posts before delivery keep
        // only the last pair.
        pairEvent.postValue(deeplinkCommand)
    }
    fun setMessage(message: String) {
        errorMessage.postValue(message)
    }
    fun getMessage(): MutableLiveData<String> {
        return errorMessage
    }
    fun setSharedGoalSuggestionEvent(goalSuggestionEvent: GoalSuggestionEventAttributes) {
        this.goalSuggestionEvent.postValue(goalSuggestionEvent)
    }
    private val goalSuggestionClicked = MutableLiveData<GoalSuggestionClickedEventAttributes>()
    fun setSharedGoalSuggestionClickedEvent(goalSuggestionClicked: GoalSuggestionClickedEventAttributes) {
        this.goalSuggestionClicked.postValue(goalSuggestionClicked)
    }
    fun getGoalSuggestionClicked(): MutableLiveData<GoalSuggestionClickedEventAttributes> {
        return goalSuggestionClicked
    }
    /**
     * An empty string from the repository leaves aovType as it was. Only non-empty values are
     * published.
     */
    fun getGoalAovType(goalId:String){
        viewModelScope.launch {
            try{
                var responseData = landingRepo.getGoalAovType(goalId)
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
    /**
     * Returns purchaseResult. The private requestResult3 is exposed through
     * overviewSequenceResult.
     */
    fun getRequestResult3(): MutableLiveData<RequestResult<Any>> {
        return purchaseResult
    }
    /**
     * Runs on the caller's thread and returns the repository's result directly, without a
     * coroutine or catch.
     */
    fun postSuperNotInterestedClicked(screen: String) = superCommonRepo.postNotInterestedClicked(screen)
    fun sendEmiValbemexServenEvent(
        softforLevel: String,
        goalCatogory: String,
        source: String,
        tabName: String?,
        targetid: String,
    ) {
        // The goal id comes from getGoalId, not from an argument, so it is "" before a response is
        // cached.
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
    private val componentViewedUseCase = PostComponentViewedUseCase(ComponentViewedRepo())
    /**
     * A failure is printed and also recorded in Crashlytics as a ScreenException with the message
     * (or "") and the screen name "GoalLandingPage".
     */
    fun postSelectedGoal(goalId: String) {
        viewModelScope.launch {
            try {
                superCommonRepo.postSelectedGoal(goalId, "currentActiveGoal")
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(
                    ScreenException(e.localizedMessage ?: "", "GoalLandingPage")
                )
            }
        }
    }
    fun postSuperFAQClicked() {
        viewModelScope.launch{
            try {
                landingRepo.postFAQClickedLeadAPI(getGoalId() , AppPreferences.getMobile())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    /**
     * No catch here, so a failing use case is not handled in this method.
     */
    fun postSuperPageVisitedApiCall(screen : String, goalId : String, entityId : String) {
        viewModelScope.launch {
            componentViewedUseCase.postComponentViewed(
                screen,
                goalId,
                entityId
            )
        }

    }


    fun postSimplEmiClickedLead(goalId: String) {
        viewModelScope.launch {
            try {
                superCommonRepo.postSimplEmiClickedLead(
                    goalId,
                    "simpl_emi_clicked"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setGoalIdState(goalId: String) {
        courseSearchQuery.value = goalId
    }
    val boolFlag = MutableLiveData<Boolean>()
    val mobileNumber = MutableLiveData<String>()

    fun setMobileNumber(mobileNumber: String) {
        // Prefixes "+": "123" becomes "+123".
        this.mobileNumber.value = "+$mobileNumber"
    }
    fun setAlnoLia(subscription: AlnoLia) {
        alnoLia.value = subscription
    }
    fun getGoalBestCoupon(goalId: String) {
        viewModelScope.launch {
            try {
                val data = superCommonRepo.getBestCoupon(
                    goalId = goalId
                )
                // Only a non-empty coupon list changes appliedCoupon, which then takes the first
                // coupon.
                if (!data.data.coupons.isNullOrEmpty()) {
                    appliedCoupon.value = data.data.coupons!!.get(0)
                }
            } catch (e: Exception) {
                // A failed lookup leaves the applied coupon unchanged.
            }
        }
    }
    override fun onAboutToExpireClicked(goalSubExpiryDataModel: GoalSubExpiryDataModel) {
        // Goes to the private goalSubExpiry. onSubscriptionExpiredClicked writes the public
        // goalSubExpiryResult, so the two clicks reach different observers.
        this.goalSubExpiry.value = Resource(goalSubExpiryDataModel)
    }
    override fun goalSuggestionViewed(goalSelection: GoalSelection) {
        // Same rule as goalSuggestionClicked: isPaid is true when any purchased goal name is
        // loaded, and the names are joined with ", ". The attributes are published first, then
        // reported with the suggestion's goal id.
        viewModelScope.launch {
            val purchases = landingRepo.loadNames()
            val isPaid = purchases.isNotEmpty()
            val purchase = purchases.joinToString()
            goalSuggestionEvent.value =
                GoalSuggestionEventAttributes(
                    screen = goalSelection.screen,
                    isPaid = isPaid,
                    purchasedGoals = purchase,
                    goalId = goalSelection.goalId,
                    goalName = goalSelection.goalName
                )

            //report the goal suggestion event
            goalSuggestionEventUseCase(
                screen = goalSelection.screen,
                isPaid = isPaid,
                purchasedGoals = purchase,
                suggestionGoalId = goalSelection.goalId
            )
        }
    }
    fun postValidCouponCodeAppliedLead(goalId: String, productId: String, productType: String, action: String) {
        // Runs on Dispatchers.IO because nothing here touches LiveData. Failures are printed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                landingRepo.postValidCouponCodeAppliedLead(goalId, productId, productType, action)
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
    }
    /**
     * JSON projection asking for the goal's title, preferences, siblingLead and announcements.
     * getGoalTitleFromRemote reads exactly these.
     */
    private val goalRequestParams = "{\"goal\":{\"properties\":{\"title\":1,\"preferences\":1,\"siblingLead\":1,\"announcements\":1}}}"
    fun getGoalTitleFromRemote(goalId: String) {
        viewModelScope.launch {
            try {
                // Only a GoalResponse is handled, and any other result changes nothing. The
                // preferences are copied with the goal's siblingLead put into them. If the
                // properties are missing, null is published for the preferences.
                superCommonRepo.getGoalTitle(goalId, goalRequestParams).let {
                    when (it) {
                        is GoalResponse -> {
                            selectedGoalName.value = it.data.goal.goalProperties?.title ?: ""
                            goalPreferencesLiveData.value =
                                it.data.goal.goalProperties?.run {
                                    preferences?.copy(siblingLead = siblingLead)
                                }
                            listLiveData.value = it.data.goal.goalProperties?.announcements
                        }
                    }
                }
            } catch (e: Exception) {
                //failures leave the current values unchanged
            }
        }
    }
    /**
     * Uses the cached v2 components only when they are non-empty and were saved for this same
     * goal. Otherwise it fetches the version-wise lists and takes v2Sequence. An empty or null
     * sequence sets loadingState and leaves requestResult3 at Loading. Success goes out by
     * postValue, so it arrives after the Loading value.
     */
    fun getOverviewPageComponentSequence(goalId: String) {
        viewModelScope.launch {

            try {
                requestResult3.value = RequestResult.Loading("")
                val data: List<UIComponent>? = AppPreferences.getGoalLandingComponentsV2()
                var landingPageOverviewSequence: List<UIComponent>? = arrayListOf()
                if (data != null && data.isNotEmpty() && goalId.equals(AppPreferences.getGoalLandingGoalId())) {
                    landingPageOverviewSequence = data
                } else {
                    val v3 = landingRepo.getOverviewLandingPageComponentSequence(goalId)
                    landingPageOverviewSequence =
                        (v3 as GoalLandingVersionWiseUIComponentsList).v2Sequence
                }
                if (landingPageOverviewSequence == null || landingPageOverviewSequence.isEmpty()) {
                    loadingState.value = true

                } else requestResult3.postValue(
                    RequestResult.Success(landingPageOverviewSequence)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                requestResult3.value = RequestResult.Error(e)
            }
        }
    }
    /**
     * Same cache rule as the overview version, but with the v1 components, v1Sequence and
     * requestResult2.
     */
    fun getPageComponentSequence(goalId: String) {
        viewModelScope.launch {
            try {
                requestResult2.value = RequestResult.Loading("")
                val data: List<UIComponent>? = AppPreferences.getGoalLandingComponentsV1()
                var landingPageOverviewSequence: List<UIComponent>? = arrayListOf()
                if (data != null && data.isNotEmpty() && goalId.equals(AppPreferences.getGoalLandingGoalId())) {
                    landingPageOverviewSequence = data
                } else {
                    val v3 = landingRepo.getOverviewLandingPageComponentSequence(goalId)
                    landingPageOverviewSequence =
                        (v3 as GoalLandingVersionWiseUIComponentsList).v1Sequence
                }
                if (landingPageOverviewSequence == null || landingPageOverviewSequence.isEmpty()) {
                    loadingState.value = true

                } else requestResult2.postValue(
                    RequestResult.Success(landingPageOverviewSequence)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                requestResult2.value = RequestResult.Error(e)
            }
        }
    }

    /**
     * Another goal projection, which also asks for hasPreferences. Nothing in this class reads it.
     */
    val messageEventSequence: String
        get() = "{\"goal\":{\"properties\":{\"announcements\":1,\"title\":1,\"siblingLead\":1,\"hasPreferences\":1,\"preferences\":1}}}"
    /**
     * Same as getOverviewPageComponentSequence but with v3 components. Both write requestResult3,
     * so when both run, the later result is the one observers keep.
     */
    fun getPageComponentSequenceForV3MiniGoal(goalId: String) {
        viewModelScope.launch {
            try {
                requestResult3.value = RequestResult.Loading("")
                val data: List<UIComponent>? = AppPreferences.getGoalLandingComponentsV3()
                var landingPageOverviewSequence: List<UIComponent>? = arrayListOf()
                if (data != null && data.isNotEmpty() && goalId.equals(AppPreferences.getGoalLandingGoalId())) {
                    landingPageOverviewSequence = data
                } else {
                    val v3 = landingRepo.getOverviewLandingPageComponentSequence(goalId)
                    landingPageOverviewSequence =
                        (v3 as GoalLandingVersionWiseUIComponentsList).v3Sequence
                }
                if (landingPageOverviewSequence == null || landingPageOverviewSequence.isEmpty()) {
                    loadingState.value = true

                } else requestResult3.postValue(
                    RequestResult.Success(landingPageOverviewSequence)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                requestResult3.value = RequestResult.Error(e)
            }
        }
    }
    fun setAboutTheGoal(data: AboutTheGoalItem?) {
        aboutTheGoal.value = data
    }
    fun isPendingRefresh() = isOverviewLoaded
    val enrollNowAttributes: LiveData<Any>
        get() = enrollNowAttributesEvent
    val coursesLiveData: LiveData<SyriLinCoursesItem?> = selectedCourseItem
    private val tagStatsMutableFlowAlt = MutableStateFlow<List<TagStats>>(emptyList())
    val courseListResult = MutableLiveData<RequestResult<Any>>()
    val courseDetailResult = MutableLiveData<RequestResult<Any>>()
    var selectedSubjectName = MutableLiveData<String?>()
    val actionTriggered = MutableLiveData<Boolean>()
    val isInstallmentVisible = MutableLiveData<Boolean>()
    var goalSubExpiryResult = MutableLiveData<Resource<GoalSubExpiryDataModel>>()

    fun loadGoalPageComponents(goalId: String, sequence: List<UIComponent>, isRefresh: Boolean) {
        viewModelScope.launch {
            try {
                // Sends the current dalsaTia with the components. The result goes to
                // landingResponseLiveData and is not copied into landingResponse2. A failure is
                // printed and publishes nothing.
                landingResponseLiveData.value =
                    landingRepo.getPageData(goalId, sequence, dalsaTia, isRefresh)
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
                val value = selectedCourseItem
                // The trailing false is passed to the repository as given. The returned item
                // replaces the selected course for selectedCourse and coursesLiveData observers.
                val result = landingRepo.getRelatedCoursesForCoursePage(
                    goalId, tagId, courseId, false
                )
                value.value = result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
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
    /**
     * On success the coupon is set first, and only if the coupon list is non-empty. The AlnoLia
     * then goes into the Compose state through setAlnoLia2.
     */
    fun getLatestCheapestAlnoLia(goalId: String) {
        viewModelScope.launch {
            try {
                
                val result = landingRepo.getLatestCheapestAlnoLia(goalId)
                
                // The coupon request runs only after the subscription request succeeds. If either
                // throws, the catch below skips setAlnoLia2, so neither the coupon nor
                // the subscription is published.
                val couponsResponse = superCommonRepo.getBestCoupon(goalId)
                
                if(!couponsResponse.data.coupons.isNullOrEmpty()){
                    this@ObreDexLandingSharedViewModel.appliedCoupon.value =
                                    couponsResponse.data.coupons!![0]
                }
                setAlnoLia2(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    fun payNextEmi(goalId: String, productId: String, emiStatus: EmiStatus) {
        viewModelScope.launch {
            // Builds OnPayNextEmiClickCoroutine with the EMI status, the fallback product and goal
            // ids, and this view model, then invokes it right away.
            OnPayNextEmiClickCoroutine(
                status = emiStatus,
                productIdFallback = productId,
                goalIdFallback = goalId,
                model = this@ObreDexLandingSharedViewModel,
            )()
        }
    }
    override fun onSubscriptionExpiredClicked(goalSubExpiryDataModel: GoalSubExpiryDataModel) {
        goalSubExpiryResult.value = Resource(goalSubExpiryDataModel)
    }
    fun getDalsaTiaId(goalId: String): String {
        // The cached language id for the goal, or "" when none is cached.
        return DalteViaLanguageCache.INSTANCE.getLanguage(goalId)?.id ?: ""
    }
    fun onEducatorClick(educatorId: String, goalId: String) {
        pairEvent.value = Pair(educatorId, goalId)
    }



    /**
     * Fetches the subject tags and courses for the language and marks the first returned tag as
     * selected. Tags [math, physics] become math selected, physics as returned. If the landing
     * response has no courses item, nothing is stored or posted.
     */
    fun changeDalteViaLanguage(dalteViaLanguage: DalteViaLanguage, goalId: String) {

        viewModelScope.launch {
            try {

                // A null tag list from the repository gives a copy with null tags. A null course
                // list becomes an empty list.
                val (tagsItem, courseList) = landingRepo.getCourseSubjectsByLanguage(
                    language = dalteViaLanguage.id,
                    goalId = goalId
                )

                val tagsItems = landingResponse2?.itemsList?.filterIsInstance<SyriLinCoursesItem>()

                // The first tag of the new language becomes the selected one
                val tagsList = tagsItem?.toMutableList()
                if (!tagsList.isNullOrEmpty()) tagsList[0] = tagsList[0].copy(isSelected = true)
                val modifiedTagsItem = tagsItems?.firstOrNull()?.copy(
                    tagsList = tagsList,
                    coursesList = courseList ?: listOf(),
                    language = dalteViaLanguage.language
                )

                if (!tagsItems.isNullOrEmpty()) {
                    // Replace the courses item in place within the landing items
                    val index = landingResponse2?.itemsList?.indexOf(
                        (tagsItems.first())
                    )
                    // The landing items are copied before editing, so the list held by the current
                    // syriLinResponse is not mutated in place.
                    val originalCoursesItem = landingResponse2?.itemsList?.toMutableList()
                    if (index != null) {
                        if (originalCoursesItem != null) {
                            // Only the first courses item found is replaced. Any later
                            // SyriLinCoursesItem entries keep their old tags and courses. The
                            // cast is needed because itemsList holds Any.
                            originalCoursesItem[index] = modifiedTagsItem as Any
                        }
                    }

                    if (originalCoursesItem != null) {
                        landingResponse2 = landingResponse2?.copy(
                            itemsList = originalCoursesItem
                        )

                        // The list is copied again before being posted. Observers get a list that
                        // is separate from the one now stored in syriLinResponse.
                        courseListResult.value =
                            RequestResult.Success<Any>(originalCoursesItem.toMutableList())
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private val obreDexLandingRepo = ObreDexLandingRepo()
    private val lazyEvent by lazy { MutableLiveData<Any>() }
    var sourceScreen: String = ""
    var selectedSectionName: String = ""
    val loaderVisibility = MutableLiveData<Boolean>()
    val selectedType = MutableLiveData<String>()
    val goalClickedData = MutableLiveData<ComponentClickedData>()
    val goalSelectedEvent = SingleLiveEvent<String>()
    val targetsCoveredEvent = SingleLiveEvent<List<TargetCovered>>()
    val anyLiveData = MutableLiveData<Any>()
    val secondTextLiveData = MutableLiveData<String>()
    val stringListLiveData = MutableLiveData<ArrayList<String>>()
    var thirdTextLiveData = MutableLiveData<String>()
    val goalNameLiveData = MutableLiveData<String?>()
    val goalPageDataWithTabSequence = MutableLiveData<GoalPageDataWithTabSequence>()
    val secondFlagLiveData = MutableLiveData<Boolean>()
    val thirdFlagLiveData = MutableLiveData<Boolean>()
    fun changeDalteViaLanguageFromOverview(language : DalteViaLanguage,goalId:String){
        viewModelScope.launch {
            try {
                // The overview counterpart of changeDalteViaLanguage: the first returned tag is
                // marked selected, and the first courses item in overviewResponse gets the new
                // courses, tags and language label.
                val (earnedBadges, subjectData) =
                    obreDexLandingRepo.getCourseSubjectsByLanguage(language.id, goalId)
                val supportBox = overviewResponse?.itemsList?.filterIsInstance<SyriLinCoursesItem>()

                val updatedBadge = earnedBadges?.toMutableList()
                if (!updatedBadge.isNullOrEmpty()) updatedBadge[0] = updatedBadge[0].copy(isSelected = true)
                val oldCourse = supportBox?.firstOrNull()
                val updatedType = if (!supportBox.isNullOrEmpty() && oldCourse != null)
                {
                    oldCourse
                        .copy(coursesList =subjectData ?: emptyList(),
                            tagsList = updatedBadge,
                            language =  language.language
                        )
                }
                else{
                    null
                }
                if (!supportBox.isNullOrEmpty()){
                    val index = overviewResponse?.itemsList?.indexOf(supportBox.first())

                    val myNewList  = overviewResponse?.itemsList?.toMutableList()
                    if (index != null && myNewList != null)
                    myNewList[index] = updatedType as Any
                    // The stored items become a new ArrayList, and a further copy is posted, so
                    // observers and the cached response never share one list. Failures are dropped
                    // and leave both unchanged.
                    if (myNewList != null) {
                        overviewResponse = overviewResponse?.copy(itemsList = ArrayList(myNewList))
                        overviewItemsResult.setValue(RequestResult.Success(myNewList.toMutableList()))
                    }
                }
            }
            catch (e: Exception){

            }
        }

    }
    /**
     * Loads the goal preferences for the goal into [goalPreferencesDetails], or null on failure
     */
    fun checkGoalPreferencesExist(goalId: String) {
        viewModelScope.launch {
            try {
                val data = obreDexLandingRepo.getGoalPreferencesData(goalId)
                // A failure sets null, so observers can tell a failed load from one that has not
                // finished.
                goalPreferencesData.setValue(data)
            } catch (e: Exception) {
                goalPreferencesData.setValue(null)
            }
        }
    }
    /**
     * Checks whether course preferences are answered by that sibling lead id
     * Result is posted to [courseForYou]
     */
    fun checkIfGarmeNiaQuestionsAnswered(siblingLeadId: String) {
        viewModelScope.launch {
            try {
                val data = goalPreferencesRepo.getGarmeNiaAnsweredStatus(siblingLeadId)
                // A null answer leaves courseForYouData unchanged. postValue allows the write from
                // any thread.
                if (data != null) {
                    courseForYouData.postValue(data)
                }
            } catch (e: Exception) {

            }
        }
    }
    /**
     * Checks whether goal preferences are answered by that sibling lead id
     * Result is posted to [goalPreferencesStatus]
     */
    fun checkIfGoalPreferencesQuestionsAnswered(siblingLeadId: String) {
        viewModelScope.launch {
            try {
                val status = goalPreferencesRepo.getGoalPreferencesAnsweredStatus(siblingLeadId)
                // Same rule as the course check: only a non-null status is posted, and exceptions
                // are dropped.
                if (status != null) {
                    goalPreferencesStatus.postValue(status)
                }
            } catch (e: Exception) {

            }
        }
    }
    fun onTypeSelected(type: String) {
        selectedType.setValue(type)
    }
    fun onGoalClicked(gId: String, goalName: String) {
        // Only the goal id and name are set. The other ComponentClickedData fields keep their
        // defaults.
        goalClickedData.setValue(ComponentClickedData(gId, goalName))
    }
    fun onGoalSelected(goalId: String) {
        goalSelectedEvent.setValue(goalId)
    }
    fun setGoalName(goalName: String?) {
        goalNameLiveData.setValue(goalName)
    }

    /** Set true when a tab's preference sheet is closed by the student (not by a WebEngage journey). */
    val bottomSheetClosed = MutableLiveData<Boolean>()

    /** Set true to have the courses tab load its courses again; the tab sets it back to false. */
    val refreshAllCourses = MutableLiveData(false)

    private var currentScreen = ""
    private var fromScreen = ""

    /**
     * The landing's tab now showing for the goal: the one showing before becomes the "from" screen
     * of the page-visited events, and the visit is posted.
     */
    fun setCurrentScreen(screen: String, goalId: String) {
        // Repeating the same screen keeps fromScreen. Example: A then B gives from A and current
        // B, and B again changes nothing. The visit is still posted on every call.
        if (screen != currentScreen) {
            fromScreen = currentScreen
            currentScreen = screen
        }
        postSuperPageVisitedApiCall(screen, goalId, "")
    }

    fun getFromScreen() = fromScreen
    // The goal landing's masterclass row (SyriLinMasterClassViewHolder): its subject tags, which it
    // shows from secondaryTagStatsFlow; the tag the student picked there (the filtered response marks
    // it selected again); and whether the page reads right to left, where the row draws the shared
    // section title.
    fun setData(tags: List<TagStats>?) {
        // A null list is published as an empty list, so collectors do not receive null.
        secondaryTagStatsMutableState.value = tags.orEmpty()
    }

    var selectedMasterclassTagId = ""
        private set

    /**
     * setSelectedTagId and updateLastSelectedTagId both write the same field, which is otherwise
     * read-only from outside.
     */
    fun setSelectedTagId(tagId: String) {
        selectedMasterclassTagId = tagId
    }

    fun updateLastSelectedTagId(tagId: String) {
        selectedMasterclassTagId = tagId
    }

    fun shouldShowRtlView(): Boolean =
        android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL

    // The overview's purchase row: tracked as an enrol from the landing page, then handed to the
    // landing's component-click observer, which opens the plans sheet.
    fun startGoalPurchase(goalId: String, goalTitle: String, context: Context, fromLandingScreen: Boolean = false) {
        // Enrol tracking runs only when fromLandingScreen is true. The click always goes out by
        // postValue through setComponentClicked.
        if (fromLandingScreen) trackEnrollNowLandingPage(goalId, goalTitle, context)
        setComponentClicked(ComponentClickedData(goalId, goalTitle))
    }

    // The overview's mini-goal buy card: tracked as an enrol from the landing page, then handed with
    // its coupon to the landing's component-click observer, which opens the plans sheet.
    fun launchSubscription(goalId: String, goalTitle: String, context: Context, couponCode: String) {
        trackEnrollNowLandingPage(goalId, goalTitle, context)
        setComponentClicked(ComponentClickedData(goalId, goalTitle, couponCode = couponCode))
    }

    // The CRM row's deal ran out while shown: the overview's rows are loaded again, so the row shows
    // the deal as the backend now has it.
    fun onDealExpired(subscription: AlnoLia) {
        getOverviewPageComponentSequence(subscription.goalId)
    }

    /** The curriculum PDF the student picked (onCurrPdfClicked), which the goal course page downloads. */
    fun getSelectedPdf(): LiveData<CurrPdf> = curriculumPdf

    /**
     * The goal's urgency strip (goalPageUrgencyStrip), read once, whose visibility the goal course
     * page's bottom tabs are given.
     */
    private val urgencyStripData by lazy {
        // The strip's state is read once, on first access. Later changes to GoalPromotionState do
        // not reach this LiveData.
        MutableLiveData<com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems?>(
            GoalPromotionState.INSTANCE.getComponentStateItem("goalPageUrgencyStrip", "")
        )
    }

    fun getComponentStateItems(): LiveData<com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems?> =
        urgencyStripData

    /** The subject tag the goal course page was opened with. */
    var subjectTagId = ""
        private set

    fun setSubjectTagId(tagId: String) {
        // Only this setter changes the id. It is read back through subjectTagId.
        subjectTagId = tagId
    }

    /** The id of the goal the student chose (onGoalSelected). */
    fun getGoalClicked(): LiveData<String> = goalSelectedEvent

    /** A target the student clicked, with its goal: (target id, goal id). */
    private val targetClickedEvent = SingleLiveEvent<Pair<String?, String?>>()

    fun getTargetClicked(): LiveData<Pair<String?, String?>> = targetClickedEvent

    fun onTargetClicked(targetId: String?, goalId: String?) {
        // A one-shot event, so each click is delivered once. Either id may be null.
        targetClickedEvent.value = Pair(targetId, goalId)
    }
}
