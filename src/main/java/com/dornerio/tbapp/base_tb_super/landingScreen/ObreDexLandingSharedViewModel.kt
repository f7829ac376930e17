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
import currentgoal.CurrentGoalHolder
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
import analyticssource.AnalyticsEventSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resource.Resource
import obnelia.ObneLiaArgs
import goalselection.GoalSelectionCallback

class ObreDexLandingSharedViewModel : ViewModel(), AnalyticsEventSource, GoalSelectionCallback {

    companion object

    var isRemoved = false
    var testSeries: TestSeries? = null
    var isFirstVisit = false
    val landingRepo = ObreDexLandingRepo()
    val enrollResult = MutableLiveData<RequestResult<Any>>()
    val enrollNowAttributesEvent = MutableLiveData<Any>()
    val landingDataEvent = MutableLiveData<Any>()
    val commonUiEvent = MutableLiveData<CommonUiEvent>()
    val booleanEvent = MutableLiveData<OneShotEvent<Boolean>>()
    val brochureDownloadedEvent = MutableLiveData<ZalteTiaBrochureDownloadedEventAttributes>()
    val callBackRequestedEvent = MutableLiveData<ZalteTiaCallBackRequestedEventAttributes>()
    val displayMessage = MutableLiveData<String?>(null)
    val emiStatusLiveData = MutableLiveData<EmiStatus?>(null)
    val targetListMutableState = MutableStateFlow(TargetListUIState())
    val targetListState: StateFlow<TargetListUIState> = targetListMutableState
    val alnoLiaState: MutableState<AlnoLia?> = mutableStateOf(null)
    val curriculumDownloadEvent = MutableLiveData<OneShotEvent<SuperCurriculumItem>>()
    val curriculumItem = MutableLiveData<SuperCurriculumItem>()
    val isDownloadingLiveData = MutableLiveData<Boolean>()
    val componentClickedLiveData = MutableLiveData<ComponentClickedData>()
    val componentNameLiveData = MutableLiveData<String>()
    val componentClickedSecondary = MutableLiveData<ComponentClickedData?>(null)
    val componentClickEvents = MutableLiveData<OneShotEvent<ComponentClickedData>>()
    val appliedCoupon = MutableLiveData<Coupon>()
    val pairEvent = SingleLiveEvent<Pair<String, String>>()
    val isPurchased = MutableLiveData(false)
    val subjectTabClickedData = MutableLiveData<SubjectTabClickedEventAttributes>()
    val videoClickedBundle = MutableLiveData<VideoClickedBundle>()
    val componentViewedTracker = PostComponentViewedUseCase(ComponentViewedRepo())
    val dataLoaded = MutableLiveData<Boolean>()
    val booleanFlag = MutableLiveData<Boolean>()
    val goalPreferencesData2 = MutableLiveData<GoalPreferencesData>()
    val goalPreferencesRepo = GoalPreferencesRepo()
    val goalPreferencesStatus = MutableLiveData<GoalPreferencesStatusClass>()

    var aboutTheGoal = MutableLiveData<AboutTheGoalItem?>(null)
    val superCommonRepo = SuperCommonRepo()
    val enrolRequestResult = MutableLiveData<RequestResult<Any>>()

    val errorMessage = MutableLiveData<String>()
    val landingResponseLiveData = MutableLiveData<SyriLinResponse>()
    val landingResponse = MutableLiveData<SyriLinResponse>()
    var landingResponse2: SyriLinResponse? = null
    var pageTabs: List<PageTabItem>? = null
    val selectedCourseItem = MutableLiveData<SyriLinCoursesItem?>(null)
    val selectedCourse: LiveData<SyriLinCoursesItem?> = selectedCourseItem
    val componentClicked = MutableLiveData<ComponentClickedData>()
    var masterclassSeries: MasterclassSeries? = null
    val refreshFlag = MutableLiveData<Boolean>()
    var goalPurchaseStateData: GoalPurchaseStateData? = null
    var goalSubExpiryData = MutableLiveData<Resource<GoalSubExpiryDataModel>>()
    var goalSubExpiryDataSecondary = MutableLiveData<Resource<GoalSubExpiryDataModel>>()
    val tagStatsMutableState = MutableStateFlow<List<TagStats>>(emptyList())
    val tagStatsState: StateFlow<List<TagStats>> = tagStatsMutableState
    val secondaryTagStatsMutableState = MutableStateFlow<List<TagStats>>(emptyList())
    val secondaryTagStatsState: StateFlow<List<TagStats>> = secondaryTagStatsMutableState
    val requestResult = MutableLiveData<RequestResult<Any>>()
    val otherRequestResult = MutableLiveData<RequestResult<Any>>()
    val loadingFlag = MutableLiveData(false)
    val proficiencyTestUIData = MutableLiveData<ProficiencyTestUIData>()
    val courseSearchQuery = MutableLiveData<String>()
    val messageEvent = SingleLiveEvent<String>()
    var dalsaTia = DalteViaLanguage(title = "Course Language")
    val coursesResult = MutableLiveData<RequestResult<Any>>()
    val courseDetailsResult = MutableLiveData<RequestResult<Any>>()
    val dalsaTiaData = MutableLiveData<Pair<DalteViaLanguage, String>>()
    val targetCoveredEvent = SingleLiveEvent<List<TargetCovered>>()
    val goalTitleLiveData = MutableLiveData<String>()
    private val goalIdEvent = SingleLiveEvent<String>()
    private val feedbackQuestionRepoLazy = lazy { FeedbackQuestionRepoFactory.create() }
    private var goalCategoryCache: String? = null
    private var packageId = ""
    val currPdf = MutableLiveData<CurrPdf>()
    val currPdfs = MutableLiveData<List<CurrPdf>>()
    val visibilityFlag = MutableLiveData<Boolean>()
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
    val uiStateMutableFlow = MutableStateFlow<UIState<String>>(UIState.Loading)
    val uiStateLiveData = MutableLiveData<UIState<String>>()
    var pendingValue = ""
    val queryText = MutableLiveData<String>()
    val completedFlag = MutableLiveData<Boolean>()
    val courseForYouData = MutableLiveData<CourseForYouData>()

    private val lazyHolder = lazy { EmiValbeMexRepoFactory.create() }
    var goalPageData: GoalPageDataWithTabSequence? = null
    private var overviewResponse: SyriLinOverviewResponse? = null

    var isOverviewLoaded = false
    var isEnabled = false

    /**
     * Marks the view model as enabled, strips empty feedback forms from whichever responses are
     * held, then publishes one of them. Both removals run before the publish so the observer never
     * sees an empty feedback form. If neither response has been set, nothing is posted to
     * landingDataEvent and only the flag and cleanup take effect.
     */
    fun publishLanding() {
        isEnabled = true
        removeEmptyFeedbackFormFromOverview(overviewResponse)
        removeEmptyFeedbackFormFromLanding(landingResponse2)
        // The landing response is published in preference to the overview response
        when {
            // The non-null checks and the `!!` reads happen on a mutable var. This relies on
            // landingResponse2 and overviewResponse only being assigned on the same thread that
            // calls this method.
            landingResponse2 != null -> {
                landingDataEvent.value = landingResponse2!!
            }
            overviewResponse != null -> {
                landingDataEvent.value = overviewResponse!!
            }
        }
    }

    fun startObneLiaActivity(context: Context, subject: Subject) {
        val obneLiaArgs = ObneLiaArgs(
            getGoalId(),
            getGoalTitle(),
            getPermalink("practice_light"),
            getPermalink("practice_dark"),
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
     * Same argument shape as the practice launch, but with the study-notes permalinks and
     * navigation target. A missing subject title likewise returns without dispatching anything.
     */
    fun startDrariRoActivity(context: Context, subject: Subject) {
        val obneLiaArgs = ObneLiaArgs(
            getGoalId(),
            getGoalTitle(),
            getPermalink("study_notes_light"),
            getPermalink("study_notes_dark"),
            subject.id,
            subject.properties?.title ?: return
        )

        // Note that the target constant is spelled STARTS_GOAL_STUDY_NOTES_ACTIVITY, unlike
        // START_GOAL_PRACTICE_ACTIVITY.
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

    fun getAlnoLia(): AlnoLia? {
        return alnoLiaState.value
    }

    /**
     * Records a goal-title click with empty label and text before branching. Item type 1 triggers
     * postExamRequest and type 2 tracks a brochure download. Any other type only records that
     * click.
     */
    fun handleCurriculumDownload(syriLinDownloadCurriculumItem: SuperCurriculumItem) {
        trackGoalTitleClicked("", "", getGoalId())
        when (syriLinDownloadCurriculumItem.type) {
            1 -> postExamRequest()
            2 -> trackBrochureDownloaded()
        }
    }

    /**
     * Posts the attributes to enrollNowAttributesEvent for an observer to send, rather than
     * tracking them directly. The landing-page variant below tracks immediately through Analytics
     * instead.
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
     * All three parameters are nullable and are passed straight through. A null context is handed
     * to Analytics.trackEvent as is.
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
        // Starts from the current goal's category title, falling back to "" when there is no goal,
        // goal properties or category.
        var categoryTitle = CurrentGoalHolder.getGoal()?.goalProperties?.weGoalCategory?.title ?: ""
        val landingCategoryTitle = landingResponse2?.goalCategory?.title
        // A null or blank landing category title is ignored, so whitespace never overrides a real
        // title from the current goal.
        if (!landingCategoryTitle.isNullOrBlank()) {
            categoryTitle = landingCategoryTitle
        }
        return categoryTitle
    }

    /**
     * Returns null when no test series has been set. Otherwise the list item takes its id, name,
     * icon and total count from testSeries.details.
     */
    fun buildTestSeriesListItem(): SelbeBexListItemModel? {
        if (testSeries == null) {
            return null
        }
        val subList: MutableList<String> = mutableListOf()
        // Summarise at most the first four sections
        for (i in 0 until 4) {
            // testSeries is a mutable var read with `!!` on every access. It must not be cleared
            // while this runs.
            if (i < testSeries!!.details.sections.size) {
                val section = testSeries!!.details.sections[i]
                val line: String =
                    "${section.paidTestCount + section.freeTestCount} ${section.name}"
                subList.add(line)
            }
        }

        val selbeBexListItemModel =
            testSeries!!.details.run {
                SelbeBexListItemModel(
                    testSeriesId = id,
                    title = name,
                    totalTests = totalTestCount.toString(),
                    subList = subList,
                    icon = icon)
            }

        return selbeBexListItemModel
    }

    fun postOverviewPageData(data: SyriLinOverviewResponse) {
        // Building the goal page data runs synchronously on the calling thread. It uses setValue,
        // so this must be called on the main thread.
        goalPageDataLiveData.value = landingRepo.buildGoalPageData(data)
    }

    fun trackLiveClassClicked(goalTitle: String,goalId: String,context: Context,caltaZaId:String,caltaZaName:String) {
        val categoryTitle = getGoalCategoryTitle()
        val event = ZaltetiaLiveClassClickedEventAttributes().apply {
            this.liveClassId = caltaZaId
            this.liveClassName = caltaZaName
            // With no masterclass series set, the live series id is sent as an empty string.
            this.caltaZaId = masterclassSeries?._id.orEmpty()
            // String interpolation of a null title yields the literal "null - Live Series" when
            // the series or its title is missing.
            this.caltaZaName = "${masterclassSeries?.properties?.title} - Live Series"
            this.productId = goalId
            this.productName = goalTitle
            // goalID and goalName deliberately repeat productId and productName, because the event
            // schema carries both.
            this.goalID = goalId
            this.goalName = goalTitle
            this.screen = "ZalteTia Landing Page"
            // isPaid is always reported as false here, whatever the purchase state held by this
            // view model.
            this.isPaid = false
            this.goalCategoryName = categoryTitle
        }

        Analytics.trackEvent(ZaltetiaLiveClassClickedEvent(event, "zaltetia_live_series_visited"), context)
    }




}
